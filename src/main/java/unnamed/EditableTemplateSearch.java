package unnamed;

/**
 * Subgraph search for the editable structure templates: atoms match by element and ring count, and
 * any bond of order two or less in the structure matches, so unsaturated derivatives of a
 * saturated template are found.
 */
public final class EditableTemplateSearch extends SubgraphSearch {

	/**
	 * One comparator pair is shared by every search instance.
	 */
	private static final BaseComparator nodeRule = new EditableTemplateAtomComparator();
	private static final BaseComparator edgeRule = new ShortBondComparator();

	public EditableTemplateSearch(final AbstractMolecule molecule) {
		super(molecule);
		// Both comparators are installed in the constructor, so each instance searches with these
		// rules from the start.
		setNodeComparator(nodeRule);
		setEdgeComparator(edgeRule);
	}
}
