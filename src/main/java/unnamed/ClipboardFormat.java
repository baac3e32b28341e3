package unnamed;

import java.awt.datatransfer.DataFlavor;

// ------------------------------------------------------------------------------------------------
// Class :			ClipboardFormat
//
// Superclass :		Object
//
// Subclasses : 	none
//
// Purpose :		Stores information about a clipboard format: description, id, DataFlavor object
//					Provides methods for getting of this data
// ------------------------------------------------------------------------------------------------
public final class ClipboardFormat
{
	private final int id;
	private final DataFlavor flavor;
	private final String label;

	public ClipboardFormat(DataFlavor flavor, int id, String label)
	{
		this.flavor = flavor;
		this.id = id;
		this.label = label;
	}

	public final String getLabel()
	{
		return label;
	}

	public final DataFlavor getFlavor()
	{
		return flavor;
	}

	public final int getId()
	{
		return id;
	}
}
