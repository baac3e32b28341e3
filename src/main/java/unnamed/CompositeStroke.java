/*
 * Combines two strokes into one: the first stroke outlines the shape, and the second stroke then
 * outlines that result.
 */
package unnamed;

import java.awt.Shape;
import java.awt.Stroke;

public final class CompositeStroke implements Stroke
{

    private final Stroke first;
    private final Stroke second;

    public CompositeStroke(Stroke stroke, Stroke stroke1)
    {
        first = stroke;
        second = stroke1;
    }

    @Override
    public final Shape createStrokedShape(Shape shape)
    {
        // Order matters: the first stroke's outline, not the original shape, is what the second
        // stroke is given.
        return second.createStrokedShape(first.createStrokedShape(shape));
    }
}
