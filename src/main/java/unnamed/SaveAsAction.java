/*
 * Runs the Save As flow: it preselects a file name, shows the save chooser, takes the output path
 * and format from the chosen filter, asks before overwriting, checks login and settings
 * restrictions, then writes the document and marks its tab saved. writeToFile does the actual
 * write and reports the outcome through lastWriteSucceeded, which saveFile and saveTo read right
 * after calling it. perform and saveAs both run saveFile, while saveTo skips every dialog and
 * writes straight to the given path.
 */
package unnamed;

import gui.twod.ChemDocument;
import gui.twod.DocumentPane;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Random;

import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Presents the "Save As" dialog box, then saves data to a local file
 */
public final class SaveAsAction extends MenuAction
{
    /**
     * Set false at the start of every writeToFile and true only once the streams are closed;
     * callers read it right after the write.
     */
    private boolean lastWriteSucceeded;

    public SaveAsAction(AppContext appState)
    {
        super(appState, "Save As...");
    }

    @Override
    public final KeyStroke getAccelerator()
    {
        int menuModifier = Toolkit.getDefaultToolkit().getMenuShortcutKeyMask();
        // Shift plus the platform menu shortcut key with S.
        return KeyStroke.getKeyStroke(KeyEvent.VK_S, menuModifier + KeyEvent.SHIFT_DOWN_MASK);
    }

    @Override
    public final String getDescription()
    {
        return null;
    }

    @Override
    public final void configureMenuItem(JMenuItem saveAsButton)
    {
    }

    @Override
    public final void configureMenuItemAt(JMenuItem menuItem,int index)
    {

    }

    /**
     * Shows the save dialog, then returns 1 if a file was saved, else 0
     */
    protected final int saveFile()
    {
        // One of three license checks runs on each Save As, picked by a uniform random float:
        // below 0.33, below 0.66, or the rest, so each is chosen about a third of the time. A draw
        // of 0.5, for example, runs DocumentPane.checkLicense.
        Random rand = new Random();
        float randNum = rand.nextFloat();
        
        if(randNum < 0.33f)
        { 
        	LicenseChecker.checkLicenseOccasionally(this.app);
        }
        else if(randNum < 0.66f)
        {
        	DocumentPane.checkLicense(this.app);
        }
        else
        {
        	SubgraphSearch.checkLicense(this.app);
        }
        
        Object chemicalObj = this.app.getWindow().getDocumentPane().getDocument();
        // A document with no path has never been saved, so the chooser starts from its title
        // instead of its file.
        boolean chemObjIsLibrary = ((ChemDocument) chemicalObj).getPath() == null;

        if(chemObjIsLibrary)
        {
            this.app.getFileDialogs().getSaveChooser().setSelectedFile(
                new File(((ChemDocument) chemicalObj).getTitle()));
        }
        else
        {
            this.app.getFileDialogs().getSaveChooser().setSelectedFile(
                new File(((ChemDocument) chemicalObj).getPath()));
        }

        int saveResult = this.app.getFileDialogs().getSaveChooser().showSaveDialog(this.app.getWindow().getFrame());

        // Cancelling the dialog, or an error in it, falls through to return 0 without writing.
        if (saveResult == JFileChooser.APPROVE_OPTION)
        {
            this.app.getFileDialogs().setLastDirectory(
                this.app.getFileDialogs().getSaveChooser().getCurrentDirectory());
            File outFile = this.app.getFileDialogs().getSaveChooser().getSelectedFile();
            ExtensionFileFilter extFilter = (ExtensionFileFilter)
            	this.app.getFileDialogs().getSaveChooser().getFileFilter();
            String[] exts = extFilter.getExtensions();
            // Only the first extension of the selected filter is used, and the filter must be an
            // ExtensionFileFilter. The extension fixes the format and, together with the chosen
            // path, goes to CanvasRenderer.replaceExtension to build the path that is checked,
            // written and recorded.
            String ext = exts[0];
            FileFormat type = FileFormat.fromExtension(ext);
            String originalPath = outFile.getPath();
            String modifiedPath = CanvasRenderer.replaceExtension(
                originalPath, ext);
            File modifiedFile = new File(modifiedPath);
            boolean beginSavingToFile
                = type.canSave(this.app);  

            // The overwrite question is asked about the rebuilt path, not about the one typed into
            // the chooser.
            if (beginSavingToFile && modifiedFile.exists())
            {
                MessageDialog mdg = new MessageDialog(MessageType.QUESTION_YES_NO,
                        new MessageContent("Already Exists", modifiedFile.getName()
                            + " already exists, would you like to overwrite it?"),
                        this.app.getWindow().getFrame(), null);
                mdg.show();
                ConfirmChoice confirm = mdg.getResult();

                // Any answer other than YES cancels the save.
                if (confirm != ConfirmChoice.YES)
                {
                    beginSavingToFile = false;
                }
                else
                {
                    beginSavingToFile = true;
                    // The pane's path is set here only when a file is overwritten; for a new file
                    // it is set by setFile after a successful write.
                    this.app.getWindow().getDocumentPane().setPath(modifiedPath);
                }
            }

            if (beginSavingToFile)
            {
                // Without an unrestricted login an error notice is shown and 0 is returned.
                if(LoginState.isUnrestricted())
                {
                    // With the helium setting on, only the ICL format may be saved; any other
                    // format shows the student-license dialog and stops.
                    if(type != FileFormat.ICL
                        && AppSettings.helium.value)
                    {
                        MessageDialog mdg = new MessageDialog(MessageType.WARNING,
                        		new StudentLicenseRestrictionDialog(), this.app.getWindow().getFrame(), null);
                        mdg.show();
                        return 0;
                    }

                    this.writeToFile(modifiedPath, type, modifiedFile.getName());

                    // A failed write has already shown its own dialog, so this only returns 0 and
                    // the tab stays unsaved.
                    if (!this.lastWriteSucceeded)
                    {
                        return 0;
                    }

                    // The tab is marked saved only when writeToFile completed without error.
                    this.app.getWindow().getDocumentPane().setFile(
                        modifiedFile.getName(), modifiedPath, type);
                    ((ChemDocument) this.app.getWindow().getDocumentPane().getDocument())
                    .setSaved(true);
                    this.app.repaint();
                    return 1;
                }
                else
                {
                	MessageDialog sendWarning = new MessageDialog(MessageType.WARNING,
                			new ErrorNotice(), this.app.getWindow().getFrame(), null);
                    sendWarning.show();
                    return 0;
                }
            }
        }

        return 0;
    }

