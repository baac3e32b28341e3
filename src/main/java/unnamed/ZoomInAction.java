package unnamed;

import java.awt.Graphics2D;

/**
 * 窗口Zoom In功能动作实现
 */
public final class ZoomInAction extends MediatedButton {

    /**
     * 构造Zoom In按钮对象
     *
     * @param sender 应用程序上下文
     */
    public ZoomInAction(AppContext sender) {
        // The icon and tooltip are refreshed here because both depend on the overrides below,
        // which return fixed values.
        super(sender);
        refreshIconAndTooltip();
    }

    /**
     * 返回Zoom In按钮使用的图标文件对象
     *
     * @return 文件名
     */
    @Override
    protected final String getImageName() {
        //noinspection DuplicateStringLiteralInspection
        return "toolbars/zoomIn20";
    }

    /**
     * 绘制Zoom In按钮图标
     * @param g2 Graphics2D图形对象句柄
     */
    @Override
    protected final void drawIcon(Graphics2D g2) {
        // do nothing
    }

    /**
     * 执行zoom in动作
     */
    @Override
    public final void performAction() {
        // Zooming is delegated to the zoom combo box in the tools menu, so the button and the
        // combo share one zoom state.
        releaseTarget.getMainWindow().getToolBar().getZoomBox().zoomIn();
    }

    /**
     * 返回Zoom In按钮的TOOLTIP提示文本
     *
     * @return String 提示文本
     */
    @Override
    protected final String getTooltipText() {
        return "Zoom In"; //$NON-NLS-1$
    }

}
