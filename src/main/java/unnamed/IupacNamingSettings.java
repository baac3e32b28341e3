/*
 * Builds the calculation, performance and tool settings form in its constructor. Titles and
 * separator labels group the rows, and each row pairs a caption with a control given one
 * AppSettings entry: mostly checkbox panels, plus two sliders and two choice controls. Note rows
 * explain two of the settings to the user. Each slider is reached through currentSetting, so it
 * can be configured right after it is added. populate does nothing, so every control is set up
 * here, once.
 */
package unnamed;

public final class IupacNamingSettings extends FormPanel {
    /**
     * Holds only the most recently added slider. It is reassigned inside each addLabeledField
     * call, so setRadians and setUnitText must follow the slider they are meant for.
     */
    private ValueSliderPanel currentSetting;

    public IupacNamingSettings(AppContext ki) {
        addTitle("Calculations/Descriptors");
        addSeparatorLabel("IUPAC Naming");
        // Each checkbox panel gets the context, its own AppSettings entry and an empty string.
        // Adding an option means adding one more such line under the right separator.
        addLabeledField("Include Obvious Locants", new CheckBoxPanel(ki, AppSettings.iupacIncludeObviousLocants, ""));
        addLabeledField("Place First Suffix Locant Before Chain Name", new CheckBoxPanel(ki, AppSettings.iupacPlaceFirstSuffixLocantBeforeChainName, ""));
        addLabeledField("Capitalize First Character", new CheckBoxPanel(ki, AppSettings.iupacCapitalizeFirstChar, ""));
        addLabeledField("Append Warnings", new CheckBoxPanel(ki, AppSettings.iupacAppendWarnings, ""));
        addLabeledField("Use \"per\" Nomenclature", new CheckBoxPanel(ki, AppSettings.iupacUsePer, ""));
        addLabeledField("Use \"bis\" Nomenclature", new CheckBoxPanel(ki, AppSettings.iupacUseBisNomenclature, ""));

        // From here the checkboxes cover the choice of base nucleus, functional groups and ring
        // naming, still under the IUPAC Naming separator.
        addLabeledField("Favor Largest Base Nucleus", new CheckBoxPanel(ki, AppSettings.iupacFavorLargestBaseNucleus, ""));
        addLabeledField("Pick Rings over Chains for Base Nucleus", new CheckBoxPanel(ki, AppSettings.iupacPickRingsOverChainsBaseNucleus, ""));
        addLabeledField("Use Amine as Base Nucleus for Simple Cases", new CheckBoxPanel(ki, AppSettings.iupacUseAmineAsBaseNucleusInSimpleCases, ""));
        addLabeledField("Use Method A for Functional Groups", new CheckBoxPanel(ki, AppSettings.iupacUseMethodA, ""));
        addLabeledField("Separate Main Functional Group for Method A", new CheckBoxPanel(ki, AppSettings.iupacSeparateMainFunctionalGroupToSatisfyMethodA, ""));
        addLabeledField("Force All Functional Groups as Substituents", new CheckBoxPanel(ki, AppSettings.iupacForceAllFunctionalGroupsAsSubstituents, ""));
        addLabeledField("Use Non-systematic Names", new CheckBoxPanel(ki, AppSettings.iupacUseNonSystematicNames, ""));
        addLabeledField("Use Template Overrides", new CheckBoxPanel(ki, AppSettings.iupacUseBaseTemplates, ""));
        addLabeledField("Use Ortho/Meta/Para", new CheckBoxPanel(ki, AppSettings.iupacUseOrthoMetaPara, ""));
        addLabeledField("Use the Hantzsch/Widman System", new CheckBoxPanel(ki, AppSettings.iupacUseHantzschWidman, ""));
        addLabeledField("Collapse Nitro-Ketone Ring Names", new CheckBoxPanel(ki, AppSettings.iupacCollapseNitroOneRingNames, ""));
        addLabeledField("Use Annulene Names", new CheckBoxPanel(ki, AppSettings.iupacUseAnnuleneNames, ""));
        addLabeledField("Use Hydride Names for Fully Substituted Rings", new CheckBoxPanel(ki, AppSettings.iupacUseHydrideNamingForCompletelySubstitutedRings, ""));
        addLabeledField("Merge Ring Assemblies", new CheckBoxPanel(ki, AppSettings.iupacMergeRingAssemblies, ""));
        addLabeledField("Use Full Names for Ring Assemblies", new CheckBoxPanel(ki, AppSettings.iupacUseFullNamesForRingAssemblies, ""));
        addLabeledField("Include Double Bond Stereochemistry", new CheckBoxPanel(ki, AppSettings.iupacIncludeDoubleBondStereochemistry, ""));
        addLabeledField("Only use Parenthesis for Substitutions", new CheckBoxPanel(ki, AppSettings.iupacOnlyUseParenthesis, ""));
        
        addSeparatorLabel("Calculations");
        // The slider labels its ends Less and More, and the calls that follow set its unit to show
        // as Decimals.
        addLabeledField("Resolution", currentSetting = new ValueSliderPanel(AppSettings.calculationMfResolution, 0, 5, 1, "Less", "More", 1, null, false, false));
        currentSetting.setRadians(true);
        currentSetting.setUnitText("Decimals");
        addSeparatorLabel("Molecular/Empirical Formula");
        addLabeledField("Use Spaces for Separation", new CheckBoxPanel(ki, AppSettings.calculationMfUsespaces, ""));
        addSeparatorLabel("TPSA");
        addLabeledField("Consider S and P Atoms", new CheckBoxPanel(ki, AppSettings.calculationTpsaUsesnp, ""));
        // addTitle starts a new section; the separator labels after it divide that section until
        // the next title.
        addTitle("Performance");
        addLabeledField("Ring Search Cutoff", new CheckBoxPanel(ki, AppSettings.cheminformaticsEulerCutoff, ""));
        addNoteRow("Enable the ring search cutoff if dealing with very complex embedded systems, such as MOFs, nanotubes and zeolites. This will greatly improve performance, but the associated ring count and structure cleaning may not be accurate.");
        addTitle("Tools");
        addSeparatorLabel("Bond Deduction");
        // currentSetting now refers to this second slider, so the empty unit text below applies to
        // it and not to the resolution slider.
        addLabeledField("Radius Multiplier", currentSetting = new ValueSliderPanel(AppSettings.bondDeducerLeeway, 0, 30, 10, "Strict", "Loose", 10, null, false, false));
        currentSetting.setUnitText("");
        addNoteRow("Covalent bonds are calculated by finding a distance between two atoms that is less than the sum of their covalent radii. That sum is multiplied by this setting. The larger the multiplier, the more bonds found at longer distances.");
        addSeparatorLabel("Cleaning");
        addLabeledField("Clean Retains Stereochemistry", new CheckBoxPanel(ki, AppSettings.cheminformaticsStructureCleanRetainStereo, ""));
        // ChoiceControl matches values to labels by position: 120 is shown as 120° and 180 as
        // 180°. Both arrays must therefore keep the same length and order.
        addLabeledField("Chain Angle", new ChoiceControl(AppSettings.cleanChainAngle, new int[]{ 120, 180 }, new String[]{ "120\u00b0", "180\u00b0" }));
        addSeparatorLabel("Fragmentation");
        // The same pairing applies here: 0 selects Molecular Mass and 1 selects Monoisotopic Mass.
        addLabeledField("Mass Fragmentation Calculator", new ChoiceControl(AppSettings.massFragmentationMode, new int[]{ 0, 1 }, new String[]{ "Molecular Mass", "Monoisotopic Mass" }));
    }

    /**
     * Left empty, because each control receives its setting when it is built in the constructor.
     */
    @Override
    public final void populate() {
    }
}
