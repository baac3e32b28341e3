package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/**
 * A substituent prefix of a name: its label, the locants it stands at (the bonds) and state flags.
 */
public final class SubstituentPrefix implements Comparable
{
	/**
	 * sorted starts true, so compareTo compares labels unless sorted is cleared.
	 */
	private boolean sorted = true, locked, hidden, flagged, complete;
	private String label;
	
	private Arrangement style;
	private final PairList bonds = new PairList();
	private final SubstituentPrefix parent;
	private final ArrayList children = new ArrayList();
	
	private String suffix;
	private int order;
	
	/** Order prefixes that are stripped from labels before sorting. */
	public static final ArrayList prefixes = new ArrayList();
	
	static
	{
		// "/H~/-" is stripped for sorting but takes no rank in the ortho, meta and para check.
		prefixes.add("/H~/-");
		prefixes.add("/p~/-");
		prefixes.add("/o~/-");
		prefixes.add("/m~/-");
	}
	/**
	 * Constructor for creating a blank functional group.
	 * 
	 * @param label     The initial label to set for the group.
	 * @param parent    The parent of this group.
	 */
	public SubstituentPrefix(String label, SubstituentPrefix parent)
	{
		// A new group has no locants and no children; every flag but sorted starts false.
		this.label = label;
		this.parent = parent;
	}
	/**
	 * Accessor method to get a reference to the raw ArrayList that stores the bonds.
	 * 
	 * @return  A reference to the raw ArrayList object storing contained bonds.
	 */
	public final ArrayList getLocants()
	{
		// This and getValue return the same list, so sorting by bondKey or compareTo shows here
		// too.
		return bonds;
	}
	/**
	 * The locants as a list that compares entry by entry, lowest first.
	 */
	public final PairList getValue()
	{
		return bonds;
	}
	/**
	 * Accessor method to get read only functional group label.
	 * 
	 * @return   The label attached to this functional group.
	 */
	public final String getLabel()
	{
		return label;
	}
	/**
	 * Accessor method to get read only reference to the parent, if any.
	 * 
	 * @return   The parent of this functional group.
	 */
	public final SubstituentPrefix getParent()
	{
		return parent;
	}
	/**
	 * Forms a string representation of this functional groups bonds
	 * in a text notation.
	 * 
	 * @param prefixes    Whether to start the notation with a leading '-'.
	 * @return            The path notation text for this functional group,
	 *                    or an empty string if flagged or without bonds.
	 */
	public final String bondKey(boolean prefixes)
	{
		// Returns an empty string when the group is flagged or has no bonds; otherwise the result
		// always ends with '-'.
		if(flagged || bonds.isEmpty()) return "";
		StringBuilder notation = new StringBuilder();
		if(prefixes) notation.append('-');
		// Sorting here reorders the shared bond list in place, which callers holding getBonds will
		// see.
		Collections.sort(bonds);
		// Set after the first bond, so commas fall only between bonds.
		boolean first = false;
		for(AtomLabel sd : (Iterable<AtomLabel>)bonds)
		{
			if(first) notation.append(',');
			// Bonds are joined with commas, so two bonds give "-a,b-" when prefixes is true.
			notation.append(sd);
			first = true;
		}
		notation.append('-');
		return notation.toString();
	}
	/**
	 * Mutator method to change the label associated with this functional group.
	 * 
	 * @param label1  The new label to set.
	 */
	public final void setLabel(String label1)
	{
		label = label1;
	}
	/**
	 * Helper method to remove all order prefixes and non-letters from a 
	 * functional group label for use in sorting.
	 * 
	 * @param s  The input to remove prefixes from.
	 * @return         The resulting label with prefixes removed.
	 */
	private static String stripPrefixes(String s)
	{
		// replace removes every occurrence, not only a leading one.
		for(String str : (ArrayList<String>)prefixes) 
			s = s.replace(str, "");
		// After the prefixes are removed, every non-letter is dropped, so "/o~/-Cl2" becomes "Cl".
		return s.replaceAll("[^a-zA-Z]", "");
	}
	/**
	 * Sets a flag to mark that this functional group has already been entered
	 * into a tree from a particular direction. Prevents re-traversing along the
	 * same accord.
	 * 
	 * @param flag1  Ignored; the flag is always set.
	 */
	public final void setFlagged(boolean flag1)
	{
		flagged = true;
	}
	/**
	 * Builds text notation to represent this functional groups structure.
	 * 
	 * @return    text notation representing this functional group.
	 */
	@Override
	public final String toString()
	{
		StringBuilder s = new StringBuilder();
		// The parent is printed with its own toString, so the text runs up the whole parent chain
		// and ends in "null" at the root.
		s.append(bonds);
		s.append('-');
		s.append(label);
		s.append(" Functional Group: ");
		s.append(parent);
		return s.toString();
	}
	public final boolean isHidden()
	{
		return hidden;
	}
	public final void setHidden(boolean hidden1)
	{
		hidden = hidden1;
	}
	protected final ArrayList getChildren()
	{
		return children;
	}
	public final String getSuffix()
	{
		return suffix;
	}
	public final void setSuffix(String suffix1)
	{
		suffix = suffix1;
	}
	public final int getOrder()
	{
		return order;
	}
	public final void setOrder(int order1)
	{
		order = order1;
	}
	public final boolean isLocked()
	{
		return locked;
	}
	public final void setLocked(boolean locked1)
	{
		locked = locked1;
	}
	public final Arrangement getStyle()
	{
		return style;
	}
	public final void setStyle(Arrangement style1)
	{
		style = style1;
	}
	public final boolean isComplete()
	{
		return complete;
	}
	/**
	 * Marks this group complete.
	 * 
	 * @param complete1  Ignored; the group is always marked complete.
	 */
	public final void markComplete(boolean complete1)
	{
		complete = true;
	}
	@Override
	public final int compareTo(Object o)
	{
		// Any other type fails the cast.
		SubstituentPrefix ag = (SubstituentPrefix)o;
		SubstituentPrefix ag1 = this;
		// Complete groups sort before incomplete ones, regardless of label.
		if(ag1.complete != ag.complete)  
			return (ag1.complete) ? -1 : 1;
		if(!ag1.sorted) 
		{
			// Both groups' bond lists are sorted in place before they are compared.
			Collections.sort(ag1.bonds);
			Collections.sort(ag.bonds);
			/* just compare raw described bonds */
			return ag1.bonds.compareEntries(ag.bonds);
		}
		// "/o~/-Cl" and "/p~/-Cl" both strip to "Cl", so they reach the ortho, meta and para
		// check.
		String s = stripPrefixes(ag1.label);
		String s1 = stripPrefixes(ag.label);
		// When the stripped labels are equal, o sorts before m, which sorts before p. If either
		// label lacks one of these prefixes, the full labels are compared as strings.
		if(s.equals(s1)) 
		{ /* check for ortho, para, meta */
			// Ranks are ortho 1, meta 2, para 3, and -1 for none of them.
			int compA = -1, compB = -1;
			if(ag1.label.startsWith("/o~/-")) compA = 1;
			else if(ag1.label.startsWith("/m~/-")) compA = 2;
			else if(ag1.label.startsWith("/p~/-")) compA = 3;
			if(ag.label.startsWith("/o~/-")) compB = 1;
			else if(ag.label.startsWith("/m~/-")) compB = 2;
			else if(ag.label.startsWith("/p~/-")) compB = 3;
			// For example, "/H~/-Cl" against "/o~/-Cl" falls back to comparing the full strings.
			if((compA==-1)||(compB==-1)) return ag1.label.compareTo(ag.label);
			else return ((Integer)compA).compareTo(compB);
		}
		/* just compare atom symbols */
		return s.compareTo(s1);
	}
}
