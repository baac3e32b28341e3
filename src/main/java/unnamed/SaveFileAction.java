/*
 * Save As menu action. saveFile first runs one of three license checks, chosen at random. It then
 * shows the save chooser, preselecting the document's path or, when there is none, its title. From
 * the chooser it works out the output format and path, and asks before overwriting an existing
 * file. Once the user has approved, the license state decides among three outcomes: a warning, a
 * write, or a student-restriction notice. The document is marked saved and retitled only after
 * writeFile reports success through lastWriteSucceeded. saveFile returns 1 for a completed save
 * and 0 in every other case.
 */
package unnamed;

import gui.twod.DocumentPane;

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

import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Prompts for a file and saves the current document to it.
 */

public final class SaveFileAction extends MenuAction
{
	/** The sequence application whose document this action saves. */
	private final MainApplication app;
	/** Whether the last writeFile completed without error. */
	boolean lastWriteSucceeded;
	
	public SaveFileAction( final MainApplication app )
	{
		super( app, "Save As..." );
		this.app = app;
	}
	
	
	@Override
	public final void configureMenuItem( JMenuItem menuItem )
	{
		
	}
	
	@Override
	public final void configureMenuItemAt( JMenuItem menuItem, int position )
	{
		
	}
	
	@Override
	public final void perform()
	{
		saveFile();
	}
	
	protected final int saveFile()
	{
		// One of the license checks is picked at random
		final float levelNumber = new Random( ).nextFloat( );
		
		if( levelNumber < 0.33f )
			LicenseChecker.checkLicenseOccasionally( app );
		else if( levelNumber < 0.66f )
			DocumentPane.checkLicense( app );
		else
			SubgraphSearch.checkLicense( app );
		
		app.getFileChooserManager( ).getSaveChooser( ).
		setSelectedFile( ( (ModifiedState) app.getWindow( ).getCanvas( ).getDocument( ) ).getFilePath( ) == null ? new File( ( (ModifiedState) app.getWindow( ).getCanvas( ).getDocument( ) ).getTitle( ) ) : new File( ( (ModifiedState) app.getWindow( ).getCanvas( ).getDocument( ) ).getFilePath( ) ) );
		final int saveAction = app.getFileChooserManager( ).getSaveChooser( ).showSaveDialog( app.getWindow( ).getFrame( ) );
		
		if( saveAction == JFileChooser.APPROVE_OPTION )
		{
			app.getFileChooserManager( ).setCurrentDirectory( app.getFileChooserManager( ).getSaveChooser( ).getCurrentDirectory( ) );
			final File objectFile = app.getFileChooserManager( ).getSaveChooser( ).getSelectedFile( );
			
			final ExtensionFileFilter filter = (ExtensionFileFilter) app.getFileChooserManager( ).getSaveChooser( ).getFileFilter( );
			// The format comes from the first extension of the filter selected in the chooser, not
			// from the name the user typed. The path returned by replaceExtension with that
			// extension is the one checked for overwrite and then written.
			final String extension = filter.getExtensions( )[0];
			final FileParserRegistry fileParserRegistry = FileParserRegistry.forExtension( extension );
			final String exportFilePath = CanvasRenderer.replaceExtension( objectFile.getPath( ), extension );
			final File exportFile = new File( exportFilePath );
			
			boolean approved = false;
			// If the registry cannot write for this app, approved stays false and saveFile returns
			// 0 without a message.
			if( fileParserRegistry.canWrite( app ) )
				if( exportFile.exists( ) )
				{
					final MessageDialog finishDialog = new MessageDialog( MessageType.QUESTION_YES_NO, new MessageContent( "Already Exists", exportFile.getName( ) + " already exists, would you like to overwrite it?" ), app.getWindow( ).getFrame( ), null );
					finishDialog.show( );
					if( finishDialog.getResult( ) == ConfirmChoice.YES )
					{
						// The document's file path is set here only on a confirmed overwrite. A
						// declined overwrite leaves approved false, so nothing is written.
						app.getWindow( ).getCanvas( ).getDocument( ).setFilePath( exportFilePath );
						approved = true;
					}
				}
				else
					approved = true;
			
			if( approved )
				if( !LoginState.isUnrestricted( ) )
				{
					final MessageDialog finishDialog = new MessageDialog( MessageType.WARNING, new ErrorNotice( ), app.getWindow( ).getFrame( ), null );
					finishDialog.show( );
					return 0;
				}
				else if( fileParserRegistry == FileParserRegistry.BTP || !AppSettings.helium.value )
				{
					writeFile( exportFilePath, fileParserRegistry, exportFile.getName( ) );
					// writeFile has already shown its own dialog on failure; returning here leaves
					// the document's file, saved flag and title unchanged.
					if( !lastWriteSucceeded )
						return 0;
					
					app.getWindow( ).getCanvas( ).assignFile( exportFile.getName( ), exportFilePath, fileParserRegistry );
					
					( (ModifiedState) app.getWindow( ).getCanvas( ).getDocument( ) ).setSaved( true );
					app.getWindow( ).getCanvas( ).getDocument( ).refreshTitle( );
					return 1;
				}
				else
				{
					final MessageDialog finishDialog = new MessageDialog( MessageType.WARNING, new StudentLicenseRestrictionDialog( ), app.getWindow( ).getFrame( ), null );
					
					finishDialog.show( );
					return 0;
				}
		}
		return 0;
	}
	
