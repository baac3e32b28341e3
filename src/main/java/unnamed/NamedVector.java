package unnamed;

import java.util.Vector;

/**
 * The tree branch holding the members one parent canvas of the selected component passes on; it
 * shows as that canvas's name.
 */
final class NamedVector extends Vector<Object> {

	private final RendererType type;

	NamedVector(ToolSelectionListener listener, RendererType type) {
		this.type = type;
	}

	@Override
	public final synchronized String toString() {
		return "<html><i>inherited from</i> " + type.getClassName() + "</html>";
	}
}
