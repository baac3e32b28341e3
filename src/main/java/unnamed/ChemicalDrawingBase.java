/*
 * Shared base for chemical drawing documents that prepares page, print and style data. It builds a
 * fixed 120-byte print record from the page and margin settings. It turns a stored page size and
 * tiling scale into app settings and a drawing panel size. It gathers the distinct colors and font
 * families used by atoms, bonds, attached arrows and shapes, and it normalizes atom labels and
 * shape order. getStyleKeys and getFamilyNames return null until collectFonts or the matching
 * setter has filled them, and clear puts the scale back to 1.
 */
package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.geom.Rectangle2D;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

public abstract class ChemicalDrawingBase extends ChemDocument {
    /**
     * Colors in first-seen order, without repeats as judged by Color.equals; after collectFonts,
     * index 0 is the background setting and index 1 is black.
     */
    protected ArrayList styleKeys;
    /**
     * Maps an Integer key to a font family name; key 21 holds the display font family, and each
     * further family found takes the next key from 22 upward.
     */
    protected HashMap fontFamilies;
    protected HashMap fontsByKey;
    /**
     * Page size as read in; setContext divides it by the scale and adds the margins in place.
     */
    protected Dimension pageSize;

    /**
     * Tiling factors across and down; a value above 1 makes setContext store them as the page
     * column and row counts.
     */
    protected int scaleX = 1;
    protected int scaleY = 1;

    @Override
    protected final void clear() {
        super.clear();
        this.scaleX = 1;
        this.scaleY = 1;
    }

    public final byte[] relayout() {
        // Counting each intToBytes field as two bytes, the Mac branch writes 12 + 12 + 2 + 4 + 18
        // + 4 + 68 = 120 bytes, and the other branch writes 60 zero shorts, so either branch fills
        // the buffer exactly.
        final ByteBuffer data = ByteBuffer.allocate(120);

        if (AppSettings.osMac.value) {
            // Mac print record
            data.putShort((short) 3);
            data.putShort((short) 0);
            data.putShort((short) 600);
            data.putShort((short) 600);
            data.putShort((short) 0);
            data.putShort((short) 0);

            // this is where we insert the imageable area (600 dpi)
            data.put(ByteUtils.intToBytes(toPoints(AppSettings.pageHeight.value
                    - AppSettings.marginTop.value - AppSettings.marginBottom.value), 2));
            // For a page 792 points high and 612 wide with 36-point margins, the height above is
            // 720 points, stored as 6000, and this width is 540 points, stored as 4500.
            data.put(ByteUtils.intToBytes(toPoints(AppSettings.pageWidth.value
                    - AppSettings.marginLeft.value - AppSettings.marginRight.value), 2));
            // The origin is the negated top and left margins, so 36-point margins give -300 and
            // -300; the next two fields are the page height and width less the bottom and right
            // margins.
            data.put(ByteUtils.intToBytes(toPoints(-AppSettings.marginTop.value), 2));
            data.put(ByteUtils.intToBytes(toPoints(-AppSettings.marginLeft.value), 2));
            data.put(ByteUtils.intToBytes(toPoints(AppSettings.pageHeight.value
                    - AppSettings.marginBottom.value), 2));
            data.put(ByteUtils.intToBytes(toPoints(AppSettings.pageWidth.value
                    - AppSettings.marginRight.value), 2));

            // ok so what is the paper type?
            data.putShort((short) (AppSettings.pageWidth.value > AppSettings.pageHeight.value ? 869
                    : 871));

            // now duplicate the imageable area
            data.put(ByteUtils.intToBytes(toPoints(AppSettings.pageHeight.value
                    - AppSettings.marginTop.value - AppSettings.marginBottom.value), 2));
            data.put(ByteUtils.intToBytes(toPoints(AppSettings.pageWidth.value
                    - AppSettings.marginLeft.value - AppSettings.marginRight.value), 2));

            // nine zero shorts
            for (int g = 0; g < 9; g++) {
                data.putShort((short) 0);
            }
            data.putShort((short) 100);
            data.putShort((short) 100);
            // 68 zero bytes
            for (int g = 0; g < 34; g++) {
                data.putShort((short) 0);
            }
        } else {
            // otherwise the record stays empty
            for (int i = 0; i < 60; i++) {
                data.putShort((short) 0);
            }
        }
        return data.array();
    }

