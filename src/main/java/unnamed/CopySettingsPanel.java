/*
 * Builds the preferences page for clipboard copying and document rendering. It holds a plain-text
 * toggle with its format chooser, checkboxes for raster and chemical types, and multisampling
 * controls, each bound to a Preferences entry. Chemical checkboxes are recorded through addOption
 * so that populate can clear and disable them, together with the plain-text toggle, whenever
 * LoginState reports a restricted session. CopyPlainTextListener is built with this panel.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class CopySettingsPanel extends FormPanel {
    private ValueSliderPanel passesOption;
    /**
     * Package-visible, so CopyPlainTextListener, which receives this panel, can reach the chooser
     * and the checkbox.
     */
    ChoiceControl chemicalTypeSelector;
    CheckBoxPanel plainTextOption;
    private final MainContext m_applicationContext;
    /**
     * Holds only the CheckBoxPanels passed through addOption.
     */
    private final ArrayList chemicalOptions = new ArrayList<>();

    public CopySettingsPanel(MainContext mainContext) {
        this.m_applicationContext = mainContext;
        this.addTitle("Copy Settings");
        this.addSeparatorLabel("Chemical Data");
        this.addNote("These settings define the chemical data that is placed on the system clipboard for copying and dragging to other applications. Many applications will automatically select a preferred type when pasting, so use the <b>Paste Special...</b> function to manually select the correct object to paste if the pasting application has that function.");
        // A restricted session gets a red warning note above the options.
        if (!LoginState.isUnrestricted()) {
            this.addNote("<html><font color=\"#C10000\"><b>During the trial, only image data types can be pasted to the system clipboard. These images will contain watermarks, which will be removed upon activation.</b></font></html>");
            this.getComponent(this.getComponentCount() - 1);
        }
        // The key and label arrays run in the same order; for example, index 0 pairs the SMILES
        // format key with the label "SMILES", and index 4 pairs the MOL key with "MDL MOLFile".
        this.addComponentPair(plainTextOption =
                new CheckBoxPanel(Preferences.clipboardText, "Plain Text Type:"),
                chemicalTypeSelector =
                        new ChoiceControl(
                                Preferences.textCopyType,
                                new String[]{FileFormat.SMILES.getFormat().getKey(),
                                        FileFormat.SLN.getFormat().getKey(), FileFormat.INCHI.getFormat().getKey(),
                                        FileFormat.ROSDAL.getFormat().getKey(), FileFormat.MOL.getFormat().getKey()},
                                new String[]{"SMILES", "SLN", "InChI", "ROSDAL",
                                        "MDL MOLFile"}));
        // Matches the chooser's starting enabled state to the checkbox's stored value.
        ComponentUtil.setEnabledRecursive(chemicalTypeSelector, plainTextOption.isChecked());
        plainTextOption.insertActionListener(new CopyPlainTextListener(this));
        this.addSpacer();
        this.addLabeledField("Raster Image Types", new CheckBoxPanel(
                Preferences.clipboardBitmapJava, "Java Image"));
        this.addNoteRow("Most Compatible");
        this.addLabeledField("", new CheckBoxPanel(Preferences.clipboardBitmapPng, "PNG"));
        this.addLabeledField("", new CheckBoxPanel(Preferences.clipboardBitmapJpeg, "JPG"));
        this.addLabeledField("", new CheckBoxPanel(Preferences.clipboardBitmapGif, "GIF"));
        this.addLabeledField("", new CheckBoxPanel(Preferences.clipboardBitmapBmp, "BMP"));
        this.addNoteRow("OpenOffice Compatible");
        this.addLabeledField("", new CheckBoxPanel(Preferences.clipboardBitmapTiff, "TIFF"));
        this.addLabeledField("", new CheckBoxPanel(Preferences.clipboardBitmapPpm, "PPM"));
        this.addSpacer();
        // MOL, MDLCT, SMILES, SLN, InChI and ROSDAL go through addOption; the scene checkbox and
        // every raster type do not, so populate never locks them.
        this.addLabeledField("Chemical Types", this.addOption(new CheckBoxPanel(
                Preferences.clipboardMol, "MDL MOLFile")));
        // The MDLCT checkbox appears only when AppSettings.osWindows is set.
        if (AppSettings.osWindows.value) {
            this.addLabeledField("", this.addOption(new CheckBoxPanel(
                    Preferences.clipboardMdlct, "MDLCT Clipboard Format")));
        }
        this.addLabeledField("", new CheckBoxPanel(Preferences.clipboardIc3, "ChemDoodle Scene"));
        this.addLabeledField("", this.addOption(new CheckBoxPanel(Preferences.clipboardSmiles,
                "Daylight SMILES")));
        this.addLabeledField("", this.addOption(new CheckBoxPanel(Preferences.clipboardSln,
                "SYBYL Line Notation")));
        this.addLabeledField("", this.addOption(new CheckBoxPanel(Preferences.clipboardInchi,
                "IUPAC InChI")));
        this.addLabeledField("", this.addOption(new CheckBoxPanel(Preferences.clipboardRosdal,
                "Beilstein ROSDAL")));
        this.addTitle("Document Rendering");
        this.addNote("Do not change these values if you are satisfied with the look of your figures! Restart ChemDoodle after changing these settings");
        this.addLabeledField("Multisampling (anti-aliasing)", new CheckBoxPanel(mainContext,
                Preferences.multisampling, ""));
        // The slider is bound to the multisampling passes preference, with end labels "Jagged" and
        // "Smooth".
        this.addLabeledField("Multisampling Passes", passesOption =
                new ValueSliderPanel(Preferences.multisamplingPasses, 0, 10, 2, "Jagged",
                        "Smooth", 1, null, false, false));
        passesOption.setUnitText("x");
    }

    // Chemical data options are locked during the trial
    private CheckBoxPanel addOption(CheckBoxPanel checkBoxPanel) {
        // Returns the same panel so that registration can be wrapped inline around
        // addLabeledField's argument.
        this.chemicalOptions.add(checkBoxPanel);
        return checkBoxPanel;
    }

    @Override
    public final void populate() {
        // Does nothing in an unrestricted session. Otherwise, on every call, it clears each locked
        // checkbox with clearSelection(false) and disables it and its children.
        if (!LoginState.isUnrestricted()) {
            this.plainTextOption.clearSelection(false);
            ComponentUtil.setEnabledRecursive(this.plainTextOption, false);
            Iterator iterator = this.chemicalOptions.iterator();
            while (iterator.hasNext()) {
                CheckBoxPanel checkBoxPanel;
                (checkBoxPanel = (CheckBoxPanel) iterator.next()).clearSelection(false);
                ComponentUtil.setEnabledRecursive(checkBoxPanel, false);
            }

        }
    }
}
