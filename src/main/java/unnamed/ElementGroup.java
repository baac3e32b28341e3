/*
 * Pairs a LabeledMeasures array with a label, plus an int state and a flag that callers set and
 * read; toString yields the label.
 */
package unnamed;

public final class ElementGroup
{
	private final LabeledMeasures[] elements;

	private final String label;

	private int state = 0;

	private boolean flagged = false;

	public ElementGroup(final LabeledMeasures[] les, final String label)
	{
		this.elements = les;
		this.label = label;
	}

	public final int getState()
	{
		return state;
	}

	public final LabeledMeasures[] getElements()
	{
		// Returns the array given to the constructor, not a copy.
		return elements;
	}

	public final boolean isFlagged()
	{
		return flagged;
	}

	public final void setFlagged(final boolean b)
	{
		flagged = b;
	}

	public final void setState(final int index)
	{
		state = index;
	}

	final public String toString()
	{
		return label;
	}
}
