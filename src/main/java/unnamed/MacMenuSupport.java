/*
 * Mac integration: builds About, Preferences and Exit actions for the mediator it is given and
 * registers native About, Preferences and Quit handlers that reach those actions through this
 * object. The three action fields are final and set once in the constructor, all null for an
 * unsupported mediator. installHandlers and enableFullScreen do nothing unless the Mac setting is
 * on.
 */
package unnamed;

import com.apple.eawt.Application;
import com.apple.eawt.FullScreenUtilities;

import javax.swing.JFrame;

public final class MacMenuSupport {

    final AboutAction appMenuItems;
    final PreferencesAction editMenuItems;
    final ExitAction helpMenuItems;
    private boolean handlersInstalled;

    /**
     * The mediator's runtime type picks which constructor each action gets; any other type prints
     * a warning and leaves all three actions null.
     */
    public MacMenuSupport(final Owner mediator) {
        if (mediator instanceof AppContext) {
            final AppContext appContext = (AppContext) mediator;
            this.appMenuItems = new AboutAction(appContext);
            this.editMenuItems = new PreferencesAction(appContext);
            this.helpMenuItems = new ExitAction(appContext);
        } else if (mediator instanceof MainContext) {
            final MainContext mainContext = (MainContext) mediator;
            this.appMenuItems = new AboutAction(mainContext);
            this.editMenuItems = new PreferencesAction(mainContext);
            this.helpMenuItems = new ExitAction(mainContext);
        } else if (mediator instanceof MainApplication) {
            final MainApplication application = (MainApplication) mediator;
            this.appMenuItems = new AboutAction(application);
            this.editMenuItems = new PreferencesAction(application);
            this.helpMenuItems = new ExitAction(application);
        } else {
            System.err.println("This mediator is not set up for Mac specific menu items.");
            this.appMenuItems = null;
            this.editMenuItems = null;
            this.helpMenuItems = null;
        }
    }

    // On a Mac, enables the native full screen mode for the frame, except on Java 1.7
    public static void enableFullScreen(final JFrame window) {
        // Any Java version string starting with 1.7 is skipped, so full screen is enabled only on
        // other versions.
        if (AppSettings.osMac.value && !System.getProperty("java.version").startsWith("1.7")) {
            FullScreenUtilities.setWindowCanFullScreen(window, true);
        }
    }

    /**
     * handlersInstalled makes repeat calls do nothing, so the handlers are registered at most once
     * per instance.
     */
    public final void installHandlers() {
        if (AppSettings.osMac.value && !handlersInstalled) {
            final Application macApp = Application.getApplication();
            macApp.setAboutHandler(new AboutMenuHandler(this));
            macApp.setPreferencesHandler(new PreferencesMenuHandler(this));
            macApp.setQuitHandler(new QuitMenuHandler(this));
            handlersInstalled = true;
        }
    }
}
