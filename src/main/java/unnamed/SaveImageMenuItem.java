package unnamed;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

import gui.twod.ChemDocument;
import gui.twod.DocumentPane;
import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * The action used to save the entire document or selection as an image.
 */
public final class SaveImageMenuItem extends MenuAction
{
	private final boolean selection;
	/**
	 * @param context    The application context.
	 * @param selection  true for selection, false for document.
	 */
	public SaveImageMenuItem(AppContext context, boolean selection)
	{
		// The menu label gains the word "Selection " only for the selection variant, so two
		// instances of this class produce two distinct menu entries.
		super(context, "Save "+(selection ? "Selection " : "")+"As Image...");
		this.selection = selection;
	}
	/**
	 * Save the image, carrying out every step.
	 */
	@Override
	public final void perform()
	{
		saveImage(selection);
	}
	/**
	 * The main method to carry out every step of saving document as an image.
	 * 
	 * @param selection  true for saving selection, false for saving document.
	 * @return           0 if the user cancels or saving is not allowed, else 1.
	 */
	private int saveImage(boolean selection)
	{ /* if selection save, just save selection */
		/* run one of three checks, picked at random */
		float random = new Random().nextFloat();
		if (random<.33f) LicenseChecker.checkLicenseOccasionally(context);
		else if (random<.66f) DocumentPane.checkLicense(context);
		else SubgraphSearch.checkLicense(context);
		
		/* set default filename */
		String defaultDocument = ((ChemDocument) context.getMainWindow()
				.getDocumentPane().getSelected()).getShortName();
		// The default name is the document's tab name cut at its first dot, so "a.b.cdx" becomes
		// "a". A name with no dot is used whole.
		int dot = defaultDocument.indexOf('.');
		String name = dot < 0 ? defaultDocument : defaultDocument.substring(0, dot);
		context.getFileDialogs().getImageExportChooser().setSelectedFile(new File(name));
		
		int answer = context.getFileDialogs().getImageExportChooser().showSaveDialog(
				context.getMainWindow().getFrame());
		
		if ( answer == JFileChooser.APPROVE_OPTION ) 
		{ /* if approved... */
			// The chosen directory is remembered before any writing, so it is kept even if the
			// user later declines to overwrite.
			context.getFileDialogs().setDirectory(
					context.getFileDialogs().getImageExportChooser().getCurrentDirectory());

			File selectedFile = context.getFileDialogs().getImageExportChooser().getSelectedFile();
			ExtensionFileFilter filter = (ExtensionFileFilter) 
				context.getFileDialogs().getImageExportChooser().getFileFilter();
			
			// JPG is the fallback when no format's description matches the chooser's active filter
			// description.
			ImageFormat2 format = ImageFormat2.JPG;
			for (ImageFormat2 f : ImageFormat2.all()) 
				if (f.getFileType().getHtmlLabel().equals(filter.getDescription())) 
					format = f;
			// The extension comes from the format, not from what the user typed, so the existence
			// check below runs on the name that will actually be written.
			String filename =CanvasRenderer.replaceExtension(selectedFile.
					getPath(), format.getFileType().getExtension());
			
			File newFile = new File(filename);
			
			boolean approved = true;
			// Overwriting needs an explicit YES; any other answer leaves approved false and the
			// method returns 1 without writing.
			if (newFile.exists()) 
			{
				MessageDialog dialog = new MessageDialog(
						MessageType.QUESTION_YES_NO,
						new MessageText("Already Exists",
						newFile.getName()+" already exists, "+
						"would you like to overwrite it?"),
						context.getMainWindow().getFrame(), null);
				dialog.show();
				approved = dialog.getResult()==ConfirmChoice.YES;
			}
			
			if (approved) 
			{ /* try-catches images one at a time */
				try 
				{
					// When not unrestricted, a warning is shown and 0 is returned, the same value
					// as a cancelled dialog.
					if(LoginState.isUnrestricted()) 
					{
						FileOutputStream fos = new FileOutputStream(newFile);
						BufferedOutputStream bos = new BufferedOutputStream(fos);
						// ODG goes through its own exporter; every other format uses the writer
						// supplied by the format.
						if (format==ImageFormat2.ODG) 
						{
							if (selection) 
							{
								new OdgFileFormat().writeZipTo(bos,
										context.getSelection().getAtoms(),
										context.getSelection().getBonds(), 
										context.getSelection().getShapes());
							} 
							else 
							{
								new OdgFileFormat().writeZipTo(bos,
										context.getDocument().getAtoms(), 
										context.getDocument().getBonds(),
										context.getDocument().getShapes());
							}
						}
						else 
						{
							if (selection) 
							{
								format.getWriter().exportWithOptions(bos,
										context.getSelection().getAtoms(),
										context.getSelection().getBonds(),
										context.getSelection().getShapes(),
										true);
							} 
							else 
							{
								format.getWriter().exportWithOptions(bos,
										context.getDocument().getAtoms(),
										context.getDocument().getBonds(), 
										context.getDocument().getShapes(), true);
							}
						}
						// The buffered stream is closed before the file stream so buffered bytes
						// are flushed first.
						bos.close();
						fos.close();
					} 
					else 
					{
						MessageDialog d = new MessageDialog(
								MessageType.WARNING, new ErrorNotice(),
								context.getMainWindow().getFrame(), null);
						d.show();
						return 0;
					}
				} 
				catch (IOException exception) 
				{
					MessageDialog d = new MessageDialog(
							MessageType.ERROR, new ErrorNotice(exception),
							context.getMainWindow().getFrame(), null);
					d.show();
					exception.printStackTrace();
				} 
				catch (ImageFormatError exception) 
				{
					MessageDialog d = new MessageDialog(
							MessageType.ERROR, exception,
							context.getMainWindow().getFrame(), null);
					d.show();
					exception.printStackTrace();
				} /* END TRY-CATCH */
				return 1;
			}
			return 1;
		}
		else return 0;
	}
	/**
	 * NO ACTION for this method.
	 */
	@Override
	public final void configureMenuItem(JMenuItem menuItem) {}
	/**
	 * NO ACTION for this method.
	 */
	@Override
	public final void configureMenuItemAt(JMenuItem menuItem, int index) {}
	/**
	 * NO ACTION for this method.
	 * @return   null
	 */
	@Override
	public final String getDescription() {return null;}
	/**
	 * @return   The keyboard shortcut of Save As Image (menu shortcut+alt+s,
	 *           plus shift when saving the selection)
	 */
	@Override
	public final KeyStroke getAccelerator() {
		// The modifier masks are distinct bits, so adding them equals OR-ing them. Shift is added
		// only for the selection variant, keeping the two shortcuts distinct.
		return KeyStroke.getKeyStroke(KeyEvent.VK_S, 
				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()+
				KeyEvent.ALT_DOWN_MASK+(selection ? 
						KeyEvent.SHIFT_DOWN_MASK : 0));
	}
}
