/*
 * Reads and writes Windows registry entries, through the Regor library, that tie file extensions
 * to ChemDoodle, and shows the dialog where users pick those associations. A single instance
 * exists only on Windows, and its constructor opens the shared static registry handle that every
 * method, static ones included, relies on. registerFileType writes the extension, program id,
 * icon, open command and MIME keys under HKEY_CLASSES_ROOT. findChemDoodleAssociations collects
 * matching entries as AbbreviationEntry rows, which writeAssociation and removeAssociation then
 * change or delete. Each addRegistryValue call appends its steps to a shared text log.
 */
package unnamed;

import at.jta.Key;
import at.jta.RegistryErrorException;
import at.jta.Regor;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.jdesktop.swingx.JXLabel;

public final class FileAssociations {    
    /**
     * Null when not on Windows, so callers of getInstance must check for null.
     */
    private static final FileAssociations INSTANCE;
    /**
     * Static and set only by the constructor. It stays null if creating Regor fails, and
     * findChemDoodleAssociations reads it without going through an instance.
     */
    private static Regor registry;

    /**
     * Accumulates a readable trace of registry writes, with each block ended by a dashed separator
     * line; getLog returns this same builder.
     */
    private final StringBuilder log;

    public static FileAssociations getInstance() {
        return INSTANCE;
    }

    private FileAssociations() {
        try {
            registry = new Regor();
        } catch (final RegistryErrorException error) {
            error.printStackTrace();
        }
        log = new StringBuilder("------------------------------------\n");
    }

    private void appendSeparator() {
        log.append("------------------------------------\n");
    }

    /**
     * Opens parent\path, creating and reopening it when absent, then stores name=value; a null
     * name sets the key's default value. A saveValue result of 0 is logged as SUCCESS and anything
     * else as FAILURE. If the key can be neither opened nor created, nothing is written, but the
     * attempt and the separator are still logged.
     */
    private void addRegistryValue(final Key parent, final String path, final String name, final String value) {
        Key op = registry.openKey(parent, path);
        log.append(new StringBuilder("Trying to add: {").append(parent.getPath()).append(", ").append(path).append(", ").append(name).append(", ").append(value).append("} ").append(op).append("\n").toString());
        if (op == null) {
            log.append(new StringBuilder("Creating key ").append(path).append(" in ").append(parent.getPath()).append("\n").toString());
            if ((op = registry.createKey(parent, path)) != null) {
                op = registry.openKey(op, null);
            }
        }
        if (op != null) {
            final int retVal = registry.saveValue(op, name, value);
            log.append(new StringBuilder("Adding: {").append(parent.getPath()).append(", ").append(path).append(", ").append(name).append(", ").append(value).append("} ").append(retVal == 0 ? "SUCCESS" : "FAILURE").append("\n").toString());
            registry.closeKey(op);
        }
        appendSeparator();
    }

    /**
     * entry.leftColumn names a key under entry.key. The literal {Default} in rightColumn means
     * that key's own default value; any other text is a subkey name searched at every depth below
     * it. Nothing happens when the key does not exist.
     */
    public final void writeAssociation(final AbbreviationEntry entry, final String value) {
        try {
            final Key openKey;
            if ((openKey = registry.openKey(entry.key, entry.leftColumn)) == null) {
                return;
            }
            if (entry.rightColumn.equals("{Default}")) {
                registry.saveValue(openKey, null, value);
            } else {
                this.writeAssociationKeys(openKey, entry, value);
            }
            registry.closeKey(openKey);
        } catch (final RegistryErrorException error) {
            error.printStackTrace();
        }
    }

    /**
     * Works depth-first: each subkey is searched before its own default value is set, and every
     * descendant named rightColumn, at any depth, receives value.
     */
    private void writeAssociationKeys(final Key key, final AbbreviationEntry entry, final String value) {
        try {
            final List listKeys;
            if ((listKeys = registry.listKeys(registry.openKey(key, null))) != null) {
                final Iterator<String> iterator = castList(String.class, listKeys).iterator();
                while (iterator.hasNext()) {
                    final String s = iterator.next();
                    final Key openKey;
                    if ((openKey = registry.openKey(key, s)) != null) {
                        this.writeAssociationKeys(openKey, entry, value);
                        if (s.equals(entry.rightColumn)) {
                            registry.saveValue(openKey, null, value);
                        }
                        registry.closeKey(openKey);
                    }
                }
            }
        } catch (final RegistryErrorException error) {
            error.printStackTrace();
        }
    }

