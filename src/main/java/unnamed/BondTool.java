/*
 * Builds the bond tool's dropdown palette from 24 bond glyphs, one per bond order, all joined to
 * the toolbar's button group. The single-bond glyph is kept in a field so callers can reach it
 * directly through getSingleBond.
 */
package unnamed;

public final class BondTool extends DropdownButton {
    private final ToolButton singleBond;

    public BondTool(AppContext context) {
        super(context, "Bond Tool", context.getToolbar().getButtonGroup());
        // The single-bond glyph is assigned to the field inside the array initializer, so the same
        // instance sits in the palette and in the field.
        ToolButton[] toolButtons = new ToolButton[]{new BondGlyph(context, null, BondOrder.ZERO), new BondGlyph(context, null, BondOrder.HALF_SINGLE), new BondGlyph(context, null, BondOrder.ZIGZAG), new BondGlyph(context, null, BondOrder.WAVY), this.singleBond = new BondGlyph(context, null, BondOrder.SINGLE), new BondGlyph(context, null, BondOrder.BOLD_DASHED), new BondGlyph(context, null, BondOrder.BOLD_SINGLE), new BondGlyph(context, null, BondOrder.BOLD_HOLLOW), new BondGlyph(context, null, BondOrder.RESONANCE), new BondGlyph(context, null, BondOrder.RECESSED), new BondGlyph(context, null, BondOrder.PROTRUDING), new BondGlyph(context, null, BondOrder.AMBIGUOUS_STEREO), new BondGlyph(context, null, BondOrder.DOUBLE), new BondGlyph(context, null, BondOrder.DOUBLE_RESONANCE), new BondGlyph(context, null, BondOrder.BOLD_AND_THIN_DOUBLE), new BondGlyph(context, null, BondOrder.AMBIGUOUS_DOUBLE), new BondGlyph(context, null, BondOrder.TRIPLE), new BondGlyph(context, null, BondOrder.QUADRUPLE), new BondGlyph(context, null, BondOrder.QUINTUPLE), new BondGlyph(context, null, BondOrder.SEXTUPLE), new BondGlyph(context, null, BondOrder.TWO_ELECTRON), new BondGlyph(context, null, BondOrder.COVALENT), new BondGlyph(context, null, BondOrder.ANY), new BondGlyph(context, null, BondOrder.UNKNOWN)};
        // The 24 glyphs exactly fill the 4 and 6 layout arguments (4 × 6 = 24). The single-bond
        // glyph is passed separately from the array, which also holds it.
        this.initLayout(4, 6, this.singleBond, toolButtons);
    }

    public final ToolButton getSingleBond() {
        return this.singleBond;
    }

    /** The glyph last chosen in the palette. */
    public final ToolButton getSelectedItem() {
        return this.selectedItem;
    }
}
