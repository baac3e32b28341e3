package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * Base class for all dialogs in the application.
 */
public abstract class ToolDialog extends JDialog implements WindowListener
{

    /**
     * Used widely in a number of dialogs, the common background color.
     */
    protected static final Color backgroundColor = new Color(210, 210, 210);
    
    /**
     * Appclication controller.
     */
    protected final AppContext controller;
    
    /**
     * Provides content access at a high level.
     */
    protected JPanel contentPanel;
    
    /**
     * The preferred height of the panel.
     */
    private int height;
    
    /**
     * The preferred width of the panel.
     */
    protected int width;
    
    /**
     * The draggable panel.
     */
    protected DraggablePanel canvas;
    
    /**
     * The constraint builder.
     */
    protected GridBagBuilder constraints;    
    
    /**
     * Ther toggle button that manages this dialog.
     */
    private StatisticsToggleAction toggleButton;
    
    /**
     * Closing this dialog returns the ender menu item to the unselected state.
     */
    private ToolWindowItem menuItem;
    
    /**
     * Used by many dialogs, this flag is set when the dialog is dirty and needs to refresh itself.
     */
    protected boolean dirty;

    /**
     * The widget path for this dialog.
     */
    private final String widgetPath;
    
    /**
     * Constructs a new application dialog.
     * 
     * @param controller    the application controller
     * @param width    	    preferred dialog width
     * @param height	    preferred dialog height
     * @param title	    the dialog title
     * @param widget	    the Widget this dialog represents
     */
    public ToolDialog(AppContext controller, int width, int height, String title, String widget)
    {
        // The dialog is owned by the main frame.
        super(controller.getGui().getFrame(), title);

        this.controller = controller;
        this.height = height;
        this.width = width;
        // The widget name is stored with a fixed "widgets/" prefix.
        this.widgetPath = "widgets/" + widget;
        
        // The dialog listens to its own window events, so closing it goes through hideDialog.
        addWindowListener(this);
        contentPanel = new GradientPanel2(this, new GridBagLayout());
        contentPanel.setPreferredSize(new Dimension(width, height));
        constraints = new GridBagBuilder();
        // Zero padding is set once here, and addComponent inherits it through nextRow.
        constraints.setPadding(0, 0);
        
        setContentPane(contentPanel);
        
        // if we're on MacOS/X, make all dialogs small
        if (AppSettings.osMac.value)
            getRootPane().putClientProperty("Window.style", "small");        
    }
    
    /**
     * Adds a component to the content panel, filling its cell.
     * @param component the component to add
     */
    protected final void addComponent(JComponent component)
    {
        // Each call adds a new row that fills in both directions.
        final GridBagBuilder c = constraints.nextRow();
        c.fill = GridBagBuilder.BOTH;
        contentPanel.add(component, c);
    }
    
    

    /**
     * Refreshes the dialog.
     */
    public abstract void refresh();
    
    
    /**
     * Creates a new molecule transferable.
     * 
     * @return the transferable
     */
    public abstract MoleculeTransferable createCanvas();
    
    /**
     * @return the canvas
     */
    public final DraggablePanel getCanvas()
    {
    	return canvas;
    }
    
    /**
     * Creates the dialog, must be implemenented in subclass.
     */
    public abstract void build();

    /**
     * Packs the dialog.
     */
    public final void packDialog()
    {
        pack();
    }
    
    /**
     * Publicly accessible method that is called to hide the dialog.
     */
    public final void hideDialog()
    {
        // Hiding the dialog also clears the linked toggle and menu item, so they stay in step with
        // visibility.
        setVisible(false);
        
        // for the toggle buttons
        if (toggleButton != null)
            toggleButton.setSelected(false);

        // un-select the set to use this icon on the menu bar
        if (menuItem != null)
            menuItem.setSelected(false);
    }
    
