/*
 * Draws a text label at a point and can tie it to a parent Drawable. When the parent is a
 * DrawableBond, the label stores an offset from the parent's getPosition2, so it follows the
 * parent. The setters keep that offset up to date, and drawHighlight moves the label back to
 * parent plus offset before it draws. Colour, font and a display option are taken from AppSettings
 * and exposed through getChildren. The highlighted, focused and locked flags are set through the
 * setters and read by drawLabels and isActive.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

import javax.vecmath.Point2f;
import javax.vecmath.Point3f;

public class Arrow extends CategorizedCommand implements Drawable {

    /**
     * Only a DrawableBond parent gets an offset. Other parents leave offset null, and every later
     * use of offset is behind the same instanceof check. Example: a label at (10, 5) on a parent
     * at (8, 2) stores offset (2, 3).
     */
    public Arrow(final String type, final float anX, final float anY, final String text, final Drawable parent) {
        position = new Point3f();
        colorStyle = AppSettings.colorAttributeText.copy();
        fontStyle = AppSettings.displayFont.copy();
        displayOptions = AppSettings.stereochemistryUseItalicsAndParenthesis.copy();
        linkedNodes = new ArrayList();
        overlays = new ArrayList();
        this.name = type;
        this.text = text;
        this.parent = parent;
        owner = atom = parent;
        // These three settings are what getChildren returns.
        linkedNodes.add(colorStyle);
        linkedNodes.add(fontStyle);
        linkedNodes.add(displayOptions);
        position.set(anX, anY, 0.0F);
        if (parent instanceof DrawableBond) {
            final Point3f parentPos = parent.getPosition2();
            offset = new Point2f(anX - parentPos.x, anY - parentPos.y);
        }
    }

    public Arrow() {
        this("", 0.0F, 0.0F, "", null);
    }

    @Override
    public final Arrow duplicate() {
        return copy();
    }

    public Arrow copy() {
        // The copy starts with no parent, so its own offset checks stay off until setParent gives
        // it a DrawableBond.
        final Arrow copy = new Arrow(name, position.x, position.y, text, null);
        copy.setIndex(index);
        copy.getAttributes().putAll(attributes);
        StructureLayout.copyStyles(copy, this);
        if (parent instanceof DrawableBond) {
            // The vecmath copy constructor gives the copy its own Point2f, so moving one label
            // does not shift the other's offset.
            copy.offset = new Point2f(offset);
        }
        return copy;
    }

    @Override
    public void drawHighlight(final Graphics2D graphics) {
        if (parent instanceof DrawableBond) {
            final Point3f parentPos = parent.getPosition2();
            // Moves the label to follow its parent before drawing. Example: with offset (2, 3), a
            // parent that moved from (8, 2) to (9, 2) puts the label at (11, 5).
            if (offset.x != position.x - parentPos.x || offset.y != position.y - parentPos.y) {
                position.x = parentPos.x + offset.x;
                position.y = parentPos.y + offset.y;
            }
        }
        // The repositioning above has already run, even when nothing is drawn here.
        if (text == null || colorStyle.color == null) {
            return;
        }
        Font font = currentFont();
        String drawnText = text;
        // Under this key, with the option on, the text is wrapped in parentheses and the font is
        // derived with style 2, which is Font.ITALIC.
        if (name.equals("*ICL_CIP_STEREOCHEMISTRY")) {
            if (displayOptions.value) {
                final StringBuilder stringbuilder = new StringBuilder();
                stringbuilder.append('(').append(drawnText).append(')');
                drawnText = stringbuilder.toString();
                font = font.deriveFont(2);
            }
        }
        graphics.setFont(font);
        // Drawing into a RecordingGraphics at the origin gives the text's extent without touching
        // the real graphics.
        final RecordingGraphics sizer = new RecordingGraphics();
        sizer.setFont(font);
        sizer.drawString(drawnText, 0, 0);
        final Rectangle2D rect = sizer.getBounds();
        graphics.setColor(colorStyle.color);
        // Centres the text box on position. Example: bounds with minX 0, width 20, maxY 2 and
        // height 12 shift x by -10 and y by +4.
        graphics.drawString(drawnText, position.x - (float) (rect.getWidth() / 2D + rect.getMinX()), position.y + (float) (rect.getHeight() / 2D - rect.getMaxY()));
    }

    protected final Font currentFont() {
        // Shrinks the base font by a fraction. Example: size 12 with a reduction of 0.25 gives 9.
        return fontStyle.value.deriveFont(fontStyle.value.getSize() * (1.0F - AppSettings.attributeFontSizeReduction.value));
    }

    public final Drawable getParent() {
        return parent;
    }

    public final void setParent(final Drawable newParent) {
        parent = newParent;
    }

    /**
     * Updating the offset here stops the next drawHighlight from snapping the label back to its
     * old place relative to the parent.
     */
    public void setPosition(final float newX, final float newY) {
        position.x = newX;
        position.y = newY;
        if (parent instanceof DrawableBond) {
            final Point3f parentPos = parent.getPosition2();
            offset.x = newX - parentPos.x;
            offset.y = newY - parentPos.y;
        }
    }

    /**
     * Only x and y go into the offset; z does not follow the parent.
     */
    public final void setPosition3D(final float newX, final float newY, final float newZ) {
        position.x = newX;
        position.y = newY;
        position.z = newZ;
        if (parent instanceof DrawableBond) {
            final Point3f parentPos = parent.getPosition2();
            offset.x = newX - parentPos.x;
            offset.y = newY - parentPos.y;
        }
    }

    public final void setText(final String newText) {
        text = newText;
    }

    /** The key the label is filed under on its parent. */
    public final String getKey() {
        return name;
    }

    public final void setKey(final String newKey) {
        name = newKey;
    }

    @Override
    public String toString() {
        // getName always returns "Attribute", so the result is "Attribute " plus the text, or
        // "Attribute null" when the text is null.
        final StringBuilder stringbuilder = new StringBuilder(String.valueOf(getName()));
        stringbuilder.append(" ").append(text);
        return stringbuilder.toString();
    }

    /**
     * Needed after position is changed directly through the live point that getPosition returns,
     * because that path skips the offset update.
     */
    public final void syncOffset() {
        if (parent instanceof DrawableBond) {
            final Point3f parentPos = parent.getPosition2();
            offset.x = position.x - parentPos.x;
            offset.y = position.y - parentPos.y;
        }
    }

    @Override
    public String getName() {
        return "Attribute";
    }

    public final Point2f getPosition2D() {
        // Returns a new point, so changing it does not move the label.
        return new Point2f(position.x, position.y);
    }

    @Override
    public final Point3f getPosition() {
        // Returns the live point: writes to it move the label but leave the offset as it was.
        return position;
    }

    @Override
    public final void drawLabels(final Graphics2D graphics) {
        // Draws a ring of diameter hoverDiameter around the label, in colorSelected when
        // highlighted and otherwise colorHighlight. It then fills a translucent disc of the same
        // size at the parent's getPosition2. Example: a diameter of 10 gives a box from position -
        // 5 to position + 5.
        if (highlighted || focused) {
            graphics.setStroke(new BasicStroke(1.21F));
            final float size = AppSettings.hoverDiameter.value;
            final float halfSize = size / 2.0F;
            final float startX = position.x - halfSize;
            final float startY = position.y - halfSize;
            graphics.setColor(highlighted ? AppSettings.colorSelected.color : AppSettings.colorHighlight.color);
            final Ellipse2D ellipse = new java.awt.geom.Ellipse2D.Float(startX, startY, size, size);
            graphics.draw(ellipse);
            graphics.setColor(new Color(136, 81, 16, 128));
            final Point3f parentPos = parent.getPosition2();
            graphics.fill(new java.awt.geom.Ellipse2D.Float(parentPos.x - halfSize, parentPos.y - halfSize, size, size));
        }
    }

    @Override
    public final void drawBody(final Graphics2D graphics) {
    }

    @Override
    public final Point3f getPosition2() {
        // Always null. The position is read through getPosition.
        return null;
    }

    public final String getText() {
        return text;
    }

    public final Color getColor() {
        return colorStyle.color;
    }

    public final Font getFont() {
        return fontStyle.value;
    }

    public final void setColor(final Color newColor) {
        colorStyle.color = newColor;
    }

    public final void setFont(final Font newFont) {
        fontStyle.value = newFont;
    }

    @Override
    public final void addChild(final Drawable aChild) {
        StructureLayout.copyStyles(aChild, this);
    }

    @Override
    public final Arrow getProperty(final String name) {
        return StructureLayout.findByName(name, this);
    }

    @Override
    public final ArrayList getBonds() {
        return overlays;
    }

    @Override
    public final Rectangle2D getBounds() {
        return StructureLayout.getBounds(this);
    }

    @Override
    public final ArrayList getChildren() {
        return linkedNodes;
    }

    @Override
    public final boolean isActive() {
        // Returns the flag set by setFlagged.
        return locked;
    }

    @Override
    public final void removeProperty(final String name) {
        StructureLayout.removeByName(name, this);
    }

    @Override
    public final void setHidden(final boolean newActive) {
        // Stores the value as focused, which drawLabels reads to draw the ring; setVisible passes
        // the negated visibility here.
        focused = newActive;
    }

    @Override
    public final void setFlagged(final boolean newFlagged) {
        locked = newFlagged;
    }

    @Override
    public final void setLocked(final boolean frozen) {
    }

    @Override
    public final void setSelected2(final boolean newHighlighted) {
        highlighted = newHighlighted;
    }

    @Override
    public final void setProperty(final String k, final String v) {
    }

    public final double getAngle() {
        return angle;
    }

    public final void setAngle(final double newAngle) {
        angle = newAngle;
    }

    protected Drawable parent;
    private Point2f offset;
    protected final Point3f position;
    private String text;
    protected ColorProperty colorStyle;
    private FontSetting fontStyle;
    protected BooleanOption displayOptions;
    private double angle;
    private boolean highlighted;
    private boolean focused;
    private boolean locked;
    protected final ArrayList linkedNodes;
    private ArrayList overlays;

    /** The atom a charge, radical or symbol label belongs to. */
    protected Drawable owner, atom;

    /** Attaches the label to the given atom. */
    public final void attachTo(final Drawable newParent) {
        setParent(newParent);
        // Sets owner and atom as well as parent, so getAtom and getParentAtom return the new
        // parent; setParent alone leaves them as they were.
        owner = atom = newParent;
    }

    /** Takes over the other label's style settings. */
    public final void copyFrom(final Arrow other) {
        StructureLayout.copyStyles(this, other);
    }

    public final void setVisible(final boolean visible) {
        setHidden(!visible);
    }

    /** The object the label is attached to. */
    public final AbstractChemObject getOwner() {
        // A null parent returns null; a parent that is not an AbstractChemObject throws
        // ClassCastException.
        return (AbstractChemObject) parent;
    }

    public final Drawable getAtom() {
        return owner;
    }

    public final Drawable getParentAtom() {
        return atom;
    }
}
