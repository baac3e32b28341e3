/*
 * Contract for a tree node: root panel, child items, leaf flag, name and label.
 */
package unnamed;

public interface ChemItem {
	
	public abstract FormPanel getRoot();

	public abstract ChemItem[] getChildren();

	public abstract boolean isLeaf();

	public abstract String getName();

	public abstract String getLabel();

}
