package unnamed;

import javax.swing.Icon;

/**
 * A tool button whose dropdown shows another icon than the button's own.
 */
public interface CustomIconButton {

	/**
	 * May differ from the button's own icon.
	 */
	Icon getDisplayIcon();
}
