/*
 * Describes one file format by a description, a MIME type and a list of extensions. From these it
 * builds an HTML label for format lists and a DataFlavor for data transfer. The label is built
 * once in the constructor, so sortExtensions reorders the extensions without changing the label.
 * Many getters are aliases: the description, the label, the preferred extension and the extension
 * array each come back under several names.
 */
package unnamed;

import java.awt.datatransfer.DataFlavor;
import java.util.ArrayList;
import java.util.Collections;

public final class FileTypeDescriptor {

    private String mimeType;
    private String description;
    private String htmlLabel;
    private String[] extensions;
    private String preferredExtension;

    /**
     * extensions must hold at least one entry, because extensions[0] is read here and by
     * getPreferredExtension. A comma in the first entry is only reported, not split.
     */
    public FileTypeDescriptor(final String description, final String mimeType, final String[] extensions) {
        super();
        this.description = description;
        this.mimeType = mimeType;
        this.extensions = extensions;
        if (extensions[0].indexOf(',') >= 0) {
            System.err.println("Improperly Specified Extension: " + extensions[0]);
        }
        this.buildHtmlLabel();
    }

    public FileTypeDescriptor(final String description, final String mimeType, final String[] extensions, final String preferredExtension) {
        this(description, mimeType, extensions);
        this.preferredExtension = preferredExtension;
    }

    /**
     * Matching ignores case, so "MOL" finds "mol". A null argument throws NullPointerException.
     */
    public final boolean hasExtension(final String extension) {
        for (String candidate : this.extensions) {
            if (extension.equalsIgnoreCase(candidate)) {
                return true;
            }
        }
        return false;
    }

    public final DataFlavor toDataFlavor() {
        // A MIME type with parameters after ";" goes through MimeDataFlavor. If that throws
        // ClassNotFoundException, the stack trace is printed and the plain DataFlavor below is
        // returned.
        if (this.mimeType.contains(";")) {
            try {
                return new MimeDataFlavor(this.mimeType);
            }
            catch (ClassNotFoundException mimeTypeException) {
                mimeTypeException.printStackTrace();
            }
        }
        return new DataFlavor(this.mimeType, this.description);
    }

    public final String getDescription() {
        return this.description;
    }

    /** The description, as the references name the format by. */
    public final String getTitle() {
        return getDescription();
    }

    /**
     * The internal array is returned rather than a copy, so a caller's changes to it alter this
     * descriptor.
     */
    public final String[] getExtensions() {
        return this.extensions;
    }

    public final String getHtmlLabel() {
        return this.htmlLabel;
    }

    /** The label shown in lists of formats. */
    public final String getSpecies() {
        return this.htmlLabel;
    }

    /** The description registered with the system for this type. */
    public final String getDefaultType() {
        return this.description;
    }

    /** The MIME type registered with the system for this type. */
    public final String getDefaultValue() {
        return this.mimeType;
    }

    /** The name a setting stores for this type; FileFormat.fromName finds the format by it. */
    public final String getKey() {
        return this.getPreferredExtension();
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final String getName() {
        return this.description;
    }

    public final String getDisplayName() {
        return this.htmlLabel;
    }

    public final DataFlavor getFlavor() {
        return this.toDataFlavor();
    }

    public final String getSuffix() {
        return this.getPreferredExtension();
    }

    public final String getExtension() {
        return this.getPreferredExtension();
    }

    public final String[] getFormatNames() {
        return this.extensions;
    }

    public final String[] getNames() {
        return this.extensions;
    }

    private void buildHtmlLabel() {
        // Description "Text" with extensions {"txt", "text"} gives "<html>Text {<b>txt</b>,
        // <b>text</b>}</html>". No comma follows any entry that equals the last one.
        StringBuilder stringBuilder = new StringBuilder("<html>" + this.description + " {");
        for (String stringToWrite : this.extensions) {
            stringBuilder.append("<b>" + stringToWrite + (stringToWrite.equals(this.extensions[this.extensions.length - 1]) ? "</b>" : "</b>, "));
        }
        stringBuilder.append("}</html>");
        this.htmlLabel = stringBuilder.toString();
    }

    /**
     * Three-letter extensions come first, and each group is sorted ignoring case; the preferred
     * extension then moves to the front. For example, {"jpeg", "JPG", "gif", "jpe"} becomes
     * {"gif", "jpe", "JPG", "jpeg"}, and with preferred "jpeg" it becomes {"jpeg", "gif", "jpe",
     * "JPG"}.
     */
    public final void sortExtensions() {
        ArrayList<String> threeLetterExtensions = new ArrayList<String>(this.extensions.length);
        ArrayList<String> otherExtensions = new ArrayList<String>(this.extensions.length);
        for (String extension : this.extensions) {
            if (extension.length() == 3) {
                threeLetterExtensions.add(extension);
            } else {
                otherExtensions.add(extension);
            }
        }
        Collections.sort(threeLetterExtensions, String.CASE_INSENSITIVE_ORDER);
        Collections.sort(otherExtensions, String.CASE_INSENSITIVE_ORDER);
        threeLetterExtensions.addAll(otherExtensions);
        if (this.preferredExtension != null) {
            // remove matches case-sensitively and drops only the first equal entry.
            threeLetterExtensions.remove(this.preferredExtension);
            threeLetterExtensions.add(0, this.preferredExtension);
        }
        // The array is sized to the list. A preferred extension not in the list adds one entry,
        // so the array then grows by one.
        this.extensions = new String[threeLetterExtensions.size()];
        for (int i = 0; i < threeLetterExtensions.size(); ++i) {
            this.extensions[i] = threeLetterExtensions.get(i);
        }
    }

    @Override
    public final String toString() {
        return this.description;
    }

    /**
     * Without a preferred extension, the first extension is used, so the result follows the order
     * left by sortExtensions.
     */
    public final String getPreferredExtension() {
        if (this.preferredExtension == null) {
            return this.extensions[0];
        }
        return this.preferredExtension;
    }

}
