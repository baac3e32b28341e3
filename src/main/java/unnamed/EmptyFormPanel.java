/*
 * Form panel whose populate hook does nothing.
 */
package unnamed;

public final class EmptyFormPanel extends FormPanel {

	@Override
	public final void populate() {
	}

}
