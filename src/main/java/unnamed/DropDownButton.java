/*
 * Round toolbar button that opens a popup column of tool buttons directly below itself. The popup
 * is an undecorated, non-focusable dialog owned by the main frame. It is built once in the
 * constructor and toggled by performAction, and applySettings keeps its visibility in step with
 * the button's selected state.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.geom.Ellipse2D;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.border.EmptyBorder;

public final class DropDownButton extends IconToolAction {

    /**
     * Holds only the non-null tool buttons given to the constructor.
     */
    private final ArrayList items;

    private final JDialog popup;

    public DropDownButton(final Owner owner, final String imageName,
                          final String tooltip, final int imageWidth,
                          final int imageHeight, final ToolButton... items) {

        super(owner, null, null);

        setUI(new ShadowBorder());
        setPreferredSize(new Dimension(25, 25));
        // The ellipse has the same 25×25 size as the preferred size, so the button's shape matches
        // its bounds.
        putClientProperty("JButton.shape", new Ellipse2D.Float(0, 0, 25, 25));
        setToolTipText(tooltip);

        // The icon is loaded from the classpath at /materials/images/<imageName>.png.
        setIcon(new ImageIcon(
                DropDownButton.class.getResource("/materials/images/" +
                imageName + ".png")));

        this.items = new ArrayList(items.length);

        final NonFloatingToolBar panel =
                new OutlineToolBar(this, 0);

        panel.setBorder(new EmptyBorder(5, 5, 5, 5));
        // Twelve rows in one column; each null item becomes a blank JLabel, so it still fills a
        // row as a gap.
        panel.setLayout(new GridLayout(12, 1));

        for (final ToolButton item : items) {

            if (item != null) {

                this.items.add(item);

                panel.add(item);

            } else {

                panel.add(new JLabel());

            }

        }

        popup = new OutlineDialog(this, owner.getMainWindow().getFrame(), tooltip);
        popup.setUndecorated(true);
        popup.setContentPane(panel);
        // A non-focusable window does not take keyboard focus from the main window when shown.
        popup.setFocusableWindowState(false);
        popup.pack();

    }

    @Override
    public final void performAction() {

        if (popup.isVisible()) {

            popup.setVisible(false);

        } else {

            final Point location = getLocationOnScreen();
            // Centres the popup under the button. For example, a button at screen x=100 that is 25
            // wide and a popup 45 wide give x = 100 + 12 - 22 = 90, with y at the button's bottom
            // edge.
            popup.setLocation(location.x + getWidth() / 2 - popup.getWidth() / 2,
                    location.y + getHeight());
            popup.setVisible(true);

        }

    }

    /**
     * Repositions the popup only while it is visible, using the same centring as performAction.
     */
    public final void updatePopupLocation() {
        if (popup.isVisible()) {
            final Point location = getLocationOnScreen();
            popup.setLocation(location.x + getWidth() / 2 - popup.getWidth() / 2,
                    location.y + getHeight());
        }
    }

    public final JDialog getWidgetPanel() {
        return popup;
    }

    /** Shows the popup while the button is selected and hides it otherwise. */
    public final void applySettings() {
        if (isSelected() != popup.isVisible()) {
            performAction();
        }
    }

}
