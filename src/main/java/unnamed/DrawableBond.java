/*
 * Draws one bond between two DrawableAtom ends onto a Graphics2D and holds the per-bond style
 * options that control that drawing. An EdgeGeometry keeps the bond's endpoints, angles and
 * length. drawBody and drawHighlight refresh it with update() before reading it, and drawHighlight
 * then moves its ends in place to clear atom labels. drawBody paints the selection glow,
 * drawHighlight paints the bond itself according to its BondOrder and records drewSpecial and
 * drewFilled, and drawLabels paints hover marks. Each of the three then passes the call on to the
 * bracket annotation and the Arrow labels, and the many small methods below forward to these
 * fields or to Bond.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.LinearGradientPaint;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Arc2D;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

import javax.vecmath.Point2f;
import javax.vecmath.Point3f;

/**
 * Each instance carries its own option objects, initialised in the field declarations from
 * AppSettings through copy(), and lists them in drawables so that getChildren can expose them. The
 * bracket annotation and the Arrow labels hang off the bond and are drawn after it in each of the
 * three drawing passes.
 */
public final class DrawableBond extends Bond implements Drawable, SegmentShape
{
    /**
     * Two-atom form, in which the bond order defaults to SINGLE. The atoms go to Bond in the order
     * given, a2 first and then a1.
     */
    public DrawableBond(DrawableAtom a2, DrawableAtom a1)
    {
        this(a2, a1, BondOrder.SINGLE);
    }

    public DrawableBond(DrawableAtom a2, DrawableAtom a1, BondOrder bondType)
    {
        // copy() passes null atoms here and sets the real ones afterwards through the setters.
        super(a2, a1);
        bondOrder = bondType;
        // The geometry is created once per bond and then reused. Its values are only current after
        // update() runs, so every drawing path calls update() before it reads them.
        geometry = new EdgeGeometry(this);

        // The order of these adds is the order in which getChildren returns the options. flip and
        // breaker are created per bond, and the rest come from AppSettings through copy(). A new
        // option field reaches getChildren only if it is also added here.
        drawables.add(breaker);
        drawables.add(flip);
        drawables.add(dashed);
        drawables.add(doubleBond);
        drawables.add(color);
        drawables.add(width);
        drawables.add(spacing);
        drawables.add(bondType1);
        drawables.add(hatchGap);
        drawables.add(hatchWidth);
        drawables.add(hatchSpacing);
        drawables.add(dotSize);
        drawables.add(offsetLength);
        drawables.add(wedgeWidth);
        drawables.add(wedgeSpacing);
        drawables.add(lineGap);
        drawables.add(lineGapRatio);
        drawables.add(angleLimit);
        drawables.add(strokeStyleIndex);
        drawables.add(displayMode);
        drawables.add(clearOverlaps);
        drawables.add(overlapClearWidth);
        drawables.add(gradient);
        drawables.add(splitColor);
        drawables.add(covalentStyle);
        drawables.add(lineSpacing);
        drawables.add(arrowAngle);
        drawables.add(indentArrowBond);
        drawables.add(heteroatomRetraction);
        drawables.add(terminalRetraction);
        drawables.add(scribbleStep);
        drawables.add(waveLength);
        drawables.add(autocenterHashes);
        drawables.add(spiral);
    }

    @Override
    public final DrawableBond duplicate()
    {
        return copy();
    }

    /**
     * Builds a new bond that shares this bond's atom objects and carries over its index, attribute
     * entries, order and labels. The per-bond style options are not carried over: the new bond
     * gets fresh ones from its own field initialisers.
     */
    public final DrawableBond copy()
    {
        // The atoms start as null and are then set through setFirstAtom and setSecondAtom, so the
        // copy keeps the same first/second order.
        DrawableBond b2 = new DrawableBond(null, null, bondOrder);
        b2.setIndex(index);
        // putAll copies the map entries, so both bonds then refer to the same attribute values.
        b2.getAttributes().putAll(attributes);
        b2.setFirstAtom(atom1);
        b2.setSecondAtom(atom2);
        DrawableBond bond = b2;
        // The copy is linked to this bond through StructureLayout.attach before the label loop
        // runs.
        StructureLayout.attach(bond, this);
        for (Arrow arrow1 : labels) {
            Arrow arrow = arrow1;
            // Whatever the copy holds under this label's key is removed first. The label copy is
            // then reparented to the new bond and added to that bond's list.
            StructureLayout.removeProperty(arrow.getKey(), bond);
            Arrow label = arrow.copy();
            label.setParent(bond);
            bond.labels.add(label);
        }
        return b2;
    }

    @Override
    public final void setProperty(String name, String value)
    {
        Point3f bondLoc = getPosition();
        // The geometry is refreshed only when both atoms are set. Otherwise the normal angle from
        // the last update is used.
        if (getFirstAtom() != null && getSecondAtom() != null) {
            geometry.update();
        }
        labels.add(new Arrow(name, bondLoc.x - 10.0f * (float) Math.cos(geometry.normalAngle), bondLoc.y + 10.0f * (float) Math.sin(geometry.normalAngle), value, this));
    }

    // Picks the stroke for the bond's drawing style
    private Stroke createStyledStroke() {
        // Matching compares bondType1 with the toString() of each BondStyle. The first match wins,
        // and any other string falls through to a plain BasicStroke.
        if (bondType1.value.equals(BondStyle.BRISTLE.toString())) {
            return new RoughStroke(width.value, spacing.value);
        }
        if (bondType1.value.equals(BondStyle.BRUSH.toString())) {
            return new BrushStroke(width.value, spacing.value, geometry.length);
        }
        if (bondType1.value.equals(BondStyle.CALLIGRAPHY.toString())) {
            return new TaperedStroke(width.value, spacing.value);
        }
        if (bondType1.value.equals(BondStyle.CHARCOAL.toString())) {
            return new WrappedStroke(width.value, spacing.value);
        }
        if (bondType1.value.equals(BondStyle.SCRIBBLE.toString())) {
            return new ScribbleStroke(width.value, spacing.value);
        }
        if (bondType1.value.equals(BondStyle.WOBBLE.toString())) {
            return new WobbleStroke(width.value, spacing.value);
        }
        // The cap comes from strokeStyleIndex and the join is 0, which is JOIN_MITER. BasicStroke
        // accepts only caps 0 to 2 (butt, round and square) and throws IllegalArgumentException
        // for any other value, so strokeStyleIndex must stay in that range.
        return new BasicStroke(width.value, strokeStyleIndex.value, 0);
    }

    // Builds the dashed stroke for hashed and dotted bonds; when centred, the dash
    // pattern is shifted so that it sits evenly along the line.
    private Stroke createDashedStroke(float length, boolean useGradient, boolean enhance) {
        // In a BasicStroke dash array the first entry is drawn and the second is left blank. When
        // the gradient flag and dashed are both set, the drawn and blank parts are both hatchWidth
        // long, which gives even hashes. Otherwise the drawn part is hatchSpacing long and the gap
        // is hatchWidth.
        float[] dash = {useGradient && dashed.value ? hatchWidth.value : hatchSpacing.value, hatchWidth.value};
        // hatchGap is the dash phase used when the hashes are not auto-centred.
        float offset = hatchGap.value;

        if (autocenterHashes.value) {
            // These are the pattern length and what is left over after the whole patterns. With
            // dash {3, 2} and length 54, dashLength is 5 and the remainder is 54 − 5·10 = 4.
            float dashLength = dash[0] + dash[1];
            float remainder = length - dashLength * (int) (length / dashLength);
            float firstDash = enhance ? dash[1] : dash[0];

            // If the leftover is longer than the first part, the phase halves what remains after
            // that part; otherwise the first part itself is centred. Continuing the example with
            // enhance false and firstDash 3, the remainder of 4 becomes 1 and the offset is (5 −
            // 1)/2 = 2. For length 52 the remainder is 2, which is not above 3, so dashLength
            // becomes 3 and the offset is (3 − 2)/2 = 0.5.
            if (remainder > firstDash) {
                remainder -= firstDash;
            } else {
                dashLength = firstDash;
            }

            // With enhance set, the phase also skips the first drawn part, dash[0], so the pattern
            // starts on its gap. firstDash is dash[1] in that case for the same reason.
            offset = (dashLength - remainder) / 2 + (enhance ? dash[0] : 0);
        }

        BasicStroke dashedStroke;
        // Gradient mode keeps the bond's line width and the cap from strokeStyleIndex. Join 2 is
        // JOIN_BEVEL and the miter limit is 1.
        if (useGradient) {
            dashedStroke = new BasicStroke(width.value, strokeStyleIndex.value, 2, 1, dash, offset);
        }
        else {
            // Wedge mode uses butt caps and a thickness across the bond. That thickness is
            // wedgeSpacing for RECESSED, whose hashes are later trimmed to the tapered outline,
            // and wedgeWidth for the other hashed bonds.
            dashedStroke = new BasicStroke(bondOrder == BondOrder.RECESSED ? wedgeSpacing.value : wedgeWidth.value, 0, 2, 1, dash, offset);
        }

        // Textured styles combine the dash pattern with the style stroke through CompositeStroke.
        // CALLIGRAPHY returns the tapered stroke on its own, so its hashed bonds carry no dash
        // pattern.
        if (bondType1.value.equals(BondStyle.BRISTLE.toString())) {
            return new CompositeStroke(dashedStroke, new RoughStroke(width.value, spacing.value));
        }
        if (bondType1.value.equals(BondStyle.BRUSH.toString())) {
            return new CompositeStroke(dashedStroke, new BrushStroke(width.value, spacing.value, geometry.length));
        }
        if (bondType1.value.equals(BondStyle.CALLIGRAPHY.toString())) {
            return new TaperedStroke(width.value, spacing.value);
        }
        if (bondType1.value.equals(BondStyle.CHARCOAL.toString())) {
            return new CompositeStroke(dashedStroke, new WrappedStroke(width.value, spacing.value));
        }
        if (bondType1.value.equals(BondStyle.SCRIBBLE.toString())) {
            return new CompositeStroke(dashedStroke, new ScribbleStroke(width.value, spacing.value));
        }
        if (bondType1.value.equals(BondStyle.WOBBLE.toString())) {
            return new CompositeStroke(dashedStroke, new WobbleStroke(width.value, spacing.value));
        }
        return dashedStroke;
    }

    @Override
	public final void drawBody(Graphics2D g)
    {
        // drawBody refreshes the geometry itself, so it does not depend on drawHighlight having
        // run first.
        geometry.update();

        // highlightGradient is set through setFlagged and read by isActive. The length test keeps
        // equal start and end points away from LinearGradientPaint, which rejects them with
        // IllegalArgumentException.
        if (highlightGradient && geometry.length > 0.001) {
        	g.setPaint(new LinearGradientPaint(geometry.startX, geometry.startY, geometry.endX,
        			geometry.endY, new float[] { 0f, 0.5f, 1f },
        			new Color[] { highlightColorEnd, highlightColorMid, highlightColorEnd }));
        	// computeOffsetCorners halves its arguments, so the glow band is highlightWidth/4
        	// across in total and highlightWidth/8 on each side. A highlightWidth of 8 gives a
        	// band from 1 below to 1 above the bond line.
        	float halfWidth = AppSettings.highlightWidth.value / (float) 4;
        	Point2f[] v = computeOffsetCorners(halfWidth, halfWidth);
        	// Taken in order 0 to 3, the four corners trace the band's outline without crossing,
        	// so the closed path is a plain quadrilateral.
        	GeneralPath glow = new GeneralPath();
        	glow.moveTo(v[0].x, v[0].y);
        	glow.lineTo(v[1].x, v[1].y);
        	glow.lineTo(v[2].x, v[2].y);
        	glow.lineTo(v[3].x, v[3].y);
        	glow.closePath();
        	g.fill(glow);
        }

        // The annotation and the labels draw their bodies after the glow, so they sit on top of
        // it.
        if (annotation != null) {
            annotation.drawBody(g);
        }
        
        for (Arrow arrow : labels) {
            arrow.drawBody(g);
        }
    }

