package unnamed;

import java.util.ArrayList;

/**
 * Keeps the widgets that registered themselves, in the order they were built.
 */
final class WidgetManager {

	private static final ArrayList widgets = new ArrayList();

	private WidgetManager() {
	}

	/**
	 * Registers a widget once; registering it again changes nothing.
	 */
	static void register(final ToolDialog widget) {
		// A widget is listed once, at the position of its first registration.
		if (!widgets.contains(widget)) {
			widgets.add(widget);
		}
	}
}