    /**
     * The program id is built before a dot is added, so "mol" gives ChemDoodle_mol and extension
     * .mol, while ".mol" gives ChemDoodle_.mol. The open command is the quoted canonical
     * executable path followed by a quoted %1. Any Throwable, including an IOException from
     * getCanonicalPath, leaves as an unchecked throw through rethrow.
     */
    public final void registerFileType(String s, final String description, final File icon, final File executable, final String mimeType) {
        try {
            final String progId = new StringBuilder("ChemDoodle_").append(s).toString();
            if (!s.startsWith(".")) {
                s = new StringBuilder(".").append(s).toString();
            }
            final String command = new StringBuilder("\"").append(executable.getCanonicalPath()).append("\" \"%1\"").toString();
            this.addRegistryValue(Regor.HKEY_CLASSES_ROOT, s, null, progId);
            this.addRegistryValue(Regor.HKEY_CLASSES_ROOT, progId, null, description);
            if (icon != null) {
                this.addRegistryValue(Regor.HKEY_CLASSES_ROOT, new StringBuilder(String.valueOf(progId)).append("\\DefaultIcon").toString(), null, icon.getCanonicalPath());
            }
            this.addRegistryValue(Regor.HKEY_CLASSES_ROOT, new StringBuilder(String.valueOf(progId)).append("\\shell\\open\\command").toString(), null, command);
            // Records the extension as the Extension value of the MIME content type key.
            this.addRegistryValue(Regor.HKEY_CLASSES_ROOT, new StringBuilder("MIME\\Database\\Content Type\\").append(mimeType).toString(), "Extension", s);
            // The Progid value under FileExts is written only when HKEY_CURRENT_USER lists that
            // Explorer path among its keys.
            if (registry.listKeys(Regor.HKEY_CURRENT_USER).contains("Software\\Microsoft\\Windows\\CurrentVersion\\Explorer\\FileExts")) {
                this.addRegistryValue(Regor.HKEY_CLASSES_ROOT, new StringBuilder("Software\\Microsoft\\Windows\\CurrentVersion\\Explorer\\FileExts\\").append(s).toString(), "Progid", progId);
            }
        } catch (final Throwable error) {
            throw FileAssociations.<RuntimeException>rethrow(error);
        }
    }

    /**
     * Deletes the program id key and the extension key under HKEY_CLASSES_ROOT, with all their
     * subkeys, naming both keys the same way registerFileType does.
     */
    public final void registerExtension(String extension, final String description) {
        final String progId = new StringBuilder("ChemDoodle_").append(extension).toString();
        if (!extension.startsWith(".")) {
            extension = new StringBuilder(".").append(extension).toString();
        }
        this.removeAssociation(new AbbreviationEntry(Regor.HKEY_CLASSES_ROOT, progId, null, description));
        this.removeAssociation(new AbbreviationEntry(Regor.HKEY_CLASSES_ROOT, extension, null, progId));
    }

