/*
 * A toolbar button that shows one chosen tool. Pressing and holding it, or dragging from it, drops
 * an undecorated strip of alternative tool buttons beneath it. The constructor builds that strip
 * and registers the button as its own mouse, motion and action listener. Dragging over the strip
 * updates the tooltip to the button under the pointer. Releasing over a sub-button makes it the
 * primary, refreshes the icon and tooltip, hides the strip and fires the primary's listeners.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.geom.GeneralPath;
import java.util.ArrayList;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.vecmath.Point2f;

public final class DropDownButton2 extends IconComponent implements ActionListener, MouseMotionListener {
    /**
     * Built once at class load; on Mac the arrow sits 2 pixels further right.
     */
    private static GeneralPath ddArrow = (!AppSettings.osMac.value)
            ? RenderUtils.createArrowPath(new Point2f(16.0f,13.0f),new Point2f(26.0f,23.0f),0.0d,3,(float) (Math.PI/2.0),0,true)
            : RenderUtils.createArrowPath(new Point2f(18.0f, 13.0f), new Point2f(28.0f, 23.0f), 0.0d, 3, (float) (Math.PI / 2.0), 0, true);

    /**
     * Set on press and cleared on drag and on release.
     */
    boolean pressed;
    /**
     * Non-focusable, so showing it does not take focus from the main frame.
     */
    final JDialog popup;
    private final String title;
    /**
     * Holds only the non-null sub-buttons; these are the hit-test targets for drag and release.
     */
    private final ArrayList subButtons;
    /**
     * The button whose icon is shown and whose listeners receive this button's actions; it changes
     * when a sub-button is chosen.
     */
    ToolButton primaryButton;
    public DropDownButton2(Owner owner, String title, int x, int y, ToolButton primary, ToolButton... subs) {
        super(owner, null);
        this.title = title;
        primaryButton = primary;
        subButtons = new ArrayList(subs.length);
        PopupToolBar toolbar = new PopupToolBar(this, 0, subs);
        toolbar.setLayout(new GridLayout(1, 5));
        for (Object sub : subs) {
            // Null entries become empty labels, leaving a blank cell in the popup row.
            if (sub != null) {
                ToolButton thisButton = (ToolButton) sub;
                subButtons.add(thisButton);
                if (AppSettings.osMac.value) {
                    if (System.getProperty("java.version").startsWith("1.7")) {
                        thisButton.addMouseListener(new MenuHoverListener(this, this, thisButton));
                    }
                }
                toolbar.add(thisButton);
            } else {
                toolbar.add(new JLabel());
            }
        }

        popup = new JDialog(owner.getFrame().getFrame(), title);
        popup.setUndecorated(true);
        popup.setContentPane(toolbar);
        popup.setFocusableWindowState(false);

        // Packed before refresh so the popup has its size before first use.
        popup.pack();

        refresh();

        this.addMouseListener(this);
        this.addMouseMotionListener(this);
        // Registering itself means an ordinary click is forwarded through actionPerformed to the
        // current primary.
        this.addActionListener(this);
    }

    public final void actionPerformed(final ActionEvent e) {
        // Reuses the primary button's listeners, so whatever tool is selected runs as if that
        // button were clicked.
        for (ActionListener l : primaryButton.getActionListeners())
            l.actionPerformed(e);
    }

    public final void mouseClicked(final MouseEvent e) {

    }

    public final void mouseDragged(final MouseEvent e) {
        pressed = false;
        if (popup.isVisible()) {
            // The point is taken to screen coordinates, then into each sub-button's coordinates,
            // because the sub-buttons live in a separate popup window.
            final Point dragPoint = (Point) e.getPoint().clone();
            SwingUtilities.convertPointToScreen(dragPoint, this);
            ToolButton dragOver = null;

            for (ToolButton subButton : (ArrayList<ToolButton>) subButtons) {
                Point componentPoint = (Point) dragPoint.clone();
                SwingUtilities.convertPointFromScreen(componentPoint, subButton);
                if (subButton.contains(componentPoint)) {
                    dragOver = subButton;
                    // The tooltip is reset only when the hovered button changes. The synthetic
                    // mouseMoved event makes the tooltip manager show it at once, without waiting
                    // for real motion over the popup.
                    if (getToolTipText() == null || !getToolTipText().equals(dragOver.getToolTipText())) {
                        subButton.initialize();
                        setToolTipText(dragOver.getToolTipText());
                        ToolTipManager.sharedInstance().mouseMoved(new MouseEvent(dragOver, 0, 0, 0, 0, 10,
                                0, false));
                    }
                }
            }

            if (dragOver == null) {
                setToolTipText(null);
            }
        } else {
            // The first drag while the popup is hidden opens it directly below the button's screen
            // position.
            Point p = getLocationOnScreen();
            popup.setLocation(p.x, p.y + getHeight());
            popup.setVisible(true);
            primaryButton.requestFocus();
        }
    }

    public final void mouseEntered(final MouseEvent e) {
        super.mouseEntered(e);

    }

    public final void mouseExited(final MouseEvent e) {
        super.mouseExited(e);

    }

    public final void mouseMoved(final MouseEvent e) {

    }

    public final void mousePressed(final MouseEvent e) {
        super.mousePressed(e);

        pressed = true;
        new DelayedDragThread(this, e).start();
    }

    public final void mouseReleased(final MouseEvent e) {
        pressed = false;

        if (popup.isVisible()) {
            Point clickPoint = (Point) e.getPoint().clone();
            SwingUtilities.convertPointToScreen(clickPoint, this);
            boolean clickedSub = false;

            for (ToolButton subButton : (ArrayList<ToolButton>) subButtons) {
                Point componentPoint = (Point) clickPoint.clone();
                SwingUtilities.convertPointFromScreen(componentPoint, subButton);
                if (subButton.contains(componentPoint)) {
                    clickedSub = true;
                    primaryButton = subButton;
                }
            }
            // Releasing over the main button itself also counts as a choice and fires the
            // unchanged primary. Releasing anywhere else just closes the popup.
            if (!clickedSub && this.contains(e.getPoint())) {
                clickedSub = true;
            }

            refresh();
            popup.setVisible(false);
            if (clickedSub) {
                actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, null));
            }
        }

        super.mouseReleased(e);
    }

    protected final void paintComponent(final Graphics g) {
        super.paintComponent(g);
        Graphics2D g2 = (Graphics2D) g;
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2.setStroke(new BasicStroke(1.0f, 0, 0));
        g2.setColor(Color.BLACK);
        // The arrow outline is drawn in black, then filled in the main colour over the icon.
        g2.draw(ddArrow);
        g2.setColor(AppSettings.colorMain.color);
        g2.fill(ddArrow);
    }


    final void refresh() {
        setIcon(primaryButton.getIcon());
        // The HTML form lets the title appear bold, with a small hint line under the primary's
        // tooltip.
        setToolTipText("<html><strong>" + title + "</strong>: " + primaryButton.getToolTipText() + "<br>"
                + "<small><i>-press and hold (or drag) for more options</i></small></html>");
    }
}