    /**
     * Publicly accessible method that is called to show the dialog.
     */
    public final void showDialog()
    {
        // if the dialog sits at the left edge, move it near the top right of the
        // screen holding the main window, or of the default screen if those
        // bounds are unavailable
        final Point location = getLocation();
        // An x of 0 is treated as never positioned, so a dialog placed by the user elsewhere keeps
        // its spot.
        if (location.x == 0)
        {
            // find the graphic configuration of this component
            Rectangle bounds = controller.getGui().getFrame().getGraphicsConfiguration().getBounds();
            // If the frame's screen bounds are unavailable, the whole default screen is used
            // instead.
            if (bounds == null)
            {
                final Dimension size = Toolkit.getDefaultToolkit().getScreenSize();
                bounds = new Rectangle(0, 0, size.width, size.height);
            }

            // set the location relative to that window
            setLocation(bounds.x + bounds.width - 100 - getWidth(), bounds.y + 100);
        }
        
        // show the dialog normally
        setVisible(true);
        // The minimum size is fixed from the size right after showing, so the dialog cannot be
        // shrunk below it.
        setMinimumSize(getSize());
        
        // for the toggle buttons
        if (toggleButton != null)
            toggleButton.setSelected(true);
        
        // select the menu item
        if (menuItem != null)
        	menuItem.setSelected(true);
    }
    
    /**
     * Force refresh poll so that the dialog is refreshed on the next pass
     */
    public void markDirty()
    {
        dirty = true;
    } 

    /**
     * Reset the dialog's size.
     */
    public void resetSize() 
    {
        contentPanel.setPreferredSize(new Dimension(width, height));
        // The preferred size is restored, the minimum size is lowered to it, and the dirty flag is
        // cleared after packing.
        setMinimumSize(new Dimension(width, height));
        pack();
        dirty = false;
    }      
    
    // window listener interface -----------------------------------------------

    /**
     * Ignored.
     */
    @Override
    public void windowActivated(WindowEvent evt) {}

    /**
     * Ignored.
     */
    @Override
    public void windowClosed(WindowEvent evt) {}

    /**
     * Hides the dialog when the window is closing.
     */
    @Override
    public void windowClosing(WindowEvent evt)
    {
    	// Closing hides the dialog rather than disposing it, so it can be shown again.
    	hideDialog();
    }

    /**
     * Notifies the modal window manager.
     */
    @Override
    public void windowDeactivated(WindowEvent evt) 
    {
        // Losing focus defers a refresh in the modal window manager.
        ModalWindowManager.deferRefresh();
    }

    /**
     * Ignored.
     */
    @Override
    public void windowDeiconified(WindowEvent evt) {}

    /**
     * Ignored.
     */
    @Override
    public void windowIconified(WindowEvent evt) {}

    /**
     * Ignored.
     */
    @Override
    public void windowOpened(WindowEvent evt) {}
    
    /**
     * Assigns a toggle button to the dialog, the toggle button will be
     * updated when the dialog is made visible or invisible.
     * 
     * @param toggle    the toggle button to assign
     */
    public final void setToggleButton(StatisticsToggleAction toggle)
    {
        toggleButton = toggle;
    }

    /** The item of Window, Widgets that shows and hides the dialog and brings it up to date. */
    public final StatisticsToggleAction getToggleButton()
    {
        return toggleButton;
    }

    /**
     * Returns true if the dialog is dirty, and needs a refresh.
     * 
     * @return true if the dialog is dirty
     */
    public final boolean isDirty()
    {
        return dirty;
    }
    
    /**
     * Sets the menu item that is selected while the dialog is shown.
     * @param item the menu item to bind
     */
    public final void setMenuItem(ToolWindowItem item)
    {
        menuItem = item;
    }

	/**
	 * Gets the path to the associated Widget.
	 * 
	 * @return the path to the associated Widget
	 */
	public final String getWidgetPath() 
	{
		return widgetPath;
	}
}