    /**
     * Scans each top-level HKEY_CLASSES_ROOT key breadth-first. A top-level key yields a {Default}
     * row when its default value mentions ChemDoodle. A descendant at any depth yields a row named
     * by the top-level key and its own name when either the top-level name or its default value
     * mentions ChemDoodle; writeAssociation finds that subkey name at any depth. A
     * RegistryErrorException ends the scan and returns the rows found so far.
     */
    public static ArrayList findChemDoodleAssociations() {
        final ArrayList list = new ArrayList();
        try {
            for (final String name : (List<String>) castList(String.class, registry.listKeys(Regor.HKEY_CLASSES_ROOT))) {
                // Breadth-first walk through the key and all of its subkeys
                final LinkedQueue linkedQueue = new LinkedQueue();
                final Key root = registry.openKey(Regor.HKEY_CLASSES_ROOT, name);
                linkedQueue.offer(root);
                while (!linkedQueue.isEmpty()) {
                    final Key key;
                    // The root key is null when it fails to open, and is then skipped.
                    if ((key = (Key) linkedQueue.remove()) == null) {
                        continue;
                    }
                    final String s2;
                    // The key == root test limits the {Default} row to the top-level key; default
                    // values of deeper keys are reported by their parent's subkey loop instead.
                    if ((s2 = Regor.parseValue(registry.readValue(key, null))) != null && s2.contains("ChemDoodle") && key == root) {
                        list.add(new AbbreviationEntry(Regor.HKEY_CLASSES_ROOT, name, "{Default}", s2));
                    }
                    final Key openKey;
                    final List list2;
                    if ((openKey = registry.openKey(key, null)) != null && (list2 = castList(String.class, registry.listKeys(openKey))) != null) {
                        for (final String subName : (List<String>) list2) {
                            final Key key2;
                            if ((key2 = registry.openKey(key, subName)) == null) {
                                continue;
                            }
                            final String value = Regor.parseValue(registry.readValue(key2, null));
                            if (value != null && (name.contains("ChemDoodle") || value.contains("ChemDoodle"))) {
                                list.add(new AbbreviationEntry(Regor.HKEY_CLASSES_ROOT, name, subName, value));
                            }
                            linkedQueue.offer(key2);
                        }
                    }
                    // Each key is closed only after all of its children have been opened and
                    // queued.
                    registry.closeKey(key);
                }
            }
        } catch (final RegistryErrorException error) {
            error.printStackTrace();
        }
        return list;
    }

    public final StringBuilder getLog() {
        return log;
    }

    /**
     * Deletes the key's children bottom-up through removeSubKeys, then the key itself, then
     * flushes and closes the handle.
     */
    public final void removeAssociation(final AbbreviationEntry entry) {
        try {
            final Key openKey;
            if ((openKey = registry.openKey(entry.key, entry.leftColumn)) == null) {
                return;
            }
            this.removeSubKeys(openKey);
            registry.delKey(entry.key, entry.leftColumn);
            registry.flushKey(openKey);
            registry.closeKey(openKey);
        } catch (final RegistryErrorException error) {
            error.printStackTrace();
        }
    }

    /**
     * Works post-order: the subkeys of each subkey are deleted before delKey removes that subkey.
     */
    private void removeSubKeys(final Key key) {
        try {
            final List listKeys;
            if ((listKeys = registry.listKeys(key)) != null) {
                final Iterator<String> iterator = castList(String.class, listKeys).iterator();
                while (iterator.hasNext()) {
                    final String s = iterator.next();
                    final Key openKey;
                    if ((openKey = registry.openKey(key, s)) != null) {
                        this.removeSubKeys(openKey);
                        registry.delKey(key, s);
                        registry.flushKey(openKey);
                        registry.closeKey(openKey);
                    }
                }
            }
        } catch (final RegistryErrorException error) {
            error.printStackTrace();
        }
    }

