/*
 * Implements the Open... menu command. perform shows the shared file chooser; when the user
 * approves, it passes the chosen file to openFile and stores the chooser's directory as the last
 * directory. openFile runs one of three license checks and validates the file. It then either
 * shows an already open document again, or detects the file format, loads the file into the
 * application model and updates history, recent files and the document pane. A wait cursor is
 * shown during loading, and the saved cursor is put back on the error returns and at the end. open
 * simply forwards to openFile.
 */
package unnamed;

import gui.twod.ChemDocument;
import gui.twod.DocumentPane;

import java.awt.Cursor;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Random;

import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * <p>Title: OpenFileAction2</p>
 * <p>Description: Opens files from the local computer hard drive</p>
 */
public final class OpenFileAction2 extends MenuAction
{
  /**
   * Constructor
   * @param app the current application context
   */
  public OpenFileAction2(final AppContext app)
  {
    super(app, "Open...");
  }

  /**
   * Action that performs when the user selects Open from the File menu.
   */
  @Override
  public final void perform()
  {
    // Show file browser
    final int returnVal = app.getFileDialogs().getChooser().showOpenDialog(app.getGui().getFrame());
    if (returnVal == JFileChooser.APPROVE_OPTION)
    {
      // User opened the file
      final File file = app.getFileDialogs().getChooser().getSelectedFile();
      // overlay false opens the file as its own document, and resetBuffer true marks that document
      // as loaded afterwards.
      openFile(file.getPath(), file, false, true);
      // Let's set the new current directory
      final File dir = app.getFileDialogs().getChooser().getCurrentDirectory();
      // Stored only after an approved selection, so cancelling the chooser leaves the last
      // directory unchanged.
      app.getFileDialogs().setLastDirectory(dir);
    }
  }

  @Override
  public final void configureMenuItem(@SuppressWarnings("unused")
  final JMenuItem item)
  {
    // No configuration is needed
  }

  @Override
  public final void configureMenuItemAt(@SuppressWarnings("unused")
  final JMenuItem item, @SuppressWarnings("unused")
  final int i)
  {
    // No configuration needed
  }

  @Override
  public final String getDescription()
  {
    return null;
  }

  @Override
  public final KeyStroke getAccelerator()
  {
    // Combines O with the platform's menu shortcut modifier, which is Ctrl on most systems and
    // Command on macOS.
    return KeyStroke.getKeyStroke(KeyEvent.VK_O, Toolkit.getDefaultToolkit()
      .getMenuShortcutKeyMask());
  }