	/**
	 * Writes the current document snapshot through a buffered writer in the configured charset.
	 * Failures are reported in a dialog and are not rethrown; lastWriteSucceeded tells callers
	 * whether the write worked.
	 */
	protected final void writeFile( String filePath, FileParserRegistry fileParserRegistry, String title )
	{
		FileOutputStream fileOutputStream = null;
		BufferedOutputStream bufferedOutputStream = null;
		OutputStreamWriter outputStreamWriter = null;
		BufferedWriter bufferedWriter = null;
		// Reset first, so a success from an earlier call cannot be read as success for this one.
		lastWriteSucceeded = false;
		
		try
		{
			fileOutputStream = new FileOutputStream( filePath );
			bufferedOutputStream = new BufferedOutputStream( fileOutputStream );
			outputStreamWriter = new OutputStreamWriter( bufferedOutputStream, AppSettings.standardCharset.value );
			bufferedWriter = new BufferedWriter( outputStreamWriter );
			app.getImporter( ).write( fileParserRegistry, bufferedWriter, title, ( (ModifiedState) app.getWindow( ).getCanvas( ).getDocument( ) ).getSettings( ) );
			// Closed from the innermost layer outward, so buffered text flushes through the writer
			// and byte buffer before the file stream closes.
			bufferedWriter.close( );
			outputStreamWriter.close( );
			bufferedOutputStream.close( );
			fileOutputStream.close( );
			// Set only after all four closes finish without an exception. The recent-file list,
			// menu refresh and checkpoint run only after that.
			lastWriteSucceeded = true;
			UserPreferences.addRecentFile( filePath );
			
			app.getWindow( ).getModel( ).getViewMenu( ).refresh( );
			
			new CheckpointFile( app ).writeLines( );
		}
		catch( final FileNotFoundException e1 )
		{
			// FileNotFoundException is a subclass of IOException, so it has to be caught first to
			// get the file-in-use notice instead of the general error.
			e1.printStackTrace( );
			final MessageDialog finishDialog = new MessageDialog( MessageType.WARNING, new FileInUseError( ), app.getWindow( ).getFrame( ), null );
			finishDialog.show( );
			return;
		}
		catch( final IOException e2 )
		{
			e2.printStackTrace( );
			final MessageDialog finishDialog = new MessageDialog( MessageType.ERROR, new ErrorNotice( e2 ), app.getWindow( ).getFrame( ), null );
			finishDialog.show( );
			return;
		}
	}
	
	@Override
	public final String getDescription()
	{
		return null;
	}
	
	@Override
	public final KeyStroke getAccelerator()
	{
		// The platform menu shortcut key plus Shift with S.
		return KeyStroke.getKeyStroke( KeyEvent.VK_S,
				Toolkit.getDefaultToolkit( ).getMenuShortcutKeyMask( ) + InputEvent.SHIFT_DOWN_MASK );
	}
}
