/*
 * Holds the application's static preference options, the recent-file list and the paths of the
 * preference files under the user's home directory. The static block builds the prefs list, and
 * load, save and reset walk prefs and then extraPrefs, calling restore, store or reset on each
 * entry. productName, versionNumber and the unnamed genetic_code setting are not added to prefs.
 * extraPrefs starts empty.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;

public final class UserPreferences
{

    /**
     * Ordered oldest to newest; addRecentFile keeps it at no more than 10 entries.
     */
    public static final ArrayList recentFiles = new ArrayList(10);
    public static final BooleanOption warnFasta = new BooleanOption(true, "warn_fasta", "b1");
    public static final BooleanOption warnGcg = new BooleanOption(true, "warn_gcg", "b2");
    public static final BooleanOption warnGenbank = new BooleanOption(true, "warn_genbank", "b3");
    private static BooleanOption warnBtp = new BooleanOption(true, "warn_btp", "b4");
    private static BooleanOption clipboardBtp = new BooleanOption(true, "clipboard_btp", "b5");
    private static BooleanOption clipboardFasta = new BooleanOption(true, "clipboard_fasta", "b6");
    private static BooleanOption clipboardText = new BooleanOption(false, "clipboard_text", "b7");
    public static final BooleanOption warnPlain = new BooleanOption(true, "warn_plain", "b8");
    private static BooleanOption warnSlq = new BooleanOption(true, "warn_slq", "b9");
    public static final StringSetting productName = new StringSetting("BioTuple", "product_name", false, "s1");
    public static final StringSetting versionNumber = new StringSetting("1.0.0", "version_number", false, "s2");
    private static StringSetting textCopyType = new StringSetting("plain", "text_copy_type", true, "s3");
    private static StringSetting nucleotideGapCharacter = new StringSetting("N", "nucleotide_gap_character", false, "s4");
    private static StringSetting proteinGapCharacter = new StringSetting("X", "protein_gap_character", false, "s5");
    private static IntegerOption renderMonomerLabelFontSize;
    private static File userDir;
    public static final File preferencesFile;
    public static final File recentFilesFile;
    public static final ArrayList prefs;
    public static final ArrayList extraPrefs;

    static 
    {
        new StringSetting("Standard", "genetic_code", false, "s6");
        renderMonomerLabelFontSize = new IntegerOption(18, "render_monomer_label_font_size", "i1");
        // All three paths are built by string concatenation with "/", so the files sit in a
        // ".btuf" folder under the "user.home" property.
        userDir = new File((new StringBuilder(String.valueOf(System.getProperty("user.home")))).append("/.btuf").toString());
        preferencesFile = new File((new StringBuilder(String.valueOf(userDir.getAbsolutePath()))).append("/preferences.pcl").toString());
        recentFilesFile = new File((new StringBuilder(String.valueOf(userDir.getAbsolutePath()))).append("/recentFiles.pcl").toString());
        // The add order here is the order in which load, save and reset visit the options.
        prefs = new ArrayList();
        prefs.add(warnFasta);
        prefs.add(warnGcg);
        prefs.add(warnGenbank);
        prefs.add(warnBtp);
        prefs.add(warnPlain);
        prefs.add(warnSlq);
        prefs.add(clipboardBtp);
        prefs.add(clipboardFasta);
        prefs.add(clipboardText);
        prefs.add(textCopyType);
        prefs.add(renderMonomerLabelFontSize);
        prefs.add(nucleotideGapCharacter);
        prefs.add(proteinGapCharacter);
        extraPrefs = new ArrayList();
    }

    /**
     * Adds a path as the newest entry. A path already present is removed first, so it moves to the
     * end instead of being listed twice.
     */
    public static void addRecentFile(String s)
    {
        // quoteReplacement is needed because a backslash in a replaceAll replacement string is an
        // escape character; each "/" becomes "\".
        if(AppSettings.osWindows.value)
            s = s.replaceAll("/", Matcher.quoteReplacement("\\"));
        if(recentFiles.contains(s))
            recentFiles.remove(s);
        // Drops the oldest entries until fewer than 10 remain. With 10 entries, index 0 is
        // removed, leaving 9, and the add below brings the count back to 10.
        for(; recentFiles.size() >= 10; recentFiles.remove(0));
        recentFiles.add(s);
    }

    /**
     * Restores every entry in prefs, then every entry in extraPrefs.
     */
    public static void load()
    {
        for(Iterator iterator = prefs.iterator(); iterator.hasNext(); ((NamedItem)iterator.next()).restore());
        for(Iterator iterator1 = extraPrefs.iterator(); iterator1.hasNext(); ((NamedItem)iterator1.next()).restore());
    }

    /**
     * Stores every entry in prefs, then every entry in extraPrefs.
     */
    public static void save()
    {
        for(Iterator iterator = prefs.iterator(); iterator.hasNext(); ((NamedItem)iterator.next()).store());
        for(Iterator iterator1 = extraPrefs.iterator(); iterator1.hasNext(); ((NamedItem)iterator1.next()).store());
    }

    /**
     * Resets every entry in prefs, then every entry in extraPrefs.
     */
    public static void reset()
    {
        for(Iterator iterator = prefs.iterator(); iterator.hasNext(); ((NamedItem)iterator.next()).reset());
        for(Iterator iterator1 = extraPrefs.iterator(); iterator1.hasNext(); ((NamedItem)iterator1.next()).reset());
    }
}
