/*
 * Menu action that lists every JVM system property, one per line in the form "<b>key</b> = value",
 * and shows the text in a dialog over the main frame.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Properties;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class SystemPropertiesItem extends MenuAction {

	public SystemPropertiesItem(AppContext context) {

		super(context, "System Properties");

	}

	@Override
    public final void perform() {

		StringBuilder builder = new StringBuilder();
		Properties properties = System.getProperties();
		// propertyNames also yields keys that exist only in default properties. get on the
		// Properties map does not consult defaults, so such a key would show the value null.
		Enumeration enumeration = properties.propertyNames();
		while (enumeration.hasMoreElements()) {

			String key = (String) enumeration.nextElement();
			String value = (String) properties.get(key);
			builder.append("<b>").append(key).append("</b>").append(" = ").append(value)
					.append("\n");
		}

		ComponentUtil.showTextDialog("System Properties", builder.toString(),
				appContext.getWindowManager().getMainFrame(), true);

	}

	@Override
    public final void configureMenuItem(JMenuItem item) {
	}

	@Override
    public final void configureMenuItemAt(JMenuItem item, int state) {
	}

	@Override
    public final String getDescription() {
		return null;
	}

	@Override
    public final KeyStroke getAccelerator() {
		return null;
	}

}