    /**
     * Multiplies by 600/72 and rounds to the nearest unit: 36 gives 300, 10 gives 83.33, rounded
     * to 83, and -36 gives -300.
     */
    private static int toPoints(final int source) {
        // converts points (72 per inch) to 600 dpi units
        return Math.round(source * 600f / 72f);
    }

    @Override
    public final void setContext(final AppContext owner) {
        owner.getHistory().reset();

        if (this.pageSize != null) {
            // For a 1200 by 800 page with scaleX 2 and scaleY 1, the column count becomes 2, the
            // row count 1, and the size 600 by 800; integer division drops any remainder.
            if (this.scaleX > 1 || this.scaleY > 1) {
                // ok, record this scale
                AppSettings.pageColumnCount.value = this.scaleX;
                AppSettings.pageRowCount.value = this.scaleY;

                // shrink page size to compensate
                this.pageSize.width /= this.scaleX;
                this.pageSize.height /= this.scaleY;
            }
            // add the margin widths
            this.pageSize.width += AppSettings.marginLeft.value
                    + AppSettings.marginRight.value;
            // Continuing the example, 36-point margins on every side make the size 672 by 872. The
            // Dimension is changed in place, so a second call starts from the already adjusted
            // size.
            this.pageSize.height += AppSettings.marginTop.value
                    + AppSettings.marginBottom.value;

            // always resize so the margins are respected
            owner.getMainWindow().getDrawingPanel()
                    .resize(this.pageSize.width, this.pageSize.height, true, true);

            // recenter only in the case that the drawing lies outside the
            // page
            Rectangle2D bounds;
            // Null bounds, meaning nothing to measure, skip the test. Otherwise it passes only
            // when the bounds start past the right edge or past the bottom edge. A minimum beyond
            // a limit puts the maximum beyond it too, so the max checks never change the result,
            // and drawings off the left or top edge are not recentered.
            if ((bounds = GeometryUtils.unionBounds(this.buildFragments(),
                    this.shapes, false)) != null
                    && (bounds.getMinX() > AppSettings.pageWidth.value && bounds
                            .getMaxX() > AppSettings.pageWidth.value
                    || bounds.getMinY() > AppSettings.pageHeight.value && bounds
                            .getMaxY() > AppSettings.pageHeight.value)) {
                owner.getLayoutTool().center(true, this.fragments, this.shapes, Axis.BOTH);
            }
        }
    }

    @Override
    public final void setOwner(final MainContext owner) {}

