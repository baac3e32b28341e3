/*
 * Imports sequences from a file the user picks into the editor's document. After checking that the
 * file exists and is not empty, it reads the first four lines as a header and rewinds. It picks a
 * format handler by extension, falling back to the header content. It then adds the handler's
 * items to the document and records an undo entry. Every exit path restores the cursor that was in
 * place before the wait cursor.
 */
package unnamed;

import java.awt.Cursor;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class ImportFileAction extends MenuAction {
    /** The sequence application whose document the read sequences are added to. */
    private final MainApplication editorContext;

    public ImportFileAction(final MainApplication editorContext) {
        super(editorContext, "Import...");
        this.editorContext = editorContext;
    }

    @Override
    public final String getDescription() {
        return null;
    }

    @Override
    public final KeyStroke getAccelerator() {
        return null;
    }

    @Override
    public final void configureMenuItem(final JMenuItem menuItem) {

    }

    @Override
    public final void configureMenuItemAt(final JMenuItem menuItem, final int index) {

    }

    @Override
    public final void perform() {
        int returnValue = editorContext.getFileChooserManager().getReadableOpenChooser().showOpenDialog(editorContext.getMainFrame().getFrame());
        if (returnValue == JFileChooser.APPROVE_OPTION) {
            File importFile = editorContext.getFileChooserManager().getReadableOpenChooser().getSelectedFile();
            Cursor currentCursor = editorContext.getMainFrame().getFrame().getCursor();
            editorContext.getMainFrame().getFrame().setCursor(new Cursor(Cursor.WAIT_CURSOR));

            // A missing file and a zero-length file each show an error, restore the cursor and
            // return before any reading.
            if (!importFile.exists()) {
                new MessageDialog(MessageType.ERROR, new FileReadError(importFile.getPath()), editorContext.getMainFrame().getFrame(), null).show();
                editorContext.getMainFrame().getFrame().setCursor(currentCursor);
                return;
            } else if (importFile.length() == 0L) {
                new MessageDialog(MessageType.ERROR, new FileNameError(importFile.getName()), editorContext.getMainFrame().getFrame(), null).show();
                editorContext.getMainFrame().getFrame().setCursor(currentCursor);
                return;
            }

            String header = null;
            TokenReader reader = null;
            try {
                reader = new TokenReader(importFile);
                // The first four lines serve only for format detection. reset() rewinds so the
                // parser reads the file from the start.
                reader.readLines(4);
                header = reader.getBlock();
                reader.reset();
            } catch (IOException e) {
                editorContext.getMainFrame().getFrame().setCursor(currentCursor);
                FileReadError errorPanel = new FileReadError(importFile.getPath());
                editorContext.getMainFrame();
                new MessageDialog(MessageType.ERROR, errorPanel, null, null).show();
                e.printStackTrace();
                return;
            }

            boolean loaded = false;
            try {
                // The extension is tried first. If it matches no format, the header text is used
                // to detect one.
                FileParserRegistry parserRegistry = FileParserRegistry.findByExtension(CanvasRenderer.getExtension(importFile.getName()));
                if (parserRegistry == null) {
                    parserRegistry = FileParserRegistry.findByContent(header);
                }

                ArrayList items = null;
                if (parserRegistry != null) {

                    AbstractFormatHandler fileParser = parserRegistry.createHandler();
                    fileParser.read(reader, true);

                    // Items go into the document directly; the AddSequencesAction recorded below
                    // holds the same list for undo.
                    editorContext.getDocument().getSequences().addAll(fileParser.getItems());
                    items = fileParser.getItems();
                    editorContext.refreshUi();
                    loaded = true;
                } else {
                    FileReadError errorDialog = new FileReadError(importFile.getPath());
                    errorDialog.showNotNativeError();
                    editorContext.getMainFrame();
                    new MessageDialog(MessageType.ERROR, errorDialog, null, null).show();
                }

                if (loaded) {
                    AddSequencesAction addCommand = new AddSequencesAction(editorContext, items);
                    editorContext.getHistory().addEdit(addCommand, true);
                    editorContext.refreshUi();
                }
            } catch (Exception e) {
                // The reader is non-null here, because a failed construction already returned
                // above.
                try {
                    reader.setAutoClose(true);
                    reader.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }

                editorContext.getMainFrame().getFrame().setCursor(currentCursor);
                MessageContent readerError = reader.error(e);
                editorContext.getMainFrame();
                new MessageDialog(MessageType.ERROR, readerError, null, null).show();
            }

            FileChooserManager chooserManager = editorContext.getFileChooserManager();
            // Remembers the chooser's directory so the next open dialog starts there.
            chooserManager.setCurrentDirectory(editorContext.getFileChooserManager().getReadableOpenChooser().getCurrentDirectory());
            editorContext.getMainFrame().getFrame().setCursor(currentCursor);
        }
    }
}
