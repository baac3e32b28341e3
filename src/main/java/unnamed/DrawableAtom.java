/*
 * DrawableAtom is a BaseAtom that paints itself in three passes. drawHighlight draws the atom as a
 * filled circle or as a text label with an isotope number; it also draws a dot for a lone
 * unlabelled atom, a white box for a blank atom, and a pointed joint where two plain bonds meet.
 * drawBody adds a glow and paints the attached labels, and drawLabels adds hover and mark rings,
 * flag dots, the warning marks and optional debug outlines. Per-atom style options are copies of
 * application settings, collected in decorations. The charge label, the radical label and the
 * child Arrow objects sit about 10 units from the atom, and moveAtom carries them along. Many
 * short methods forward to others under the names the editing and select code use.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.MultipleGradientPaint;
import java.awt.RadialGradientPaint;
import java.awt.RenderingHints;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import javax.vecmath.Point2f;
import javax.vecmath.Point3f;

/**
 * Raw lists hold Arrow children and option objects, so the casts made when reading them are
 * unchecked.
 */
@SuppressWarnings({"unchecked"})
public class DrawableAtom extends BaseAtom implements Drawable {
    // Set by setHighlighted. It suppresses the lone-atom dot and adds a dark red ring around the
    // flag dot in drawLabels.
    private boolean                             highlighted;
    // Makes isLabelled return true unless the atom is blank or drawn as a circle.
    private boolean                             alwaysDraw;
    // When set, the circle or text takes the preview colour, and no bond joint is drawn at this
    // atom.
    private boolean                             colorOverride;
    // When set, drawHighlight returns at once, so that whole pass draws nothing, including the
    // charge, radical and child highlights.
    private boolean                             invisible;
    // labelAngle is only stored and read back. bondAngle anchors the text label and gives the
    // direction in which setProperty places new children.
    private double                              labelAngle, bondAngle;
    // Null until savePosition is first called.
    private Point3f                             savedPosition;
    // Kept apart from the symbol name2: the constructor stores the raw argument here, so getLabel
    // can return null or an empty string while the symbol falls back to carbon.
    private String                              labelText;
    // Replaced by a new TextLabel on each setAtomSymbol, and so also on setSymbol and
    // setParentFragment.
    private TextLabel                           textLabel;
    // moveAtom shifts every atom of this fragment by the same offset as this atom.
    private DrawableMolecule                    parentFragment = null;

    // Each flag is set through a differently named setter. setSelected2 sets hovered, setHidden
    // and setMarked set marked, setLocked sets flagged, and setFlagged sets glowing, which
    // isActive also reports.
    private boolean                             hovered, marked, flagged, glowing;    // grab bag of Boolean states for various operations
    // The per-atom option objects, returned as they stand by getChildren, in the order the
    // constructor adds them.
    private ArrayList                           decorations = new ArrayList();
    // Arrow objects hung on the atom. getBonds returns this same list, and every pass draws these
    // after the charge and radical labels.
    private ArrayList                           children = new ArrayList();

    protected BooleanOption                     ignoreWarnings = new BooleanOption(false, "ignore_warnings", "at1");
    protected BooleanOption                     blank = new BooleanOption(false, "blank", "at2");
    // Copies of application defaults, so each atom can change its own value without touching the
    // shared setting.
    protected BooleanOption                     hidden = AppSettings.elementsDrawCircles.copy();
    protected BooleanOption                     frozen = AppSettings.atomsShowImplicitHydrogens.copy();
    protected BooleanOption                     pinned = AppSettings.atomsShowTerminalCarbonLabels1.copy();
    protected BooleanOption                     showAnnotations = AppSettings.atomsShowAttributedCarbonLabels.copy();
    private DoubleParameter                     textRotation = new DoubleParameter(0.0, "text_rotation", "at3");
    // chargeDisplay picks the element radius used for the circle: 0 covalent, 1 van der Waals, 3
    // atomic, and any other value keeps radius. A colorMode of 1 to 3 picks an element colour
    // slot. A labelMode above 0 labels a bondless atom, and 2 labels every atom.
    protected IntegerOption                     chargeDisplay = AppSettings.radiusConvention.copy(), colorMode = AppSettings.elementColor.copy(), labelMode = AppSettings.carbonsViewLabels.copy();
    protected IntegerOption                     flushIndex = new IntegerOption(0, "flush", "at4");
    protected ColorProperty                     baseColor = AppSettings.colorAtomText.copy();
    private FontSetting                         font = AppSettings.displayFont.copy();
    // radius is the circle radius used when no element radius applies, and strokeWidth is the
    // circle outline width. weight and scale are only read and written through getWeight,
    // setWeight and getScale.
    protected FloatSetting                      radius = AppSettings.elementCircleConstantRadius.copy(), strokeWidth = AppSettings.elementCircleBorderWidth.copy(), weight = AppSettings.atomsLabelBuffer.copy(), scale = AppSettings.labelsVerticalAlignment.copy();
    // Draws the warning marks in drawLabels; hasSameWarning compares its flags with another
    // atom's.
    private final HighlightPainter              painter = new HighlightPainter(this);

    // Bond orders that, on a bond that does not qualify for a joint, do not stop the joint search
    // in drawHighlight. The list is static, shared by all atoms and filled once.
    private static final ArrayList<BondOrder>   bondStyles = new ArrayList();

