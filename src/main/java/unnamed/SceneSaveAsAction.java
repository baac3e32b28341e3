/*
 * Saves the current document under a path and format picked in the shared save chooser. saveFile
 * runs the dialog, takes the format from the chosen filter, asks before overwriting and applies
 * restriction checks before it calls writeFile. writeFile reports its outcome through the
 * lastWriteSucceeded field, not a return value. Only after a successful write are the document's
 * name, path and format updated, the document marked saved and the context refreshed.
 */
package unnamed;

import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Random;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

import gui.twod.DocumentPane;

public final class SceneSaveAsAction extends MenuAction {
    /**
     * writeFile sets this false on entry and true only after every stream has closed; saveFile
     * reads it right after the call.
     */
    boolean lastWriteSucceeded;

    public SceneSaveAsAction(MainContext context) {
        super(context, "Save As...");
    }

    @Override
    public final void perform() {
        this.saveFile();
    }

    @Override
    public final void configureMenuItem(JMenuItem item) {
    }

    @Override
    public final void configureMenuItemAt(JMenuItem item, int index) {
    }

    @Override
    public final String getDescription() {
        return null;
    }

    @Override
    public final KeyStroke getAccelerator() {
        return KeyStroke.getKeyStroke(KeyEvent.VK_S, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() + InputEvent.SHIFT_DOWN_MASK);
    }

    /**
     * Returns 1 after writing. It returns 0 on cancel, a declined overwrite, a disallowed format,
     * a restriction warning or a failed write.
     */
    protected final int saveFile() {
        float roll;
        // One random float picks one of three checks for each save: below 0.33 the first, below
        // 0.66 the second, otherwise the third. For example, 0.5 runs the DocumentPane check.
        if ((roll = new Random().nextFloat()) < 0.33f) {
            LicenseChecker.checkLicenseOccasionally(this.mainContext);
        } else if (roll < 0.66f) {
            DocumentPane.checkLicense(this.mainContext);
        } else {
            SubgraphSearch.checkLicense(this.mainContext);
        }
        // A document that has never been saved has no path, so the chooser gets its bare name;
        // otherwise it gets the full path and opens in that file's folder.
        if (((UndoableDocumentState) this.mainContext.getEditor().getDocumentManager().getCurrentDocument()).getFilePath() == null) {
            this.mainContext.getFileDialogs().getSaveChooser().setSelectedFile(new File(((UndoableDocumentState) this.mainContext.getEditor().getDocumentManager().getCurrentDocument()).getFileName()));
        } else {
            this.mainContext.getFileDialogs().getSaveChooser().setSelectedFile(new File(((UndoableDocumentState) this.mainContext.getEditor().getDocumentManager().getCurrentDocument()).getFilePath()));
        }
        int returnValue = this.mainContext.getFileDialogs().getSaveChooser().showSaveDialog(this.mainContext.getEditor().getComponent());
        // 0 is JFileChooser.APPROVE_OPTION; a cancel or an error falls through to return 0.
        if (returnValue == 0) {
            this.mainContext.getFileDialogs().setLastDirectory(this.mainContext.getFileDialogs().getSaveChooser().getCurrentDirectory());
            File selectedFile = this.mainContext.getFileDialogs().getSaveChooser().getSelectedFile();
            ExtensionFileFilter selectionFilter = (ExtensionFileFilter) this.mainContext.getFileDialogs().getSaveChooser().getFileFilter();
            // The filter's first extension fixes the format, and it also goes into the output path
            // through replaceExtension, whatever extension was typed.
            String selectedExtension = selectionFilter.getExtensions()[0];
            FileFormat selectedType = FileFormat.fromExtension(selectedExtension);
            String outputFilePath = CanvasRenderer.replaceExtension(selectedFile.getPath(), selectedExtension);
            File outputFile = new File(outputFilePath);
            boolean allowCreateFile = true;
            // isAllowed is evaluated first, so the overwrite question is asked only for an allowed
            // format. A disallowed format leaves allowCreateFile false, and the method returns 0
            // with no message here.
            if ((allowCreateFile = selectedType.isAllowed(this.mainContext)) && outputFile.exists()) {
                MessageDialog message;
                (message = new MessageDialog(MessageType.QUESTION_YES_NO,
                        new MessageContent("Already Exists", outputFile.getName() + " already exists, would you like to overwrite it?"),
                        this.mainContext.getEditor().getComponent(),
                        null
                )).show();
                if (message.getResult() == ConfirmChoice.YES) {
                    // The path is set as soon as the overwrite is confirmed, before anything is
                    // written; setFileInfo sets it again after a successful write.
                    this.mainContext.getEditor().getDocumentManager().setFilePath(outputFilePath);
                    allowCreateFile = true;
                } else {
                    allowCreateFile = false;
                }
            }
            if (allowCreateFile) {
                // These checks come after the overwrite question, so a confirmed overwrite can
                // still be stopped with a warning before any file is written.
                if (!LoginState.isUnrestricted()) {
                    MessageDialog message;
                    (message = new MessageDialog(MessageType.WARNING, new ErrorNotice(), this.mainContext.getEditor().getComponent(), null)).show();
                    return 0;
                }
                // While the helium setting is on, ICL is the only format that can be saved.
                if (selectedType != FileFormat.ICL && AppSettings.helium.value) {
                    MessageDialog message;
                    (message = new MessageDialog(MessageType.WARNING, new StudentLicenseRestrictionDialog(), this.mainContext.getEditor().getComponent(), null)).show();
                    return 0;
                }
                this.writeFile(outputFilePath, selectedType, outputFile.getName());
                // writeFile shows its own error dialog, so a failure here only needs to return 0.
                if (!this.lastWriteSucceeded) {
                    return 0;
                }
                this.mainContext.getEditor().getDocumentManager().setFileInfo(outputFile.getName(), outputFilePath, selectedType);
                ((UndoableDocumentState) this.mainContext.getEditor().getDocumentManager().getCurrentDocument()).setSaved(true);
                this.mainContext.refresh();
                return 1;
            }
        }
        return 0;
    }