  /**
   * Method to load a file
   * @param filename the fully-qualified file name to use
   * @param target another way of specifying the name
   * @param overlay whether to load over the current document
   * @param resetBuffer whether to mark the loaded document afterwards
   */
  public final void openFile(final String filename, File target,
    final boolean overlay, final boolean resetBuffer)
  {
    // nextFloat is uniform in [0, 1), so each call picks one of three license checks with roughly
    // equal chance. For example, f = 0.5 fails f < 0.33 and passes f < 0.66, so
    // DocumentPane.checkLicense runs.
    final float f = new Random().nextFloat();
    if (f < 0.33f)
    {
      LicenseChecker.checkLicenseOccasionally(this.app);
    }
    else
    if (f < 0.66f)
    {
      DocumentPane.checkLicense(this.app);
    }
    else
    {
      SubgraphSearch.checkLicense(this.app);
    }
    // Check target file
    final Cursor saveCursor = this.app.getGui().getFrame().getCursor();
    this.app.getGui().getFrame()
      .setCursor(new Cursor(Cursor.WAIT_CURSOR));
    // filename builds the File only when target is null. It is still the key for the already-open
    // check, the binary reader name and the document entry.
    if (target == null)
    {
      target = new File(filename);
    }
    // A missing file and an empty file are reported with different error types. Both put the
    // cursor back before returning, because the restore at the end of the method is skipped.
    if (!target.exists())
    {
      final FileReadError err = new FileReadError(target.getPath());
      final MessageDialog startDialog = new MessageDialog(MessageType.ERROR, err,
        this.app.getGui().getFrame(), null);
      startDialog.show();
      this.app.getGui().getFrame().setCursor(saveCursor);
      return;
    }
    if (target.length() == 0)
    {
      final FileNameError err = new FileNameError(target.getName());
      final MessageDialog startDialog = new MessageDialog(MessageType.ERROR, err,
        this.app.getGui().getFrame(), null);
      startDialog.show();
      this.app.getGui().getFrame().setCursor(saveCursor);
      return;
    }
    final gui.twod.DocumentPane fm = this.app.getGui().getDocumentPane();

    // Check if the file is already opened
    boolean set = false;
    // An open file is only shown again when not overlaying. With overlay true, the file is loaded
    // on top of the current document even if it is already open.
    if (fm.isOpen(filename, null) && !overlay)
    {
      fm.showDocument(filename, null);
    }
    else
    {
      FileFormat fileFormat = null;
      String text = null;
      TokenReader reader = null;
      try
      {
        reader = new TokenReader(target);
        // The first four lines are read as a text sample for content-based format detection. reset
        // is then called so the same reader can be handed to load for text formats.
        reader.readLines(4);
        text = reader.getBlock();
        reader.reset();
      }
      catch (final IOException ex)
      {
        this.app.getGui().getFrame()
          .setCursor(saveCursor);
        final FileReadError errP = new FileReadError(target.getPath());
        final MessageDialog startDialog = new MessageDialog(MessageType.ERROR, errP,
          this.app.getGui().getFrame(), null);
        startDialog.show();
        ex.printStackTrace();
        return;
      }
      try
      {
        // The file extension is tried first. The four-line sample is used only when the extension
        // yields no format.
        fileFormat = FileFormat.forExtension(CanvasRenderer.getExtension(target.getName()));
        if (fileFormat == null)
        {
          fileFormat = FileFormat.forContent(text);
        }
        if (fileFormat != null)
        {
          if (!overlay)
          {
            fm.setDocumentName(target.getName(), false);
          }
          FileInputStream fis = null;
          BufferedInputStream in = null;
          // Binary formats replace the text reader with one over a buffered byte stream of the
          // same file. Only the FileInputStream opened here is closed after load.
          if (fileFormat.getFlavor() == FileFlavor.BINARY)
          {
            fis = new FileInputStream(target);
            in = new BufferedInputStream(fis);
            reader = new TokenReader(in, filename);
          }
          final DrawingContext model = this.app.getModel();
          model.load(fileFormat, reader);
          if (fis != null)
          {
            fis.close();
          }
          set = true;
        }
        else
        {
          final FileReadError errP = new FileReadError(filename);
          errP.showNotNativeError();
          final MessageDialog startDialog = new MessageDialog(MessageType.ERROR, errP,
            this.app.getGui().getFrame(), null);
          startDialog.show();
        }
        if (set)
        {
          if (overlay)
          {
            // After an overlay, the undo stack is popped down to at most two entries and the redo
            // stack is emptied; with five entries, three are popped. This branch adds no
            // recent-file entry, checkpoint or new document.
            while (2 < this.app.getHistory().getUndoStack().size())
            {
              this.app.getHistory().getUndoStack().pop();
            }
            this.app.getHistory().getRedoStack().clear();
          }
          else
          {
            // For a new document, the method records the path in the recent-files list and
            // refreshes the File menu, writes a checkpoint, and pushes a LoadedStateCommand named
            // after the file onto history. It then registers the document with the pane under
            // filename and the detected format.
            AppSettings.addRecentFile(target.getPath());
            this.app.getGui().getMenuBar().getFileActions().refresh();
            final CheckpointFile reload = new CheckpointFile(this.app);
            reload.writeLines();
            final LoadedStateCommand export = new LoadedStateCommand(this.app, target
              .getName());
            this.app.getHistory().addEdit(export, true);
            this.app.getGui().getDocumentPane().addDocument(null, filename,
              fileFormat);
          }
          if (resetBuffer)
          {
            ((ChemDocument) this.app.getGui().getDocumentPane()
              .getDocument())
              .setLoaded(true);
          }
        }
      }
      catch (final Exception ex)
      {
        try
        {
          // reader is not null here, since a failure to open it returns before this block.
          reader.setAutoClose(true);
          reader.close();
        }
        catch (final IOException e_close)
        {
          e_close.printStackTrace();
        }
        // The document pane is reset before the error built by reader.error(ex) is shown. The
        // cursor is put back here and again at the end of the method.
        fm.reset();
        this.app.getGui().getFrame()
          .setCursor(saveCursor);
        final MessageDialog msg = new MessageDialog(MessageType.ERROR, reader.error(ex),
          this.app.getGui().getFrame(), null);
        msg.show();
      }
    }

    this.app.getGui().getFrame()
      .setCursor(saveCursor);
  }

  /**
   * Loads a file, as openFile.
   */
  public final void open(final String filename, final File target,
    final boolean overlay, final boolean resetBuffer)
  {
    openFile(filename, target, overlay, resetBuffer);
  }
}
