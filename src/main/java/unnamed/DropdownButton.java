package unnamed;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;

import javax.swing.ButtonGroup;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

// class DropdownButton
public class DropdownButton extends IconToolAction implements ActionListener, MouseMotionListener {

    // initializations
    public static DropdownButton activeDropdown;

    // declarations
    private JDialog popupDialog;
    /**
     * Shown as this button's icon and tooltip, and receives every action this button fires; it
     * must be set before any click reaches actionPerformed.
     */
    protected ToolButton selectedItem;
    private ArrayList items;
    protected final String label;
    protected boolean flipped;
    private boolean hovered;
    protected boolean keepOpen, shiftedDown;

    /**
     * The popup dialog is built here, but nothing shows or lays it out until initLayout runs.
     */
    public DropdownButton(AppContext ki, String label, ButtonGroup buttonGroup) {
        super(ki, null, buttonGroup);

        this.label = label;

        // instantiate the popup dialog
        popupDialog = new DropdownDialog(this, ki.getGui().getFrame(), label, this);
    }

    //Invoked when the user presses the mouse.
    @Override
	public void mousePressed(MouseEvent mouseEvent) {
        // Setting hovered on press as well as on enter means a release over the button still
        // counts even if no enter event came first.
        super.mousePressed(mouseEvent); hovered = true;
    }
    //Invoked when the mouse exits a component.
    @Override
	public void mouseExited(MouseEvent mouseEvent) {
        super.mouseExited(mouseEvent); hovered = false;
    }
    //Invoked when the mouse enters a component.
    @Override
	public void mouseEntered(MouseEvent mouseEvent) {
        super.mouseEntered(mouseEvent); hovered = true;
    }
    //Invoked when a mouse button has been released on a component.
    @Override
	public void mouseReleased(MouseEvent mouseEvent) { // showPopup
        super.mouseReleased(mouseEvent);

        // A right click, or a control click off macOS, selects the group instead of opening the
        // popup.
        if (SwingUtilities.isRightMouseButton(mouseEvent) || (!AppSettings.osMac.value && mouseEvent.isControlDown())) {
            // Only for palette groups: it clears the palette tool's selection before marking this
            // button selected.
            if (this instanceof ElementPaletteGroup && hovered) {
                context.getMainWindow().getEditor().deselect();
                context.getMainWindow().getEditor().selection.clearSelection();
                context.getMainWindow().getEditor().refresh();
                super.setSelected(true);
            }
        } else {
            // only open when the button is released over this button
            if (!hovered) {
                // A release after dragging off the button leaves the popup closed.
                return;
            }

            // open the popup
            showPopup();
        }
    }
    //Invoked when a mouse button has been clicked (pressed and released) on a component.
    @Override
	public void mouseClicked(MouseEvent mouseEvent) {
    }
    //Invoked when a mouse button remains pressed over a component and then dragged.
    @Override
	public void mouseDragged(MouseEvent mouseEvent) {
    }
    //Invoked when the mouse cursor has been moved onto a component but no buttons have been pushed.
    @Override
	public void mouseMoved(MouseEvent mouseEvent) {
    }

    /**
     * Clicking the button itself repeats the last chosen item by sending the event to that item's
     * own listeners.
     */
    @Override
	public void actionPerformed(ActionEvent actionEvent) {
        // forward the action to the listeners of the selected item
        for (ActionListener actionListener : selectedItem.getActionListeners()) {
            actionListener.actionPerformed(actionEvent);
        }
    }

    protected void updateIconAndTooltip() {
        setIcon(selectedItem instanceof CustomIconButton ? ((CustomIconButton) selectedItem).getDisplayIcon() : selectedItem.getIcon());

        String tipTemp = selectedItem.getToolTipText();
        // If the item tooltip is already HTML, its outer html and body tags are removed so the
        // text can sit inside this button's HTML tooltip.
        if (tipTemp.startsWith("<html><body>")) {
            final int begin = "<html><body>".length(), end = tipTemp.length() - "</body></html>".length();
            tipTemp = tipTemp.substring(begin, end);
        }
        setToolTipText("<html><strong>" + label + "</strong>" + ": " + tipTemp
                + "<br><small><i>-more options will appear when selected</i></small></html>");
    }

    @Override
	public void setSelected(boolean selected) {
        super.setSelected(selected);
        // keepOpen lets the popup stay visible when the button loses its selection.
        if (!selected && !keepOpen) {
            popupDialog.setVisible(false);
        }
    }

