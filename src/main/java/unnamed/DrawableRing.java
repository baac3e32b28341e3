package unnamed;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

/**
 * A ring of a drawn molecule. A ring of resonance bonds is drawn as a circle inside it unless the
 * aromatic style is 0, and with style 2 so is any ring typed aromatic; its bonds are then drawn
 * as single lines. The circle takes the colour and line thickness of the ring's bonds.
 */
public final class DrawableRing extends RingShape {

    /** The circle is drawn in the pass that draws the bonds' lines, the one images and prints draw. */
    public final void drawHighlight(Graphics2D g) {
        // Draws only when the style is not 0, the ring has atoms, and either hasNoResonantBonds()
        // is true or the ring is typed aromatic with style 2.
        if (AppSettings.aromaticStyle.value == 0 || !hasNoResonantBonds()
                && (ringType != RingType.AROMATIC || AppSettings.aromaticStyle.value != 2) || atoms.isEmpty()) {
            return;
        }
        // The centre and radius are refreshed before each drawing, since both are read just below.
        updateCenterAndRadius();
        // The circle sits at 60% of the ring's radius: a radius of 20 gives a circle of radius 12,
        // 24 across.
        float r = getRadius() * 0.6f;
        // The guard checks atoms only, so a ring reaching here is expected to have at least one
        // bond for next().
        DrawableBond bond = (DrawableBond) bonds.iterator().next();
        g.setColor(bond.color.color);
        g.setStroke(new BasicStroke(bond.width.value));
        // Ellipse2D takes the top left corner, hence the centre minus r on each axis.
        g.draw(new Ellipse2D.Float(center.x - r, center.y - r, 2.0f * r, 2.0f * r));
    }

    /** A ring has no body (glow) of its own: its atoms and bonds show it. */
    public final void drawBody(Graphics2D g) {
    }

    /** A ring has no labels of its own. */
    public final void drawLabels(Graphics2D g) {
    }

    @Override
    public final String getName() {
        return "Drawable Ring";
    }

    @Override
    public final AbstractChemObject duplicate() {
        // Only the index and attributes are carried over; atoms and bonds are not copied here.
        DrawableRing result = new DrawableRing();
        result.setIndex(this.index);
        result.getAttributes().putAll(this.attributes);
        return result;
    }
}
