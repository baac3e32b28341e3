/*
 * Declares getters and setters for a pair of ArrowShape states, one saved and one current.
 */
package unnamed;

public interface StateHolder {
	public ArrowShape getSavedState();
	public ArrowShape getCurrentState();
	
	public void setSavedState(final ArrowShape savedState);
	public void setCurrentState(final ArrowShape currentState);
}
