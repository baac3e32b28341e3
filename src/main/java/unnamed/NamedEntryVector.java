package unnamed;

import java.util.Vector;

/**
 * The tree branch holding the members the selected component declares itself; it shows as the
 * component's name.
 */
final class NamedEntryVector extends Vector<Object> {

	/**
	 * The class name shown as this branch's label.
	 */
	private final RendererType type;

	NamedEntryVector(ToolSelectionListener listener, RendererType type) {
		this.type = type;
	}

	@Override
	public final synchronized String toString() {
		return "<html><b>" + type.getClassName() + "</b></html>";
	}
}