    /**
     *  Constructs a new <code>DrawableAtom</code>.
     */
    public DrawableAtom() {
        this(Element2.CARBON.getSymbol());
    }
    /**
     *  Constructs an <code>DrawableAtom</code> with a specified label.
     *
     *  @param  s  The atom's <code>String</code> label.
     */
    public DrawableAtom(String s) {
        this(s, 0, 0);
    }
    /**
     *  Constructs an <code>DrawableAtom</code> at a specified location in 2D space.
     *
     *  @param  x  The atom's <code>x</code>-coordinate.
     *  @param  y  The atom's <code>y</code>-coordinate.
     */
    public DrawableAtom(float x, float y) {
        this(Element2.CARBON.getSymbol(), x, y);
    }
    /**
     *  Constructs an <code>DrawableAtom</code> at a specified location in 3D space.
     *
     *  @param  x  The atom's <code>x</code>-coordinate.
     *  @param  y  The atom's <code>y</code>-coordinate.
     *  @param  z  The atom's <code>z</code>-coordinate.
     */
    public DrawableAtom(float x, float y, float z) {
        this(Element2.CARBON.getSymbol(), x, y, z);
    }
    /**
     *  Constructs an <code>DrawableAtom</code> at a specified location in 2D space,
     *  with a specified label.
     *
     *  @param  s  The atom's <code>String</code> label.
     *  @param  x  The atom's <code>x</code>-coordinate.
     *  @param  y  The atom's <code>y</code>-coordinate.
     */
    public DrawableAtom(String s, float x, float y) {
        this(s, x, y, 0);
    }
    /**
     *  Constructs an <code>DrawableAtom</code> at a specified location in 3D space,
     *  with a specified label.
     *
     *  @param  s  The atom's <code>String</code> label.
     *  @param  x  The atom's <code>x</code>-coordinate.
     *  @param  y  The atom's <code>y</code>-coordinate.
     *  @param  z  The atom's <code>z</code>-coordinate.
     */
    public DrawableAtom(String s, float x, float y, float z) {
        // An empty or null symbol becomes carbon for the base atom, while labelText below keeps
        // the argument unchanged.
        super((s != null && s.length() != 0) ? s : Element2.CARBON.getSymbol(), new Point3f(x, y, z));
        labelText = s;
        // bondAngle still holds its default 0 here, so the label starts anchored at angle 0 until
        // setBondAngle is called.
        textLabel = new TextLabel(this, s, null, getCoordinates(), bondAngle);
        // Order matters only to callers of getChildren, which receive the list in this order.
        decorations.add(ignoreWarnings);
        decorations.add(blank);
        decorations.add(baseColor);
        decorations.add(font);
        decorations.add(textRotation);
        decorations.add(hidden);
        decorations.add(chargeDisplay);
        decorations.add(colorMode);
        decorations.add(labelMode);
        decorations.add(radius);
        decorations.add(strokeWidth);
        decorations.add(weight);
        decorations.add(scale);
        decorations.add(frozen);
        decorations.add(pinned);
        decorations.add(showAnnotations);
        decorations.add(flushIndex);
    }
    static {
        // Filled once when the class loads; drawHighlight only reads it.
        bondStyles.add(BondOrder.ZERO);
        bondStyles.add(BondOrder.BOLD_SINGLE);
        bondStyles.add(BondOrder.RECESSED);
        bondStyles.add(BondOrder.DOUBLE);
        bondStyles.add(BondOrder.DOUBLE_RESONANCE);
        bondStyles.add(BondOrder.BOLD_AND_THIN_DOUBLE);
        bondStyles.add(BondOrder.QUADRUPLE);
        bondStyles.add(BondOrder.SEXTUPLE);
    }
    @Override
    public final DrawableAtom duplicate() {
        Arrow a;
        Arrow clone;
        final DrawableAtom dupAtom = new DrawableAtom(name2, position.x, position.y, position.z);
        dupAtom.setIndex(index);
        dupAtom.getAttributes().putAll(attributes);
        StructureLayout.copyStyles(dupAtom, this);
        dupAtom.massNumber = massNumber;
        // setCharge places a fresh label in the copy's largest bond gap; the following lines then
        // move it to the source label's position and copy its remaining fields.
        if (charge != null) {
            dupAtom.setCharge(charge.getValue());
            ((ChargeLabel)dupAtom.charge).setPosition(((ChargeLabel)charge).position.x, ((ChargeLabel)charge).position.y);
            ((ChargeLabel)dupAtom.charge).copyFrom((ChargeLabel)charge);
        }
        // Same pattern for the radical label: create it through setSymbolStyle, then move it and
        // copy its fields from the source.
        if (groups != null) {
            dupAtom.setSymbolStyle(groups.getEquation());
            ((RadicalElement)dupAtom.groups).setPosition(((RadicalElement)groups).position.x, ((RadicalElement)groups).position.y);
            ((RadicalElement)dupAtom.groups).copyFrom((RadicalElement)groups);
        }
        final Iterator<Arrow> iterator = children.iterator();
        while (iterator.hasNext()) {
            a = iterator.next();
            // Except for children named *ICL_SYMBOL, any child already on the copy under the same
            // stored name is removed before the clone is added, so those names stay single.
            if (!a.getStoredName().equals("*ICL_SYMBOL")) {
                StructureLayout.removeByName(a.getStoredName(), dupAtom);
            }
            clone = a.duplicate();
            clone.attachTo(dupAtom);
            dupAtom.children.add(clone);
        }
        // setParentFragment also rebuilds the copy's label, which the branch below rebuilds or
        // restyles again.
        if (parentFragment != null) {
            dupAtom.setParentFragment(parentFragment.copy2());
        }
        // With a formatted spec, the label is rebuilt from a copy of the spec. Without one, only
        // the font is applied to the label made in the constructor.
        if (textLabel.getSpec() != null) {
            dupAtom.setAtomSymbol(name2, textLabel.getSpec().copy(), false);
        } else {
            dupAtom.textLabel.applyFont(dupAtom.font.value);
        }
        return dupAtom;
    }
    // Adds a new Arrow rather than replacing one under the same key. It is placed 10 units out
    // along bondAngle, with y subtracted so that positive angles point up the screen. For example,
    // bondAngle 0 gives (x+10, y) and π/2 gives (x, y−10).
    @Override
    public final void setProperty(final String s, final String s2) {
        children.add(new Arrow(s, position.x + (float)Math.cos(bondAngle) * 10.0f, position.y - (float)Math.sin(bondAngle) * 10.0f, s2, this));
    }
    @Override
    public final void drawBody(final Graphics2D g) {
        Arrow arrow;
        // The glow is a disc whose diameter is half the bond length. It fades from the clear
        // colour at the centre to the highlight colour at 0.7 of its radius, with the focus offset
        // 2 units up and left. For example, a bond length of 30 gives a diameter of 15 and a
        // radius of 7.5.
        if (glowing) {
            final float distance = AppSettings.bondsLength.value / 2.0f;
            final float rad = distance / 2.0f;
            g.setPaint(new RadialGradientPaint(new Point2D.Float(position.x, position.y), rad, new Point2D.Float(position.x - 2.0f, position.y - 2.0f), new float[] { 0.0f, 0.7f }, new Color[] { HIGHLIGHT_CLEAR_COLOR, HIGHLIGHT_COLOR }, MultipleGradientPaint.CycleMethod.NO_CYCLE));
            g.fill(new Ellipse2D.Float(position.x - rad, position.y - rad, distance, distance));
        }
        // Drawn after the glow so the labels sit on top of it.
        if (charge != null) {
            ((ChargeLabel)charge).drawBody(g);
        }
        if (groups != null) {
            ((RadicalElement)groups).drawBody(g);
        }
        // Each step takes the next child and then draws it in the loop's update clause, so every
        // child is drawn once, in list order.
        for (final Iterator<Arrow> i = children.iterator(); i.hasNext(); arrow.drawBody(g)) {
            arrow = i.next();
        }
    }
    @Override
    public final void drawHighlight(final Graphics2D g) {
        Arrow arrow;
        Color fillColor;
        if (invisible) {
            return;
        }
        // With no base colour, the circle and text are skipped; the dot, blank box, joint and
        // attachments still draw.
        if (baseColor.color != null) {
            final Color disp = getDisplayColor();
            fillColor = disp;
            // The preview colour takes precedence over the element or base colour while the
            // override is on.
            if (colorOverride) {
                fillColor = AppSettings.colorPreview.color;
            }
            // A null colour falls back to black.
            if (fillColor == null) {
                g.setColor(Color.BLACK);
            } else {
                g.setColor(fillColor);
            }
            // In circle mode the atom is drawn as a filled disc with a black outline instead of
            // text.
            if (hidden.value) {
                // For example, with chargeDisplay 1 and an element that has a van der Waals radius
                // r, the disc radius is r × ChartUtil.getScale(false). A missing radius, mode 2 or
                // an unknown element keeps radius.value.
                float tempRadius = radius.value;
                if (ElementProperties.elementRadii.containsKey(name2)) {
                    switch (chargeDisplay.value) {
                        case 0: {
                            if (ElementProperties.elementRadii.get(name2).getRadii().getCovalent().getValue() != null) {
                                tempRadius = (float)((Double)(ElementProperties.elementRadii.get(name2)).getRadii().getCovalent().getValue().getValue() * ChartUtil.getScale(false));
                            } else {
                                tempRadius = radius.value;
                            }
                            break;
                        }
                        case 1: {
                            if (ElementProperties.elementRadii.get(name2).getRadii().getVanDerWaals().getValue() != null) {
                                tempRadius = (float)((Double)(ElementProperties.elementRadii.get(name2)).getRadii().getVanDerWaals().getValue().getValue() * ChartUtil.getScale(false));
                            } else {
                                tempRadius = radius.value;
                            }
                            break;
                        }
                        case 3: {
                            if (ElementProperties.elementRadii.get(name2).getRadii().getAtomic().getValue() != null) {
                                tempRadius = (float)((Double)(ElementProperties.elementRadii.get(name2)).getRadii().getAtomic().getValue().getValue() * ChartUtil.getScale(false));
                            } else {
                                tempRadius = radius.value;
                            }
                            break;
                        }
                    }
                }
                g.fill(new Ellipse2D.Float(position.x - tempRadius, position.y - tempRadius, tempRadius * 2.0f, tempRadius * 2.0f));
                g.setStroke(new BasicStroke(strokeWidth.value));
                g.setColor(Color.BLACK);
                g.draw(new Ellipse2D.Float(position.x - tempRadius, position.y - tempRadius, tempRadius * 2.0f, tempRadius * 2.0f));
                // Resets the stroke so the later drawing in this pass is not drawn with the
                // circle's width.
                g.setStroke(new BasicStroke(1.0f));
            } else if (isLabelled() && name2.length() > 0) {
                // Rotates about the atom's centre; the matching negative rotate after drawing
                // restores the transform for the rest of the pass.
                if (textRotation.value != 0.0) {
                    g.rotate(textRotation.value, position.x, position.y);
                }
                // A label with its own formatted spec keeps its own colours; only a plain label
                // takes the fill colour.
                if (textLabel.getSpec() == null) {
                    textLabel.applyColor(fillColor);
                }
                textLabel.draw(g);
                // The mass number is drawn as a superscript left of the first text box. Its font
                // size is size × (1 − subscriptSizeReduction), for example 12 × (1 − 0.3) = 8.4.
                // Its x is the box's left edge minus the horizontal buffer and the number's width.
                // Its y is the box top plus the number's height minus superscriptShift of the box
                // height. This needs at least one box in the label.
                if (massNumber != -1) {
                    final Rectangle2D first = (Rectangle2D)textLabel.getBoxes().get(0);
                    final String iS = Integer.toString(massNumber);
                    g.setFont(font.value.deriveFont(font.value.getSize() * (1.0f - AppSettings.subscriptSizeReduction.value)));
                    final RecordingGraphics t = new RecordingGraphics();
                    t.setFont(g.getFont());
                    t.drawString(iS, 0, 0);
                    final Rectangle2D rect = t.getBounds();
                    final float textY = (float)(first.getMinY() + rect.getHeight() - first.getHeight() * AppSettings.superscriptShift.value);
                    g.drawString(iS, (float)(first.getMinX() - AppSettings.labelsTextHorizontalBuffer.value - rect.getWidth()), textY);
                }
                if (textRotation.value != 0.0) {
                    g.rotate(-textRotation.value, position.x, position.y);
                }
            }
        }
        // An atom with no bonds, no label, no highlight and no circle is shown as a dot of
        // carbonPointSize diameter centred on it.
        if (neighbors.isEmpty() && !isLabelled() && !highlighted && !hidden.value) {
            final float tempRadius = AppSettings.carbonPointSize.value;
            final float atomRad = tempRadius / 2.0f;
            final float adjustedX = position.x - atomRad;
            final float adjustedY = position.y - atomRad;
            g.setColor(AppSettings.colorPoint.color);
            g.fill(new Ellipse2D.Float(adjustedX, adjustedY, tempRadius, tempRadius));
        }
        // A blank atom covers a 14-by-14 square around its centre in white, outlined in the base
        // colour when one is set.
        if (blank.value) {
            g.setColor(Color.WHITE);
            final Rectangle2D outer = new Rectangle2D.Float(position.x - 7.0f, position.y - 7.0f, 14.0f, 14.0f);
            g.fill(outer);
            if (baseColor.color != null) {
                g.setStroke(new BasicStroke(1.0f));
                g.setColor(baseColor.color);
                g.draw(outer);
            }
        }
        // Becomes true only on the largest-gap path, and stays true only while every bond checked
        // there qualifies.
        boolean debug = false;
        DrawableBond b1 = null;
        DrawableBond b2 = null;
        // Joints are drawn only when the setting is on and the atom has two or more bonds, no
        // label, no colour override and no circle.
        if (AppSettings.adjustBondJoins.value && neighbors.size() > 1 && !isLabelled() && !colorOverride && !hidden.value) {
            DrawableBond bond3;
            boolean sextupleSomewhere = false;
            final Iterator<Bond> m = neighbors.iterator();
            while (m.hasNext()) {
                bond3 = (DrawableBond)m.next();
                // A bond qualifies when drewSpecialFlag is set, or when drewFilledFlag is set,
                // this atom is its start node, and either its order is outside bondStyles or the
                // atom has exactly two bonds. The first two qualifiers become b1 and b2. A third
                // qualifier, or a non-qualifying bond whose order is outside bondStyles, sets
                // sextupleSomewhere and ends the scan. Non-qualifying bonds with listed orders are
                // skipped.
                if (bond3.drewSpecialFlag() || (bond3.drewFilledFlag() && this == bond3.getGeometry().startNode && (!bondStyles.contains(bond3.getOrder()) || neighbors.size() == 2))) {
                    if (b1 == null) {
                        b1 = bond3;
                    } else if (b2 == null) {
                        b2 = bond3;
                    } else {
                        sextupleSomewhere = true;
                        break;
                    }
                } else {
                    if (bondStyles.contains(bond3.getOrder())) {
                        continue;
                    }
                    sextupleSomewhere = true;
                    break;
                }
            }
            // With three or more bonds, the code retries by gap. Element 1 of findLargestGap is
            // the gap's size and element 0 is its direction, and only a gap wider than π is used.
            if (sextupleSomewhere && neighbors.size() > 2) {
                final double[] findLargestGap = GeometryUtils.findLargestGap(GeometryUtils.neighborAngles(this, false));
                final int n = 1;
                if (findLargestGap[n] > Math.PI) {
                    debug = true;
                    b1 = null;
                    b2 = null;
                    double diff1a = Double.POSITIVE_INFINITY;
                    double diff1b = Double.POSITIVE_INFINITY;
                    final Iterator<Bond> n2 = neighbors.iterator();
                    while (n2.hasNext()) {
                        final DrawableBond bond2 = (DrawableBond)n2.next();
                        if (bond2.drewSpecialFlag() || (bond2.drewFilledFlag() && this == bond2.getGeometry().startNode)) {
                            // The bond angle is measured from its start node, so at the end node
                            // it is turned by π and wrapped into [0, 2π). For example, π/2 becomes
                            // −π/2 and then 3π/2.
                            double angle = bond2.getGeometry().angle;
                            if (this == bond2.getGeometry().endNode) {
                                angle -= Math.PI;
                                if (angle < 0.0) {
                                    angle += 6.283185307179586;
                                }
                            }
                            // The distance between the gap direction and the bond direction is
                            // folded into [0, π]. For example, a gap at 0.1 and a bond at 6.0 give
                            // −5.9, plus 2π ≈ 0.383.
                            double diff2 = findLargestGap[0] - angle;
                            if (diff2 < 0.0) {
                                diff2 += 6.283185307179586;
                            }
                            if (diff2 > Math.PI) {
                                diff2 = 6.283185307179586 - diff2;
                            }
                            // Keeps the two closest bonds: a new closest pushes the previous one,
                            // and its distance, into second place.
                            if (diff2 < diff1a) {
                                b2 = b1;
                                diff1b = diff1a;
                                b1 = bond2;
                                diff1a = diff2;
                            } else if (diff2 < diff1b) {
                                b2 = bond2;
                                diff1b = diff2;
                            }
                        } else {
                            // Any bond that fails the test ends the search with debug false, so
                            // sextupleSomewhere stays set and no joint is drawn.
                            debug = false;
                            break;
                        }
                    }
                    // Two qualifying bonds found near the gap clear the block and allow the joint.
                    if (debug && b1 != null && b2 != null) {
                        sextupleSomewhere = false;
                    }
                }
            }
            // Both bonds must have a display mode other than 1 and be of the basic bond type.
            if (!sextupleSomewhere && b1 != null && b2 != null && b1.getDisplayMode() != 1 && b1.getBondType().equals(BondStyle.BASIC.toString()) && b2.getDisplayMode() != 1 && b2.getBondType().equals(BondStyle.BASIC.toString())) {
                final double angle2 = GeometryUtils.angleBetween(getCoordinates(), b1.getOtherEnd(this).getCoordinates(), 0.0, false);
                final double angle3 = GeometryUtils.angleBetween(getCoordinates(), b2.getOtherEnd(this).getCoordinates(), 0.0, false);
                // Each arm of the joint runs 0.5 units from the centre towards one bond; y is
                // subtracted for screen coordinates.
                final float radS = 0.5f;
                final Point2f p1 = new Point2f(position.x + radS * (float)Math.cos(angle2), position.y - radS * (float)Math.sin(angle2));
                final Point2f p2 = new Point2f(position.x + radS * (float)Math.cos(angle3), position.y - radS * (float)Math.sin(angle3));
                // Skipped when the two directions differ by π within about 0.01 rad, that is, when
                // the bonds run straight through the atom.
                if (Math.abs(Math.max(angle2, angle3) - Math.min(angle2, angle3) - Math.PI) > 0.009999999776482582) {
                    final GeneralPath gp = new GeneralPath();
                    gp.moveTo(p1.x, p1.y);
                    gp.lineTo(position.x, position.y);
                    gp.lineTo(p2.x, p2.y);
                    // The merge-view setting paints joints red; gradient or split-colour bonds
                    // take the atom's display colour, and others take b1's colour.
                    if (AppSettings.viewGenericBondMerges.value) {
                        g.setColor(Color.RED);
                    } else if (b1.gradient.value || b1.splitColor.value) {
                        g.setColor(getDisplayColor());
                    } else {
                        g.setColor(b1.getColor());
                    }
                    // A butt cap with a mitre join and a mitre limit of 12 makes the two arms meet
                    // in a sharp point at the atom's centre, b1's width wide.
                    g.setStroke(new BasicStroke(b1.getWidth(), 0, 0, 12.0f));
                    g.draw(gp);
                }
            }
        }
        if (charge != null) {
            ((ChargeLabel)charge).drawHighlight(g);
        }
        if (groups != null) {
            ((RadicalElement)groups).drawHighlight(g);
        }
        for (final Iterator<Arrow> i = children.iterator(); i.hasNext(); arrow.drawHighlight(g)) {
            arrow = i.next();
        }
    }
    // A colorMode of 1, 2 or 3 takes the primary, secondary or tertiary colour of a known element.
    // Mode 0, other modes, an unknown symbol or a null slot colour keep the base colour, which may
    // itself be null.
    public final Color getDisplayColor() {
        Color answer = baseColor.color;
        if (colorMode.value != 0 && ElementProperties.elementRadii.containsKey(name2)) {
            final ColorSlotHolder colorSet = ElementProperties.elementRadii.get(name2).getColorSet();
            Color temp = null;
            switch (colorMode.value) {
                case 1: {
                    temp = colorSet.getPrimary().getColor();
                    break;
                }
                case 2: {
                    temp = colorSet.getSecondary().getColor();
                    break;
                }
                case 3: {
                    temp = colorSet.getTertiary().getColor();
                    break;
                }
            }
            if (temp != null) {
                answer = temp;
            }
        }
        return answer;
    }
    @Override
    public final void drawLabels(final Graphics2D g) {
        Arrow arrow;
        // Pure stroke control keeps the rings' geometry exact; normal control is restored once the
        // painter has run.
        g.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_PURE);
        // A hovered atom gets a ring of optimizeZoneSize diameter in the selected colour. A
        // marked-only atom gets one of hoverDiameter in the highlight colour. Either way, each
        // attachment gets a half-transparent brown dot of half hoverDiameter.
        if (hovered || marked) {
            g.setStroke(new BasicStroke(1.2f));
            float distance;
            if (hovered) {
                distance = AppSettings.optimizeZoneSize.value;
            } else {
                distance = AppSettings.hoverDiameter.value;
            }
            final float rad = distance / 2.0f;
            g.setColor(hovered ? AppSettings.colorSelected.color : AppSettings.colorHighlight.color);
            final float xPos = position.x - rad;
            final float yPos = position.y - rad;
            g.draw(new Ellipse2D.Float(xPos, yPos, distance, distance));
            final ArrayList spheres = getAttachments();
            if (!spheres.isEmpty()) {
                float diameter = AppSettings.hoverDiameter.value / 2;
                g.setColor(new Color(136, 81, 16, 128));
                final Iterator<Arrow> iterator2 = spheres.iterator();
                while (iterator2.hasNext()) {
                    final Arrow a = iterator2.next();
                    g.fill(new Ellipse2D.Float(a.position.x - diameter / 2.0f, a.position.y - diameter / 2.0f, diameter, diameter));
                }
            }
        }
        // A flagged atom gets a filled dot in the preview colour, plus a dark red ring 2 units
        // wider on each side when it is also highlighted.
        if (flagged) {
            g.setStroke(new BasicStroke(1.2f));
            final float diameter2 = AppSettings.previewPointSize.value;
            final float rad2 = diameter2 / 2.0f;
            final float xPos2 = position.x - rad2;
            final float yPos2 = position.y - rad2;
            if (highlighted) {
                g.setColor(new Color(153, 0, 0));
                g.draw(new Ellipse2D.Float(xPos2 - 2.0f, yPos2 - 2.0f, diameter2 + 4.0f, diameter2 + 4.0f));
            }
            g.setColor(AppSettings.colorPreview.color);
            g.fill(new Ellipse2D.Float(xPos2, yPos2, diameter2, diameter2));
        }
        painter.paint(g);
        g.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_NORMALIZE);
        // The debug view draws the label's outlines, a 20-unit cross at the atom's centre, and
        // short lines marking the first line's left bearing and descent. The stroke width is
        // divided by the view scale.
        if (AppSettings.viewAtomDimensions.value && isLabelled()) {
            g.setStroke(new BasicStroke(0.5f / (float)AppSettings.scale.value));
            g.setColor(Color.RED);
            textLabel.drawOutlines(g);
            g.draw(new Line2D.Float(position.x, position.y - 10.0f, position.x, position.y + 10.0f));
            g.draw(new Line2D.Float(position.x - 10.0f, position.y, position.x + 10.0f, position.y));
            g.draw(new Line2D.Float(position.x - textLabel.getTotalWidth() / 2.0f + textLabel.getLines().get(0).getLeftBearing(), position.y + 2.0f, position.x - textLabel.getTotalWidth() / 2.0f, position.y + 2.0f));
            g.draw(new Line2D.Float(position.x + 2.0f, position.y + textLabel.getFirstLineHeight() / 2.0f + textLabel.getLines().get(0).getDescent(), position.x + 2.0f, position.y + textLabel.getFirstLineHeight() / 2.0f));
        }
        if (charge != null) {
            ((ChargeLabel)charge).drawLabels(g);
        }
        if (groups != null) {
            ((RadicalElement)groups).drawLabels(g);
        }
        for (final Iterator<Arrow> i = children.iterator(); i.hasNext(); arrow.drawLabels(g)) {
            arrow = i.next();
        }
    }
    public final ChargeLabel getChargeLabel() {
        return (ChargeLabel)charge;
    }
    public final Color getBaseColor() {
        return baseColor.color;
    }
    public final Font getFont() {
        return font.value;
    }
    @Override
    public final Point3f getPosition2() {
        return position;
    }
    public final String getLabel() {
        return labelText;
    }
    public final RadicalElement getStyleSymbol() {
        return (RadicalElement)groups;
    }
    public final double getLabelAngle() {
        return labelAngle;
    }
    public final boolean isBlank() {
        return blank.value;
    }
    public final boolean isHighlighted() {
        return highlighted;
    }
    // Blank or circle mode always means no label; after that, the first reason that holds returns
    // true. For example, a carbon with one bond and pinned set is labelled, while a carbon with
    // two bonds, labelMode 1, no spec and no attachments is not.
    public final boolean isLabelled() {
        if (blank.value) {
            return false;
        }
        if (hidden.value) {
            return false;
        }
        if (alwaysDraw) {
            return true;
        }
        if (massNumber != -1) {
            return true;
        }
        if (pinned.value && neighbors.size() == 1) {
            return true;
        }
        if (showAnnotations.value && !getAttachments().isEmpty()) {
            return true;
        }
        if (neighbors.isEmpty() && labelMode.value > 0) {
            return true;
        }
        if (labelMode.value == 2) {
            return true;
        }
        if (textLabel != null && textLabel.getSpec() != null) {
            return true;
        }
        return !name2.equals(Element2.CARBON.getSymbol());
    }
    public final void moveTo(final float x, final float y) {
        moveToXYZ(x, y, position.z);
    }
    // Moves the atom and its fragment's atoms but leaves attachments where they are.
    public final void moveToKeepZ(final float x, final float y, final boolean moveAttached) {
        moveAtom(x, y, position.z, false);
    }
    public final void moveToXYZ(final float x, final float y, final float z) {
        moveAtom(x, y, z, true);
    }
    // Computes the offset, writes the new position, shifts every attachment by the same offset
    // when asked, then moves each atom of parentFragment by that offset. For example, moving from
    // (10,5,0) to (12,5,0) gives dx = 2, so everything carried along moves 2 units in x.
    private void moveAtom(final float x, final float y, final float z, final boolean moveAttached) {
        final float dx = x - position.x;
        final float dy = y - position.y;
        final float dz = z - position.z;
        position.x = x;
        position.y = y;
        position.z = z;
        if (moveAttached) {
            final ArrayList attached = getAttachments();
            final Iterator<Arrow> i = attached.iterator();
            while (i.hasNext()) {
                final Arrow a = i.next();
                a.setPosition3D(a.position.x + dx, a.position.y + dy, a.position.z + dz);
            }
        }
        if (parentFragment != null) {
            final ArrayList<DrawableAtom> atoms = parentFragment.getAtoms();
            final Iterator<DrawableAtom> iterator2 = atoms.iterator();
            while (iterator2.hasNext()) {
                final DrawableAtom atom = iterator2.next();
                atom.moveAtom(atom.getPosition3D().x + dx, atom.getPosition3D().y + dy, atom.getPosition3D().z + dz, moveAttached);
            }
        }
    }
    public final void savePosition() {
        // Stores a new point, so later moves of the atom do not change the saved copy.
        savedPosition = new Point3f(position.x, position.y, position.z);
    }
    public final Point3f getSavedPosition() {
        return savedPosition;
    }
    public final void setBondAngle(final double angle) {
        bondAngle = angle;
        // Guarded because textLabel may be null when this runs.
        if (textLabel != null) {
            textLabel.updateAnchor(angle);
        }
    }
    public final void setBlank(final boolean state) {
        blank.value = state;
    }

    public final void setCharge(final float f) {
        // Zero removes the label. The first nonzero value creates one in the largest bond gap, and
        // later values only change its number, so the label keeps its place. The document is
        // marked active either way.
        if (f == 0.0f) {
            charge = null;
        } else if (charge == null) {
            final double[] angles = GeometryUtils.neighborAngles(this, true);
            final double[] findLargestGap = GeometryUtils.findLargestGap(angles);
            final int n = 0;
            final double angle = findLargestGap[n];
            // For example, a gap direction of π/2 places the label at (x, y−10), straight above
            // the atom.
            charge = new ChargeLabel(position.x + (float)Math.cos(angle) * 10.0f, position.y - (float)Math.sin(angle) * 10.0f, f, this);
        } else {
            charge.setValue(f);
        }
        if (document != null) {
            document.setActive(true);
        }
    }
    public final void setBaseColor(final Color aColor) {
        baseColor.color = aColor;
        textLabel.applyColor(aColor);
    }
    public final void setFont(final Font font) {
        this.font.value = font;
        textLabel.applyFont(font);
    }
    public final void setIgnoreWarnings(final boolean state) {
        ignoreWarnings.value = state;
    }
    public final boolean isIgnoreWarnings() {
        return ignoreWarnings.value;
    }
    public final void setAtomSymbol(final String s, final FormattedText spec, final boolean reset) {
        String anotherString;
        // The symbol is trimmed, and a null or empty one becomes carbon.
        if (s == null || s.length() == 0) {
            anotherString = Element2.CARBON.getSymbol();
        } else {
            anotherString = s.trim();
        }
        name2 = anotherString;
        // With reset, the font and text colour go back to the application defaults before the
        // label is rebuilt.
        if (reset) {
            font.value = AppSettings.displayFont.value;
            baseColor.color = AppSettings.colorAtomText.color;
        }
        // Rebuilt so the new symbol and spec take effect, anchored at the current bondAngle.
        textLabel = new TextLabel(this, name2, spec, getCoordinates(), bondAngle);
        if (document != null) {
            document.setActive(true);
        }
    }
    public final void setLabel(final String label) {
        labelText = label;
    }
    @Override
    public final void setSymbol(final String newName) {
        setAtomSymbol(newName, null, false);
    }
    public final void setHighlighted(final boolean state) {
        highlighted = state;
    }
    public final void setSymbolStyle(final RadicalType radicalType) {
        // NONE or null removes the radical label; any other type makes a new one in the largest
        // bond gap, replacing any earlier label and its position.
        if (radicalType == null || radicalType == RadicalType.NONE) {
            groups = null;
        } else {
            final double[] angles = GeometryUtils.neighborAngles(this, true);
            final double[] findLargestGap = GeometryUtils.findLargestGap(angles);
            final int n = 0;
            final double angle = findLargestGap[n];
            groups = new RadicalElement(position.x + (float)Math.cos(angle) * 10.0f, position.y - (float)Math.sin(angle) * 10.0f, radicalType, this);
        }
        if (document != null) {
            document.setActive(true);
        }
    }
    // Creates a SymbolObject of the given type 10 units into the largest bond gap, adds it to
    // children and returns it.
    public final SymbolObject addBond(int type) {
        final double[] angles = GeometryUtils.neighborAngles(this, true);
        final double[] findLargestGap = GeometryUtils.findLargestGap(angles);
        final int n = 0;
        final double angle = findLargestGap[n];
        final SymbolObject symbol = new SymbolObject(position.x + (float)Math.cos(angle) * 10.0f, position.y - (float)Math.sin(angle) * 10.0f, type, this);
        children.add(symbol);
        return symbol;
    }
    public final void setLabelAngle(final double angle) {
        labelAngle = angle;
    }
    public final void setAlwaysDraw(final boolean state) {
        alwaysDraw = state;
    }
    public final void setColorOverride(final boolean state) {
        colorOverride = state;
    }
    @Override
    public String toString() {
        // getProperty returns the child stored under that name, which may be null.
        return "DRAWABLE_ATOM(" + getProperty("*ICL_ATOM_ID") + "): " + position + " " + name2;
    }
    @Override
    public final String getName() {
        return "Drawable Atom";
    }
    public final double getTextRotation() {
        return textRotation.value;
    }
    public final void setTextRotation(final double angle) {
        textRotation.value = angle;
    }
    public final void setDrawCircle(final boolean state) {
        hidden.value = state;
    }
    public final void setChargeDisplay(final int v) {
        chargeDisplay.value = v;
    }
    public final void setColorMode(final int v) {
        colorMode.value = v;
    }
    public final void setLabelMode(final int v) {
        labelMode.value = v;
    }
    public final ArrayList getAttachments() {
        // Returns a new list on each call, holding the children, then the charge label, then the
        // radical label; changing it leaves children unchanged.
        final ArrayList attached = new ArrayList<Arrow>(children);
        if (charge != null) {
            attached.add((Arrow)charge);
        }
        if (groups != null) {
            attached.add((Arrow)groups);
        }
        return attached;
    }
    public final void setRadius(final float radius) {
        this.radius.value = radius;
    }
    public final float getWeight() {
        return weight.value;
    }
    public final void setWeight(final float weight) {
        this.weight.value = weight;
    }
    public final HighlightPainter getPainter() {
        return painter;
    }
    public final RadicalType getRadicalStyle() {
        if (groups == null) {
            return RadicalType.NONE;
        }
        return groups.getEquation();
    }
    public final float getChargeValue() {
        if (charge == null) {
            return 0.0f;
        }
        return charge.getValue();
    }
    public final DrawableMolecule getFragment() {
        // The cast throws ClassCastException when the document is another kind of
        // AbstractMolecule.
        return (DrawableMolecule)super.getDocument();
    }
    // ---- the names the editing code asks the atom under ----

    /** A number a caller may stamp on the atom to find it again in a copy, which keeps its index. */
    public final int getTag() {
        // The tag is the atom's index, which duplicate copies.
        return getIndex();
    }

    public final void setTag(final int tag) {
        setIndex(tag);
    }

    public final boolean hasLabel() {
        return isLabelled();
    }

    public final Color getColor() {
        return getDisplayColor();
    }

    /** A mark a walk over the structure leaves on the atoms it has passed. */
    public final boolean isMarked() {
        return marked;
    }

    public final void setMarked(final boolean state) {
        marked = state;
    }

    public final String getLabelText() {
        return getSymbol();
    }

    /** Whether the label shows the implicit hydrogens with their count. */
    public final boolean isHydrogenCountVisible() {
        // Reads the frozen option.
        return isFrozen();
    }

    public final void setPosition(final float x, final float y, final float z) {
        moveToXYZ(x, y, z);
    }

    /** The number shown in the atom's id label. */
    public final void setNumber(final int number) {
        // Stored as the atom's explicit valence.
        setExplicitValence(number);
    }

    public final void setMolecule(final AbstractMolecule molecule) {
        setDocument(molecule);
    }

    public final void setFragment(final DrawableMolecule molecule) {
        setDocument(molecule);
    }

    /** Sets the isotope back to the given mass number, as setIsotope; -1 is the natural element. */
    public final void setDefaultIndex(final int massNumber) {
        setIsotope(massNumber);
    }

    public final String getSymbolLabel() {
        return getSymbol();
    }

    public final void setSymbolLabel(final String symbol) {
        setSymbol(symbol);
    }

    /** Shows the label with a mode above 0 and hides it with -1, as setLabelMode. */
    public final void setLabelShown(final int mode) {
        setLabelMode(mode);
    }

    /** How many more bonds the atom can take. */
    public final int getFreeValence() {
        // Reports the implicit hydrogen count.
        return getImplicitHydrogens();
    }

    public final boolean isConnectedTo(final BaseAtom atom) {
        for (final Object bond : getNeighbors()) {
            if (((Bond) bond).connects(atom)) {
                return true;
            }
        }
        return false;
    }

    /** True when the other atom is flagged for exactly the same warnings. */
    public final boolean hasSameWarning(final BaseAtom atom) {
        // Atoms of any other class never match; otherwise all seven warning flags must be equal.
        if (!(atom instanceof DrawableAtom)) {
            return false;
        }
        final HighlightPainter other = ((DrawableAtom) atom).getPainter();
        return painter.hasHalfBondWarning() == other.hasHalfBondWarning()
                && painter.hasValenceWarning() == other.hasValenceWarning()
                && painter.hasOverlapWarning() == other.hasOverlapWarning()
                && painter.hasStereoWarning() == other.hasStereoWarning()
                && painter.hasUnparseableWarning() == other.hasUnparseableWarning()
                && painter.hasChargeWarning() == other.hasChargeWarning()
                && painter.hasIsotopeWarning() == other.hasIsotopeWarning();
    }

    /** The label as parsed from the atom's text, as getTextBox. */
    public final TextLabel getParsedLabel() {
        return getTextBox();
    }

    public final TextLabel getTextBox() {
        return textLabel;
    }
    public final float getScale() {
        return scale.value;
    }
    @Override
    public final void addChild(final Drawable child) {
        // Copies this atom's styles onto the child, using the same argument order that duplicate
        // uses for the copy; the child is not put in children.
        StructureLayout.copyStyles(child, this);
    }
    public final void paintTo(final Graphics2D g) {
        StructureLayout.paint(g, this);
    }
    @Override
    public final Arrow getProperty(final String name) {
        return StructureLayout.findByName(name, this);
    }
    @Override
    public final ArrayList getBonds() {
        // Returns the live children list of Arrow objects, not bonds.
        return children;
    }
    @Override
    public final Rectangle2D getBounds() {
        return StructureLayout.getBounds(this);
    }
    @Override
    public final ArrayList getChildren() {
        // Returns the live decorations list, so changes to it reach the atom.
        return decorations;
    }
    @Override
    public final boolean isActive() {
        return glowing;
    }
    public final boolean isHovered() {
        return hovered;
    }
    @Override
    public final void removeProperty(final String propName) {
        StructureLayout.removeByName(propName, this);
    }
    @Override
    public final void setHidden(final boolean state) {
        // Sets the marked flag, which drawLabels shows as a ring.
        marked = state;
    }
    @Override
    public final void setFlagged(final boolean state) {
        // Sets glowing, which drives the glow in drawBody and isActive.
        glowing = state;
    }
    @Override
    public final void setLocked(final boolean active) {
        // Sets flagged, which drawLabels shows as a filled dot.
        flagged = active;
    }
    @Override
    public final void setSelected2(final boolean state) {
        // Sets hovered, which drawLabels shows as the selected-colour ring.
        hovered = state;
    }
    public final boolean isFrozen() {
        return frozen.value;
    }
    public final boolean isPinned() {
        return pinned.value;
    }
    public final void setPinned(final boolean state) {
        pinned.value = state;
    }
    public final void setFrozen(final boolean state) {
        frozen.value = state;
    }
    public final boolean isInvisible() {
        return invisible;
    }
    public final void setInvisible(final boolean state) {
        invisible = state;
    }
    public final int getFlushIndex() {
        return flushIndex.value;
    }
    public final void setFlushIndex(final int flushIndex) {
        this.flushIndex.value = flushIndex;
    }
    public final DrawableMolecule getParentFragment() {
        return parentFragment;
    }
    public final void setParentFragment(final DrawableMolecule f) {
        parentFragment = f;
        // Rebuilds the label with the current symbol and no spec, so any formatted spec is
        // dropped.
        setAtomSymbol(name2, null, false);
    }

    @Override
    public final AbstractMolecule getDocument() {
        return (DrawableMolecule)super.getDocument(); }
    @Override
    public final FloatAccessor getCharge() {
        return (ChargeLabel)charge; }
    @Override
    public final EquationSource getGroups() {
        return (RadicalElement)groups; }

    /**
     * Sets the mass number of the atom's isotope, as setIsotope; -1 for the natural mixture. A mass
     * number labels the atom, so the label's outlines, by which the number is placed, are rebuilt.
     */
    public final void setMassNumber(final int massNumber) {
        // A mass number other than −1 makes the atom labelled, and its superscript is placed from
        // the label's boxes, so the outlines are rebuilt.
        setIsotope(massNumber);
        textLabel.buildOutlines(); }

    /** The atomic number of the atom's element, or 0 when the symbol names no element. */
    public final int getAtomicNumber() {
        // Looked up by symbol in the element table.
        final Element2 element = ElementProperties.elementRadii.get(getSymbol());
        return element == null ? 0 : element.getAtomicNumber(); }

    // The names the select tool reads the atom by.
    /** The bonds at this atom. */
    public final HashSet getConnections() {
        // The bonds at this atom, as stored by the base atom.
        return getNeighbors(); }
    public final DrawableMolecule getMolecule() {
        return getFragment(); }
    /** The labels attached to the atom, which move and turn with it. */
    public final ArrayList getArrows() {
        return getAttachments(); }
    /** Saves the position a scale works from, as savePosition. */
    public final void storeStart() {
        savePosition(); }
    /** Sets the atom's angle about the centre of a rotation, as setLabelAngle. */
    public final void setStartAngle(final double angle) {
        setLabelAngle(angle); }
}
