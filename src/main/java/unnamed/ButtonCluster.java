/*
 * Groups buttons so that the visible ones are marked as segments of one joined strip. Each button
 * stores its cluster as a client property, which clusterOf reads back. It also gets the shared
 * listener. applySegmentPositions gives each visible button a horizontal position of left, middle,
 * right or only, based on its place among the visible buttons.
 */
package unnamed;

import java.awt.event.ComponentListener;

import javax.swing.AbstractButton;

public final class ButtonCluster {

    /** Shared by all members: showing or hiding a member recomputes its cluster's segments. */
    private static final ComponentListener visibilityListener;

    static {
        // Loading this class creates the shared listener once.
        visibilityListener = new ButtonVisibilityListener();
    }

    private final AbstractButton[] buttons;

    public ButtonCluster(final AbstractButton[] buttons) {
        // Cloning means later changes to the caller's array do not change the cluster; getButtons
        // likewise hands out a copy.
        this.buttons = buttons.clone();
        for (final AbstractButton b : this.buttons) {
            // A button placed in a second cluster is overwritten to point at the newer one.
            b.putClientProperty("com.bric.plaf.ButtonCluster.ClusterKey", this);
            b.addComponentListener(visibilityListener);
        }
        applySegmentPositions();
    }

    public final AbstractButton[] getButtons() {
        final AbstractButton allButtons[] = new AbstractButton[buttons.length];
        System.arraycopy(buttons, 0, allButtons, 0, buttons.length);
        return allButtons;
    }

    public final boolean isJoined() {
        return false;
    }

    public static ButtonCluster clusterOf(final AbstractButton abstractbutton) {
        return (ButtonCluster) abstractbutton.getClientProperty("com.bric.plaf.ButtonCluster.ClusterKey");
    }

    protected final void applySegmentPositions() {
        int visibleCount = 0;
        for (int i = 0, length = buttons.length; i < length; i++) {
            final AbstractButton b = buttons[i];
            if (b.isVisible()) {
                visibleCount++;
            }
        }

        // Counting first sizes this array exactly for the second pass.
        final AbstractButton joinedMembers[] = new AbstractButton[visibleCount];
        int j = 0;
        for (int i = 0, length = buttons.length; i < length; i++) {
            final AbstractButton b = buttons[i];
            if (b.isVisible()) joinedMembers[j++] = b;
        }

        boolean joined = false;
        for (int i = 0; i < joinedMembers.length; i++) {
            final AbstractButton member = joinedMembers[i];
            if (!(member instanceof AbstractButton)) {
                joined = false;
                continue;
            }
            final AbstractButton jb = member;
            String hPos;
            // Example: three visible buttons get left, middle and right, and a single visible one
            // gets only. Hidden buttons are skipped and keep whatever value they had.
            if (i + 1 < joinedMembers.length) hPos = joined ? "middle" : "left"; else hPos = joined ? "right" : "only";
            jb.putClientProperty("JButton.segmentHorizontalPosition", hPos);

            // Every button is given the vertical position only.
            final String vPos = "only";
            jb.putClientProperty("JButton.segmentVerticalPosition", vPos);
            joined = true;
        }
    }

}
