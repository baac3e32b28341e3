/*
 * Menu action that saves the current document to online storage. perform opens a "Save as" dialog
 * showing the online file names, a name field, an ICL-only format box, and Remove/Save buttons
 * whose listeners get this action back to call it. saveOnline writes the document to text with
 * DocumentReader and warns instead of uploading when there is no content or the text exceeds one
 * megabyte. Otherwise it starts an OnlineSaveTask and records the document as saved online in ICL
 * format. buildFileListModel gives the dialog's list the online names sorted case-insensitively
 * but in their original casing.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Arrays;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

import gui.twod.ChemDocument;

public final class SaveAsOnlineAction extends MenuAction {

    String fileName = "";

    public SaveAsOnlineAction(AppContext context) {
        super(context, "Save As Online File...");
    }

    @Override
    public final void perform() {
        showSaveDialog(null);
    }

    @Override
    public final void configureMenuItem(JMenuItem menuItem) {
    }

    @Override
    public final void configureMenuItemAt(JMenuItem menuItem, int number) {
        // Only item 0 is handled: it is enabled only while something is selected, and other item
        // numbers keep their current state.
        switch (number) {
            case 0:
                menuItem.setEnabled(context.getSelection().hasSelection());
        }
    }

    @Override
    public final String getDescription() {
        return null;
    }

    @Override
    public final KeyStroke getAccelerator() {
        return null;
    }

    /**
     * The list gets its model from buildFileListModel, and a ListSelectionSync bound to this
     * action, the list and the name field receives its selection changes.
     */
    private JList createFileList(JTextField field) {
        JList list = new LayoutList();
        list.setModel(buildFileListModel());
        list.addListSelectionListener(new ListSelectionSync(this, list, field));
        return list;
    }

    /**
     * A null argument prefills the name field with the current document's name; any other value is
     * used as given.
     */
    protected final void showSaveDialog(String fileName) { // can be null
        BaseDialog dialog = new BaseDialog(context.getView().getFrame(), "Save as");
        JComponent panel = dialog.getContentPanel();

        JTextField fileNameField = new JTextField(9);

        // type in file name
        if (fileName == null) {
            fileNameField.setText(((ChemDocument) context.getView().getDocumentPane().getDocument()).getName());
        } else {
            fileNameField.setText(fileName);
        }
        // list of the file names stored online
        JList fileList = createFileList(fileNameField);
        SmallScrollPane fileListPane = new SmallScrollPane(fileList);
        fileListPane.setPreferredSize(new Dimension(200, 200));

        // The format box offers only the ICL description, and ModelSwitchListener receives its
        // selection changes along with the file list.
        JComboBox formatBox = new JComboBox<>();
        formatBox.setBackground(Color.WHITE);
        formatBox.addItem(FileFormat.ICL.getFilter().getDescription());
        formatBox.addActionListener(new ModelSwitchListener(this, fileList));

        panel.add(fileListPane, BorderLayout.NORTH);

        JPanel centerPanel = new JPanel(new GridLayout(1, 2));
        centerPanel.add(new JLabel("File Name:"));
        centerPanel.add(fileNameField);
        panel.add(centerPanel, BorderLayout.CENTER);

        JPanel southPanel = new JPanel(new BorderLayout());
        JPanel dropBoxPanel = new JPanel(new BorderLayout());
        dropBoxPanel.add(new JLabel("Save as:"), BorderLayout.WEST);
        dropBoxPanel.add(formatBox, BorderLayout.EAST);
        JButton deleteButton = new JButton("Remove");
        deleteButton.addActionListener(new DeleteSaveListener(this, fileList));
        JButton saveButton = new JButton("Save");
        saveButton.addActionListener(new SaveDialogListener(this, fileNameField, dialog));
        // Making Save the default button lets Enter in the dialog trigger the same listener as
        // clicking Save.
        dialog.getRootPane().setDefaultButton(saveButton);
        southPanel.add(dropBoxPanel, BorderLayout.NORTH);
        southPanel.add(ComponentUtil.createButtonBar(new Component[]{deleteButton, saveButton},
                new Component[]{ComponentUtil.createCloseButton(dialog, null)}), BorderLayout.SOUTH);
        panel.add(southPanel, BorderLayout.SOUTH);
        dialog.setVisible(true);
    }

    /**
     * Saves the current document online again under its own name, as Save does for a document
     * that was saved online.
     */
    public final void upload(ExportOptions content) {
        saveOnline(((ChemDocument) context.getView().getDocumentPane().getDocument()).getName());
    }

    /**
     * The document is written to a string first, so its byte length can be checked before anything
     * is uploaded; the checks then run in order: empty content, then size, then upload.
     */
    public final void saveOnline(String name) {
        StringWriter stringWriter = new StringWriter();
        try {
            DocumentReader reader = new DocumentReader();
            reader.write(new BufferedWriter(stringWriter), name, context.getContent().getMolecules(), context.getContent().getShapes(), ((ChemDocument) context.getView().getDocumentPane().getDocument()).getRings());
            stringWriter.close();
            // The empty test looks at atoms and shapes, not molecules, and it runs after
            // serialization, so an empty document is written out but only produces the "No
            // Content" warning.
            if (context.getContent().getAtoms().isEmpty() && context.getContent().getShapes().isEmpty()) {
                MessageDialog dialog = new MessageDialog(
                        MessageType.WARNING,
                        new MessageContent("No Content", "There is no content to save."),
                        context.getView().getFrame(),
                        null);
                dialog.show();
            } else if (stringWriter.toString().getBytes().length > 1024 * 1024) { // file is bigger than 1 megabyte, so alert the user
                MessageDialog dialog = new MessageDialog(
                        MessageType.WARNING,
                        new ErrorNotice(3),
                        context.getView().getFrame(),
                        null);
                dialog.show();
            } else {
                // Once the upload task is started, the file menu is refreshed, the document pane
                // records the name with location "Online" and format ICL, the document is flagged
                // dirty, and the context is updated.
                OnlineSaveTask task = new OnlineSaveTask(context, name, stringWriter.toString());
                task.execute();
                context.getView().getMenuBar().getFileActions().refresh();
                context.getView().getDocumentPane().save(name, "Online", FileFormat.ICL);
                ((ChemDocument) context.getView().getDocumentPane().getDocument()).setDirty(true);
                context.update();
            }
        } catch (IOException | NullFileWriteException ex) {
            // IO and null-write failures are printed and reported to the user; nothing is
            // uploaded.
            ex.printStackTrace();
            // Both failure types end here, before the task starts, so no upload happens and the
            // user sees ErrorNotice(0).
            new MessageDialog(MessageType.WARNING, new ErrorNotice(0), context.getView().getFrame(), null).show();
        }
    }

    /**
     * Returns an empty model when no names are available. Otherwise it sorts lowercased names and
     * then restores each one's original casing, e.g. ["beta","Alpha"] lowercases to
     * ["beta","alpha"], sorts to ["alpha","beta"], and is restored to ["Alpha","beta"].
     */
    final DefaultListModel buildFileListModel() {
        DefaultListModel listModel = new DefaultListModel();
        String[] files = context.getView().getMenuBar().getFileActions().getFileNames();
        if (files == null) {
            return listModel;
        }
        // get array of the names
        String[] fileNames = new String[files.length];
        System.arraycopy(files, 0, fileNames, 0, files.length); // must retain original names array in original order
        // The lowercasing happens in place on the array that getFileNames returned, so the copy
        // above is the only record of the original casing.
        for (int i = 0; i < files.length; i++) {
            files[i] = files[i].toLowerCase();
        }

        // sort the names in the filelist
        Arrays.sort(files);
        // Each original name overwrites every sorted entry that equals it ignoring case. Names
        // that differ only in case, such as "A" and "a", therefore all end up with the casing of
        // the last one in the original order. The nested loops make this quadratic in the number
        // of files.
        for (int i = 0; i < files.length; i++) {
            String f = fileNames[i];
            for (int j = 0; j < files.length; j++) {
                if (f.equalsIgnoreCase(files[j])) {
                    files[j] = f;
                }
            }
        }
        for (String file : files) {
            listModel.addElement(file);
        }
        return listModel;
    }

    // true if the name is one of the given file names
    final boolean containsFileName(String[] fileNames, String name) {
        // A null array counts as not found. Matching uses case-sensitive equals, so "File" does
        // not match "file", and a null name throws once the array has any element.
        if (fileNames == null) {
            return false;
        }
        for (String fileName : fileNames) {
            if (name.equals(fileName)) {
                return true;
            }
        }
        return false;
    }
}
