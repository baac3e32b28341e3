/*
 * A CML-based document format set to format version 2. It converts lengths with a fixed factor of
 * 0.055, optionally negated, refuses to write when any argument is null, and overwrites several
 * global drawing settings before the parent's defaults run.
 */
package unnamed;

import java.awt.Font;
import java.io.BufferedWriter;
import java.util.ArrayList;

public final class MrvDocumentFormat extends CmlFormat {

    /**
     * A website reference whose title, link and publication date are filled in by the static block
     * below.
     */
    public static final Reference documentInfo = new Reference(ReferenceType.WEBSITE);

    public MrvDocumentFormat() {
        this.setFormatVersion(2);
    }

    static {
        documentInfo.setTitle("Marvin Documents");
        documentInfo.setUrl("http://www.chemaxon.com/marvin/help/formats/mrv-doc.html");
        documentInfo.setDay(11);
        documentInfo.setMonth(Month.NOVEMBER);
        documentInfo.setYear(2009);
    }

    @Override
	public final void applyMacSettings(final AppContext context) {
        // Configures the layout for both axes and then refreshes the window's document so the
        // change shows.
        context.getLayout().configure(false, null, null, Axis.BOTH);
        context.getWindow().getDocument().refresh();
    }

    @Override
	public final float scaleToUnits(final float value, final boolean reverse) {
        // For example, 100 becomes 5.5, or -5.5 when reverse is set; unscaleFromUnits divides by
        // the same factor, so 5.5 goes back to 100.
        return (reverse ? -1 : 1) * value * 0.055F;
    }

    @Override
	public final float unscaleFromUnits(final float value, final boolean reverse) {
        return (reverse ? -1 : 1) * value / 0.055F;
    }

    @Override
	public final void writeDocument(final BufferedWriter writer, final String filePath, final ArrayList molecules, final ArrayList arrows, final ExportOptions prefs) throws NullFileWriteException {
        // A null in any of the five arguments throws, and the exception carries all five so the
        // missing one can be found.
        if (writer == null || filePath == null || molecules == null || arrows == null || prefs == null) {
            throw new NullFileWriteException(writer, filePath, molecules, arrows, prefs);
        } else {
            super.writeDocument(writer, filePath, molecules, arrows, prefs);
        }
    }

    @Override
	public final void applyDefaults(final TokenReader source, final boolean visit) {
        // These are program-wide settings, changed before the parent's defaults are applied.
        AppSettings.bondsLength.value = 28f;
        AppSettings.bondsLineThickness.value = 1.3f;
        AppSettings.bondsAbsoluteUnsaturatedWidth.value = true;
        AppSettings.bondsUnsaturatedSpacing.value = 5.04f;
        AppSettings.displayFont.value = new Font("SansSerif", Font.PLAIN, 12);
        super.applyDefaults(source, visit);
    }
}
