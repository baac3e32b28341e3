/*
 * Toolbar button for drawing a line with a chosen mix of dashed, wavy and zigzag styles. The three
 * flags are fixed at construction and drive three things the same way. The icon draws a sample
 * line in those styles, and the tooltip lists them. performAction resets the draw settings to a
 * line with zero curvature, switches on the same styles, and applies the settings.
 */
package unnamed;

import java.awt.Graphics2D;
import java.awt.Point;

import javax.swing.ButtonGroup;
import javax.vecmath.Point2f;

public final class LineStyleOption extends ToolButton
{
    private final boolean dashed;
    private final boolean wavy;
    private final boolean zigzag;

    public LineStyleOption(AppContext appState, ButtonGroup toolBtnGroup, boolean convertDashed, boolean convertWavy, boolean convertZigzag)
    {
        super(appState, null);
        this.dashed = convertDashed;
        this.wavy = convertWavy;
        this.zigzag = convertZigzag;
        this.initialize();
    }

    @Override
    protected final String getIconPath()
    {
        return null;
    }

    @Override
    protected final void paintIcon(Graphics2D g)
    {
        // The graphics object is wrapped in SnappingGraphics2D before the quality hints are set,
        // and the wrapper is used for all drawing below.
        RenderUtils.setQualityHints(g = new SnappingGraphics2D(g));
        // The sample line runs horizontally from (2,10) to (18,10); each endpoint gets a 2x2
        // square that starts one pixel up and left, at (1,9) and (17,9).
        Point p1 = new Point(2, 10);
        Point p2 = new Point(18, 10);
        ArrowLine line = new ArrowLine(new Point2f(p1.x, p1.y), new Point2f(p2.x, p2.y));
        line.attach();

        if(this.dashed)
        {
            line.setDashed(true);
        }

        if(this.wavy)
        {
            line.setWavy(true);
        }

        if(this.zigzag)
        {
            line.setZigzag(true);
        }

        g.drawRect(p1.x - 1, p1.y - 1, 2, 2);
        g.drawRect(p2.x - 1, p2.y - 1, 2, 2);
        line.paint(g);
    }

    @Override
    protected final String getTooltipText()
    {
        // The flags combine; for example, dashed and zigzag set gives "Dashed Zigzag Line", and no
        // flags gives just "Line".
        StringBuilder styleKeywords = new StringBuilder();
        
        if(this.dashed)
        {
            styleKeywords.append("Dashed ");
        }

        if(this.wavy)
        {
            styleKeywords.append("Wavy ");
        }
        
        if(this.zigzag)
        {
        	styleKeywords.append("Zigzag ");
        }
        
        styleKeywords.append("Line");
        return styleKeywords.toString();
    }

    @Override
    public final void performAction()
    {
        // The settings are cleared first so styles from an earlier tool do not carry over; only
        // the flags set on this button are switched on again.
        this.context.getTools().getDrawSettings().clear();
        this.context.getTools().getDrawSettings().setObjectType(ObjectType.LINE);
        this.context.getTools().getDrawSettings().setCurvature(0.0F);
        
        if(this.dashed)
        {
            this.context.getTools().getDrawSettings().setDashed(true);
        }

        if(this.wavy)
        {
            this.context.getTools().getDrawSettings().setWavy(true);
        }
        
        if(this.zigzag)
        {
        	this.context.getTools().getDrawSettings().setZigzag(true);
        }

        this.context.getTools().applyDrawSettings(
        		this.context.getTools().getDrawSettings());
    }
}
