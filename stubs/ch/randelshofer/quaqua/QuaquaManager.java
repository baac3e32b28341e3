// Stand-in for the Mac look and feel library's manager (ch.randelshofer.quaqua), which no registry
// serves: it hands out the platform's own look and feel, and the version of this stand-in.
package ch.randelshofer.quaqua;

import javax.swing.LookAndFeel;
import javax.swing.UIManager;

public class QuaquaManager {
    public static LookAndFeel getLookAndFeel() {
        try {
            return (LookAndFeel) Class.forName(UIManager.getSystemLookAndFeelClassName()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getVersion() {
        return "stand-in";
    }
}
