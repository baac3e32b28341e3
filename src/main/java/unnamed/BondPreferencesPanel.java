/*
 * Builds the bond display settings form, in which each control is bound to one field of the
 * dialog's bond settings and grouped under the Colors, Settings, Stroke and Options titles. Length
 * sliders share one unit combo box. The unsaturated spacing row holds one of two prebuilt sliders,
 * and the spacing mode toggle is wired to swap them in the row recorded when that field was added.
 * After construction, populate selects the stroke style entry that matches the stored style
 * option.
 */
package unnamed;

import java.awt.GridBagConstraints;
import java.net.URL;

import javax.measure.unit.NonSI;

/**
 * A <code>FormPanel</code> that allows users to customize the display
 * properties of bonds through a graphical user interface.
 */
final class BondPreferencesPanel extends FormPanel
{
    /**
     * Kept as a field so populate can later select the entry matching the stored style option.
     */
    private  StyleComboBox       styleChooser;
    /**
     * Reused for several sliders (hash offset, texture, overlap clear width) so each can be
     * adjusted right after it is added; after the constructor it refers only to the last one.
     */
    private ValueSliderPanel     numberField;
    /**
     * Holds the spacing mode toggle so the slider swap listener can be attached to it after the
     * spacing row and its row index exist.
     */
    private SegmentedToggle      choiceField;
    /**
     * Dialog whose bond settings every control edits and whose style option populate reads.
     */
    private BondSettingsDialog   settings;

