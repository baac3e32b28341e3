/*
 * Base for an application File menu. It creates the common file actions against one mediator and
 * fills a given menu with recently opened files. The constructor chooses the recent-file list by
 * concrete type: each of the three known subclasses uses a static list from its settings class,
 * and any other type gets an empty list of its own. addRecentFiles walks that list from last to
 * first, removes entries whose file no longer exists, and ends with a Clear Menu item when the
 * menu holds any items. Subclasses supply refresh, the opening of a chosen file and the save
 * action.
 */
package unnamed;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

public abstract class MenuBase extends JMenu {

    /**
     * Holds the settings list itself, not a copy, so removals in addRecentFiles change that shared
     * list.
     */
    final ArrayList recentFiles;
    final Owner mediator;
    protected final NewMenuAction newAction;
    protected final NewFormattedDocumentAction2 newFormattedAction;
    protected final CloseAction closeAction;
    protected final CloseOthersAction closeOthersAction;
    protected final AnnotationsAction annotationsAction;
    protected final RestoreFileAction revertAction;
    protected final ExitAction exitAction;

    public MenuBase(Owner mediator) {
        super("File");

        this.mediator = mediator;

        if (this instanceof FileMenu2) {
            this.recentFiles = AppSettings.recentFiles;
        } else if (this instanceof MainMenu) {
            this.recentFiles = Preferences.recentFiles;
        } else if (this instanceof FileMenu) {
            this.recentFiles = UserPreferences.recentFiles;
        } else {
            this.recentFiles = new ArrayList(0);
        }
        this.closeAction = new CloseAction(mediator);
        this.newFormattedAction = new NewFormattedDocumentAction2(mediator);
        this.annotationsAction = new AnnotationsAction(mediator);
        this.closeOthersAction = new CloseOthersAction(mediator);
        this.revertAction = new RestoreFileAction(mediator);
        this.newAction = new NewMenuAction(mediator);
        this.exitAction = new ExitAction(mediator);
    }

    /**
     * When flag is true, a separator is placed before the first entry shown.
     */
    protected final void addRecentFiles(JMenu menu, boolean flag) {
        File file;
        String pathString;
        URL iconURL;
        if (!this.recentFiles.isEmpty()) {
            boolean addSeparator = false;
            ArrayList files;
            // Walking backwards lets remove(i) drop a stale entry without skipping the one that
            // follows it.
            for (int i = (files = this.recentFiles).size() - 1; i >= 0; i--) {
                pathString = (String) files.get(i);
                if ((file = new File(pathString)).isFile()) {
                    StringBuilder label;
                    label = new StringBuilder(file.getName());
                    // Names over 60 characters are cut to 57 plus "..." and shown without their
                    // folder.
                    if (label.length() > 60) {
                        label = new StringBuilder(label.substring(0, 57)).append("...");
                    } else {
                        // The folder is the path minus the name and one separator, kept to at
                        // least one character so a file at the root still shows its root.
                        StringBuilder parentLabel = new StringBuilder("  [")
                                .append(pathString.substring(0, Math.max(pathString.length() - file.getName().length() - 1, 1)))
                                .append("]");
                        // When name and folder together exceed 60, only the folder's tail is kept,
                        // and only if more than 10 characters of 56 remain. For example, a
                        // 20-character name in a 100-character path keeps path characters 46 to
                        // 78, so the label is exactly 60 characters; names of 46 or more
                        // characters get no folder.
                        if (label.length() + parentLabel.length() > 60) {
                            int available = 56 - label.length();
                            if (available > 10) {
                                label.append("  [...")
                                        .append(pathString.substring(pathString.length() - file.getName().length() + 2 - available, pathString.length() - file.getName().length() - 1))
                                        .append("]");
                            }
                        } else {
                            label.append(parentLabel);
                        }
                    }
                    JMenuItem item = new JMenuItem(label.toString());
                    String fileName = file.getName();
                    iconURL = null;
                    // Names without a dot get the generic icon; otherwise the text after the last
                    // dot picks the format's icon, and unknown extensions get no icon.
                    if (fileName.indexOf('.') == -1) {
                        iconURL = MenuBase.class.getResource("/materials/images/fileicons/icl16x16.png");
                    } else {
                        FileFormat format;
                        if ((format = FileFormat.forExtension(fileName.substring(fileName.lastIndexOf('.') + 1, fileName.length()))) != null) {
                            iconURL = MenuBase.class.getResource("/materials/images/fileicons/" + format.getIcon().getName() + "16x16.png");
                        }
                    }
                    if (iconURL != null) {
                        item.setIcon(new ImageIcon(iconURL));
                    }
                    item.setToolTipText(pathString);
                    item.addActionListener(new NamedActionListener(this, pathString));
                    if (flag && !addSeparator) {
                        menu.addSeparator();
                        addSeparator = true;
                    }
                    menu.add(item);
                } else {
                    this.recentFiles.remove(i);
                }
            }

            // getItemCount counts every item in the menu, including items added before this call.
            if (menu.getItemCount() != 0) {
                menu.addSeparator();
                JMenuItem clearItem;
                (clearItem = new JMenuItem("Clear Menu")).addActionListener(new ClearRecentFilesListener(this));
                menu.add(clearItem);
            }
        }
    }

    public abstract void refresh();

    public abstract void openRecentFile(String path, boolean fromMouse);

    public final CloseAction getCloseAction() {
        return this.closeAction;
    }

    public final RestoreFileAction getRevertAction() {
        return this.revertAction;
    }

    /** The save action of the concrete application's File menu. */
    public abstract MenuAction getSaveAction();

    public final CloseOthersAction getCloseOthersAction() {
        return this.closeOthersAction;
    }

    public final ExitAction getExitAction() {
        return this.exitAction;
    }


}
