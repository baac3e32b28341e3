package unnamed;

import java.awt.Graphics2D;

import javax.swing.ButtonGroup;
import javax.vecmath.Point2f;

/**
 * A button to add retrosynthetic arrows to the app.
 */
public final class RetrosyntheticArrowTool extends ToolButton
{
    /** The app controller the button works on. */
    private final AppContext controller;
    
    /**
     * Creates a new arrow button.
     * 
     * @param controller    the app controller
     * @param group         the button group
     */
    public RetrosyntheticArrowTool(AppContext controller, ButtonGroup group)
    {
        // A null second argument is passed to the superclass, so the group parameter goes unused
        // here.
        super(controller,null);
        this.controller = controller;
        ToolButton t = this;
        t.init();
    }
    
    /**
     * Return null, we need no drawing title.
     * 
     * @return null
     */
    @Override
    protected final String getIconPath()
    {
        return null;
    }
    
    /**
     * Draws a double line arrow with a chevron head.
     * @param g     the graphics to draw onto
     */
    @Override
    protected final void paintIcon(Graphics2D g)
    {
        // The 20-unit icon draws a horizontal arrow from x=1 to x=19 at mid-height.
        final ArrowLine shape = new ArrowLine(new Point2f(1, 10), new Point2f(19, 10));
        shape.refresh();
        // refresh is called before the double-line and head settings are applied.
        shape.setDoubleLine(true);
        final ArrowShape head = new ArrowShape();
        head.setAngle((float) (Math.PI / 2));
        head.setLength(10);
        head.setIndented(false);
        head.setChevroned(true);
        shape.setCurrentState(head);
        shape.draw(g);
    }

    /**
     * Activates the tool, changes the style options to make it so it draws a small double line arrow.
     */
    @Override
    public final void performAction()
    {
        // Defaults are reset first so that leftover curve or style settings from another tool do
        // not carry over.
        controller.getDrawingManager().getCurrentStyle().resetDefaults();
        controller.getDrawingManager().getCurrentStyle().setCurved(false);
        controller.getDrawingManager().getCurrentStyle().setObjectType(ObjectType.LINE);
        controller.getDrawingManager().getCurrentStyle().setCurvature(0);
        final ArrowShape ah = new ArrowShape();
        ah.setChevroned(true);
        ah.setAngle((float) (Math.PI / 2));
        // A head length of spacing·√2 at a 90° opening puts the chevron arms 45° off the shaft.
        ah.setLength(AppSettings.reactionsDoubleLineSpacing.value * (float) Math.sqrt(2));
        // Only the end head is set; the start head is null.
        controller.getMainPanel().getArrowOptions().setHeads(null, ah, false, false, false, false, false, true);
        // The style change only takes effect once it is applied here.
        controller.getDrawingManager().applyStyle(controller.getDrawingManager().getCurrentStyle());
    }
    
    /**
     * Gets the title of the button.
     * 
     * @return "Retrosynthetic Arrow"
     */
    @Override
    protected final String getTooltipText()
    {
        return "Retrosynthetic Arrow";
    }

}
