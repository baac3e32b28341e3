/*
 * Builds a preferences form whose rows each bind a checkbox, slider, toggle or choice control to
 * an AppSettings entry. The rows cover clipboard text and image types, chemical formats, image
 * output, rendering hints and hardware acceleration, and some appear only on a given operating
 * system. In a restricted session, populate clears and disables the plain-text chemistry option
 * and every box registered through addFormattedItem. The constructor also keeps a handle to the
 * red trial notice. refreshSelection re-enables those boxes and removes the notice, so it is the
 * call that reverses populate.
 */
package unnamed;

import java.awt.Component;
import java.util.ArrayList;

public final class ClipboardSettingsPanel extends FormPanel {

    private final AppContext app;
    ChoiceControl plainTextType;
    CheckBoxPanel plainTextItem;
    private ValueSliderPanel borderSpinner;
    private ChoiceControl scaleChoice;
    /**
     * Chemical-format checkboxes that the restricted session turns off; the list is filled only
     * through addFormattedItem during construction.
     */
    private final ArrayList formattedItems;
    private Component trialNotice;

    public ClipboardSettingsPanel(final AppContext app) {
        this.formattedItems = new ArrayList<>();
        this.app = app;
        this.addSection("Copy Settings");
        this.addSubsection("Formatted Text");
        this.addDescription("These settings define the formatted text (non-chemical) that is placed on the system clipboard. For instance, if you are copying a molecular formula, the formatting will be preserved. Many applications will automatically select a preferred type when pasting, so use the <b>Paste Special...</b> function to manually select the correct object to paste if the pasting application has that function. At least one should be selected, or no text will be placed on the clipboard.");
        this.addRow("", new CheckBoxPanel(AppSettings.clipboardTextPlain, "Plain Text (Unformatted)"));
        this.addRow("", new CheckBoxPanel(AppSettings.clipboardTextHtml, "Hyper Text Markup Language (HTML)"));
        this.addRow("", new CheckBoxPanel(AppSettings.clipboardTextRtf, "Rich Text Format (RTF)"));
        this.addSubsection("Chemical Data");
        this.addDescription("These settings define the chemical data that is placed on the system clipboard for copying and dragging to other applications. Many applications will automatically select a preferred type when pasting, so use the <b>Paste Special...</b> function to manually select the correct object to paste if the pasting application has that function.");
        if (!LoginState.isUnrestricted()) {
            this.addDescription("<html><font color=\"#C10000\"><b>During the trial, only image data types can be pasted to the system clipboard. These images will contain watermarks, which will be removed upon activation.</b></font></html>");
            // This must run right after addDescription, because the notice is taken to be the last
            // child added to the panel. Adding another row between the two calls would capture the
            // wrong component.
            this.trialNotice = this.getComponent(this.getComponentCount() - 1);
        }
        // The choice control stores the format key of the chosen entry. Keys and display names are
        // matched by position, so both arrays must keep the same order and length.
        this.addRow(this.plainTextItem = new CheckBoxPanel(AppSettings.clipboardText, "Plain Text Type:"), this.plainTextType = new ChoiceControl(AppSettings.textCopyType, new String[] { FileFormat.SMILES.getDescriptor().getKey(), FileFormat.SLN.getDescriptor().getKey(), FileFormat.INCHI.getDescriptor().getKey(), FileFormat.ROSDAL.getDescriptor().getKey(), FileFormat.MOL.getDescriptor().getKey() }, new String[] { "SMILES", "SLN", "InChI", "ROSDAL", "MDL MOLFile" }));
        // The format choice starts enabled only when the plain-text box is already checked.
        ComponentUtil.setEnabledRecursive(this.plainTextType, this.plainTextItem.isChecked());
        this.plainTextItem.insertActionListener(new ClipboardPlainTextListener(this));
        this.addGap();
        this.addRow("Raster Image Types", new CheckBoxPanel(AppSettings.clipboardBitmapJava, "Java Image"));
        this.addNoteRow("Most Compatible");
        this.addRow("", new CheckBoxPanel(AppSettings.clipboardBitmapPng, "PNG"));
        // The rows added only on Linux or Windows, and the Mac wording below, make the row layout
        // depend on the host platform.
        if (AppSettings.osLinux.value) {
            this.addRow("", new CheckBoxPanel(AppSettings.clipboardBitmapPng720, "PNG (720dpi)"));
            this.addNoteRow("For Round-trip Editing in OpenOffice");
        }
        this.addRow("", new CheckBoxPanel(AppSettings.clipboardBitmapJpeg, "JPG"));
        this.addRow("", new CheckBoxPanel(AppSettings.clipboardBitmapGif, "GIF"));
        this.addRow("", new CheckBoxPanel(AppSettings.clipboardBitmapBmp, "BMP"));
        this.addNoteRow("OpenOffice Compatible");
        this.addRow("", new CheckBoxPanel(AppSettings.clipboardBitmapTiff, "TIFF"));
        this.addRow("", new CheckBoxPanel(AppSettings.clipboardBitmapPpm, "PPM"));
        this.addGap();
        this.addRow("Vector Image Types", new CheckBoxPanel(AppSettings.clipboardVectorMetafile, AppSettings.osMac.value ? "Macintosh Vector Pict" : "Windows Enhanced Metafile"));
        if (AppSettings.osWindows.value) {
            this.addNoteRow("MS Office Compatible");
            this.addRow("", new CheckBoxPanel(AppSettings.clipboardOle, "OLE Object"));
            this.addNoteRow("Round-trip editing");
        }
        this.addRow("", new CheckBoxPanel(AppSettings.clipboardVectorPdf, "Adobe PDF"));
        this.addNoteRow("iWork, MS Office (on Mac) and Adobe Compatible");
        this.addRow("", new CheckBoxPanel(AppSettings.clipboardVectorOdg, "OpenDocument Graphics"));
        this.addNoteRow("Specifically for OpenOffice");
        this.addRow("", new CheckBoxPanel(AppSettings.clipboardVectorPs, "Postscript"));
        this.addGap();
        // Boxes wrapped in addFormattedItem are the ones restricted in the trial. The collage box
        // and all image boxes are not wrapped, so they stay usable.
        this.addRow("Chemical Types", this.addFormattedItem(new CheckBoxPanel(AppSettings.clipboardMol, "MDL MOLFile")));
        if (AppSettings.osWindows.value) {
            this.addRow("", this.addFormattedItem(new CheckBoxPanel(AppSettings.clipboardMdlct, "MDLCT Clipboard Format")));
            this.addRow("", this.addFormattedItem(new CheckBoxPanel(AppSettings.clipboardMdlsk, "MDLSK Clipboard Format")));
        }
        this.addRow("", new CheckBoxPanel(AppSettings.clipboardIcl, "ChemDoodle Collage"));
        this.addRow("", this.addFormattedItem(new CheckBoxPanel(AppSettings.clipboardSmiles, "Daylight SMILES")));
        this.addRow("", this.addFormattedItem(new CheckBoxPanel(AppSettings.clipboardSln, "SYBYL Line Notation")));
        this.addRow("", this.addFormattedItem(new CheckBoxPanel(AppSettings.clipboardInchi, "IUPAC InChI")));
        this.addRow("", this.addFormattedItem(new CheckBoxPanel(AppSettings.clipboardRosdal, "Beilstein ROSDAL")));
        this.addSection("Image Output");
        // borderSpinner is reassigned for each of the three sliders, so after construction it
        // refers to the resolution slider. Each setter call must follow its own assignment to
        // reach the intended slider.
        this.addRow("Default Border Buffer", this.borderSpinner = new ValueSliderPanel(AppSettings.imageBorderBuffer, 0, 20, 5, "Small", "Large", 1, null, false, false));
        this.borderSpinner.setRadians(true);
        this.addRow("Default Bitmap Scale", this.borderSpinner = new ValueSliderPanel(AppSettings.imageBitmapScale, 0, 100, 10, "Small", "Large", 10, null, false, false));
        this.borderSpinner.setUnitText("x");
        this.addRow("Default Bitmap Resolution", this.borderSpinner = new ValueSliderPanel(AppSettings.imageBitmapResolution, 0, 2000, 100, "Small", "Large", 1, null, false, false));
        this.borderSpinner.setUnitText("dpi");
        this.addSection("Document Rendering");
        this.addDescription("Do not change these values if you are satisfied with the look of your figures!");
        this.addRow("Enable Anti-Aliasing", new CheckBoxPanel(app, AppSettings.antiAliasing, ""));
        this.addRow("Enable Font Fractional Metrics", new CheckBoxPanel(app, AppSettings.fractionalMetrics, ""));
        this.addNoteRow("Off by default for optimal text rendering to screens. Overriding this property will only affect screen rendering. When printing, this property is always on.");
        this.addRow("Enable Dithering", new CheckBoxPanel(app, AppSettings.dithering, ""));
        this.addRow("Rendering Algorithm", new SegmentedToggle(app, AppSettings.renderingAlgorithm, "Quality", "Speed"));
        this.addRow("Alpha Interpolation Algorithm", new SegmentedToggle(app, AppSettings.alphaInterpolationAlgorithm, "Quality", "Speed"));
        this.addRow("Color Rendering Algorithm", new SegmentedToggle(app, AppSettings.colorRenderingAlgorithm, "Quality", "Speed"));
        // The int array gives the stored value for the label at the same index; for example, Best
        // Compromise stores 1.
        this.addRow("Stroke Control", new ChoiceControl(app, AppSettings.strokeControl, new int[] { 0, 1, 2 }, new String[] { "Pure", "Best Compromise", "Normalize" }));
        this.addRow("Image Scaling", this.scaleChoice = new ChoiceControl(app, AppSettings.imageScaleAlgorithm, new int[] { 0, 1, 2, 3 }, new String[] { "Nearest-Neighbor", "Bilinear", "Bicubic", "Progressive Bilinear" }));
        this.addSection("Performance");
        this.addRow("Advanced Hardware Acceleration", new CheckBoxPanel(app, AppSettings.advancedHardwareAcceleration3, ""));
        this.addNoteRow("This enables full hardware acceleration to speed up rendering. You will need a decent graphics card to benefit from this option. Keep in mind that this may make performance worse or cause crashes if the graphics card is incompatible. But if ChemDoodle is running slow for you, give this option a try. You will need to restart ChemDoodle for changes to this option to take effect.");
        this.scaleChoice.addChangeListener(new ModelRefreshListener(this, app));
    }

