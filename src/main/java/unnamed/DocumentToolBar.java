/*
 * Builds the horizontal document toolbar with controls in this order: file actions, print actions,
 * clipboard actions, then the zoom combo and the zoom and fit buttons, with separators between
 * groups. The constructor keeps references to several of the controls it creates. Getters expose
 * them, so other actions can reach shared controls such as the ZoomComboBox.
 */
package unnamed;

import javax.swing.SwingConstants;

/**
 * 工具选取面板,包含如New(新建),Save(保存),Zoom BOX(窗口缩放)等工具按钮
 */
public final class DocumentToolBar extends NonFloatingToolBar {

    /**
     * Holds the CopyAction button created in the constructor.
     */
    private final MediatedButton selectTool;
    /**
     * Holds the CutAction3 button.
     */
    private final MediatedButton cleanTool;
    /**
     * Holds the PasteAction3 button.
     */
    private final MediatedButton flipTool;
    /**
     * Holds the FitWidthAction button.
     */
    private final ToolButton fitTool;
    /**
     * Holds the FitWindowAction button.
     */
    private final ToolButton undoTool;
    private final SaveDocumentButton saveTool;

    /**
     * The only ZoomComboBox; zoom buttons reach it through getZoomBox.
     */
    private final ZoomComboBox bondTool;//窗口Zoom组合框
    private final MediatedButton zoomInTool;//Zoom In(放大)按钮
    private final MediatedButton zoomOutTool;//Zoom Out(缩小)按钮

    /**
     * 构造面板
     *
     * @param context 应用上下文
     */
    public DocumentToolBar(AppContext context) {
        // The order of the add calls below sets the left-to-right order of controls on the bar.
        super(SwingConstants.HORIZONTAL);//水平方向工具栏
        add(new NewDocumentAction(context));
        add(new NewFormattedDocumentAction3(context));
        add(new OpenAction(context));
        // Assigning inside add makes the displayed instance the same one that getSaveTool returns.
        add(saveTool = new SaveDocumentButton(context));
        add(new ChangePagesAction(context));
        addSeparator();
        add(new PrintAction(context));
        add(new PrintPreviewAction2(context));
        addSeparator();
        add(cleanTool = new CutAction3(context));
        add(selectTool = new CopyAction(context));
        add(flipTool = new PasteAction3(context));
        addSeparator();
        add(bondTool = new ZoomComboBox(context));
        add(zoomInTool = new ZoomInAction(context));
        add(zoomOutTool = new ZoomOutAction(context));
        add(fitTool = new FitWidthAction(context));
        add(undoTool = new FitWindowAction(context));
    }

    /**
     * 返回selectTool按钮
     *
     * @return MediatedButton selectTool按钮的实例
     */
    public final MediatedButton getSelectTool() {
        return selectTool;
    }

    /**
     * 返回cleanTool按钮
     *
     * @return MediatedButton cleanTool按钮的实例
     */
    public final MediatedButton getCleanTool() {
        return cleanTool;
    }

    /**
     * 返回flipTool按钮
     *
     * @return MediatedButton flipTool按钮的实例
     */
    public final MediatedButton getFlipTool() {
        return flipTool;
    }

    /**
     * 返回窗口Zoom下拉工具盒
     *
     * @return ZoomComboBox
     */
    public final ZoomComboBox getZoomBox() {
        return bondTool;
    }

    /**
     * 返回Zoom In工具按钮的实例
     *
     * @return Zoom In MediatedButton
     */
    public final MediatedButton getZoomInTool() {
        return zoomInTool;
    }

    /**
     * 返回Zoom Out工具按钮的实例
     *
     * @return Zoom Out MediatedButton
     */
    public final MediatedButton getZoomOutTool() {
        return zoomOutTool;
    }

    /**
     * 返回fitTool按钮的实例
     *
     * @return ToolButton
     */
    public final ToolButton getFitTool() {
        return fitTool;
    }

    /**
     * 返回undoTool按钮的实例
     *
     * @return ToolButton
     */
    public final ToolButton getUndoTool() {
        return undoTool;
    }

    public final SaveDocumentButton getSaveTool() {
        return saveTool;
    }
}
