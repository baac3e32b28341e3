/*
 * A contract for any object that reports a text label through getLabel.
 */
package unnamed;

public interface Labeled {
	String getLabel();
}