    protected final void writeFile(String filePath, FileFormat formatType, String docName) {
        // This is reset first, so a failure at any later step, opening the file included, leaves
        // it false.
        this.lastWriteSucceeded = false;
        try {
            FileOutputStream fileOutput = new FileOutputStream(filePath);
            BufferedOutputStream bufferedFileOutput = new BufferedOutputStream(fileOutput);
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(bufferedFileOutput, AppSettings.standardCharset.value);
            BufferedWriter bufferedOutputStreamWriter = new BufferedWriter(outputStreamWriter);
            this.mainContext.getExporter().writeOutput(formatType, bufferedOutputStreamWriter, docName, ((UndoableDocumentState) this.mainContext.getEditor().getDocumentManager().getCurrentDocument()).getDocumentData());
            // The outermost writer is closed first so that its buffer flushes down the chain into
            // the file.
            bufferedOutputStreamWriter.close();
            outputStreamWriter.close();
            bufferedFileOutput.close();
            fileOutput.close();
            this.lastWriteSucceeded = true;
            Preferences.addRecentFile(filePath);
            new CheckpointFile(this.mainContext).writeLines();
        }
        catch (FileNotFoundException e) {
            // This handler comes first because FileNotFoundException is a subclass of IOException.
            // It covers a path that cannot be opened for writing, which is reported as a file in
            // use.
            e.printStackTrace();
            MessageDialog message;
            (message = new MessageDialog(MessageType.WARNING, new FileInUseError(), this.mainContext.getEditor().getComponent(), null)).show();
            return;
        }
        catch (IOException e) {
            e.printStackTrace();
            MessageDialog message;
            (message = new MessageDialog(MessageType.ERROR, new ErrorNotice(e), this.mainContext.getEditor().getComponent(), null)).show();
            return;
        }
    }
}
