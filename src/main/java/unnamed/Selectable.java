/*
 * Reports whether an item is enabled and its tool.
 */
package unnamed;

public interface Selectable {

	boolean isEnabled();

	DoubleBondType getTool();

}
