package unnamed;

import java.util.ArrayList;

/**
 * An add-on that joins the scene window while it is built. Modules register once, and the window
 * installs every registered module before it builds its menu bar.
 */
public abstract class WindowModule {

	private static final ArrayList<WindowModule> modules = new ArrayList<WindowModule>();

	public static ArrayList<WindowModule> getModules() {
		// The live list is returned, so a caller that changes it changes the registry.
		return modules;
	}

	public static void register(final WindowModule module) {
		// A module equal to one already registered is skipped.
		if (!modules.contains(module)) {
			modules.add(module);
		}
	}

	public abstract void install(MainContext context);
}