    /**
     * Records the box for trial handling and returns it unchanged, so the call can sit inline
     * inside addRow.
     */
    private CheckBoxPanel addFormattedItem(final CheckBoxPanel checkBoxPanel) {
        this.formattedItems.add(checkBoxPanel);
        return checkBoxPanel;
    }

    @Override
    public final void populate() {
        // Unrestricted sessions leave every box as the settings loaded it.
        if (!LoginState.isUnrestricted()) {
            // Each box is unchecked before it is disabled, so a format selected earlier is dropped
            // as well as locked.
            this.plainTextItem.clearSelection(false);
            ComponentUtil.setEnabledRecursive(this.plainTextItem, false);
            for (final CheckBoxPanel next : (ArrayList<CheckBoxPanel>) this.formattedItems) {
                next.clearSelection(false);
                ComponentUtil.setEnabledRecursive(next, false);
            }
        }
    }

    /**
     * Reverses the disabling done by populate. The selections populate cleared are not restored,
     * so the boxes come back unchecked until the user ticks them.
     */
    public final void refreshSelection() {
        ComponentUtil.setEnabledRecursive(this.plainTextItem, true);
        for (final CheckBoxPanel next : (ArrayList<CheckBoxPanel>) this.formattedItems) {
            ComponentUtil.setEnabledRecursive(next, true);
        }
        // This is null when the panel was built unrestricted, and then there is nothing to remove.
        if (this.trialNotice != null) {
            this.remove(this.trialNotice);
        }
    }
}
