/*
 * Pairs two lists with an owning entry. The constructor copies each given list into a new one, so
 * later adds or removes on the caller's lists don't show here, and a null argument leaves that
 * list empty. The getters return the internal lists themselves, so changes made through them stay
 * in this holder.
 */
package unnamed;

import java.util.ArrayList;

public final class DualListHolder
{
	// fields //////////////////////////////////////////////////////////////////
	private final ArrayList first, second;
	private final MassEntry owner;

	// constructor /////////////////////////////////////////////////////////////

	public DualListHolder (final MassEntry owner, final ArrayList first, final ArrayList second)
	{
		this.first = new ArrayList();
		this.second = new ArrayList();
		this.owner = owner;

		if (first != null)
			this.first.addAll(first);

		if (second != null)
			this.second.addAll(second);
	}
	
	// methods /////////////////////////////////////////////////////////////////
	public final MassEntry getOwner () {return owner;}

	/** The structures. */
	public final ArrayList getMolecules () {return first;}

	/** The data pairs that came with the structures. */
	public final ArrayList getAssociatedData () {return second;}
}