    @Override
	public final void drawHighlight(Graphics2D g)
    {
        // Both flags start false on every pass and are set only by some of the bond orders below.
        // isDrewSpecial and isDrewFilled report the values from the last pass.
        drewSpecial = false;
        drewFilled = false;
        // Only the stroke is saved, and it is put back at the end. The paint and colour chosen
        // below are left on g.
        Stroke s = g.getStroke();
        geometry.update();

        // A null colour skips the bond, its clipping and the break mark, but the annotation and
        // labels at the end are still drawn.
        if (color.color != null) {
            // flip swaps which atom counts as the start. b is the start atom for label retraction,
            // the element test and the choice of inner line, and e is the end atom.
            DrawableAtom b = flip.value ? getSecondAtom() : getFirstAtom();
            DrawableAtom e = flip.value ? getFirstAtom() : getSecondAtom();
            // The label test uses the full line between the atom centres, before any retraction.
            Line2D.Float bondLine = getLine();
            Shape previousClip = null;
            boolean resetClip1 = false;

            // Hashed bonds that share ring atoms are clipped to this bond's widened outline minus
            // each listed bond's outline grown by overlapClearWidth. This keeps the hashes off the
            // neighbouring ring bonds.
            if (clearOverlaps.value && overlapClearWidth.value > 0 && !ringAtoms.isEmpty()) {
                // previousClip holds any existing clip, and resetClip1 records that there was
                // none, so that setClip(null) can clear the ring clip afterwards.
                if (g.getClip() != null) {
                    previousClip = g.getClip();
                }
                else {
                    resetClip1 = true;
                }

                // createOutlinePath calls geometry.update(). Here that happens before the label
                // retraction below edits the geometry's ends. The 20-unit band is intersected by
                // g.clip with any clip already set.
                Area a = new Area(createOutlinePath(20));
                // Each element is cast to DrawableBond, so whatever fills the list through
                // getRingAtoms must put bonds in it. Each bond's outline, grown by
                // overlapClearWidth on each side, is cut out of this bond's band.
                for (final Object ringAtom : ringAtoms) {
                    DrawableBond bond = (DrawableBond) ringAtom;
                    a.subtract(new Area(bond.createOutlinePath(overlapClearWidth.value)));
                }
                g.clip(a);
            }
            float xShift = 0;
            float yShift = 0;

            // Start retraction takes the largest overlap of the line with any of the start atom's
            // label shapes, adds the atom's weight, and removes that distance from the start.
            // xShift and yShift hold the start and end retractions, not x and y offsets.
            if (isLabelled(b)) {
                ArrayList bounds = new ArrayList();

                // Style 0 tests the shape of each character and style 1 the box shapes. Any other
                // value adds no shapes, so only the weight is applied.
                switch (AppSettings.renderLabelBoundsStyle.value) {
                case 0:
                    bounds.addAll(b.getTextBox().getCharacterShapes());
                    break;
                case 1:
                    bounds.addAll(b.getTextBox().getBoxShapes());
                    break;
                }

                for (Object bounding : bounds) {
                    Shape boundingBox = (Shape) bounding;
                    xShift = Math.max(xShift, GeometryUtils.labelOverlap(bondLine, boundingBox, !flip.value));
                }

                xShift += b.getWeight();
                // The retraction becomes a fraction of the length and is applied to deltaX and
                // deltaY, moving the start toward the end. A length of 40 and an xShift of 8 give
                // frac 0.2, so the start moves a fifth of the way along.
                double frac = xShift / geometry.length;
                geometry.startX += frac * geometry.deltaX;
                geometry.startY += frac * geometry.deltaY;
            }

            // The end is retracted the same way, except that the overlap test gets the opposite
            // direction flag and the end moves back toward the start.
            if (isLabelled(e)) {
                ArrayList bounds = new ArrayList();

                switch (AppSettings.renderLabelBoundsStyle.value) {
                case 0:
                    bounds.addAll(e.getTextBox().getCharacterShapes());
                    break;
                case 1:
                    bounds.addAll(e.getTextBox().getBoxShapes());
                    break;
                }

                for (Object bounding : bounds) {
                    Shape boundingBox = (Shape) bounding;
                    yShift = Math.max(yShift, GeometryUtils.labelOverlap(bondLine, boundingBox, flip.value));
                }

                yShift += e.getWeight();
                double frac = yShift / geometry.length;
                geometry.endX -= frac * geometry.deltaX;
                geometry.endY -= frac * geometry.deltaY;
            }

            // Draw only if the labels leave part of the bond visible
            if (xShift + yShift < geometry.length) {
                Line2D.Float line = new Line2D.Float(geometry.startX, geometry.startY, geometry.endX, geometry.endY);
                // line and bondLength use the retracted ends, and bondLength sets the hash
                // centring below.
                float bondLength = (float) line.getP1().distance(line.getP2());

                // With renderRingsBondsFavorAromatics only aromatic rings are candidates, unless
                // there are none, in which case all rings are. bondsDoubleRingOrientation then
                // takes the first candidate, otherwise the last one. ring is null only when the
                // bond lies in no ring.
                ArrayList<RingShape> preferredRings = new ArrayList<RingShape>(rings.size());

                if (AppSettings.renderRingsBondsFavorAromatics.value) {
                    for (final Object ring1 : rings) {
                        RingShape ring = (RingShape) ring1;
                        if (ring.getRingType() == RingType.AROMATIC)
                            preferredRings.add(ring);
                    }
                    if (preferredRings.isEmpty())
                        preferredRings.addAll(rings);
                }
                else {
                    preferredRings.addAll(rings);
                }

                RingShape ring = preferredRings.isEmpty() ? null :
                        AppSettings.bondsDoubleRingOrientation.value ? preferredRings.get(0) : preferredRings.get(preferredRings.size() - 1);

                // The gradient runs from the first atom's colour to the second atom's colour along
                // the retracted line. splitColor uses the stops 0.5 and 0.500001 because
                // LinearGradientPaint needs strictly increasing fractions, and the near-equal pair
                // gives a hard switch at the midpoint. Otherwise the flat bond colour is used.
                if (gradient.value) {
                    g.setPaint(new GradientPaint(line.x1, line.y1, getFirstAtom().getColor(), line.x2, line.y2,
                            getSecondAtom().getColor()));
                }
                else if (this.splitColor.value) {
                    g.setPaint(new LinearGradientPaint(line.x1, line.y1, line.x2, line.y2, new float[] { 0, 0.5f,
                            0.500001f, 1 }, new Color[] { getFirstAtom().getColor(), getFirstAtom().getColor(),
                            getSecondAtom().getColor(), getSecondAtom().getColor() }));
                }
                else {
                    g.setColor(color.color);
                }

                // The style stroke applies to every order that does not set its own stroke below.
                g.setStroke(createStyledStroke());

                // selected is set through setRemoved. It replaces the paint and stroke with a thin
                // dashed line in the selection colour. Orders that set their own stroke afterwards
                // still replace the stroke but keep that colour.
                if (selected) {
                    g.setColor(AppSettings.colorSelected.color);
                    float[] dash1 = { 2f };
                    g.setStroke(new BasicStroke(1f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 1f, dash1, 0f));
                }

                // Render the appropriate bond-line representation for this bond's order
                switch (bondOrder) {
                case ZERO: // zero-order bond - a row of dots
                    // This is the visible length after retraction, less 3 more units at each end
                    // that has no label. For example, a length of 40 with no labels gives 34.
                    float smallestLength = geometry.length - xShift - yShift;
                    if (xShift == 0) {
                        smallestLength -= 3;
                    }
                    if (yShift == 0) {
                        smallestLength -= 3;
                    }
                    // An odd count is raised by 2 and the result is halved, so the dots are spaced
                    // two diameters apart. With a dot size of 2 and 34 units this gives 17, then
                    // 19, then 9 dots. This case reads the global zeroBondDotSize, not the bond's
                    // own dotSize.
                    int n = (int) Math.floor((smallestLength) / AppSettings.zeroBondDotSize.value);
                    if (n % 2 == 1) {
                        n += 2;
                    }
                    n = n / 2;
                    // The first dot sits up units back from the middle so that the row is centred.
                    // Nine dots of size 2 give up = 16, with dots at −16, −12, …, +16.
                    float up = (n - 1) * AppSettings.zeroBondDotSize.value;

                    // When the two retractions differ, the row's centre moves toward the less
                    // retracted end by half their difference.
                    if (xShift != yShift) {
                        up += (yShift - 3f) / 2f;
                        up -= (xShift - 3f) / 2f;
                    }

                    // Throughout this class a point moves toward the end atom by (+cos angle, −sin
                    // angle). Subtracting up·cos and adding up·sin therefore steps back toward the
                    // start.
                    float x = geometry.midX - up * (float) Math.cos(geometry.angle);
                    float y = geometry.midY + up * (float) Math.sin(geometry.angle);

                    for (int i = 0; i < n; i++) {
                        g.fill(new Ellipse2D.Float(x - AppSettings.zeroBondDotSize.value / 2f, y - AppSettings.zeroBondDotSize.value / 2f, AppSettings.zeroBondDotSize.value, AppSettings.zeroBondDotSize.value));
                        x += 2 * AppSettings.zeroBondDotSize.value * Math.cos(geometry.angle);
                        y -= 2 * AppSettings.zeroBondDotSize.value * Math.sin(geometry.angle);
                    }
                    break;
                case COVALENT:	// dative bond - line ending in an arrowhead
                    // The shaft stops lineSpacing/2 short of the end, while the arrowhead below is
                    // built over the full span from start to end.
                    float endX = geometry.endX - (float) (Math.cos(geometry.angle) * lineSpacing.value / 2.0);
                    float endY = geometry.endY + (float) (Math.sin(geometry.angle) * lineSpacing.value / 2.0);
                    g.draw(new Line2D.Float(geometry.startX, geometry.startY, endX, endY));
                    // The slash and the arrowhead outline that follow use plain square caps,
                    // whatever the style stroke was.
                    g.setStroke(new BasicStroke(width.value, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER));

                    if (covalentStyle.value) {
                        // The bridge tick sits a quarter of the way along from the start. Its
                        // half-length is sin(arrowAngle) * lineSpacing / 2.
                        float midX = geometry.startX + (float) (Math.cos(geometry.angle) * geometry.length / 4);
                        float midY = geometry.startY - (float) (Math.sin(geometry.angle) * geometry.length / 4);

                        float dX = (float) Math.sin(arrowAngle.value) * lineSpacing.value / 2;

                        float startX1 = midX - (float) Math.cos(geometry.normalAngle) * dX;
                        float startY1 = midY + (float) Math.sin(geometry.normalAngle) * dX;

                        float endX1 = midX + (float) Math.cos(geometry.normalAngle) * dX;
                        float endY1 = midY - (float) Math.sin(geometry.normalAngle) * dX;

                        g.draw(new Line2D.Float(startX1, startY1, endX1, endY1));
                    }

                    // The head is built from lineSpacing, arrowAngle and indentArrowBond. It is
                    // filled and then outlined with the current stroke, so the outline adds half
                    // the stroke width around it.
                    GeneralPath arrowHead = RenderUtils.createArrowPath(
                            new Point2f(geometry.startX, geometry.startY),
                            new Point2f(geometry.endX, geometry.endY),
                            0, lineSpacing.value, arrowAngle.value, 0, indentArrowBond.value
                            );
                    g.fill(arrowHead);
                    g.draw(arrowHead);
                    drewFilled = true;
                    break;
                case UNKNOWN:
                    // The bond is drawn plain and tagged with a special-bond label reading "?".
                    // getProperty finds an existing label, so repeated draws update its text
                    // instead of adding another one. setType removes the label when the order
                    // changes.
                    g.draw(line);
                    String specialText = "?";
                    if (getProperty("*ICL_SPECIAL_BOND") == null)
                        setProperty("*ICL_SPECIAL_BOND", specialText);
                    else if (!getProperty("*ICL_SPECIAL_BOND").getText().equals(specialText))
                        getProperty("*ICL_SPECIAL_BOND").setText(specialText);
                    drewSpecial = true;
                    break;
                case ANY:
                    // Same tagging as UNKNOWN, with the text ANY. A label added here through
                    // setProperty joins the labels list and is drawn at the end of this same pass.
                    g.draw(line);
                    specialText = "ANY";
                    if (getProperty("*ICL_SPECIAL_BOND") == null)
                        setProperty("*ICL_SPECIAL_BOND", specialText);
                    else if (!getProperty("*ICL_SPECIAL_BOND").getText().equals(specialText))
                        getProperty("*ICL_SPECIAL_BOND").setText(specialText);
                    drewSpecial = true;
                    break;
                case HALF_SINGLE:
                    // Half bond: the retracted line is drawn with the gradient-mode dash, which
                    // uses the bond's width and cap setting rather than the wedge thickness.
                    Stroke halfDash = createDashedStroke(bondLength, true, false);
                    g.setStroke(halfDash);
                    g.draw(line);
                    drewSpecial = true;
                    break;
                case SINGLE: // single bond - solid line, or dot pairs when spiral is set
                    // In Lewis style a single dot pair is drawn at the middle of the line, and
                    // drewSpecial stays false.
                    if (spiral.value) {
                        paintMultipleLines(g, 1, line);
                    }
                    else {
                        g.draw(line);
                        drewSpecial = true;
                    }
                    break;
                case ZIGZAG: // zigzag single bond
                    float fromX = geometry.startX;
                    float fromY = geometry.startY;

                    // Each segment is waveLength long at 45° to the bond, so it advances
                    // waveLength·cos 45° along the bond, and n2 segments cover the length. For
                    // example, a length of 30 and a waveLength of 6 advance 4.24 per segment,
                    // giving round(7.07) = 7.
                    int n2 = (int) Math.round(geometry.getLength() / (waveLength.value * Math.cos(Math.PI / 4d)));
                    GeneralPath wavyPath1 = new GeneralPath();
                    wavyPath1.moveTo(fromX, fromY);

                    for (int i = 0; i < n2; i++) {
                        // Even segments turn 45° one way and odd segments the other. The first
                        // segment is half length, and the final lineTo joins whatever is left to
                        // the end atom.
                        double offset = Math.PI / 4d;
                        if ((i & 1) == 1) {
                            offset = -offset;
                        }
                        float x2 = (float) (fromX + waveLength.value * (i == 0 ? 0.5f : 1) * Math.cos(geometry.angle - offset));
                        float y2 = (float) (fromY - waveLength.value * (i == 0 ? 0.5f : 1) * Math.sin(geometry.angle - offset));
                        wavyPath1.lineTo(x2, y2);
                        fromX = x2;
                        fromY = y2;
                    }
                    wavyPath1.lineTo(geometry.endX, geometry.endY);
                    // The zigzag ignores the style stroke and uses square caps and mitred corners.
                    g.setStroke(new BasicStroke(width.value, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER));
                    g.draw(wavyPath1);
                    break;
                case WAVY: // wavy single bond
                    GeneralPath wavyPath = new GeneralPath();
                    wavyPath.moveTo(geometry.startX, geometry.startY);

                    // n3 arcs each cover one scribbleStep. A length of 20 and a step of 4 give 5
                    // arcs, with interior points at 4, 8, 12 and 16 and the last arc ending at the
                    // end atom. (dX2, dY2) is the unit vector along the bond and (dY2, −dX2) is a
                    // unit normal.
                    int n3 = Math.round(geometry.getLength() / scribbleStep.value);
                    float dX2 = geometry.deltaX / geometry.length;
                    float dY2 = geometry.deltaY / geometry.length;

                    for (int i = 1; i < n3; i++) {
                        float x2 = geometry.startX + i * scribbleStep.value * dX2;
                        float y2 = geometry.startY + i * scribbleStep.value * dY2;

                        // Each quadratic arc's control point lies half a step back along the bond
                        // and one full step to the side. The side alternates with the parity of i.
                        wavyPath.quadTo(x2 - scribbleStep.value / 2 * dX2 + ((i % 2 == 0 ? 1 : -1) * scribbleStep.value * dY2),
                                y2 - scribbleStep.value / 2 * dY2 + ((i % 2 == 0 ? -1 : 1) * scribbleStep.value * dX2), x2, y2);
                    }
                    // The last arc follows the same rule with n3 as its index, so it continues the
                    // alternation. When n3 is 1 or less it is the only arc.
                    wavyPath.quadTo(geometry.endX - scribbleStep.value / 2 * dX2
                            + ((n3 % 2 == 0 ? 1 : -1) * scribbleStep.value * dY2), geometry.endY - scribbleStep.value / 2 * dY2
                                    + ((n3 % 2 == 0 ? -1 : 1) * scribbleStep.value * dX2), geometry.endX, geometry.endY);
                    g.draw(wavyPath);
                    break;
                case TWO_ELECTRON:	// 2 electron dots
                    // The dots sit a third and two thirds of the way along and are sized by the
                    // bond's own dotSize.
                    Point2f c1 = new Point2f(geometry.startX + geometry.deltaX / 3, geometry.startY + geometry.deltaY / 3);
                    Point2f c2 = new Point2f(geometry.endX - geometry.deltaX / 3, geometry.endY - geometry.deltaY / 3);
                    g.fill(new Ellipse2D.Float(c1.x - dotSize.value / 2, c1.y - dotSize.value / 2, dotSize.value, dotSize.value));
                    g.fill(new Ellipse2D.Float(c2.x - dotSize.value / 2, c2.y - dotSize.value / 2, dotSize.value, dotSize.value));
                    break;
                case BOLD_SINGLE:	// solid wedge
                    // createWedgePath builds a band wedgeWidth wide at both ends, fitted to the
                    // neighbouring bonds. It may also draw a join on g before it returns.
                    GeneralPath wedgePath1 = createWedgePath(g, true);
                    g.fill(wedgePath1);
                    break;
                case BOLD_DASHED:	// hashed wedge
                    // The hashes use the wedge dash: wedgeWidth thick, with butt caps and the
                    // phase shift of the enhance case.
                    Stroke dashedWedge = createDashedStroke(bondLength, false, true);
                    g.setStroke(dashedWedge);
                    g.draw(line);
                    break;
                case BOLD_HOLLOW:	// hollow wedge
                    // With filled false, createWedgePath ignores BOLD_SINGLE neighbours but still
                    // fits this band to BOLD_AND_THIN_DOUBLE and SINGLE ones.
                    GeneralPath wedgePath2 = createWedgePath(g, false);
                    g.draw(wedgePath2);
                    break;
                case PROTRUDING:	// protruding wedge
                    GeneralPath protrudingPath = null;
                    // This is a tapered quad, width.value across at the start and wedgeSpacing
                    // across at the end. Corners 2 and 3 form the wide end, which the join fitting
                    // below may move.
                    Point2f[] corners1 = computeOffsetCorners(width.value, wedgeSpacing.value);
                    // Fit the wide end to the other bonds at the end atom
                    if (AppSettings.adjustBondJoins.value && geometry.endNode.getNeighbors().size() > 1 && !geometry.endNode.hasLabel()) {
                        // found records whether a bond at the end atom has one of the four bold
                        // orders. The protruding-pair join below applies only when the end atom
                        // has two bonds or found is false.
                        boolean found = false;
                        for (final Object neighbor : geometry.endNode.getNeighbors()) {
                            Bond bond1 = (Bond) neighbor;
                            if (bond1 != this && bond1.getType() == BondOrder.BOLD_SINGLE
                                    || bond1.getType() == BondOrder.BOLD_AND_THIN_DOUBLE
                                    || bond1.getType() == BondOrder.BOLD_HOLLOW || bond1.getType() == BondOrder.BOLD_DASHED) {
                                found = true;
                                break;
                            }
                        }

                        // The first other bond that fits one of three cases decides the fit: a
                        // SINGLE bond at a two-bond atom, a bold bond, or another protruding wedge
                        // that ends at this atom. The bold and protruding cases always end the
                        // loop, while the SINGLE case ends it only when its angle test passes.
                        for (final Object neighbor : geometry.endNode.getNeighbors()) {
                            Bond bond1 = (Bond) neighbor;
                            if (bond1 != this) {
                                if (bond1.getType() == BondOrder.SINGLE
                                        && geometry.endNode.getNeighbors().size() == 2) {
                                    double angle2 = GeometryUtils.angle(geometry.endNode.getLocation(), bond1.getOtherNode(geometry.endNode).getLocation(), 0, false);
                                    final double angleDiff = Math.abs(angle2 - geometry.angle);
                                    // The test keeps angle differences between π/6 and 11π/6 (30°
                                    // to 330°), which skips a neighbour within 30° of carrying
                                    // straight on from this bond.
                                    if (angleDiff > 0.5235987755982988 && angleDiff < 5.759586531581287) {
                                        // p12 and p22 lie wedgeSpacing/2 on either side of the end
                                        // point, along the neighbour's direction, so the wide end
                                        // lines up with the neighbour's line.
                                        Point2f p12 = new Point2f(geometry.endX + wedgeSpacing.value / 2 * (float) Math.cos(angle2),
                                                geometry.endY - wedgeSpacing.value / 2 * (float) Math.sin(angle2));
                                        Point2f p22 = new Point2f(geometry.endX + wedgeSpacing.value / 2 * (float) Math.cos(angle2 + Math.PI),
                                                geometry.endY - wedgeSpacing.value / 2 * (float) Math.sin(angle2 + Math.PI));
                                        // Pairing by the smallest of the four corner-to-point
                                        // distances keeps each corner on its own side, so the quad
                                        // does not twist. Index 0 or 3 sends corner 3 to p12 and
                                        // corner 2 to p22, and index 1 or 2 does the reverse.
                                        float[] distances = new float[4];
                                        distances[0] = corners1[3].distance(p12);
                                        distances[1] = corners1[3].distance(p22);
                                        distances[2] = corners1[2].distance(p12);
                                        distances[3] = corners1[2].distance(p22);
                                        int min = 0;
                                        for (int j = 1; j < distances.length; j++) {
                                            if (distances[j] < distances[min]) {
                                                min = j;
                                            }
                                        }
                                        switch (min) {
                                        case 0:
                                        case 3:
                                            corners1[3].x = p12.x;
                                            corners1[3].y = p12.y;
                                            corners1[2].x = p22.x;
                                            corners1[2].y = p22.y;
                                            break;
                                        case 1:
                                        case 2:
                                            corners1[3].x = p22.x;
                                            corners1[3].y = p22.y;
                                            corners1[2].x = p12.x;
                                            corners1[2].y = p12.y;
                                            break;
                                        }

                                        // Both wide-end corners then move by half the neighbour's
                                        // line width, across the neighbour's direction and on the
                                        // side away from this bond's start. A neighbour width of 2
                                        // moves them 1 unit.
                                        float newEndX = ((DrawableBond) bond1).getWidth() / 2;
                                        double angle3 = angle2 + (Math.PI / 2);
                                        Point2f newP1 = new Point2f(
                                                corners1[3].x + newEndX * (float) Math.cos(angle3),
                                                corners1[3].y - newEndX * (float) Math.sin(angle3)
                                                );
                                        Point2f newP2 = new Point2f(
                                                corners1[3].x + newEndX * (float) Math.cos(angle3 + Math.PI),
                                                corners1[3].y - newEndX * (float) Math.sin(angle3 + Math.PI)
                                                );
                                        Point2f trueStart = new Point2f(geometry.startX, geometry.startY);
                                        if (trueStart.distance(newP1) < trueStart.distance(newP2)) {
                                            angle3 += Math.PI;
                                        }
                                        corners1[3].x += newEndX * Math.cos(angle3);
                                        corners1[3].y -= newEndX * Math.sin(angle3);
                                        corners1[2].x += newEndX * Math.cos(angle3);
                                        corners1[2].y -= newEndX * Math.sin(angle3);
                                        break;
                                    }
                                }
                                else if (bond1.getType() == BondOrder.BOLD_SINGLE
                                        || bond1.getType() == BondOrder.BOLD_AND_THIN_DOUBLE
                                        || bond1.getType() == BondOrder.BOLD_HOLLOW
                                        || bond1.getType() == BondOrder.BOLD_DASHED) {

                                    // For a bold neighbour, the corners snap to half that
                                    // neighbour's wedgeWidth on either side of the end point along
                                    // angle2, paired by distance as above.
                                    double angle2 = GeometryUtils.angle(bond1.getFirstAtom().getLocation(), bond1.getSecondAtom().getLocation(), Math.PI / 2, false);
                                    Point2f p12 = new Point2f(geometry.endX + ((DrawableBond) bond1).wedgeWidth.value / 2 * (float) Math.cos(angle2),
                                            geometry.endY - ((DrawableBond) bond1).wedgeWidth.value / 2 * (float) Math.sin(angle2));
                                    Point2f p22 = new Point2f(geometry.endX + ((DrawableBond) bond1).wedgeWidth.value / 2 * (float) Math.cos(angle2 + Math.PI),
                                            geometry.endY - ((DrawableBond) bond1).wedgeWidth.value / 2 * (float) Math.sin(angle2 + Math.PI));
                                    float[] distances = new float[4];
                                    distances[0] = corners1[3].distance(p12);
                                    distances[1] = corners1[3].distance(p22);
                                    distances[2] = corners1[2].distance(p12);
                                    distances[3] = corners1[2].distance(p22);
                                    int min = 0;
                                    for (int j = 1; j < distances.length; j++) {
                                        if (distances[j] < distances[min]) {
                                            min = j;
                                        }
                                    }
                                    switch (min) {
                                    case 0:
                                    case 3:
                                        corners1[3].x = p12.x;
                                        corners1[3].y = p12.y;
                                        corners1[2].x = p22.x;
                                        corners1[2].y = p22.y;
                                        break;
                                    case 1:
                                    case 2:
                                        corners1[3].x = p22.x;
                                        corners1[3].y = p22.y;
                                        corners1[2].x = p12.x;
                                        corners1[2].y = p12.y;
                                        break;
                                    }
                                    // If the neighbour is not nearly in line, the corner nearer
                                    // this bond's start is moved to lie wedgeSpacing from the
                                    // farther corner, across this bond. This gives the wide end
                                    // its full wedgeSpacing width again.
                                    double angle3 = GeometryUtils.angle(geometry.endNode.getLocation(), bond1.getOtherNode(geometry.endNode).getLocation(), 0, false);
                                    final double angleDiff = Math.abs(angle3 - geometry.angle);
                                    if (angleDiff > 0.5235987755982988 && angleDiff < 5.759586531581287) {
                                        Point2f trueStart = new Point2f(geometry.startX, geometry.startY);
                                        Point2f p3 = corners1[2];
                                        int i = 0;
                                        if (trueStart.distance(corners1[3]) > trueStart.distance(corners1[2])) {
                                            p3 = corners1[3];
                                            i = 1;
                                        }
                                        float nx = p3.x + wedgeSpacing.value * (float) Math.cos(geometry.normalAngle + (i != 0 ? 0d : Math.PI));
                                        float ny = p3.y - wedgeSpacing.value * (float) Math.sin(geometry.normalAngle + (i != 0 ? 0d : Math.PI));
                                        if (i != 0) {
                                            corners1[2].x = nx;
                                            corners1[2].y = ny;
                                        }
                                        else {
                                            corners1[3].x = nx;
                                            corners1[3].y = ny;
                                        }
                                    }
                                    break;
                                }
                                else if (bond1.getType() == BondOrder.PROTRUDING
                                        && ((DrawableBond) bond1).getGeometry().endNode == geometry.endNode
                                        && (((DrawableBond) bond1).getGeometry().endNode.getNeighbors().size() == 2 || found == false)) {
                                    // Two protruding wedges meet at their wide ends here. The
                                    // other bond's geometry is refreshed, and startX2/startY2 is
                                    // its wide-end corner on the −normal side.
                                    DrawableBond bond12 = (DrawableBond) bond1;
                                    bond12.getGeometry().update();

                                    float startX2 = bond12.geometry.endX - (float) Math.cos(bond12.geometry.normalAngle) * bond12.wedgeSpacing.value / 2;
                                    float startY2 = bond12.geometry.endY + (float) Math.sin(bond12.geometry.normalAngle) * bond12.wedgeSpacing.value / 2;
                                    protrudingPath = new GeneralPath();
                                    protrudingPath.moveTo(corners1[0].x, corners1[0].y);
                                    protrudingPath.lineTo(corners1[1].x, corners1[1].y);
                                    protrudingPath.lineTo(corners1[2].x, corners1[2].y);
                                    protrudingPath.lineTo(corners1[3].x, corners1[3].y);
                                    protrudingPath.closePath();

                                    // The quad is grown by a 1-unit stroke, so a corner lying on
                                    // its edge still counts as inside.
                                    Area a1 = new Area(protrudingPath);
                                    a1.add(new Area(new BasicStroke(1).createStrokedShape(protrudingPath)));

                                    // When the corners touch, an extra patch is filled. It runs
                                    // from this end point to corner 3, through the crossing of the
                                    // two bonds' outer edges, to the other bond's opposite corner.
                                    // Both edges are extended a full bond length past the end,
                                    // 0.9·wedgeSpacing out, so that they can meet. With no
                                    // crossing the patch is a triangle and the thin edges are not
                                    // drawn.
                                    if (a1.contains(startX2, startY2)) {
                                        float startX3 = bond12.geometry.startX + (float) Math.cos(bond12.geometry.normalAngle) * bond12.width.value / 2;
                                        float startY3 = bond12.geometry.startY - (float) Math.sin(bond12.geometry.normalAngle) * bond12.width.value / 2;
                                        float endX3 = bond12.geometry.endX + (float) Math.cos(bond12.geometry.normalAngle) * bond12.wedgeSpacing.value / 2;
                                        float endY3 = bond12.geometry.endY - (float) Math.sin(bond12.geometry.normalAngle) * bond12.wedgeSpacing.value / 2;

                                        float endX4 = bond12.geometry.endX + bond12.geometry.deltaX + (float) Math.cos(bond12.geometry.normalAngle) * bond12.wedgeSpacing.value * 0.9f;
                                        float endY4 = bond12.geometry.endY + bond12.geometry.deltaY - (float) Math.sin(bond12.geometry.normalAngle) * bond12.wedgeSpacing.value * 0.9f;

                                        float endX5 = geometry.endX + geometry.deltaX - (float) Math.cos(geometry.normalAngle) * wedgeSpacing.value * 0.9f;
                                        float endY5 = geometry.endY + geometry.deltaY + (float) Math.sin(geometry.normalAngle) * wedgeSpacing.value * 0.9f;

                                        Line2D.Float topLine1 = new Line2D.Float(corners1[0].x, corners1[0].y, endX5, endY5);
                                        Line2D.Float topLine2 = new Line2D.Float(startX3, startY3, endX4, endY4);

                                        Point2f intersection1 = GeometryUtils.intersection(topLine1, topLine2);
                                        GeneralPath dProtrudingPath2 = new GeneralPath();
                                        dProtrudingPath2.moveTo(geometry.endX, geometry.endY);
                                        dProtrudingPath2.lineTo(corners1[3].x, corners1[3].y);
                                        if (intersection1 != null) {
                                            dProtrudingPath2.lineTo(intersection1.x, intersection1.y);
                                        }
                                        dProtrudingPath2.lineTo(endX3, endY3);
                                        dProtrudingPath2.closePath();
                                        g.fill(dProtrudingPath2);
                                        Stroke dStroke = new BasicStroke(0.2f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL);
                                        g.setStroke(dStroke);
                                        if (intersection1 != null) {
                                            g.draw(new Line2D.Float(corners1[3].x, corners1[3].y, geometry.endX, geometry.endY));
                                            g.draw(new Line2D.Float(endX3, endY3, geometry.endX, geometry.endY));
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    // When no case built the path, the quad is made from the corners, whether or
                    // not they were adjusted.
                    if (protrudingPath == null) {
                        protrudingPath = new GeneralPath();

                        protrudingPath.moveTo(corners1[0].x, corners1[0].y);
                        protrudingPath.lineTo(corners1[1].x, corners1[1].y);

                        protrudingPath.lineTo(corners1[2].x, corners1[2].y);
                        protrudingPath.lineTo(corners1[3].x, corners1[3].y);

                        protrudingPath.closePath();
                    }

                    // The tapered quad is filled in every PROTRUDING case, after any join patch.
                    g.fill(protrudingPath);
                    drewFilled = true;
                    break;
                case RECESSED:	// recessed wedge - hashed strokes clipped to the wedge outline
                    // This uses the same taper as PROTRUDING, without any join fitting.
                    Point2f[] corners = computeOffsetCorners(width.value, wedgeSpacing.value);
                    GeneralPath wedgePath = new GeneralPath();

                    wedgePath.moveTo(corners[0].x, corners[0].y);
                    wedgePath.lineTo(corners[1].x, corners[1].y);

                    wedgePath.lineTo(corners[2].x, corners[2].y);
                    wedgePath.lineTo(corners[3].x, corners[3].y);

                    wedgePath.closePath();

                    // The dash stroke here is wedgeSpacing thick, the width of the wide end.
                    // Intersecting its outline with the taper shortens each hash to the wedge's
                    // width at that point.
                    Area stroked = new Area(createDashedStroke(bondLength, false, true)
                            .createStrokedShape(line));
                    stroked.intersect(new Area(wedgePath));
                    g.fill(stroked);
                    drewFilled = true;
                    break;
                case AMBIGUOUS_STEREO:	// ambiguous stereo - open wedge outline
                    Point2f[] corners2 = computeOffsetCorners(width.value, wedgeSpacing.value);
                    // Align the wide end with a single bond continuing from the end atom
                    if (AppSettings.adjustBondJoins.value && geometry.endNode.getNeighbors().size() > 1
                            && !geometry.endNode.hasLabel()) {
                        for (final Object neighbor : geometry.endNode.getNeighbors()) {
                            Bond bond1 = (Bond) neighbor;
                            // Only the case of a SINGLE neighbour at a two-bond atom applies here.
                            // The corners snap as in PROTRUDING, but without the half-width shift.
                            if (bond1 != this && bond1.getType() == BondOrder.SINGLE
                                    && geometry.endNode.getNeighbors().size() == 2) {
                                double angle2 = GeometryUtils.angle(geometry.endNode.getLocation(), bond1.getOtherNode(geometry.endNode).getLocation(), 0, false);
                                final double angleDiff = Math.abs(angle2 - geometry.angle);
                                if (angleDiff > 0.5235987755982988 && angleDiff < 5.759586531581287) {
                                    Point2f p12 = new Point2f(geometry.endX + wedgeSpacing.value / 2 * (float) Math.cos(angle2),
                                            geometry.endY - wedgeSpacing.value / 2 * (float) Math.sin(angle2));
                                    Point2f p22 = new Point2f(geometry.endX + wedgeSpacing.value / 2 * (float) Math.cos(angle2 + Math.PI),
                                            geometry.endY - wedgeSpacing.value / 2 * (float) Math.sin(angle2 + Math.PI));
                                    float[] distances = new float[4];
                                    distances[0] = corners2[3].distance(p12);
                                    distances[1] = corners2[3].distance(p22);
                                    distances[2] = corners2[2].distance(p12);
                                    distances[3] = corners2[2].distance(p22);
                                    int min = 0;
                                    for (int j = 1; j < distances.length; j++) {
                                        if (distances[j] < distances[min]) {
                                            min = j;
                                        }
                                    }
                                    switch (min) {
                                    case 0:
                                    case 3:
                                        corners2[3].x = p12.x;
                                        corners2[3].y = p12.y;
                                        corners2[2].x = p22.x;
                                        corners2[2].y = p22.y;
                                        break;
                                    case 1:
                                    case 2:
                                        corners2[3].x = p22.x;
                                        corners2[3].y = p22.y;
                                        corners2[2].x = p12.x;
                                        corners2[2].y = p12.y;
                                        break;
                                    }
                                    break;
                                }
                            }
                        }
                    }

                    GeneralPath wedgePath4 = new GeneralPath();

                    wedgePath4.moveTo(corners2[0].x, corners2[0].y);
                    wedgePath4.lineTo(corners2[1].x, corners2[1].y);

                    wedgePath4.lineTo(corners2[2].x, corners2[2].y);
                    wedgePath4.lineTo(corners2[3].x, corners2[3].y);

                    wedgePath4.closePath();

                    // The outline is drawn with square caps and mitred corners, ignoring the style
                    // stroke.
                    g.setStroke(new BasicStroke(width.value, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER));
                    g.draw(wedgePath4);
                    break;
                case RESONANCE:	// resonance bond - solid line plus inner dashed line
                    g.draw(line);
                    // aromaticRing is set when any of the bond's rings reports hasNoResonantBonds.
                    boolean aromaticRing = false;
                    for (final Object ringAtom : rings) {
                        RingShape ring1 = (RingShape) ringAtom;
                        if (ring1.hasNoResonantBonds()) {
                            aromaticRing = true;
                            break;
                        }
                    }

                    // The test reduces to this: when aromaticStyle is not 0 and either
                    // aromaticRing is set, or aromaticStyle is 2 and the chosen ring is aromatic,
                    // the case ends with the plain line. Otherwise a dashed inner line follows.
                    if (!(AppSettings.aromaticStyle.value == 0 || (aromaticRing == false && ((ring == null) || ring.getRingType()
                            != RingType.AROMATIC || AppSettings.aromaticStyle.value != 2)))) {
                        drewSpecial = true;
                        break;
                    }

                    // Fixed gap, or a fraction of the bond length
                    float sp = lineGap.value;

                    // doubleBond, also exposed as unsaturatedSpacingMode, selects the fixed gap.
                    // Otherwise the gap is a fraction of the length: a length of 40 and a ratio of
                    // 0.18 give 7.2.
                    if (!doubleBond.value)
                        sp = geometry.length * lineGapRatio.value;

                    // computeInnerLine returns null when no trimmed inner line fits, and then only
                    // the plain line is drawn.
                    Line2D.Float innerLine = computeInnerLine(b, e, sp, ring);
                    if (innerLine != null) {
                        // The dash is centred on the inner line's own length, not the bond's.
                        Stroke dottedStroke = createDashedStroke((float) innerLine.getP1().distance(innerLine.getP2()), true, true);
                        g.setStroke(dottedStroke);
                        g.draw(innerLine);
                    }
                    drewSpecial = true;
                    break;
                case DOUBLE_RESONANCE:	// double resonance bond - two dashed parallel lines
                    // Fixed gap, or a fraction of the bond length
                    float gap = lineGap.value;

                    if (!doubleBond.value)
                        gap = geometry.length * lineGapRatio.value;

                    // computeOffsetCorners halves the gap, so the two dashed lines sit gap/2 on
                    // either side of the bond axis, which is itself not drawn.
                    Point2f[] corners5 = computeOffsetCorners(gap, gap);

                    Stroke dottedStroke = createDashedStroke(bondLength, true, true);
                    g.setStroke(dottedStroke);

                    g.draw(new Line2D.Float(corners5[0].x, corners5[0].y, corners5[3].x, corners5[3].y));

                    g.draw(new Line2D.Float(corners5[1].x, corners5[1].y, corners5[2].x, corners5[2].y));
                    break;
                case DOUBLE: // double bond - solid + inner line, or two parallel lines
                    if (spiral.value) {
                        paintMultipleLines(g, 2, line);
                        break;
                    }

                    float sp8 = lineGap.value;

                    if (!doubleBond.value)
                        sp8 = geometry.length * lineGapRatio.value;

                    // Ring or carbon-carbon double bonds: main line plus an inner line
                    if ((!rings.isEmpty() && (displayMode.value != 2 || (AppSettings.aromaticStyle.value == 2 && ring.getRingType() ==
                            RingType.AROMATIC))) || (displayMode.value == 3 && b.getElementSymbol().equals(Element.CARBON.getSymbol()) &&
                                    e.getElementSymbol().equals(Element.CARBON.getSymbol())) || (displayMode.value == 0)) {
                        g.draw(line);
                        // With aromaticStyle 2 and an aromatic ring, only the main line is drawn.
                        if (!(AppSettings.aromaticStyle.value != 2 || ring == null || ring.getRingType() != RingType.AROMATIC)) {
                            drewSpecial = true;
                            break;
                        }
                        Line2D.Float innerLine1 = computeInnerLine(b, e, sp8, ring);

                        if (innerLine1 != null) {
                            g.draw(innerLine1);
                        }
                        drewSpecial = true;
                        break;
                    }
                    else {
                        // Centred form: the lines from corner 0 to 3 and from 1 to 2 lie sp8/2 on
                        // either side of the bond axis.
                        Point2f[] corners8 = computeOffsetCorners(sp8, sp8);
                        float interSpacing = sp8 / 2;
                        // Join fitting applies at an atom with more than two bonds and no label.
                        // For each other bond, the angle from that bond to each side's normal is
                        // wrapped into 0..2π, and the smallest angle for each side is kept.
                        if (AppSettings.adjustBondJoins.value) {
                            if (geometry.startNode.getNeighbors().size() > 2
                                    && !geometry.startNode.hasLabel()) {
                                double minAngle1 = Double.POSITIVE_INFINITY;
                                double minAngle2 = Double.POSITIVE_INFINITY;
                                for (final Object neighbor : geometry.startNode.getNeighbors()) {
                                    Bond bond1 = (Bond) neighbor;
                                    if (bond1 != this) {
                                        double angle2 = GeometryUtils
                                                .angle(
                                                        geometry.startNode.getLocation(),
                                                        bond1.getOtherNode(
                                                                geometry.startNode).getLocation(), 0, false);
                                        for (int i = 0; i < 2; i++) {
                                            double angleCorner = angle2
                                                    - (geometry.angle + Math.PI / 2);
                                            if (i == 0)
                                                angleCorner = geometry.angle
                                                - Math.PI / 2
                                                - angle2;
                                            while (angleCorner < 0)
                                                angleCorner += 2 * Math.PI;
                                            while (angleCorner > 2 * Math.PI)
                                                angleCorner -= 2 * Math.PI;
                                            if (i == 0)
                                                minAngle1 = Math.min(minAngle1,
                                                        angleCorner);
                                            else
                                                minAngle2 = Math.min(minAngle2,
                                                        angleCorner);

                                        }
                                    }
                                }
                                // A side whose smallest angle is under 1.428 rad (about 81.8°) has
                                // its corner moved outward along the bond axis by
                                // interSpacing·tan(angle). For example, an interSpacing of 3 at
                                // 60° gives 3·1.732 ≈ 5.2. The limit caps the move at about
                                // 7·interSpacing.
                                if (minAngle1 < 1.427996660722633) {
                                    double offSize = interSpacing
                                            * Math.tan(minAngle1);
                                    corners8[0].x -= (offSize * Math
                                            .cos(geometry.angle));
                                    corners8[0].y += (offSize * Math
                                            .sin(geometry.angle));
                                }
                                if (minAngle2 < 1.427996660722633) {
                                    double offSize = interSpacing
                                            * Math.tan(minAngle2);
                                    corners8[1].x -= (offSize * Math
                                            .cos(geometry.angle));
                                    corners8[1].y += (offSize * Math
                                            .sin(geometry.angle));
                                }
                            }
                            // The end atom repeats this with corners 2 and 3, which are moved out
                            // past the end along the bond.
                            if (geometry.endNode.getNeighbors().size() > 2
                                    && !geometry.endNode.hasLabel()) {
                                double minAngle1 = Double.POSITIVE_INFINITY;
                                double minAngle2 = Double.POSITIVE_INFINITY;
                                for (final Object neighbor : geometry.endNode.getNeighbors()) {
                                    Bond bond1 = (Bond) neighbor;
                                    if (bond1 != this) {
                                        double angle2 = GeometryUtils.angle(
                                                geometry.endNode.getLocation(),
                                                bond1.getOtherNode(geometry.endNode).getLocation(), 0,
                                                false);
                                        for (int i = 0; i < 2; i++) {
                                            double angleCorner = angle2
                                                    - (geometry.angle - Math.PI / 2);
                                            if (i == 0)
                                                angleCorner = geometry.angle
                                                + Math.PI / 2
                                                - angle2;
                                            while (angleCorner < 0)
                                                angleCorner += 2 * Math.PI;
                                            while (angleCorner > 2 * Math.PI)
                                                angleCorner -= 2 * Math.PI;
                                            if (i == 0)
                                                minAngle1 = Math.min(minAngle1,
                                                        angleCorner);
                                            else
                                                minAngle2 = Math.min(minAngle2,
                                                        angleCorner);

                                        }
                                    }
                                }
                                if (minAngle1 < 1.427996660722633) {
                                    double offSize = interSpacing
                                            * Math.tan(minAngle1);
                                    corners8[2].x += (offSize * Math
                                            .cos(geometry.angle));
                                    corners8[2].y -= (offSize * Math
                                            .sin(geometry.angle));
                                }
                                if (minAngle2 < 1.427996660722633) {
                                    double offSize = interSpacing
                                            * Math.tan(minAngle2);
                                    corners8[3].x += (offSize * Math
                                            .cos(geometry.angle));
                                    corners8[3].y -= (offSize * Math
                                            .sin(geometry.angle));
                                }
                            }

                        }

                        g.draw(new Line2D.Float(corners8[0].x, corners8[0].y, corners8[3].x, corners8[3].y));

                        g.draw(new Line2D.Float(corners8[1].x, corners8[1].y, corners8[2].x, corners8[2].y));
                        break;
                    }
                case AMBIGUOUS_DOUBLE: // unspecified double bond - two crossed lines
                    float sp2 = lineGap.value;

                    if (!doubleBond.value)
                        sp2 = geometry.length * lineGapRatio.value;

                    // The lines run from corner 0 to 2 and from 1 to 3, the diagonals of the band,
                    // so they cross at its middle.
                    Point2f[] corners3 = computeOffsetCorners(sp2, sp2);

                    g.draw(new Line2D.Float(corners3[0].x, corners3[0].y, corners3[2].x, corners3[2].y));
                    g.draw(new Line2D.Float(corners3[1].x, corners3[1].y, corners3[3].x, corners3[3].y));
                    break;
                case BOLD_AND_THIN_DOUBLE: // bold edge + thin edge
                    // The gap gains half the wedge width so that the thin line clears the bold
                    // band.
                    float sp9 = lineGap.value + (wedgeWidth.value / 2);

                    if (!doubleBond.value)
                        sp9 = geometry.length * lineGapRatio.value + (wedgeWidth.value / 2);

                    // Ring double bond: inner line plus a solid wedge
                    if ((!rings.isEmpty()
                            && (displayMode.value != 2 || (AppSettings.aromaticStyle.value == 2 && ring.getRingType() ==
                            RingType.AROMATIC)))
                            || (displayMode.value == 3 && b.getElementSymbol().equals(Element.CARBON.getSymbol()) &&
                                    e.getElementSymbol().equals(Element.CARBON.getSymbol()))
                            || (displayMode.value == 0)) {
                        // The inner line is skipped for an aromatic ring under aromaticStyle 2,
                        // but the filled band is drawn in every case.
                        if (AppSettings.aromaticStyle.value != 2 || ring == null || ring.getRingType() != RingType.AROMATIC) {
                            Line2D.Float innerLine3 = computeInnerLine(b, e, sp9, ring);
                            if (innerLine3 != null) {
                                g.draw(innerLine3);
                            }
                        }
                        GeneralPath wedgePath3 = createWedgePath(g, true);
                        g.fill(wedgePath3);
                        break;
                    }
                    else {
                        // Centred form: the thin line is drawn on one side with the current
                        // stroke, then the bold line on the other side with a wedgeWidth butt
                        // stroke.
                        Point2f[] corners4 = computeOffsetCorners(sp9, sp9);

                        g.draw(new Line2D.Float(corners4[0].x, corners4[0].y, corners4[3].x, corners4[3].y));

                        g.setStroke(new BasicStroke(wedgeWidth.value, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL));
                        g.draw(new Line2D.Float(corners4[1].x, corners4[1].y, corners4[2].x, corners4[2].y));
                        break;
                    }
                case TRIPLE: // triple bond - solid line + two parallel lines
                    if (spiral.value) {
                        paintMultipleLines(g, 3, line);
                        break;
                    }

                    float lineGapRatio3 = lineGap.value;
                    if (!doubleBond.value)
                        lineGapRatio3 = geometry.length * this.lineGapRatio.value;
                    lineGapRatio3 *= 2;

                    Point2f[] corners6 = computeOffsetCorners(lineGapRatio3, lineGapRatio3);

                    g.draw(line);
                    g.draw(new Line2D.Float(corners6[0].x, corners6[0].y, corners6[3].x, corners6[3].y));

                    g.draw(new Line2D.Float(corners6[1].x, corners6[1].y, corners6[2].x, corners6[2].y));
                    drewSpecial = true;
                    break;
                case QUADRUPLE: // quadruple bond - two pairs of parallel lines
                    if (spiral.value) {
                        paintMultipleLines(g, 4, line);
                        break;
                    }

                    float lineGapRatio4 = lineGap.value;
                    if (!doubleBond.value)
                        lineGapRatio4 = geometry.length * this.lineGapRatio.value;

                    Point2f[] corners7a = computeOffsetCorners(lineGapRatio4, lineGapRatio4);
                    g.draw(new Line2D.Float(corners7a[0].x, corners7a[0].y, corners7a[3].x, corners7a[3].y));

                    g.draw(new Line2D.Float(corners7a[1].x, corners7a[1].y, corners7a[2].x, corners7a[2].y));

                    // The inner pair sits at ±g/2 and the outer pair at ±3g/2, so all four lines
                    // are g apart. For g = 4 the lines are at ±2 and ±6.
                    float lineGapRatio7b = lineGapRatio4 * 3;
                    Point2f[] corners7b = computeOffsetCorners(lineGapRatio7b, lineGapRatio7b);

                    g.draw(new Line2D.Float(corners7b[0].x, corners7b[0].y, corners7b[3].x, corners7b[3].y));

                    g.draw(new Line2D.Float(corners7b[1].x, corners7b[1].y, corners7b[2].x, corners7b[2].y));
                    break;
                case QUINTUPLE: // quintuple bond - triple bond plus two parallel lines
                    if (spiral.value) {
                        paintMultipleLines(g, 5, line);
                        break;
                    }

                    g.draw(line);
                    float lineGapRatio5 = lineGap.value;
                    if (!doubleBond.value)
                        lineGapRatio5 = geometry.length * lineGapRatio.value;
                    lineGapRatio5 *= 2;

                    Point2f[] corners9a = computeOffsetCorners(lineGapRatio5, lineGapRatio5);

                    g.draw(new Line2D.Float(corners9a[0].x, corners9a[0].y, corners9a[3].x, corners9a[3].y));

                    g.draw(new Line2D.Float(corners9a[1].x, corners9a[1].y, corners9a[2].x, corners9a[2].y));

                    // The outer pair sits at ±2g, with the inner pair at ±g and the centre line at
                    // 0. For g = 4 the lines are at 0, ±4 and ±8.
                    float lineGapRatio9b = lineGapRatio5 * 2;
                    Point2f[] corners9b = computeOffsetCorners(lineGapRatio9b, lineGapRatio9b);

                    g.draw(new Line2D.Float(corners9b[0].x, corners9b[0].y, corners9b[3].x, corners9b[3].y));

                    g.draw(new Line2D.Float(corners9b[1].x, corners9b[1].y, corners9b[2].x, corners9b[2].y));
                    drewSpecial = true;
                    break;
                case SEXTUPLE: // sextuple bond - three pairs of parallel lines
                    if (spiral.value) {
                        paintMultipleLines(g, 6, line);
                        break;
                    }

                    float lineGapRatio6 = lineGap.value;
                    if (!doubleBond.value)
                        lineGapRatio6 = geometry.length * this.lineGapRatio.value;
                    Point2f[] corners12a = computeOffsetCorners(lineGapRatio6, lineGapRatio6);

                    g.draw(new Line2D.Float(corners12a[0].x, corners12a[0].y, corners12a[3].x, corners12a[3].y));

                    g.draw(new Line2D.Float(corners12a[1].x, corners12a[1].y, corners12a[2].x, corners12a[2].y));

                    float lineGapRatio12b = lineGapRatio6 * 3;
                    Point2f[] corners12b = computeOffsetCorners(lineGapRatio12b, lineGapRatio12b);

                    g.draw(new Line2D.Float(corners12b[0].x, corners12b[0].y, corners12b[3].x, corners12b[3].y));

                    g.draw(new Line2D.Float(corners12b[1].x, corners12b[1].y, corners12b[2].x, corners12b[2].y));

                    // The three pairs sit at ±g/2, ±3g/2 and ±(3g·1.6667)/2 ≈ ±2.5g, evenly spaced
                    // g apart. For g = 4 they are at ±2, ±6 and ±10.
                    float lineGapRatio12c = lineGapRatio12b * 1.6666666f;
                    Point2f[] corners12c = computeOffsetCorners(lineGapRatio12c, lineGapRatio12c);

                    g.draw(new Line2D.Float(corners12c[0].x, corners12c[0].y, corners12c[3].x, corners12c[3].y));

                    g.draw(new Line2D.Float(corners12c[1].x, corners12c[1].y, corners12c[2].x, corners12c[2].y));
                    break;
                }
            }

            // Both flags are set only when the ring clip was applied. setClip(previousClip) then
            // restores the old clip, or clears the clip when previousClip is null.
            if (resetClip1 || previousClip != null) {
                g.setClip(previousClip);
            }

            // The break mark is drawn after the clip is restored. It is always black and 1.21
            // units wide, whatever the bond colour or selection state.
            if (breaker.value) {
                // Draw a zigzag break mark across the bond
                g.setStroke(new BasicStroke(1.21f, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER));
                g.setColor(Color.BLACK);

                float midPointX = geometry.midX;
                float midPointY = geometry.midY;
                // The mark's base point sits 8/(2√2) ≈ 2.83 units back from the midpoint, toward
                // the start.
                float lineLength = (float) (8D / (2 * Math.sqrt(2)));

                float bremidPointX = midPointX - ((geometry.deltaX / geometry.length) * lineLength);
                float bremidPointY = midPointY - ((geometry.deltaY / geometry.length) * lineLength);

                // The mark spans 15 units on either side of the bond, 30 in all.
                float startX1 = (float) (bremidPointX + (15D) * Math.cos(geometry.angle + (Math.PI / 2)));
                float startY1 = (float) (bremidPointY - (15D) * Math.sin(geometry.angle + (Math.PI / 2)));

                float endX1 = (float) (bremidPointX + (15D) * Math.cos(geometry.angle - (Math.PI / 2)));
                float endY1 = (float) (bremidPointY - (15D) * Math.sin(geometry.angle - (Math.PI / 2)));

                float aX1 = startX1;
                float aY1 = startY1;

                // n = floor(30 / (8·cos 45°)) = floor(30 / 5.66) = 5 segments, each 8 units long
                // and turning ±45° from the normal in turn.
                int n = (int) (Point2D.distance(startX1, startY1, endX1, endY1) / (8D * Math.cos(Math.PI / 4d)));

                GeneralPath wavyPath2 = new GeneralPath();
                wavyPath2.moveTo(aX1, aY1);

                for (int i = 0; i < n; i++) {
                    double offset = (Math.PI / 4d) * ((i % 2 == 0) ? 1 : -1);

                    float x2 = (float) (aX1 - (8D) * Math.cos(geometry.normalAngle + offset));
                    float y2 = (float) (aY1 + (8D) * Math.sin(geometry.normalAngle + offset));

                    wavyPath2.lineTo(x2, y2);

                    aX1 = x2;
                    aY1 = y2;
                }

                g.draw(wavyPath2);
            }
        }

        // This code is reached even when the bond colour is null.
        if (annotation != null) {
            annotation.drawHighlight(g);
        }

        for (Arrow arrow : labels) {
            arrow.drawHighlight(g);
        }

        g.setStroke(s);
    }

    // Draws the given number of dot pairs spread evenly along the line
    private void paintMultipleLines(Graphics2D g, int number, Line2D.Float bondLine) {
        // The pairs are spaced evenly, with equal margins at both ends. A 30-unit line with two
        // pairs gives a gap of 10 and pairs at 10 and 20.
        float gap = (float) bondLine.getP1().distance(bondLine.getP2()) / (number + 1);
        float dX3 = gap * (float) Math.cos(geometry.angle);
        float dY3 = -gap * (float) Math.sin(geometry.angle);
        float bpx = bondLine.x1 + dX3;
        float bpy = bondLine.y1 + dY3;

        for (int i2 = 0; i2 < number; i2++) {
            // Each pair's two dots sit offsetLength/2 on either side of the line, across it, and
            // each dot is dotSize across. The direction comes from the geometry's angles and the
            // starting point from the line passed in.
            float startX2 = bpx - (float) Math.cos(geometry.normalAngle) * offsetLength.value / 2;
            float startY2 = bpy + (float) Math.sin(geometry.normalAngle) * offsetLength.value / 2;

            float endX2 = bpx + (float) Math.cos(geometry.normalAngle) * offsetLength.value / 2;
            float endY2 = bpy - (float) Math.sin(geometry.normalAngle) * offsetLength.value / 2;

            g.fill(new Ellipse2D.Float(startX2 - dotSize.value / 2, startY2 - dotSize.value / 2, dotSize.value, dotSize.value));
            g.fill(new Ellipse2D.Float(endX2 - dotSize.value / 2, endY2 - dotSize.value / 2, dotSize.value, dotSize.value));
            bpx += dX3;
            bpy += dY3;
        }
    }

    private Point2f[] computeOffsetCorners(float length, float width) {
        // Corners of the quad around the bond: the start edge is "length" wide, the end edge "width" wide
        final float cosAngle = (float) Math.cos(geometry.normalAngle);
        final float sinAngle = (float) Math.sin(geometry.normalAngle);
        final float halfLength = length / 2.0f;
        final float halfWidth = width / 2.0f;
        final float deltaCosLength = cosAngle * halfLength;
        final float deltaCosWidth = cosAngle * halfWidth;
        final float deltaSinLength = sinAngle * halfLength;
        final float deltaSinWidth = sinAngle * halfWidth;

        // Corners 0 and 1 are at the start, on the −normal and +normal sides, and corners 2 and 3
        // are at the end, on the +normal and −normal sides. So 0-1-2-3 closes without crossing,
        // 0–3 and 1–2 are the long edges, and 0–2 and 1–3 are the diagonals. With normalAngle π/2
        // the corners are (sx, sy+L/2), (sx, sy−L/2), (ex, ey−W/2) and (ex, ey+W/2).
        final float x1 = geometry.startX - deltaCosLength;
        final float y1 = geometry.startY + deltaSinLength;
        final float x2 = geometry.startX + deltaCosLength;
        final float y2 = geometry.startY - deltaSinLength;
        final float x3 = geometry.endX + deltaCosWidth;
        final float y3 = geometry.endY - deltaSinWidth;
        final float x4 = geometry.endX - deltaCosWidth;
        final float y4 = geometry.endY + deltaSinWidth;
        return new Point2f[]{new Point2f(x1, y1), new Point2f(x2, y2), new Point2f(x3, y3), new Point2f(x4, y4)};
    }

    /**
     * Returns the band for bold bonds, wedgeWidth wide at both ends. With adjustBondJoins, each
     * end at an unlabelled atom with more than one bond is fitted to one neighbouring bond, unless
     * a protruding wedge already ends there. A bold neighbour gets a mitred filler drawn straight
     * onto g, which also leaves g's stroke set to wedgeWidth. A SINGLE neighbour instead moves
     * that end's corners.
     */
    private GeneralPath createWedgePath(Graphics2D g, boolean filled) {
        Point2f[] corners;
        corners = computeOffsetCorners(wedgeWidth.value, wedgeWidth.value);

        if (AppSettings.adjustBondJoins.value) {
            if (!geometry.endNode.hasLabel()
                    && geometry.endNode.getNeighbors().size() > 1) {
                boolean hasBold = false;
                // hasBold is set when another PROTRUDING bond's geometry ends at this atom, and
                // this end is then left unfitted.
                for (final Object neighbor : geometry.endNode.getNeighbors()) {
                    Bond bond1 = (Bond) neighbor;
                    if (bond1 != this
                            && bond1.getType() == BondOrder.PROTRUDING
                            && ((DrawableBond) bond1).geometry.endNode == geometry.endNode) {
                        hasBold = true;
                        break;
                    }
                }
                if (hasBold == false) {
                    for (final Object neighbor : geometry.endNode.getNeighbors()) {
                        Bond bond1 = (Bond) neighbor;
                        if (bond1 != this) {
                            // For a bold neighbour, a two-segment path runs from half a unit back
                            // along this bond, through the end point, to half a unit along the
                            // neighbour. It is stroked wedgeWidth wide with a mitre limit of 12,
                            // covering the corner where the two bands meet. BOLD_SINGLE counts
                            // here only for filled bands.
                            if ((filled && bond1.getType() == BondOrder.BOLD_SINGLE)
                                    || bond1.getType() == BondOrder.BOLD_AND_THIN_DOUBLE) {
                                double angle2 = GeometryUtils.angle(geometry.endNode
                                        .getLocation(), bond1.getOtherNode(geometry.endNode)
                                        .getLocation(), 0, false);

                                Point2f p12 = new Point2f(geometry.endX + (.5f) * (float) Math.cos(geometry.angle + Math.PI), geometry.endY - (.5f)
                                        * (float) Math.sin(geometry.angle + Math.PI));

                                Point2f p22 = new Point2f(geometry.endX + (.5f) * (float) Math.cos(angle2), geometry.endY - (.5f)
                                        * (float) Math.sin(angle2));

                                GeneralPath wedge = new GeneralPath();
                                wedge.moveTo(p12.x, p12.y);
                                wedge.lineTo(geometry.endX, geometry.endY);
                                wedge.lineTo(p22.x, p22.y);
                                g.setStroke(new BasicStroke(wedgeWidth.value, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 12));
                                g.draw(wedge);
                                break;
                            }
                            else if (bond1.getType() == BondOrder.SINGLE) {
                                final Point2f adj = bond1.getOtherNode(geometry.endNode).getLocation();
                                final Point2f origin = geometry.endNode.getLocation();
                                double angle2 = GeometryUtils.angle(origin, adj, 0, false
                                        );
                                // deviation is the angle between this bond's direction and the
                                // neighbour's, folded once by π. The test below reduces to 10° <
                                // deviation < 170° (0.1745 to 2.967 rad), which skips
                                // near-straight and near-folded-back neighbours.
                                double deviation = Math.abs(geometry.angle - angle2);
                                if (deviation > Math.PI) {
                                    deviation -= Math.PI;
                                }
                                if (!(!(deviation > 0.17453292519943295) || !(deviation < 2.9670597283903604))) {
                                    // angleDiff is the neighbour's angle from this bond's normal,
                                    // wrapped to 0..2π. It sets a shift of
                                    // wedgeWidth/2·tan(angleDiff), moving corner 2 back along the
                                    // bond and corner 3 forward so that the end slants with the
                                    // neighbour. A wedgeWidth of 4 at 30° gives 2·0.577 ≈ 1.15.
                                    double angleDiff = angle2 - geometry.normalAngle;
                                    if (angleDiff < 0)
                                        angleDiff += 2 * Math.PI;
                                    float xOff = wedgeWidth.value / 2 * (float) Math.tan(angleDiff);


                                    corners[2].x -= Math.cos(geometry.angle) * xOff;
                                    corners[2].y += Math.sin(geometry.angle) * xOff;

                                    corners[3].x += Math.cos(geometry.angle) * xOff;
                                    corners[3].y -= Math.sin(geometry.angle) * xOff;

                                    // Filled bands also push both end corners forward by half the
                                    // neighbour's line width, divided by cos(deviation − π/2)
                                    // unless that cosine is near zero. A deviation of 120° gives
                                    // diff 30°, so a half width of 1 becomes 1.155.
                                    if (filled) {
                                        float halfWidth = ((DrawableBond) bond1).width.value / 2;
                                        if (deviation > Math.PI)
                                            deviation -= Math.PI;
                                        double diff = (Math.PI / 2) - (Math.PI - deviation);
                                        if (Math.abs(diff - Math.PI / 2) > 0.01)
                                            halfWidth /= (float) Math.cos(diff);
                                        corners[2].x += Math.cos(geometry.angle) * halfWidth;
                                        corners[2].y -= Math.sin(geometry.angle) * halfWidth;

                                        corners[3].x += Math.cos(geometry.angle) * halfWidth;
                                        corners[3].y -= Math.sin(geometry.angle) * halfWidth;
                                    }
                                }
                                // A SINGLE neighbour ends the search whether or not it was fitted,
                                // while other orders are skipped.
                                break;
                            }
                        }
                    }
                }
            }
            // The start atom repeats the fitting on corners 0 and 1 with all directions mirrored.
            if (geometry.startNode.getNeighbors().size() > 1
                    && !geometry.startNode.hasLabel()) {
                boolean hasBold = false;
                for (final Object neighbor : geometry.startNode.getNeighbors()) {
                    Bond bond1 = (Bond) neighbor;
                    if (bond1 != this
                            && bond1.getType() == BondOrder.PROTRUDING
                            && ((DrawableBond) bond1).geometry.endNode == geometry.startNode) {
                        hasBold = true;
                        break;
                    }
                }
                if (hasBold == false) {
                    for (final Object neighbor1 : geometry.startNode.getNeighbors()) {
                        Bond bond1 = (Bond) neighbor1;
                        if (bond1 != this) {
                            if ((filled && bond1.getType() == BondOrder.BOLD_SINGLE)
                                    || bond1.getType() == BondOrder.BOLD_AND_THIN_DOUBLE) {
                                double angle2 = GeometryUtils.angle(geometry.startNode
                                        .getLocation(), bond1.getOtherNode(geometry.startNode).getLocation(), 0, false
                                        );

                                Point2f p12 = new Point2f(geometry.startX + (.5f) * (float) Math.cos(geometry.angle), geometry.startY - (.5f)
                                        * (float) Math.sin(geometry.angle));

                                Point2f p22 = new Point2f(geometry.startX + (.5f) * (float) Math.cos(angle2), geometry.startY - (.5f)
                                        * (float) Math.sin(angle2));

                                GeneralPath wedge = new GeneralPath();
                                wedge.moveTo(p12.x, p12.y);
                                wedge.lineTo(geometry.startX, geometry.startY);
                                wedge.lineTo(p22.x, p22.y);
                                g.setStroke(new BasicStroke(wedgeWidth.value, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 12));
                                g.draw(wedge);
                                break;
                            }
                            else if (bond1.getType() == BondOrder.SINGLE) {
                                final Point2f adj = bond1.getOtherNode(geometry.startNode).getLocation();
                                final Point2f origin = geometry.startNode.getLocation();
                                double angle2 = GeometryUtils.angle(origin, adj, 0, false
                                        );
                                double deviation = Math.abs(geometry.angle - angle2);
                                if (deviation > Math.PI) {
                                    deviation -= Math.PI;
                                }
                                if (!(!(deviation > 0.17453292519943295) || !(deviation < 2.9670597283903604))) {
                                    double angleDiff = angle2 - geometry.normalAngle;
                                    if (angleDiff < 0)
                                        angleDiff += 2 * Math.PI;
                                    float xOff = wedgeWidth.value / 2 * (float) Math.tan(angleDiff);


                                    corners[0].x += Math.cos(geometry.angle) * xOff;
                                    corners[0].y -= Math.sin(geometry.angle) * xOff;

                                    corners[1].x -= Math.cos(geometry.angle) * xOff;
                                    corners[1].y += Math.sin(geometry.angle) * xOff;

                                    if (filled) {
                                        float halfWidth = ((DrawableBond) bond1).width.value / 2;
                                        if (deviation > Math.PI)
                                            deviation -= Math.PI;
                                        double diff = (Math.PI / 2) - (Math.PI - deviation);
                                        if (Math.abs(diff - Math.PI / 2) > 0.01)
                                            halfWidth /= (float) Math.cos(diff);
                                        corners[0].x -= Math.cos(geometry.angle) * halfWidth;
                                        corners[0].y += Math.sin(geometry.angle) * halfWidth;

                                        corners[1].x -= Math.cos(geometry.angle) * halfWidth;
                                        corners[1].y += Math.sin(geometry.angle) * halfWidth;
                                    }
                                }
                                break;
                            }
                        }
                    }
                }
            }



        }
        GeneralPath wedgePath = new GeneralPath();
        wedgePath.moveTo(corners[0].x, corners[0].y);
        wedgePath.lineTo(corners[1].x, corners[1].y);

        wedgePath.lineTo(corners[2].x, corners[2].y);
        wedgePath.lineTo(corners[3].x, corners[3].y);

        wedgePath.closePath();

        return wedgePath;
    }

    /**
     * Returns one line parallel to the bond at the given spacing, trimmed at each end, or null
     * when no usable line remains. Two candidates are built, one on each side. The ring centre, a
     * click point or flip decides between them, and pickLine drops a candidate whose trimming has
     * reversed it.
     */
    private Line2D.Float computeInnerLine(DrawableAtom b, DrawableAtom e, float spacing, RingShape ring) {
        double offset = 0;
        // Each end is pulled in by spacing/tan(angleLimit), so offset is negative, and angles of
        // π/2 or more leave it at 0. A spacing of 4 and an angleLimit of 60° pull each end in by
        // 4/1.732 ≈ 2.31.
        if (angleLimit.value < Math.PI / 2) {
            offset = -(spacing / Math.tan(angleLimit.value));
        }

        // The pull-in must stay under half the length, so a 4-unit bond with that 2.31 pull
        // returns null. An angleLimit of 0 gives an infinite offset and also returns null.
        if (!(Math.abs(offset) < geometry.length / 2)) {
            return null;
        }

        // In a ring with no other ring of the same size on the bond, the side is chosen from the
        // polar angles of b and e about the ring's centroid, allowing for the wrap past ±π, and
        // flip inverts the result. ring is non-null here whenever rings is non-empty, because
        // drawHighlight picks from a non-empty list. When another ring of the same size exists,
        // inner stays false.
        boolean inner = false;
        if (!rings.isEmpty()) {
            boolean hasAtom = false;
            for (final Object ringAtom : rings) {
                RingShape otherRing = (RingShape) ringAtom;
                if (otherRing != ring && otherRing.getAtoms().size() == ring.getAtoms().size()) {
                    hasAtom = true;
                    break;
                }
            }

            if (!hasAtom) {
                Point2f ctr = GeometryUtils.centroid(ring.getPoints());
                inner = false;
                if ((GeometryUtils.angle(ctr, b.getLocation(), 0, false) > GeometryUtils.angle(ctr, e.getLocation(), 0, false)
                        && !(GeometryUtils.angle(ctr, b
                        .getLocation(), 0, false)
                        - GeometryUtils.angle(ctr, e.getLocation(), 0, false) > Math.PI))
                        || (GeometryUtils.angle(ctr, b.getLocation(), 0, false)
                        - GeometryUtils.angle(ctr, e.getLocation(), 0, false) < -Math.PI)) {
                    inner = true;
                }
                if (flip.value)
                    inner = !inner;
            }
        }
        // Ends at a labelled atom (unless heteroatomRetraction) or at a terminal atom (unless terminalRetraction) are
        // not pulled in.
        boolean shiftStart = !((b.hasLabel() && !this.heteroatomRetraction.value)
                || (b.getNeighbors().size() <= 1 && !this.terminalRetraction.value));
        boolean shiftEnd = !((e.hasLabel() && !this.heteroatomRetraction.value)
                || (e.getNeighbors().size() <= 1 && !this.terminalRetraction.value));

        // Move the lines away from the atom labels if necessary
        float startX1 = geometry.startX - (shiftStart ? (float) (Math.cos(geometry.angle) * offset) : 0);
        float endX1 = geometry.endX + (shiftEnd ? (float) (Math.cos(geometry.angle) * offset) : 0);

        float startY1 = geometry.startY + (shiftStart ? (float) (Math.sin(geometry.angle) * offset) : 0);
        float endY1 = geometry.endY - (shiftEnd ? (float) (Math.sin(geometry.angle) * offset) : 0);

        // Candidate A runs from (startX2, startY2) to (startX3, startY3) on the −normal side, and
        // candidate B from (endX2, endY2) to (endX3, endY3) on the +normal side. The variable
        // names pair the points by side, not by end.
        float startX2 = startX1 - (float) Math.cos(geometry.normalAngle) * spacing;
        float startY2 = startY1 + (float) Math.sin(geometry.normalAngle) * spacing;

        float endX2 = startX1 + (float) Math.cos(geometry.normalAngle) * spacing;
        float endY2 = startY1 - (float) Math.sin(geometry.normalAngle) * spacing;

        float startX3 = endX1 - (float) Math.cos(geometry.normalAngle) * spacing;
        float startY3 = endY1 + (float) Math.sin(geometry.normalAngle) * spacing;

        float endX3 = endX1 + (float) Math.cos(geometry.normalAngle) * spacing;
        float endY3 = endY1 - (float) Math.sin(geometry.normalAngle) * spacing;

        // If the atoms at either end have other bonds, trim the line towards them
        if (!(geometry.startNode.getNeighbors().size() <= 1)) {
            // For each other bond at the start atom, its angle from this bond is measured both
            // ways round and wrapped to 0..2π. The smallest value in each direction marks the
            // nearest neighbour on that side.
            double minAngle1 = Double.POSITIVE_INFINITY;
            double minAngle2 = Double.POSITIVE_INFINITY;
            for (final Object neighbor : geometry.startNode.getNeighbors()) {
                Bond bond1 = (Bond) neighbor;
                if (bond1 != this) {
                    double angle2 = GeometryUtils.angle(geometry.startNode.getLocation(),
                            bond1.getOtherNode(geometry.startNode).getLocation(), 0, false);
                    for (int i = 0; i < 2; i++) {
                        double angleCorner = angle2
                                - (geometry.angle);
                        if (i == 0)
                            angleCorner = geometry.angle - angle2;
                        while (angleCorner < 0)
                            angleCorner += 2 * Math.PI;
                        while (angleCorner > 2 * Math.PI)
                            angleCorner -= 2 * Math.PI;
                        if (i == 0)
                            minAngle1 = Math.min(minAngle1, angleCorner);
                        else
                            minAngle2 = Math.min(minAngle2, angleCorner);

                    }
                }
            }
            // A side with a neighbour under 90° has its starting point placed spacing/tan(angle) +
            // length/7 from the start atom along the bond, replacing the pull-in. A spacing of 4
            // at 60° with a length of 42 gives 2.31 + 6 = 8.31.
            if (minAngle1 < Math.PI / 2) {
                float startX12 = geometry.startX - (float) Math
                        .cos(geometry.normalAngle) * spacing;
                float startY12 = geometry.startY + (float) Math
                        .sin(geometry.normalAngle) * spacing;
                float boldLength = spacing / (float) Math.tan(minAngle1)
                        + geometry.length / 7;

                float endX12 = (float) (startX12 + boldLength
                        * Math.cos(geometry.angle));
                float endY12 = (float) (startY12 - boldLength
                        * Math.sin(geometry.angle));
                startX2 = endX12;
                startY2 = endY12;
            }
            if (minAngle2 < Math.PI / 2) {
                float startX12 = geometry.startX + (float) Math
                        .cos(geometry.normalAngle) * spacing;
                float startY12 = geometry.startY - (float) Math
                        .sin(geometry.normalAngle) * spacing;
                float boldLength = spacing / (float) Math.tan(minAngle2)
                        + geometry.length / 7;

                float endX12 = (float) (startX12 + boldLength
                        * Math.cos(geometry.angle));
                float endY12 = (float) (startY12 - boldLength
                        * Math.sin(geometry.angle));
                endX2 = endX12;
                endY2 = endY12;

            }
        }
        // The end atom mirrors this, measuring from the reversed direction and moving the
        // candidates' end points back from the end.
        if (!(geometry.endNode.getNeighbors().size() <= 1)) {
            double minAngle1 = Double.POSITIVE_INFINITY;
            double minAngle2 = Double.POSITIVE_INFINITY;
            for (final Object neighbor : geometry.endNode.getNeighbors()) {
                Bond bond1 = (Bond) neighbor;
                if (bond1 != this) {
                    double angle2 = GeometryUtils.angle(geometry.endNode.getLocation(),
                            bond1.getOtherNode(geometry.endNode).getLocation(), 0, false);
                    for (int i = 0; i < 2; i++) {
                        double angleCorner = geometry.angle
                                + (Math.PI) - angle2;
                        if (i == 0)
                            angleCorner = angle2
                                    - (geometry.angle + (Math.PI));
                        while (angleCorner < 0)
                            angleCorner += 2 * Math.PI;
                        while (angleCorner > 2 * Math.PI)
                            angleCorner -= 2 * Math.PI;
                        if (i == 0)
                            minAngle1 = Math.min(minAngle1, angleCorner);
                        else
                            minAngle2 = Math.min(minAngle2, angleCorner);

                    }
                }
            }
            if (minAngle1 < Math.PI / 2) {
                float endX12 = geometry.endX - (float) Math
                        .cos(geometry.normalAngle) * spacing;
                float endY12 = geometry.endY + (float) Math
                        .sin(geometry.normalAngle) * spacing;
                float boldLength = spacing / (float) Math.tan(minAngle1)
                        + geometry.length / 7;

                float startX12 = (float) (endX12 - boldLength
                        * Math.cos(geometry.angle));
                float startY12 = (float) (endY12 + boldLength
                        * Math.sin(geometry.angle));
                startX3 = startX12;
                startY3 = startY12;
            }
            if (minAngle2 < Math.PI / 2) {
                float endX12 = geometry.endX + (float) Math
                        .cos(geometry.normalAngle) * spacing;
                float endY12 = geometry.endY - (float) Math
                        .sin(geometry.normalAngle) * spacing;
                float boldLength = spacing / (float) Math.tan(minAngle2)
                        + geometry.length / 7;

                float startX12 = (float) (endX12 - boldLength
                        * Math.cos(geometry.angle));
                float startY12 = (float) (endY12 + boldLength
                        * Math.sin(geometry.angle));
                endX3 = startX12;
                endY3 = startY12;

            }
        }

        // If clickPoint available and no ring, pick nearest
        if (clickPoint != null && rings.isEmpty()
                && AppSettings.useClickPoint.value) {
            // With no rings and useClickPoint set, the side nearer the click wins. A click nearer
            // candidate A's start passes !flip, which picks A when flip is off, and flip inverts
            // the choice in either case.
            float dist1 = (new Point2f(startX2, startY2)).distance(clickPoint);
            float dist2 = (new Point2f(endX2, endY2)).distance(clickPoint);
            boolean finalFlip = flip.value;

            if (dist1 < dist2) {
                return pickLine(!finalFlip, startX2, startY2, endX2, endY2,
                        startX3, startY3, endX3, endY3);
            }
            else {
                return pickLine(finalFlip, startX2, startY2, endX2, endY2,
                        startX3, startY3, endX3, endY3);
            }
        }

        return pickLine(inner, startX2, startY2, endX2, endY2, startX3,
                startY3, endX3, endY3);
    }

    private Line2D.Float pickLine(boolean inner, float startX2, float startY2,
            float endX2, float endY2, float startX3, float startY3, float endX3,
            float endY3) {
        // A candidate is kept only if its direction is within 0.09 rad (about 5°) of the bond's
        // direction. Ends trimmed past each other reverse the line by about π, and null is then
        // returned.
        if (inner) {
            if (Math.abs(GeometryUtils.angle(new Point2f(startX2, startY2),
                    new Point2f(startX3, startY3), 0, false) - geometry.angle) < 0.09) {
                return new Line2D.Float(startX2, startY2, startX3, startY3);
            }
            return null;
        }
        else {
            if (Math.abs(GeometryUtils
                    .angle(new Point2f(endX2, endY2),
                            new Point2f(endX3, endY3), 0, false
                            )
                    - geometry.angle) < 0.09) {
                return new Line2D.Float(endX2, endY2, endX3, endY3);
            }
            return null;
        }
    }

    @Override
    public final void drawLabels(Graphics2D g)
    {
        // Stroke control is PURE while the hover arcs are drawn, then set to NORMALIZE for the
        // annotation and labels.
        g.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_PURE);

        // hovered comes from setHidden and highlighted from setSelected2, and highlighted takes
        // the selection colour.
        if (hovered || highlighted) {
            g.setStroke(new BasicStroke(1.2f));
            float size = AppSettings.hoverDiameter.value;
            float midsize = size / 2;
            g.setColor(highlighted ? AppSettings.colorSelected.color : AppSettings.colorHighlight.color);
            // The first arc covers angle+90 to angle+270 degrees and the second covers angle−90 to
            // angle+90, so the two half circles cover opposite halves of their circles.
            float angle = (float) GeometryUtils.directionAngle(getFirstAtom().getLocation(), getSecondAtom().getLocation(), 0, true);
            g.draw(new Arc2D.Float(getFirstAtom().getCenter().x - midsize, getFirstAtom().getCenter().y - midsize, size, size, angle + 90, 180, Arc2D.OPEN));
            g.draw(new Arc2D.Float(getSecondAtom().getCenter().x - midsize, getSecondAtom().getCenter().y - midsize, size, size, angle - 90, 180, Arc2D.OPEN));
            if (hovered) {
                // Hovered bonds also mark each label with a translucent dot, half the hover size
                // across, centred on the label's position.
                g.setColor(new Color(136, 81, 16, 128));
                for (Arrow arrow : labels) {
                    g.fill(new Ellipse2D.Float(arrow.position.x - midsize / 2, arrow.position.y - midsize / 2, midsize, midsize));
                }
            }
        }

        g.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_NORMALIZE);

        if (annotation != null) {
            annotation.drawLabels(g);
        }

        for (Arrow arrow : labels) {
            arrow.drawLabels(g);
        }
    }

	public final DrawableAtom getFirstAtom() {
        return (DrawableAtom) atom1;
    }

	public final DrawableAtom getSecondAtom() {
        return (DrawableAtom) atom2;
    }

	public final DrawableAtom getOtherAtom(DrawableAtom a) {
        // Returns null for a null atom or for an atom the bond does not hold. Matching uses equals
        // and checks the first atom first.
        if (a == null) {
            return null;
        }

        if (getFirstAtom().equals(a))
            return getSecondAtom();
        else if (getSecondAtom().equals(a))
            return getFirstAtom();
        else
            return null;
    }

    public final BracketDrawable getAnnotation() {
        return annotation;
    }

    /** The bracket on this bond, as getAnnotation. */
    public final BracketDrawable getGroup() {
        return annotation;
    }

    // Outline of the bond, widened by the given offset on each side and slightly extended past the atoms
    private GeneralPath createOutlinePath(float offset1) {
        EdgeGeometry g2 = geometry;
        g2.update();

        float ivY = 0;
        float ivX = 0;
        // The direction is scaled to 2.5 units. A zero delta is skipped, so a zero-length bond
        // gets no extension and no division by zero.
        if (g2.deltaX != 0) {
            ivX = g2.deltaX / Math.abs(g2.length);
            ivX *= 2.5f;
        }
        if (g2.deltaY != 0) {
            ivY = g2.deltaY / Math.abs(g2.length);
            ivY *= 2.5f;
        }
        // offset1 is applied along the normal on both sides, so the band is 2·offset1 wide.
        float offsetX = (float) Math.cos(g2.normalAngle) * offset1;
        float offsetY = (float) Math.sin(g2.normalAngle) * offset1;

        // Each end extends past its atom centre by 1.25 here and by 2.5 more below, 3.75 in all.
        // For a horizontal 40-unit bond the band runs from x1 − 3.75 to x2 + 3.75.
        float startX1 = getFirstAtom().getCenter().x - ivX / 2;
        float endX = getSecondAtom().getCenter().x + ivX / 2;
        float startY1 = getFirstAtom().getCenter().y - ivY / 2;
        float endY = getSecondAtom().getCenter().y + ivY / 2;

        GeneralPath polygon1 = new GeneralPath();
        polygon1.moveTo((startX1 - ivX) - offsetX, (startY1 - ivY) + offsetY);

        polygon1.lineTo((endX + ivX) - offsetX, (endY + ivY) + offsetY);
        polygon1.lineTo((endX + ivX) + offsetX, (endY + ivY) - offsetY);
        polygon1.lineTo((startX1 - ivX) + offsetX, (startY1 - ivY) - offsetY);

        polygon1.closePath();

        return polygon1;
    }

    public final Color getColor()
    {
        return color.color;
    }

    @Override
	public final Point3f getPosition2()
    {
        return getPosition();
    }

    public final boolean isBreaker() {
        return breaker.value;
    }

    public final boolean isFlipped() {
        return flip.value;
    }

    public final void setFlipped(boolean flip1) {
        this.flip.value = flip1;
    }

    private static boolean isLabelled(DrawableAtom atom2)
    {
        return atom2.hasLabel();
    }

    public final void setBreaker(boolean selected)
    {
        this.breaker.value = selected;
    }

    @Override
	public final void setType(BondOrder bondOrder)
    {
        super.setType(bondOrder);
        // Removes the special-bond label, the last one found under that stored name. UNKNOWN and
        // ANY create theirs again on the next draw, and other orders lose it.
        Arrow cb = null;
        for (Arrow label : labels) {
            Arrow val = label;
            if (val.getStoredName().equals("*ICL_SPECIAL_BOND"))
                cb = val;
        }
        if (cb != null)
            labels.remove(cb);
    }

    public final void attachAnnotation(BracketDrawable bracketDrawable) {
        this.annotation = bracketDrawable;
    }

    public final void setColor(Color color)
    {
        this.color.color = color;
    }

    public final void setRemoved(boolean removed)
    {
        // This flag drives the dashed selection drawing in drawHighlight.
        this.selected = removed;
    }

    @Override
	public final String toString()
    {
        return new StringBuilder("DRAWABLE_BOND: ").append(getFirstAtom()).append(" ").append(getSecondAtom()).append(" ").append(bondOrder).toString();
    }

    @Override
	public final String getName()
    {
        return "Drawable Bond";
    }

    /** Turns the bond end for end: the narrow end of a wedge goes to the other atom. */
    public final void resetHighlight()
    {
        flip.toggle();
    }

    public final void setDashed(boolean selected) {
        this.dashed.value = selected;
    }

    public final boolean isDoubleBond()
    {
        return doubleBond.value;
    }

    /**
     * Switches the gap between lines of multiple bonds between the fixed lineGap (true) and a
     * fraction of the length (false).
     */
    public final void setHashed(boolean doubleBond)
    {
        this.doubleBond.value = doubleBond;
    }

    public final float getWidth() {
        return width.value;
    }

    public final void setWidth(float width)
    {
        this.width.value = width;
    }

    public final void setHatchGap(float hatchGap)
    {
        this.hatchGap.value = hatchGap;
    }

    public final float getHatchGap()
    {
        return hatchGap.value;
    }

    public final float getHatchWidth() {
        return hatchWidth.value;
    }

    public final void setHatchWidth(float hashWidth) {
        this.hatchWidth.value = hashWidth;
    }

    public final void setHatchSpacing(float hashSpacing) {
        this.hatchSpacing.value = hashSpacing;
    }

    public final void setDotSize(float dotSize) {
        this.dotSize.value = dotSize;
    }

    public final float getWedgeWidth() {
        return wedgeWidth.value;
    }

    public final void setWedgeWidth(float wedgeWidth) {
        this.wedgeWidth.value = wedgeWidth;
    }

    public final float getWedgeSpacing() {
        return wedgeSpacing.value;
    }

    public final void setWedgeSpacing(float wedgeSpacing) {
        this.wedgeSpacing.value = wedgeSpacing;
    }

    public final void setScribbleStep(float waveStep) {
        this.scribbleStep.value = waveStep;
    }

    public final float getScribbleStep() {
        return scribbleStep.value;
    }

    public final float getLineGap() {
        return lineGap.value;
    }

    public final void setLineGap(float lineGap)
    {
        this.lineGap.value = lineGap;
    }

    public final float getLineGapRatio() {
        return lineGapRatio.value;
    }

    public final void setLineGapRatio(float lineGapRatio)
    {
        this.lineGapRatio.value = lineGapRatio;
    }

    public final void setAngleLimit(float angleLimit)
    {
        this.angleLimit.value = angleLimit;
    }

    /**
     * Returns the cap index used for strokes, not displayMode. setDisplayModeIndex is the method
     * that writes displayMode.
     */
    public final int getDisplayMode() {
        return strokeStyleIndex.value;
    }

    public final void setDisplayMode(int strokeStyle) {
        this.strokeStyleIndex.value = strokeStyle;
    }

    public final void setDisplayModeIndex(int index) {
        this.displayMode.value = index;
    }

    /**
     * Builds a new line between the atom centres on each call, ignoring any retraction.
     */
    public final Line2D.Float getLine() {
        return new Line2D.Float(getFirstAtom().getCenter().x, getFirstAtom().getCenter().y, getSecondAtom().getCenter().x, getSecondAtom().getCenter().y);
    }

    /**
     * Returns the live list, not a copy. drawHighlight casts its elements to DrawableBond.
     */
    public final ArrayList getRingAtoms() {
        return ringAtoms;
    }

    public final float getSpacing() {
        return spacing.value;
    }

    public final void setSpacing(float spacing){
        this.spacing.value = spacing;
    }

    public final String getBondType() {
        return bondType1.value;
    }

    public final void setBondType(String bondType) {
        this.bondType1.value = bondType;
    }

    public final float getLineSpacing() {
        return lineSpacing.value;
    }

    public final void setLineSpacing(float lineSpacing) {
        this.lineSpacing.value = lineSpacing;
    }

	public final void setSpiral(boolean flag)
    {
        spiral.value = flag;
    }

    @Override
	public final void addChild(Drawable dd)
    {
        // The child is attached through StructureLayout and is not added to drawables.
        StructureLayout.attach(dd, this);
    }

    @Override
	public final Arrow getProperty(String pass)
    {
        return StructureLayout.findProperty(pass, this);
    }

    @Override
	public final ArrayList getBonds() {
        // Returns the label list itself.
        return labels;
    }

    @Override
	public final Rectangle2D getBounds() {
        return StructureLayout.bounds(this);
    }

    @Override
	public final ArrayList getChildren()
    {
        // Returns the option list built in the constructor.
        return drawables;
    }

    @Override
	public final boolean isActive() {
        // Reports the glow flag that setFlagged sets.
        return highlightGradient;
    }

    @Override
	public final void removeProperty(String pass) {
        StructureLayout.removeProperty(pass, this);
    }

    @Override
	public final void setHidden(boolean hidden)
    {
        // Sets hovered, which drawLabels reads.
        this.hovered = hidden;
    }

    @Override
	public final void setFlagged(boolean active)
    {
        this.highlightGradient = active;
    }

    /**
     * Accepts the call and changes nothing.
     */
    @Override
	public final void setLocked(boolean locked)
    {
    }

    @Override
	public final void setSelected2(boolean active) {
        this.highlighted = active;
    }

    public final boolean isDrewSpecial()
    {
        return drewSpecial;
    }

    public final boolean isDrewFilled()
    {
        return drewFilled;
    }

    public final EdgeGeometry getGeometry()
    {
        return geometry;
    }

    public final void setClickPoint(Point2f clickPoint) {
        this.clickPoint = clickPoint;
    }

    // ---- the names the editing code asks the bond under ----

    /** A number a caller may stamp on the bond to find it again in a copy, which keeps its index. */
    public final int getTag() {
        return getIndex();
    }

    public final void setTag(int tag) {
        setIndex(tag);
    }

    /** The bracket on this bond, through which the bracket tool links the pair. */
    public final BracketDrawable getHandle() {
        return annotation;
    }

    /**
     * getSegment and getCenter both return the bond's position from getPosition.
     */
    public final Point3f getSegment() {
        return getPosition();
    }

    public final Point3f getCenter() {
        return getPosition();
    }

    public final void setHighlighted(boolean highlighted) {
        setSelected2(highlighted);
    }

    public final void unselect() {
        setSelected2(false);
    }

    /**
     * updateGeometry and refreshGeometry both only call geometry.update().
     */
    public final void updateGeometry() {
        geometry.update();
    }

    public final void refreshGeometry() {
        geometry.update();
    }

    /**
     * getLength, getBondLength and getDrawnLength all return getLength2D, while getStrokedLength
     * reads the EdgeGeometry's length instead.
     */
    public final float getLength() {
        return getLength2D();
    }

    public final float getBondLength() {
        return getLength2D();
    }

    /** The length as drawn, between the atoms' positions on the page. */
    public final float getDrawnLength() {
        return getLength2D();
    }

    public final float getStrokedLength() {
        return geometry.getLength();
    }

    public final boolean drewSpecialFlag() {
        return isDrewSpecial();
    }

    public final boolean drewFilledFlag() {
        return isDrewFilled();
    }

    /** Marks the bond as drawn in a style of its own, so the atoms leave its ends alone. */
    public final void setSpecial(boolean special) {
        this.drewSpecial = special;
    }

    public final DrawableAtom getOtherEnd(DrawableAtom a) {
        return getOtherAtom(a);
    }

    public final BondOrder getStyle() {
        return getOrder();
    }

    /** True when the other bond shares an atom with this one. */
    public final boolean unused(Bond other) {
        return sharesAtom(other);
    }

    public final double getAngle() {
        return getDirectionAngle();
    }

    /** The labels on the bond. */
    public final ArrayList getArrows() {
        return labels;
    }

    public final boolean isDuplicateOf(DrawableBond other) {
        return spansAtomsOf(other);
    }

    public final boolean contains(DrawableAtom atom) {
        return connects(atom);
    }

    public final void attach() {
        registerWithAtoms();
    }

    public final DrawableAtom getOwner() {
        return getFirstAtom();
    }

    public final DrawableMolecule getParent() {
        // The molecule is taken from the first atom's fragment.
        return getFirstAtom().getFragment();
    }

    public final Point2f[] getEndpoints() {
        // Returns a new array of the two atoms' 2D positions, with the first atom first.
        return new Point2f[] { getFirstAtom().getPosition2D(), getSecondAtom().getPosition2D() };
    }

    /** The highlight fades from clear at the bond's edges to the highlight colour at its middle. */
    private static final Color highlightColorEnd = HIGHLIGHT_CLEAR_COLOR;
    private static final Color highlightColorMid = HIGHLIGHT_COLOR;

    /**
     * Holds the bonds whose outlines are cut from this bond's clip when clearOverlaps is on. It is
     * filled through getRingAtoms.
     */
    private final ArrayList ringAtoms = new ArrayList();

    private BracketDrawable annotation;
    /**
     * breaker and flip start false and are created for each bond, while the options below start
     * from AppSettings values through copy().
     */
    protected BooleanOption breaker = new BooleanOption(false, "breaker", "bo1");
    private BooleanOption flip = new BooleanOption(false, "flip", "bo2");


    protected BooleanOption dashed = AppSettings.bondsEvenThinHashes.copy();
    protected BooleanOption doubleBond = AppSettings.bondsAbsoluteUnsaturatedWidth.copy();
    protected BooleanOption clearOverlaps = AppSettings.bondsClearOverlaps.copy();

    protected BooleanOption gradient = AppSettings.bondsUseGradient.copy();
    protected BooleanOption splitColor = AppSettings.bondsUseSplit.copy();
    protected BooleanOption covalentStyle = AppSettings.renderBondsSlashCovalentBonds.copy();
    protected BooleanOption indentArrowBond = AppSettings.bondsArrowIndent.copy();
    protected BooleanOption heteroatomRetraction = AppSettings.bondsRetractDoubleFromHeteroatom.copy();
    protected BooleanOption terminalRetraction = AppSettings.bondsRetractDoubleFromTerminal.copy();
    protected BooleanOption autocenterHashes = AppSettings.drawingBondAutoevenHashes.copy();
    protected BooleanOption spiral = AppSettings.renderBondsLewisStyle.copy();

    protected ColorProperty color = AppSettings.colorBond.copy();

    protected FloatSetting width = AppSettings.bondsLineThickness.copy();
    protected FloatSetting spacing = AppSettings.bondsTextureThickness.copy();
    protected FloatSetting hatchGap = AppSettings.bondsHashOffset.copy();
    protected FloatSetting hatchWidth = AppSettings.bondsHashWidth.copy();
    protected FloatSetting hatchSpacing = AppSettings.bondsHashSpacing.copy();

    private FloatSetting dotSize = AppSettings.zeroBondDotSize.copy();
    private FloatSetting offsetLength = AppSettings.bondOffsetLength.copy();
    protected FloatSetting wedgeWidth = AppSettings.bondsBoldThickness.copy();
    protected FloatSetting wedgeSpacing = AppSettings.bondsWedgeThickness.copy();
    protected FloatSetting lineGap = AppSettings.bondsUnsaturatedSpacing.copy();
    protected FloatSetting lineGapRatio = AppSettings.bondsUnsaturatedSpacingRelative.copy();
    protected FloatSetting angleLimit = AppSettings.bondsClipAngle.copy();
    protected FloatSetting overlapClearWidth = AppSettings.bondsOverlapBuffer.copy();
    protected FloatSetting lineSpacing = AppSettings.bondsArrowLength.copy();

    protected FloatSetting arrowAngle = AppSettings.bondsArrowAngle.copy();
    protected FloatSetting scribbleStep = AppSettings.bondsWavyLength.copy();
    protected FloatSetting waveLength = AppSettings.bondsZigzagLength.copy();

    protected IntegerOption strokeStyleIndex = AppSettings.strokeControl.copy();
    protected IntegerOption displayMode = AppSettings.bondsDoubleSymmetry.copy();

    protected StringSetting bondType1 = AppSettings.strokeStyle.copy();

    // The same style settings under the names the bond settings panel edits them by. The two
    // spacing names follow the panel's sliders: absoluteSpacing is the percent slider (the gap
    // relative to the bond length), relativeSpacing the one in length units.
    final ColorProperty fillColor = color;
    final BooleanOption useGradient = gradient;
    final FloatSetting lineThickness = width;
    final FloatSetting boldThickness = wedgeWidth;
    final FloatSetting wedgeThickness = wedgeSpacing;
    final FloatSetting absoluteSpacing = lineGapRatio;
    final FloatSetting relativeSpacing = lineGap;
    final BooleanOption unsaturatedSpacingMode = doubleBond;
    final FloatSetting clipAngle = angleLimit;
    final FloatSetting hashWidth = hatchWidth;
    final FloatSetting hashSpacing = hatchSpacing;
    final FloatSetting hashOffset = hatchGap;
    final FloatSetting arrowLength = lineSpacing;
    final FloatSetting wavyLength = scribbleStep;
    final FloatSetting zigzagLength = waveLength;
    final FloatSetting texture = spacing;
    final StringSetting styleOption = bondType1;
    final IntegerOption bondEnds = strokeStyleIndex;
    final IntegerOption doubleBondAsymmetry = displayMode;
    final BooleanOption evenHashes = dashed;
    final BooleanOption lewisDotStyle = spiral;
    final BooleanOption displayBreaker = breaker;

    /**
     * selected drives the dashed selection look, highlighted and hovered drive the arcs in
     * drawLabels, and highlightGradient drives the glow in drawBody. drewSpecial and drewFilled
     * are written by drawHighlight for callers to read.
     */
    private boolean selected;
    private boolean drewSpecial;
    private boolean drewFilled;
    private boolean highlighted;
    private boolean hovered;
    private boolean highlightGradient;
    private ArrayList drawables = new ArrayList();
    private ArrayList<Arrow> labels = new ArrayList<Arrow>();
    /** The rings the bond belongs to: Bond's own list, read here under this name. */
    private final ArrayList rings = getRings();

    /**
     * Set through setClickPoint. When it is non-null and the bond has no rings, computeInnerLine
     * puts the inner line on the click's side.
     */
    private Point2f clickPoint;

    /**
     * Created in the constructor and shared by all drawing paths. Other bonds' drawing code also
     * reads and updates it through getGeometry.
     */
    private EdgeGeometry geometry;


	/**
	 * Both atom getters cast to DrawableAtom, so a plain atom stored in the bond raises
	 * ClassCastException here.
	 */
	@Override
	public BaseAtom getAtom1() {
		return (DrawableAtom) atom1;
	}

	@Override
	public BaseAtom getAtom2() {
		return (DrawableAtom) atom2;
	}
}
