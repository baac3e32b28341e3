/*
 * Creates and holds the application's tool palettes, formatting trays and tool bar containers, and
 * hands them to the rest of the interface. buildToolBars must run before any getter is used. It
 * builds every palette, then the two formatting dialogs from their trays, and only then the
 * GradientInfoPanel and the EditorHost, whose constructor pulls the palettes back out through
 * these getters. buildWidgetTray comes after it, because it adds to contentPanel. Several methods
 * pass straight through to the viewer's tool manager instead of reading a field.
 */
package unnamed;

import gui.twod.ChemDoodle;

import javax.swing.ButtonGroup;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public final class ToolPanelManager extends ToolGroup {
    
	private final AppContext viewer;
	
    /**
     * Row that receives the widget tray; it is null until buildToolBars runs.
     */
    private GradientInfoPanel contentPanel;
    /**
     * The EditorHost tool bar, built last in buildToolBars and repainted by refresh.
     */
    private EditorHost floatingToolBar;
    
    /**
     * All palettes below stay null until buildToolBars. Each is returned by the getter of the same
     * name, except bondTools, ringTools and shapeTools, which are returned by getArrowOptions,
     * getShapeToolbar and getTextAreaButton.
     */
    private DocumentToolBar drawTools;
    private EditToolPalette selectionTools;
    private StyleToolBar editTools;
    private SetAtomLabelAction viewTools;
    private ElementPaletteGroup alignTools;
    private ElementsPalette transformTools;
    private BondTool zoomTools;
    private RingToolPanel measureTools;
    private ChainTool colorTools;
    private SizeToolPanel sizeTools;
    private AttributesPanel fontTools;
    
    private OrbitalTool atomTools;
    
    private ArrowStylePanel bondTools;
    private ShapesPalette ringTools;
    private BracketsTool labelTools;
    private PenToolPanel penTools;
    private RulerTool tableTools;
    private TextAreaTool shapeTools;
    private NanotubeBuilderAction textTools;
    private BioArtToolbar formatTools;
    
    /**
     * atomLabelTray and textAreaTray become the content of the two dialogs below and are returned
     * by getFormatToolBar and getTextToolbar; textAreaFormatTray stays on its own.
     */
    private FormatToolBar atomLabelTray;
    private TextStyleToolbar textAreaTray;
    private TextStyleToolbar textAreaFormatTray;
    /**
     * Built only by buildWidgetTray.
     */
    private DropDownButton widgetTray;
    
    /**
     * Undecorated, non-focusable windows made by createDialog; getFloatingPanel returns
     * atomLabelDialog and getTextPopup returns textAreaDialog.
     */
    private JDialog atomLabelDialog;
    private JDialog textAreaDialog;
    
    /**
     * Only stores the viewer; no palette exists until buildToolBars.
     */
    public ToolPanelManager(final AppContext viewer) {
        super(viewer);
        this.viewer = viewer;
    }
    
    public final void buildToolBars() {
    	// Progress is reported to the startup screen at three points during the build.
    	ChemDoodle.getStartupProgress().updateProgress("Building Tool Bars", false);
    	
    	drawTools = new DocumentToolBar(this.viewer);
        selectionTools = new EditToolPalette(this.viewer);
        editTools = new StyleToolBar(this.viewer);
        
    	ChemDoodle.getStartupProgress().updateProgress("Building Tool Bars", false);
    	
        // These five tools are given the inherited buttonGroup, the same one returned by
        // getButtonGroup.
        viewTools = new SetAtomLabelAction(this.viewer, buttonGroup);
        alignTools = new ElementPaletteGroup(this.viewer);
        // alignTools must exist before transformTools, which is constructed with it.
        transformTools = new ElementsPalette(this.viewer, alignTools);
        zoomTools = new BondTool(this.viewer);
        
        measureTools = new RingToolPanel(this.viewer);
        colorTools = new ChainTool(this.viewer);
        sizeTools = new SizeToolPanel(this.viewer);
        
        fontTools = new AttributesPanel(this.viewer);
        
        atomTools = new OrbitalTool(this.viewer);
        bondTools = new ArrowStylePanel(this.viewer);
        ringTools = new ShapesPalette(this.viewer);
        labelTools = new BracketsTool(this.viewer);
        penTools = new PenToolPanel(this.viewer);
        
        tableTools = new RulerTool(this.viewer, buttonGroup);
        shapeTools = new TextAreaTool(this.viewer, buttonGroup);
        textTools = new NanotubeBuilderAction(this.viewer, buttonGroup);
        formatTools = new BioArtToolbar(this.viewer, buttonGroup);
        
        // The trays must be built before createDialog wraps them.
        textAreaFormatTray = new TextStyleToolbar(this.viewer, false, true);
        textAreaTray = new TextStyleToolbar(this.viewer, true, false);
        atomLabelTray = new FormatToolBar(this.viewer, true, false);
        textAreaDialog = this.createDialog(textAreaTray, "Text Area Formatting");
        atomLabelDialog = this.createDialog(atomLabelTray, "Atom Label Formatting");
        
        ChemDoodle.getStartupProgress().updateProgress("Building Tool Bar Containers", false);
       
        // The containers come last, because EditorHost's constructor reads the palettes through
        // the getters and adds them, so each must already be set.
        contentPanel = new GradientInfoPanel(this.viewer);
        floatingToolBar = new EditorHost(this.viewer);
    }
    
    private JDialog createDialog(final NonFloatingToolBar toolBar, final String title) {
        // The dialog is owned by the application's frame.
        final JDialog dialog = new JDialog(this.viewer.getFrame().getFrame(), title);
        dialog.setUndecorated(true);
        dialog.setContentPane(toolBar);
        // A non-focusable window does not take keyboard focus when it is shown.
        dialog.setFocusableWindowState(false);
        // pack sizes the dialog to the tray's preferred size.
        dialog.pack();
        return dialog;
    }
    
    public final void buildWidgetTray() {
        // There is one ToolWindowItem per widget panel of the viewer, twelve in all. contentPanel
        // must already exist, so buildToolBars has to have run first.
        widgetTray = new DropDownButton(this.viewer, "widgets/widgetTray", "Widgets", 1, 12, new ToolWindowItem(this.viewer, this.viewer.getWidgets().getPrimaryPanel()), new ToolWindowItem(this.viewer, this.viewer.getWidgets().getStatusPanel()), new ToolWindowItem(this.viewer, this.viewer.getWidgets().getSecondaryPanel()), new ToolWindowItem(this.viewer, this.viewer.getWidgets().getLayerPanel()), new ToolWindowItem(this.viewer, this.viewer.getWidgets().getToolPanel()), new ToolWindowItem(this.viewer, this.viewer.getWidgets().getToolbarPanel()), new ToolWindowItem(this.viewer, this.viewer.getWidgets().getModelPanel()), new ToolWindowItem(this.viewer, this.viewer.getWidgets().getDialogPanel()), new ToolWindowItem(this.viewer, this.viewer.getWidgets().getDataPanel()), new ToolWindowItem(this.viewer, this.viewer.getWidgets().getSymbolsPanel()), new ToolWindowItem(this.viewer, this.viewer.getWidgets().getOutlinePanel()), new ToolWindowItem(this.viewer, this.viewer.getWidgets().getPropertyPanel()));
        final GridBagBuilder builder = new GridBagBuilder(0);
        final JLabel label = new JLabel();
        final GridBagBuilder labelConstraints = builder.advanceColumn();
        // An empty label with weightx 1 takes the spare width, which pushes the tray panel, with
        // weightx 0, to the right end of contentPanel.
        labelConstraints.weightx = 1.0f;
        this.contentPanel.add(label, labelConstraints);
        // A transparent, borderless wrapper, so the dropdown shows against contentPanel's own
        // background.
        final JPanel panel = new JPanel();
        panel.setOpaque(false);
        panel.setBorder(null);
        panel.add(widgetTray);
        final GridBagBuilder panelConstraints = builder.advanceColumn();
        panelConstraints.weightx = 0.0f;
        this.contentPanel.add(panel, panelConstraints);
    }
    
    @Override
    public final ButtonGroup getButtonGroup() {
        return buttonGroup;
    }
    
    public final GradientInfoPanel getContentPanel() {
        return contentPanel;
    }
    
    public final EditorHost getLeftToolbar() {
        return floatingToolBar;
    }
    
    public final DocumentToolBar getDrawTools() {
        return drawTools;
    }
    
    public final EditToolPalette getSelectionTools() {
        return selectionTools;
    }
    
    public final StyleToolBar getEditTools() {
        return editTools;
    }
    
    public final SetAtomLabelAction getViewTools() {
        return viewTools;
    }
    
    public final ElementPaletteGroup getAlignTools() {
        return alignTools;
    }
    
    public final BondTool getZoomTools() {
        return zoomTools;
    }
    
    public final RingToolPanel getMeasureTools() {
        return measureTools;
    }
    
    public final ChainTool getColorTools() {
        return colorTools;
    }
    
    public final SizeToolPanel getSizeTools() {
        return sizeTools;
    }
    
    public final AttributesPanel getFontTools() {
        return fontTools;
    }
    
    public final OrbitalTool getAtomTools() {
        return atomTools;
    }
    
    /** The arrow dropdown, which sets the heads and line style of the arrow tool. */
    public final ArrowStylePanel getArrowOptions() {
        return bondTools;
    }

    /**
     * This getter and the next four go to the viewer's tool manager, not to fields of this class.
     */
    public final ChainTool3 getChainTool() {
        return viewer.getToolManager().getChainTool();
    }

    public final ShapeDrawTool getCurrentCategory() {
        return viewer.getToolManager().getCategory();
    }

    /**
     * The tool a placing tool hands control back to, and paints under its own preview.
     */
    public final Tool getCurrent() {
        return viewer.getToolManager().getActive();
    }

    public final void setCurrent(final AbstractInputHandler tool) {
        viewer.getToolManager().setTool(tool);
    }

    public final AbstractInputHandler getActiveTool() {
        return viewer.getToolManager().getCurrentTool();
    }

    public final PenToolPanel getPenTools() {
        return penTools;
    }
    
    public final RulerTool getTableTools() {
        return tableTools;
    }
    
    public final NanotubeBuilderAction getTextTools() {
        return textTools;
    }
    
    public final TextStyleToolbar getTextToolbar() {
        return textAreaTray;
    }
    
    public final FormatToolBar getFormatToolBar() {
        return atomLabelTray;
    }
    
    public final TextStyleToolbar getTextAreaFormatTray() {
        return textAreaFormatTray;
    }
    
    public final JDialog getFloatingPanel() {
        return atomLabelDialog;
    }
    
    public final JDialog getTextPopup() {
        return textAreaDialog;
    }
    
    @Override
    public final MediatedButton createFirstTool() {
        // The three create methods return buttons owned by the selection and document palettes,
        // which must be built first.
        return selectionTools.getLayoutTool();
    }
    
    @Override
    public final MediatedButton createSecondTool() {
        return selectionTools.getEditTool();
    }
    
    @Override
    public final MediatedButton createThirdTool() {
        return drawTools.getFlipTool();
    }
    
    public final BracketsTool getLabelTools() {
        return labelTools;
    }
    
    public final BioArtToolbar getFormatTools() {
        return formatTools;
    }
    
    public final ElementsPalette getTransformTools() {
        return transformTools;
    }
    
    public final DropDownButton getWidgetToggle() {
        return widgetTray;
    }

    /** The tool group itself, whose hidden default button deselects every tool. */
    public final ToolPanelManager getToolPanel() {
        return this;
    }

    /**
     * Brings the tool bars up to date after an edit ends: the enabled state of the atom label
     * tray, then a repaint of the bars.
     */
    public final void refresh() {
        // All three fields are still null before buildToolBars, so calling this earlier throws
        // NullPointerException.
        atomLabelTray.updateEnabledState();
        contentPanel.repaint();
        floatingToolBar.repaint();
    }

    /** The text area tool's button. */
    public final TextAreaTool getTextAreaButton() {
        return shapeTools;
    }

    /** The zoom combo of the main tool bar. */
    public final ZoomComboBox getZoomBox() {
        return drawTools.getZoomBox();
    }

    /** The select (lasso) button of the selection palette. */
    public final ToolButton getSelectButton() {
        return selectionTools.getLassoButton();
    }

    /** The shapes palette, whose tools draw through the shape tool. */
    public final ShapesPalette getShapeToolbar() {
        return ringTools;
    }

    /** Shows or hides the popup of the tool palette whose dropdown is open. */
    public final void setShown(final boolean shown) {
        final DropdownButton open = DropdownButton.activeDropdown;
        // When no dropdown is open, the call does nothing.
        if (open == null) {
            return;
        }
        if (shown) {
            open.showPopup();
        } else {
            open.hidePopup();
        }
    }

    /** The chosen glyph of the bond palette, whose order the bond tool draws. */
    public final BondGlyph getCurrentItem() {
        // The cast assumes the bond palette's selected item is a BondGlyph; any other type throws
        // ClassCastException.
        return (BondGlyph) zoomTools.getSelectedItem();
    }

    /** Shows the glyph as the chosen one of the bond palette. */
    public final void setCurrentItem(final BondGlyph item) {
        // Only the glyph's own selected flag is set; zoomTools is not called here.
        item.setSelected(true);
    }
}
