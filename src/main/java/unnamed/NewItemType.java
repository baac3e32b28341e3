/*
 * Kinds of new item, each printing as its label through toString, so NEW_SCENE prints as "New
 * scene".
 */
package unnamed;

public enum NewItemType
{
	NEW_DOCUMENT ("New document"),
	NEW_FORMATTED_DOCUMENT ("New formatted document"),
	NEW_SCENE ("New scene"),
	NEW_SEQUENCE_SET ("New sequence set");
	
	private final String label;
	
	private NewItemType (final String label) {this.label = label;}
	
	@Override
	public final String toString () {return label;}
}
