/*
 * Writing hands the source's sequences to the registry's handler; the handler's two checked format
 * errors are printed and dropped, so only IOException reaches the caller. Reading parses through
 * the handler, adds its objects to those sequences, updates the source, applies the handler's
 * settings to the selected tab's settings, then repaints.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.IOException;

/**
 * A wrapper for provided input/output methods.
 */
public final class FragmentImporter
{
	private final MainApplication source;
	public FragmentImporter(MainApplication source)
	{
		this.source = source;
	}
	public final void write(FileParserRegistry registry, BufferedWriter writer, 
			String outputFormat, ExportOptions options) throws IOException
	{
		AbstractFormatHandler handler = registry.getHandler();
		try 
		{
			handler.write(writer, outputFormat, 
					source.getTypeRegistry().getSequences(), options);
		} 
		catch (NullFileWriteException e) 
		{
			e.printStackTrace();
		} 
		catch (UnsupportedOutputFormatException e) 
		{
			e.printStackTrace();
		}
	}
	public final void read(FileParserRegistry registry, 
			TokenReader reader)
			throws IOException, NullFileWriteException
	{
		AbstractFormatHandler handler = registry.getHandler();
		handler.read(reader, true);
		// The parsed objects are appended to the existing sequences, not put in their place.
		source.getTypeRegistry().getSequences()
			.addAll(handler.getObjects());
		source.update();
		((ModifiedState)((DocumentTabPane)
			source.getWindow().getCanvas()).getSelected()).getSettings()
			.apply(handler.getSettings());
		source.repaint();
	}
}