    protected final void collectFonts() {
        // Both collections are rebuilt from scratch on each call, replacing earlier results,
        // including any passed in through the setters.
        this.styleKeys = new ArrayList();
        this.fontFamilies = new HashMap();

        // make sure we have the document defaults
        this.styleKeys.add(AppSettings.colorBackground.color);
        this.styleKeys.add(Color.BLACK);
        this.fontFamilies.put(21, AppSettings.displayFont.value.getFamily());

        // The key grows only when a new family is stored, so keys stay consecutive: the display
        // font family and two more families get keys 21, 22 and 23.
        int mapKeyCounter = 22;

        // get the used fonts
        DrawableAtom atom;
        DrawableBond bond;
        for (Object c1 : this.fragments) {
            final DrawableMolecule fragment = (DrawableMolecule) c1;
            for (final Iterator it2 = fragment.getAtoms().iterator(); it2
                    .hasNext();) {
                atom = (DrawableAtom) it2.next();
                if (!this.styleKeys.contains(atom.getColor())) {
                    this.styleKeys.add(atom.getColor());
                }
                // Repeats are found by scanning the map's values, so a family already stored under
                // any key, including 21, gets no new key.
                if (!this.fontFamilies.values().contains(
                        atom.getFont().getFamily())) {
                    this.fontFamilies.put(mapKeyCounter++, atom.getFont()
                            .getFamily());
                }
                for (final Iterator it3 = atom.getArrows().iterator(); it3
                        .hasNext();) {
                    final Arrow attached = (Arrow) it3.next();
                    if (!this.styleKeys.contains(attached.getColor())) {
                        this.styleKeys.add(attached.getColor());
                    }
                    if (!this.fontFamilies.values().contains(
                            attached.getFont().getFamily())) {
                        this.fontFamilies.put(mapKeyCounter++, attached
                                .getFont().getFamily());
                    }
                }
            }
            // Bonds contribute their own color and the colors and families of their attached
            // arrows, but no font of their own.
            for (final Iterator it2 = fragment.getBondList().iterator(); it2
                    .hasNext();) {
                bond = (DrawableBond) it2.next();
                if (!this.styleKeys.contains(bond.getColor())) {
                    this.styleKeys.add(bond.getColor());
                }
                for (final Iterator it3 = bond.getArrows().iterator(); it3
                        .hasNext();) {
                    final Arrow attached = (Arrow) it3.next();
                    if (!this.styleKeys.contains(attached.getColor())) {
                        this.styleKeys.add(attached.getColor());
                    }
                    if (!this.fontFamilies.values().contains(
                            attached.getFont().getFamily())) {
                        this.fontFamilies.put(mapKeyCounter++, attached
                                .getFont().getFamily());
                    }
                }
            }
        }
        // get shape fonts
        DrawableShape shape2;
        String fontFamily;
        // so now we need to loop to style up all the other stuff
        for (Object shape1 : this.shapes) {
            shape2 = (DrawableShape) shape1;

            // first of all, grab fill color
            if (shape2.getFillColor() != null
                    && !this.styleKeys.contains(shape2.getFillColor())) {
                this.styleKeys.add(shape2.getFillColor());
            }

            // ok, now border colors
            if (shape2.getBorderColor() != null
                    && !this.styleKeys.contains(shape2.getBorderColor())) {
                this.styleKeys.add(shape2.getBorderColor());
            }

            // font color
            if (shape2.getTextColor() != null
                    && !this.styleKeys.contains(shape2.getTextColor())) {
                this.styleKeys.add(shape2.getTextColor());
            }

            // fonts!
            if (!this.fontFamilies.values().contains(
                    shape2.getDisplayFont().getFamily())) {
                this.fontFamilies.put(mapKeyCounter++, shape2.getDisplayFont()
                        .getFamily());
            }
            // For a text area, the family is read at every character offset of its editor
            // document, so families set on parts of the text are collected too; an empty document
            // adds nothing beyond the display font above.
            if (shape2 instanceof TextArea) {
                final TextStyleController style = new TextStyleController(
                        shape2.getEditorPane(), null);
                for (int c = 0; c < shape2.getEditorPane().getDocument()
                        .getLength(); c++) {
                    fontFamily = style.getFontSizeHandler().getFontFamilyAt(c);
                    if (!this.fontFamilies.values().contains(fontFamily)) {
                        this.fontFamilies.put(mapKeyCounter++, fontFamily);
                    }
                }
            }
        }
    }

    public final ArrayList getStyleKeys() {
        return this.styleKeys;
    }

    public final void setStyleKeys(final ArrayList keys) {
        this.styleKeys = keys;
    }

    public final HashMap getFontMapping() {
        return this.fontsByKey;
    }

    public final HashMap getFamilyNames() {
        return this.fontFamilies;
    }

    public final void setFamilyNames(final HashMap families) {
        this.fontFamilies = families;
    }

    /**
     * The Dimension is kept by reference and only when none is set, so the first caller wins and
     * setContext later changes that caller's object.
     */
    public final void setPageSizeIfUnset(final Dimension pageSize) {
        if (this.pageSize == null) {
            this.pageSize = pageSize;
        }
    }

    protected final void normalizeAndSort() {
        final Iterator it;
        // first off, if the charge was specified as a part of the symbol label,
        // we
        // want to correct that
        for (it = this.atoms.iterator(); it.hasNext();) {
            final DrawableAtom atom = (DrawableAtom) it.next();
            String name;
            // Only one trailing sign is removed, and only from labels longer than one character:
            // "O-" becomes "O", "Fe++" becomes "Fe+", and a lone "+" stays as it is.
            if ((name = atom.getSymbolLabel()).length() > 1
                    && (name.endsWith("+") || name.endsWith("-"))) {
                // normalize this case
                atom.setSymbolLabel(name.substring(0, name.length() - 1));
            }
        }
        // Sorting happens after the label pass and reorders the shapes list in place.
        Collections.sort(this.shapes, new ZOrderComparator(this));
    }
}
