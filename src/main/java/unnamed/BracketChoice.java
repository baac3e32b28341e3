/*
 * Provides a toolbar button that selects one bracket style. paintIcon draws a small preview of the
 * bracket, getTooltipText names it, and performAction sets up the shape tool to draw it. The kind,
 * line width and single flag are fixed in the constructor, and all three methods read them.
 */
package unnamed;

import java.awt.Graphics2D;
import java.awt.Point;

import javax.swing.ButtonGroup;
import javax.vecmath.Point2f;

public final class BracketChoice extends ToolButton
{
    private final int kind;
    private final float lineWidth;
    private final boolean single;
    
    public BracketChoice(AppContext parent, ButtonGroup group, int kind, float lineWidth, boolean single)
    {
        // Null is passed as the second argument, and getIconPath also returns null, so the
        // button's picture comes only from paintIcon.
        super(parent, null);
        
        this.kind = kind;
        this.lineWidth = lineWidth;
        this.single = single;
        
        // Called after the three fields are assigned, so they hold their final values whenever
        // initialize runs.
        initialize();
    }

    @Override
    protected final String getIconPath()
    {
        return null;
    }

    @Override
    protected final void paintIcon(Graphics2D g)
    {
        // A pair spans the box from (5,2) to (15,18). A single bracket is drawn instead on the
        // vertical line x = 10 from y = 2 to 18. Kind 0 as a pair is widened by one pixel on each
        // side, to (4,2) through (16,18).
        Point p1 = new Point(5, 2);
        Point p2 = new Point(15, 18);

        if (single)
        {
            p1 = new Point(10, 2);
            p2 = new Point(10, 18);
        }
        else if (kind == 0)
        {
            p1.x --;
            p2.x ++;
        }

        // The shape is initialized before its type, width scale and single flag are applied, and
        // it is drawn only after all three are set.
        Bracket bracket = new Bracket(new Point2f(p1.x, p1.y), new Point2f(p2.x, p2.y));
        bracket.initializeShape();

        bracket.setBracketType(kind);
        bracket.setWidthScale(lineWidth);
        if (single) 
            bracket.setSingleBracket(true);
        bracket.draw(g);
        
        // Mark both end points of the preview
        g.drawRect(p1.x - 1, p1.y - 1, 2, 2);
        g.drawRect(p2.x - 1, p2.y - 1, 2, 2);
    }

    @Override
    public final void performAction()
    {
        // The shape tool is reset and then given the bracket object type and the bracket options,
        // and it is selected only after that, so it becomes active with these values in place.
        context.getToolSettings().getShapeTool().reset();
        context.getToolSettings().getShapeTool().setObjectType(ObjectType.BRACKET);
        context.getToolSettings().getBracketOptions().setBracketType(kind);
        context.getToolSettings().getBracketOptions().setSingleBracket(single);
        context.getToolSettings().selectTool(context.getToolSettings().getShapeTool());
    }

    @Override
    protected final String getTooltipText()
    {
        StringBuilder builder = new StringBuilder();
        
        // Kinds 0 to 3 have names. Any other kind adds nothing, so a pair of such a kind gets the
        // tooltip " Set".
        switch (kind)
        {
            case 0:
                builder.append("Square Bracket");
                break;
                
            case 1:
                builder.append("Parenthesis");
                break;
                
            case 2:
                builder.append("Curly Brace");
                break;
                
            case 3:
                builder.append("Chevron");
        }
        
        if (!single)
            builder.append(" Set");
        
        return builder.toString();
    }
}