    /**
     * Rows are added in display order, so moving an addLabeledField call changes where it appears
     * and can shift the row index captured for the spacing swap.
     */
    public BondPreferencesPanel(BondSettingsDialog settings,
                                           AppContext app)
    {

        super();

        // Stored before any control is created, because populate reads settings.bond.styleOption
        // through this field.
        this.settings = settings;

        // Instantiate GUI components:

        // Color preferences:

        this.addTitle("Colors");

        // Fill color:
        this.addLabeledField("Fill", new ColorChooserPanel(app, settings.bond.fillColor));

        // Gradient:
        this.addLabeledField("Use Gradient", new CheckBoxPanel(app, settings.bond.useGradient, ""));
        this.addNoteRow("This will color the bond with a gradient between the "+
                        "two constituent atom colors.");

        // Split color:
        this.addLabeledField("Split Color", new CheckBoxPanel(app, settings.bond.splitColor, ""));
        this.addNoteRow("This will split the color of the bond between the "+
                        "two constituent atom colors.");

        // Main preferences:

        this.addTitle("Settings");

        // A single unit selector is shared by every length slider given unitCombo. Sliders passed
        // null, such as absolute spacing, clip angle, arrow angle and texture, are not tied to it.
        UnitComboBox unitCombo = new UnitComboBox(NonSI.PIXEL, false);
        // The next row gets a gridwidth of REMAINDER so the unit selector spans the full width of
        // the form instead of sitting in a label column.
        GridBagBuilder constraints;
        (constraints = getLayoutConstraints().nextRow()).gridwidth = GridBagConstraints.REMAINDER;
        add(unitCombo, constraints);

        // Bond Line Thickness:
        this.addLabeledField("Bond Line Thickness",
                             new ValueSliderPanel(app, settings.bond.lineThickness,
                                                  0, 100, 10, "Thin", "Thick", 10, unitCombo, false,
                                                  false));

        // Bold Bond Thickness:
        this.addLabeledField("Bold Bond Thickness",
                             new ValueSliderPanel(app, settings.bond.boldThickness,
                                                  0, 200, 20, "Thin", "Thick", 10, unitCombo, false,
                                                  false));

        // Wedge Thickness:
        this.addLabeledField("Wedge Thickness",
                             new ValueSliderPanel(app, settings.bond.wedgeThickness,
                                                  0, 1000, 100, "Thin", "Thick", 10, unitCombo, false,
                                                  false));

        // Both spacing sliders are built up front so the swap listener can move between them. Only
        // one is added now, depending on the current mode value.
        ValueSliderPanel absoluteSpacingSlider = new ValueSliderPanel(app, settings.bond.absoluteSpacing,
                0, 500, 50, "Narrow", "Wide", 10, null, false,
                true);

        // Unlike the absolute slider, this one is tied to unitCombo and its last flag is false.
        // When unsaturatedSpacingMode.value is true, this slider is the one placed in the row;
        // when it is false, absoluteSpacingSlider is placed instead.
        ValueSliderPanel relativeSpacingSlider = new ValueSliderPanel(app, settings.bond.relativeSpacing,
                0, 1000, 100, "Narrow", "Wide", 10, unitCombo, false,
                false);
        
        // Unsaturated Spacing:
        // (the option is true in absolute mode, which shows the slider in length units)
        this.addLabeledField("Unsaturated Spacing",
                             settings.bond.unsaturatedSpacingMode.value ? relativeSpacingSlider :
                                                                             absoluteSpacingSlider);
        
        // Row of the spacing slider, used when the spacing mode swaps sliders:
        int gridy = getLayoutConstraints().gridy;

        // Clip Angle:
        this.addLabeledField("Clip Angle",
                             new ValueSliderPanel(app, settings.bond.clipAngle,
                                                  0, 90, 10, "Acute", "Right", 1, null, true, false));

        // Hash Width:
        this.addLabeledField("Hash Width",
                             new ValueSliderPanel(app, settings.bond.hashWidth,
                                                  0, 100, 10, "Narrow", "Wide", 10, unitCombo, false,
                                                  false));
        
        // Hash Spacing:
        this.addLabeledField("Hash Spacing",
                             new ValueSliderPanel(app, settings.bond.hashSpacing,
                                                  0, 100, 10, "Narrow", "Wide", 10, unitCombo, false,
                                                  false));
        
        // Hash Offset:
        this.addLabeledField("Hash Offset",
                             numberField = new ValueSliderPanel(app, settings.bond.hashOffset,
                                                                0, 100, 10, "Small", "Large", 10,
                                                                unitCombo, false, false));

        // Applied to the hash offset slider through numberField right after it is added, before
        // numberField is reassigned to the texture slider.
        numberField.setRadians(true);

        // Arrow Length:
        this.addLabeledField("Arrow Length",
                             new ValueSliderPanel(app, settings.bond.arrowLength,
                                                  0, 1000, 100, "Small", "Large", 10, unitCombo, false,
                                                  false));
        
        // Arrow Angle:
        this.addLabeledField("Arrow Angle",
                             new ValueSliderPanel(app, settings.bond.arrowAngle,
                                                  0, 90, 10, "Acute", "Right", 1, null, true, false));
        
        // Wavy Length:
        this.addLabeledField("Wavy Length",
                             new ValueSliderPanel(app, settings.bond.wavyLength,
                                                  0, 100, 10, "Narrow", "Wide", 10, unitCombo, false,
                                                  false));
        
        // Zigzag Length:
        this.addLabeledField("Zigzag Length",
                             new ValueSliderPanel(app, settings.bond.zigzagLength,
                                                  0, 100, 10, "Narrow", "Wide", 10, unitCombo, false,
                                                  false));
        
        // Stroke preferences:

        this.addTitle("Stroke");

        // Style:
        this.addLabeledField("Style", styleChooser = new StyleComboBox(settings.bond, app));

        // Texture:
        this.addLabeledField("Texture", numberField = new ValueSliderPanel(app, settings.bond.texture,
                0, 100, 10, "Fine", "Coarse", 100,
                null, false,
                false));
        // The texture slider has no unit combo, so its unit text is set explicitly here.
        numberField.setUnitText("");

        // Bond Ends:
        this.addLabeledField("Bond Ends",
                             new ChoiceControl(app, settings.bond.bondEnds, new int[] {0, 1, 2},
                                               new URL[] {BondPreferencesPanel.class.getResource("/materials/images/preferences/other/cap_butt.png"),
                                                              BondPreferencesPanel.class.getResource("/materials/images/preferences/other/cap_round.png"),
                                                              BondPreferencesPanel.class.getResource("/materials/images/preferences/other/cap_square.png")}));
        // Display options section:

        this.addTitle("Options");

        // Double Bond Asymmetry:
        this.addLabeledField("Double Bond Asymmetry",
                             new ChoiceControl(app, settings.bond.doubleBondAsymmetry,
                                               new int[] {0, 3, 1, 2},
                                               new String[] {"Always", "Between 2 Carbons", "In Ring",
                                                             "Never"}));

        // Heteroatom Retraction:
        this.addLabeledField("Heteroatom Retraction", new CheckBoxPanel(app, settings.bond.heteroatomRetraction, ""));
        
        //Terminal Retraction:
        this.addLabeledField("Terminal Retraction", new CheckBoxPanel(app, settings.bond.terminalRetraction, ""));

        // Unsaturated Spacing Mode:
        this.addLabeledField("Unsaturated Spacing", choiceField = new SegmentedToggle(app, settings.bond.unsaturatedSpacingMode, "Absolute", "Relative"));
        
        // The listener receives this panel, the gridy captured just after the spacing field was
        // added, and both sliders. This lets a change of spacing mode replace the slider in that
        // row. Capturing gridy any later would target a different row.
        choiceField.prependActionListener(new ComponentSwapListener2(this, gridy, absoluteSpacingSlider, relativeSpacingSlider));
        
        // Autocenter Hashes:
        this.addLabeledField("Autocenter Hashes", new CheckBoxPanel(app, settings.bond.autocenterHashes, ""));
        // The text starts with <html> so the bold tag around the setting name is rendered as
        // markup.
        this.addNoteRow("<html>This setting automatically centers hashes for "+
                        "aesthetic appeal and may use whitespace buffers at the "+
                        "bond ends; the <b>Hash Offset</b> setting will have no "+
                        "effect if this is selected.</html>");

        // Even Hashes:
        this.addLabeledField("Even Hashes", new CheckBoxPanel(app, settings.bond.evenHashes, ""));
        // The bold and italic tags here work the same way as in the Autocenter Hashes note above.
        this.addNoteRow("<html>The <b>Hash Spacing</b> setting will be used "+
                        "to determine both hash width and spacing for even hashes"+
                        ", except for <i>bold dashed</i> and <i>recessed</i> "+
                        "bonds if selected.</html>");

        // Overlap Clear Bonds:
        this.addLabeledField("Clear Bond Overlaps", new CheckBoxPanel(app, settings.bond.clearOverlaps, ""));

        // Overlap Clear Width:
        this.addLabeledField("Overlap Clear Width",
                             numberField = new ValueSliderPanel(app, settings.bond.overlapClearWidth,
                                                                0, 150, 10, "Small", "Large", 10, unitCombo, false,
                                                                false));
        
        // The same setting as for the hash offset slider, applied to the overlap clear width
        // slider through the reassigned numberField.
        numberField.setRadians(true);

        // Covalent Style:
        this.addLabeledField("Covalent Style",
                             new SegmentedToggle(app, settings.bond.covalentStyle,
                                                   "Polar Covalent (slashed)", "Coordinate Covalent"));
        
        // Indent Arrowed Bonds:
        this.addLabeledField("Indent Arrow Bond", new CheckBoxPanel(app, settings.bond.indentArrowBond, ""));
        
        // Use Lewis Dot Style:
        this.addLabeledField("Use Lewis Dot Style", new CheckBoxPanel(app, settings.bond.lewisDotStyle, ""));

        //Display Breaker
        this.addLabeledField("Display Breaker", new CheckBoxPanel(app, settings.bond.displayBreaker, ""));

        // Called as the last step, once every slider that shares unitCombo has been created with
        // it.
        unitCombo.populate();

    } 

    // METHOD OVERRIDES:

    /**
     * @see FormPanel#populate()
     */
    @Override public final void populate()
    {
        // Scans every label with no early exit. If labels repeat, the last match is selected; if
        // none matches, the current selection is left unchanged.
        for (int i = 0; i < styleChooser.getLabels().length; i++) {
            // Compares each label text against the stored style option value with equals, so only
            // an exact string match selects an entry.
            if (styleChooser.getLabels()[i].equals(settings.bond.styleOption.value)) {
                // For example, with labels {"Solid", "Dashed"} and a stored value of "Dashed",
                // index 1 is selected.
                styleChooser.setSelectedIndex(i);
            }
        }
    }
}