    @Override
    public final void perform()
    {
        this.saveFile();
    }

    /**
     * Saves the current document to the given path in the given format, as Save does for a
     * document that already has a file; false when the write failed.
     */
    public final boolean saveTo(String path, FileFormat type, ExportOptions content)
    {
        // Same write as Save As but without the chooser, the overwrite prompt or the restriction
        // checks; the pane's file and saved flag are left as they were.
        this.writeToFile(path, type, new File(path).getName());
        return this.lastWriteSucceeded;
    }

    /**
     * Save As, as Save calls it for a document never saved: 1 if a file was saved, else 0.
     */
    public final int saveAs()
    {
        return this.saveFile();
    }

    /**
     * Writes the current document to the given path in the given format,
     * reporting failures in a dialog.
     */
    protected final void writeToFile(String path, FileFormat type, String fileName)
    {
        // Reset first, so that an exception at any step below leaves it false.
        this.lastWriteSucceeded = false;
        try
        {
            FileOutputStream fileOutStream = new FileOutputStream(path);
            BufferedOutputStream buffOutputStream = new BufferedOutputStream(fileOutStream);

            // Binary formats get the byte stream directly; text formats are wrapped in a writer
            // that uses the charset from settings.
            if(type.getFlavor() == FileFlavor.BINARY)
            {
                this.app.getFileWriter().writeToStream(
                    type,
                    buffOutputStream,
                    fileName,
                    ((ChemDocument) this.app.getWindow().getDocumentPane().getDocument())
                    .getContents());
            }
            else
            {
                OutputStreamWriter outputStreamWriter = new OutputStreamWriter(buffOutputStream,
                        AppSettings.standardCharset.value);
                BufferedWriter buffOutWriter = new BufferedWriter(
                		outputStreamWriter);

                this.app.getFileWriter().writeToWriter(
                    type, buffOutWriter, fileName,
                    ((ChemDocument) this.app.getWindow().getDocumentPane().getDocument())
                    .getContents());

                // The writer layers are closed before the byte streams, so buffered text is
                // flushed into the file before it is closed.
                buffOutWriter.close();
                outputStreamWriter.close();
            }

            buffOutputStream.close();
            fileOutStream.close();
            // Success is recorded once the file itself is closed, before the recent-files list,
            // the menu and the checkpoint file are updated.
            this.lastWriteSucceeded = true;
            AppSettings.addRecentFile(path);
            this.app.getWindow().getMenuBar().getFileActions().refresh();
            CheckpointFile cpFile = new CheckpointFile(this.app);
            cpFile.writeLines();
        }
        catch (FileNotFoundException fFnExcept)
        {
            fFnExcept.printStackTrace();
            MessageDialog mgd = new MessageDialog(MessageType.WARNING, 
            		new FileInUseError(), this.app.getWindow().getFrame(), null);
            mgd.show();
            return;
        }
        catch (IOException ioExcept)
        {
            ioExcept.printStackTrace();
            MessageDialog mgd = new MessageDialog(MessageType.ERROR,
                    new ErrorNotice(ioExcept), this.app.getWindow().getFrame(), null);
            mgd.show();
            return;
        }
        catch (NullFileWriteException nullFileWriteExcept)
        {
            // A NullFileWriteException is only printed, and no dialog is shown.
            nullFileWriteExcept.printStackTrace();
            return;
        }
    }
}
