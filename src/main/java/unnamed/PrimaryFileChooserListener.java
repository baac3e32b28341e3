/*
 * Keeps the name typed in the readable save chooser in step with its filter: on a
 * fileFilterChanged event the name's extension is swapped for the first extension of the new
 * filter. Only a BasicFileChooserUI is handled, as that class offers getFileName and setFileName;
 * the cast expects every filter there to be an ExtensionFileFilter.
 */
package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.plaf.FileChooserUI;
import javax.swing.plaf.basic.BasicFileChooserUI;

final class PrimaryFileChooserListener implements PropertyChangeListener
{
	// fields //////////////////////////////////////////////////////////////////
	private FileChooserManager chooser;

	// constructors ////////////////////////////////////////////////////////////

	PrimaryFileChooserListener (final FileChooserManager chooser)
	{
		this.chooser = chooser;
	}

	// methods /////////////////////////////////////////////////////////////////

	@Override
	public final void propertyChange (final PropertyChangeEvent event)
	{
		if (event.getPropertyName().equals("fileFilterChanged"))
		{
			FileChooserUI ui = chooser.readableSaveChooser.getUI();
			if (ui instanceof BasicFileChooserUI)
			{
				BasicFileChooserUI bui = (BasicFileChooserUI)ui;

				ExtensionFileFilter ef =
					(ExtensionFileFilter)chooser.readableSaveChooser.getFileFilter();

				bui.setFileName(CanvasRenderer.replaceExtension(bui.getFileName(),
					ef.getExtensions()[0]));
			}
		}
	}
}