    /**
     * Order matters: the icon is updated and the popup shown before the item and this button are
     * selected, and the tools are updated last.
     */
    public final void selectItem(ToolButton toolButton) {
        selectedItem = toolButton;
        updateIconAndTooltip();
        if (!popupDialog.isVisible()) {
            showPopup();
        }
        toolButton.setSelected(true);
        setSelected(true);
        context.updateTools();
    }

    /** This dropdown's own button in the tool group, which stands for whichever item is chosen. */
    public final ToolButton getToolButton() {
        return this;
    }

    protected final void initLayout(int columns, int rows, ToolButton selection, ToolButton[] options) {
        initLayout(columns, rows, selection, options, null);
    }

    /**
     * A null entry in options fills its grid cell with an empty label, so rows times columns
     * should match options.length. The selection is marked selected but is not added to the grid
     * here.
     */
    protected final void initLayout(int columns, int rows, ToolButton selection, ToolButton[] options, JPanel secondPanel) {
        selectedItem = selection;
        items = new ArrayList(options.length);

        NonFloatingToolBar toolBar = new DropdownToolBar(this, 0, this);
        if (!AppSettings.osMac.value) {
            toolBar.setBorder(new EmptyBorder(1, 1, 1, 1));
        }
        toolBar.setLayout(new GridLayout(rows, columns));
        ButtonGroup buttonGroup = new ButtonGroup();

        for (ToolButton option : options) {
            if (option != null) {
                items.add(option);
                toolBar.add(option);
                buttonGroup.add(option);
                option.setInPopup(true);
                option.addActionListener(new DropdownItemListener(this, this, option));
            } else {
                // null entries leave an empty cell
                toolBar.add(new JLabel());
            }
        }

        selection.setSelected(true);
        // setUndecorated only works while the dialog is not displayable, so it has to run before
        // pack.
        popupDialog.setUndecorated(true);

        // set content pane
        if (secondPanel == null) {
            popupDialog.setContentPane(toolBar);
        } else {
            popupDialog.setLayout(new BorderLayout());
            popupDialog.add(secondPanel, BorderLayout.NORTH);
            popupDialog.add(toolBar, BorderLayout.SOUTH);
        }

        // mustn't steal focus from the window
        popupDialog.setFocusableWindowState(false);

        // pack fixes the dialog size that positionPopup reads with getSize.
        popupDialog.pack();

        // icon, and tooltip
        updateIconAndTooltip();

        // listen for events
        addMouseListener(this);
        // Listeners are added on every call, so calling initLayout twice would deliver each event
        // twice.
        addMouseMotionListener(this);
        addActionListener(this);
    }
    
    protected final void hidePopup() {
        popupDialog.setVisible(false);
        activeDropdown = null;
    }
    
    /**
     * Only one dropdown popup is open at a time; the one already open is hidden first.
     */
    protected final void showPopup() {

        if (activeDropdown != null) {
            activeDropdown.hidePopup();
        }

        // set position
        this.positionPopup();

        // show dialog
        popupDialog.setVisible(true);
        activeDropdown = this;
    }

    /**
     * The popup goes to the left of the button, centred on it vertically. If that would start left
     * of the screen's left edge, it moves to the right of the button.
     */
    public final void positionPopup() {
        // set position
        flipped = false;
        shiftedDown = false;
        final Point pos = this.getLocationOnScreen();

        Dimension preferredSize = popupDialog.getSize();
        int x, y;
        x = pos.x - preferredSize.width - 1;
        // Example: button at y=100 with height 20 and popup height 60 gives y = 100 - 30 + 10 =
        // 80.
        y = pos.y - (preferredSize.height / 2) + this.getHeight() / 2;
        if (x < (this.getGraphicsConfiguration() != null ? this.getGraphicsConfiguration().getBounds().x : 0)) {
            // flip from the right
            x = pos.x + this.getWidth();
            if (this instanceof ElementsPalette && !context.getMainWindow().getOverlay().hasTabs()) {
                // move down
                shiftedDown = true;
                // When there are no tabs, the elements palette popup opened to the right is moved
                // down 30 pixels.
                y += 30;
            }
            flipped = true;
        }
        popupDialog.setLocation(x, y);
        popupDialog.repaint();
    }
}
