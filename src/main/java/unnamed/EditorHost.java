/*
 * Panel holding one vertical, floatable JToolBar filled with the tool panels that ToolPanelManager
 * builds, in a fixed top-to-bottom order. It listens to the tool bar's own component events so
 * that an open dropdown popup follows the bar when the bar moves. resetLocation and
 * setWindowLocation dock or float the bar through its BasicToolBarUI, and each sets the
 * orientation back to vertical afterwards. The constructor reads every tool panel from the
 * manager, so they must already be built when it runs.
 */
package unnamed;

import java.awt.Point;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.basic.BasicToolBarUI;

public final class EditorHost extends JPanel implements ComponentListener {
    
    private final JToolBar toolBar;
    
    public EditorHost(final AppContext viewer) {
        super();
        
        this.setOpaque(false);
        this.setBorder(new EmptyBorder(30, 0, 0, 0));
        
        // Orientation 1 is SwingConstants.VERTICAL, and the BoxLayout with axis 1 (Y_AXIS) stacks
        // the added panels from top to bottom.
        toolBar = new JToolBar(1);
        this.toolBar.setLayout(new BoxLayout(this.toolBar, 1));
        
        // The float listener is attached only when the osMac setting is off.
        if (!AppSettings.osMac.value) {
            this.toolBar.addHierarchyListener(new ToolBarFloatListener(this));
        }
        this.toolBar.addAncestorListener(new AncestorRepaintListener(this));
        // The order of these adds is the order of the groups down the bar.
        this.toolBar.add(viewer.getToolPanelManager().getViewTools());
        this.toolBar.add(viewer.getToolPanelManager().getAlignTools());
        this.toolBar.add(viewer.getToolPanelManager().getZoomTools());
        this.toolBar.add(viewer.getToolPanelManager().getMeasureTools());
        this.toolBar.add(viewer.getToolPanelManager().getColorTools());
        this.toolBar.add(viewer.getToolPanelManager().getSizeTools());
        this.toolBar.add(viewer.getToolPanelManager().getFontTools());
        this.toolBar.add(viewer.getToolPanelManager().getAtomTools());
        this.toolBar.add(viewer.getToolPanelManager().getArrowOptions());
        this.toolBar.add(viewer.getToolPanelManager().getShapeToolbar());
        this.toolBar.add(viewer.getToolPanelManager().getLabelTools());
        this.toolBar.add(viewer.getToolPanelManager().getPenTools());
        this.toolBar.add(viewer.getToolPanelManager().getTableTools());
        this.toolBar.add(viewer.getToolPanelManager().getTextAreaButton());
        this.toolBar.add(viewer.getToolPanelManager().getTextTools());
        this.toolBar.add(new SequenceToolIcon(viewer, viewer.getToolPanelManager().getButtonGroup(), SequenceType.AMINO3));
        this.toolBar.add(viewer.getToolPanelManager().getFormatTools());
        // The listener is registered on the tool bar rather than on this panel, so componentMoved
        // fires when the bar itself moves.
        this.toolBar.addComponentListener(this);
        this.add(this.toolBar);
    }

    @Override
    public final void componentHidden(final ComponentEvent componentEvent) {
    }
    
    @Override
    public final void componentMoved(final ComponentEvent componentEvent) {
        // activeDropdown is static and shared by all dropdowns, and it is null when none is open,
        // so nothing is repositioned then.
        if (DropdownButton.activeDropdown != null) {
            DropdownButton.activeDropdown.positionPopup();
        }
    }
    
    @Override
    public final void componentResized(final ComponentEvent componentEvent) {
    }
    
    @Override
    public final void componentShown(final ComponentEvent componentEvent) {
    }
    
    public final JToolBar getToolbarComponent() {
        return this.toolBar;
    }
    
    /**
     * Assumes the look and feel gives the tool bar a BasicToolBarUI; any other UI class makes this
     * cast throw ClassCastException.
     */
    private BasicToolBarUI getBasicUi() {
        return (BasicToolBarUI)this.toolBar.getUI();
    }
    
    public final boolean isFloating() {
        return this.getBasicUi().isFloating();
    }
    
    public final void resetLocation() {
        // Only a floating bar is docked. setFloating(false, null) puts it back in its parent, and
        // the orientation is then set to vertical (1) whatever it was while floating.
        if (EditorHost.this.getBasicUi().isFloating()) {
            EditorHost.this.getBasicUi().setFloating(false, (Point)null);
            toolBar.setOrientation(1);
        }
    }
    
    public final void setWindowLocation(final Point point) {
        // Floating must come first. Once the bar floats, windowForComponent returns its own
        // floating window, which is then moved to point; while docked it would return the window
        // that holds the whole panel.
        EditorHost.this.getBasicUi().setFloating(true, point);
        SwingUtilities.windowForComponent(this.toolBar).setLocation(point);
        toolBar.setOrientation(1);
    }
}
