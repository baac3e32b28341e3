/*
 * Toolbar that cannot be dragged out, has no border and is not opaque; it skips painting its own
 * background on Linux.
 */
package unnamed;

import java.awt.Graphics;

import javax.swing.JToolBar;

public class NonFloatingToolBar extends JToolBar {

    public NonFloatingToolBar(int orientation) {
        super(orientation);
        setOpaque(false);
        setFloatable(false);
        setBorder(null);
    }

    @Override
    protected void paintComponent(Graphics graphics) {
        // The background is painted on other systems only; on Linux nothing is painted here, and
        // the non-opaque setting lets the parent show through.
        if (!AppSettings.osLinux.value)
            super.paintComponent(graphics);
    }
}
