/*
 * Toolbar button for one shape style. Its icon is a small shape of the chosen type with the
 * rounded, shaded, dashed and shadowed options applied, its tooltip names those options and the
 * shape, and clicking it loads the same options into the shared shape tool style. The five
 * settings are fixed at construction and read by all three paths, and initialize is called only
 * after all of them are assigned.
 */
package unnamed;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;

import javax.swing.ButtonGroup;
import javax.vecmath.Point2f;

public final class ShapeTool extends ToolButton {

    private final ObjectType objectType;
    private final boolean rounded;
    private final boolean shaded;
    private final boolean dashed;
    private final boolean shadowed;

    public ShapeTool(AppContext app, ButtonGroup buttonGroup, ObjectType objectType, boolean rounded, boolean shaded, boolean dashed, boolean shadowed) {
        super(app, null);
        this.objectType = objectType;
        this.rounded = rounded;
        this.shaded = shaded;
        this.dashed = dashed;
        this.shadowed = shadowed;
        initialize();
    }

    @Override
    protected final String getIconPath() {
        return null;
    }

    @Override
    protected final void paintIcon(Graphics2D graphics2D) {
        Graphics2D graphics2D2 = new SnappingGraphics2D(graphics2D);
        RenderUtils.setQualityHints(graphics2D2);
        // The icon shape spans (2,6) to (17,15); an oval gets one more pixel each way and ends at
        // (18,16).
        Point point = new Point(2, 6);
        Point point2 = new Point(17, 15);
        if (this.objectType == ObjectType.OVAL) {
            point2.x++;
            point2.y++;
        }
        DrawableShape drawableShape = DrawableShape.create(new Point2f(point.x, point.y), new Point2f(point2.x, point2.y), this.objectType);
        drawableShape.attach();
        if (this.rounded) {
            // The rounded option needs the created shape to be a RectangleShape, or the cast
            // fails.
            RectangleShape rectangleShape = (RectangleShape) drawableShape;
            rectangleShape.setRounded(true);
            rectangleShape.setArcWidth(6.0F);
            rectangleShape.setArcHeight(6.0F);
        }
        if (this.dashed) {
            drawableShape.setHashedLines(true);
        }
        if (this.shaded) {
            drawableShape.setGradient(true);
            drawableShape.setBorderColor(Color.BLACK);
        }
        if (this.shadowed) {
            drawableShape.setShadow(true);
            // The shadow radius is 2.5 for ovals and 4 for every other type.
            drawableShape.setRadius(this.objectType == ObjectType.OVAL ? 2.5F : 4.0F);
        }
        // Two small squares mark the start and end corners; they are drawn first, so the shape
        // paints over them.
        graphics2D2.drawRect(point.x - 1, point.y - 1, 2, 2);
        graphics2D2.drawRect(point2.x - 1, point2.y - 1, 2, 2);
        drawableShape.paint(graphics2D2);
    }

    @Override
    public final void performAction() {
        // Resetting first keeps options from a previously chosen button from carrying over;
        // afterwards only the true options are switched on.
        context.getShapeTool().getStyle().reset();
        context.getShapeTool().getStyle().setShapeType(this.objectType);
        if (this.rounded) {
            context.getShapeTool().getStyle().setRounded(true);
        }
        if (this.dashed) {
            context.getShapeTool().getStyle().setDashed(true);
        }
        if (this.shaded) {
            context.getShapeTool().getStyle().setShaded(true);
        }
        if (this.shadowed) {
            context.getShapeTool().getStyle().setShadowed(true);
        }
        // The edited style object is passed back through setStyle once all changes are made.
        context.getShapeTool().setStyle(context.getShapeTool().getStyle());
    }

    @Override
    protected final String getTooltipText() {
        StringBuilder stringBuilder;
        StringBuilder stringBuilder2 = stringBuilder = new StringBuilder();
        if (this.dashed) {
            stringBuilder2.append("Dashed ");
        }
        if (this.shaded) {
            stringBuilder2.append("Shaded ");
        }
        if (this.shadowed) {
            stringBuilder2.append("Shadowed ");
        }
        if (this.rounded) {
            stringBuilder2.append("Rounded ");
        }
        // The name comes from a throwaway zero-sized shape of the type. The prefixes follow a
        // fixed order, so a dashed, rounded rectangle reads "Dashed Rounded " followed by its
        // name.
        stringBuilder2.append(
                DrawableShape.create(new Point2f(), new Point2f(), this.objectType).getName());
        return stringBuilder.toString();
    }
}
