package unnamed;

/**
 * Which part of an arrow head is drawn: the whole head or only its upper or lower half.
 */
public enum ArrowHalf
{
	/**
	 * The order matches ArrowOptionsDialog.HALVES, whose indexes halfOf returns.
	 */
	FULL, HALF_TOP, HALF_BOTTOM
}