    /**
     * Does nothing off Windows. Builds the iChemLabs and third-party sections, with the ICL row
     * read-only, and lays them out under the instruction label.
     */
    public static void showAssociationDialog(final JFrame frame) throws IOException {
    	if (!AppSettings.osWindows.value) return;
        final BaseDialog dialog;
        final JComponent content = (dialog = new BaseDialog(frame, "Filetype Associations")).getContentPanel();
        final JPanel panel = new JPanel(new GridBagLayout());
        final SectionGroup iChemLabs;
        (iChemLabs = new SectionGroup("iChemLabs Formats")).addChild(new ResourceAssignmentRow(FileFormat.ICL, "icl.ico"));
        ((ResourceAssignmentRow) iChemLabs.getChildren().get(0)).setReadOnly(true);
        iChemLabs.addChild(new ResourceAssignmentRow(FileFormat.IC3, "ic3.ico"));
        iChemLabs.addChild(new ResourceAssignmentRow("<html>ChemDoodle Chemical Document Settings File {<b>cds</b>}</html>", "text/x-ichemlabs-cds", "cds.ico", "cds"));
        iChemLabs.addChild(new ResourceAssignmentRow("<html>ChemDoodle Templates File {<b>cdt</b>}</html>", "text/x-ichemlabs-cdt", "cdt.ico", "cdt"));
        final Iterator<ResourceAssignmentRow> iterator = iChemLabs.getChildren().iterator();
        // Sets state 0 on the four iChemLabs rows added so far; the CWC_JS row is added afterwards
        // and keeps its initial state.
        while (iterator.hasNext()) {
            iterator.next().getState().value = 0;
        }
        iChemLabs.addChild(new ResourceAssignmentRow(FileFormat.CWC_JS, "cwcjs.ico"));
        final SectionGroup thirdParty = new SectionGroup("Third Party Formats");
        // Every other FileFormat gets a row whose icon file name is its extension plus .ico.
        for (final FileFormat format : FileFormat.getAll()) {
            if (format != FileFormat.ICL && format != FileFormat.CWC_JS && format != FileFormat.IC3) {
                thirdParty.addChild(new ResourceAssignmentRow(format, new StringBuilder(String.valueOf(format.getFileType().getExtension())).append(".ico").toString()));
            }
        }
        final GridBagBuilder gridBagBuilder = new GridBagBuilder();
        final JXLabel xLabel;
        (xLabel = new JXLabel("<html>Please select the appropriate actions below to modify the chemical filetypes that are associated with ChemDoodle. Then press the <strong>Continue</strong> button.<br><br><strong>NOTE:</strong> Selecting <em>Unassign</em> will only unassign the filetype from ChemDoodle, it will not assign the filetype to another program.</html>")).setLineWrap(true);
        xLabel.setPreferredSize(new Dimension(250, 100));
        xLabel.setBorder(BorderFactory.createEmptyBorder(5, 15, 5, 5));
        gridBagBuilder.fill = GridBagConstraints.HORIZONTAL;
        gridBagBuilder.gridwidth = GridBagConstraints.REMAINDER;
        panel.add(xLabel, gridBagBuilder);
        iChemLabs.layoutInto(panel, gridBagBuilder);
        thirdParty.layoutInto(panel, gridBagBuilder);
        final JButton button;
        (button = new JButton("Continue")).addActionListener(new DialogCloser(dialog));
        final JScrollPane scrollPane;
        (scrollPane = new JScrollPane(panel)).setBorder(BorderFactory.createEmptyBorder(0, 5, 5, 5));
        scrollPane.setPreferredSize(new Dimension(600, 500));
        content.add(scrollPane, "Center");
        content.add(ComponentUtil.createButtonBar(new Component[] {button }, null), "South");
        // The refresh calls below run only once setVisible returns.
        dialog.setVisible(true);
        final FileAssociations instance = FileAssociations.INSTANCE;
        try {
            // A RegistryErrorException from either refresh is printed, and the log still gets its
            // closing separator.
            iChemLabs.refreshChildren();
            thirdParty.refreshChildren();
        } catch (final RegistryErrorException error) {
            error.printStackTrace();
        }
        instance.appendSeparator();
    }

    /**
     * Returns null for null input. Otherwise returns a new list in which Class.cast has checked
     * each element, throwing ClassCastException at the first mismatch.
     */
    private static List castList(final Class clazz, final List list) {
        if (list == null) {
            return null;
        }
        final ArrayList list2 = new ArrayList(list.size());
        final Iterator<Object> iterator = list.iterator();
        while (iterator.hasNext()) {
            list2.add(clazz.cast(iterator.next()));
        }
        return list2;
    }

    // Passes checked exceptions on without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable error) throws T {
        // Because T is erased, the cast does no checking and the original Throwable is thrown
        // unchanged. The RuntimeException return type only lets a caller write throw before the
        // call.
        throw (T) error;
    }

    static {
        // Only Windows gets an instance, so the registry handle is never opened on other systems.
        INSTANCE = (AppSettings.osWindows.value ? new FileAssociations() : null);
    }
}
