package unnamed;

/**
 * What the animated tree is doing with a node: nothing, opening it or closing it.
 */
public enum AnimationState {
	/**
	 * The tick listener sets NOT_ANIMATING when it stops its timer.
	 */
	NOT_ANIMATING, EXPANDING, COLLAPSING;
}
