package unnamed;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Menu of debugging actions grouped under disabled header items, with a separator before every
 * group after the first.
 */
public final class DeveloperMenu extends JMenu {
    /**
     * Every action gets the same context and builds its menu item with argument 0.
     */
    protected DeveloperMenu(AppContext context) {
        super("Debug");

        addHeader("System");
        add(new FirstSystemDebugAction(context).createMenuItem(0));
        add(new SecondSystemDebugAction(context).createMenuItem(0));
        add(new ThirdSystemDebugAction(context).createMenuItem(0));
        add(new FourthSystemDebugAction(context).createMenuItem(0));
        add(new FifthSystemDebugAction(context).createMenuItem(0));
        add(new SixthSystemDebugAction(context).createMenuItem(0));

        addSeparator();
        addHeader("Files");
        add(new FirstFilesDebugAction(context).createMenuItem(0));
        add(new SecondFilesDebugAction(context).createMenuItem(0));
        add(new ThirdFilesDebugAction(context).createMenuItem(0));
        add(new FourthFilesDebugAction(context).createMenuItem(0));
        add(new FifthFilesDebugAction(context).createMenuItem(0));
        add(new SixthFilesDebugAction(context).createMenuItem(0));

        addSeparator();
        addHeader("Third Party Functionality");
        add(new ThirdPartyDebugAction(context).createMenuItem(0));

        addSeparator();
        addHeader("Functions");
        add(new FirstFunctionDebugAction(context).createMenuItem(0));
        add(new SecondFunctionDebugAction(context).createMenuItem(0));
        add(new ThirdFunctionDebugAction(context).createMenuItem(0));
        add(new FourthFunctionDebugAction(context).createMenuItem(0));

        addSeparator();
        addHeader("Visual Debugging");
        add(new FirstVisualDebugAction(context).createMenuItem(0));
        add(new SecondVisualDebugAction(context).createMenuItem(0));
        add(new ThirdVisualDebugAction(context).createMenuItem(0));
        add(new FourthVisualDebugAction(context).createMenuItem(0));
        add(new FifthVisualDebugAction(context).createMenuItem(0));

        addSeparator();
        addHeader("Internet");
        add(new FirstInternetDebugAction(context).createMenuItem(0));
        add(new SecondInternetDebugAction(context).createMenuItem(0));

        addSeparator();
        addHeader("Updates");
        add(new FirstUpdateDebugAction(context).createMenuItem(0));
        add(new SecondUpdateDebugAction(context).createMenuItem(0));
        add(new ThirdUpdateDebugAction(context).createMenuItem(0));
    }

    /**
     * Adds a disabled, unarmed item, so the title reads as a section label that cannot be clicked
     * or highlighted.
     */
    private void addHeader(String title) {
        JMenuItem item = new JMenuItem(title);
        item.setEnabled(false);
        item.setArmed(false);
        add(item);
    }
}
