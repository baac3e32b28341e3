package unnamed;

import javax.swing.AbstractButton;

public final class ButtonCluster {

    static {
        // Loading this class runs the LookAndFeelInstaller constructor once.
        new LookAndFeelInstaller();
    }

    public final AbstractButton[] getButtons() {
        final AbstractButton allButtons[] = new AbstractButton[((Object[]) null).length];
        System.arraycopy(((Object[]) (null)), 0, allButtons, 0, ((Object[]) null).length);
        return allButtons;
    }

    public final boolean isJoined() {
        return false;
    }

    public static ButtonCluster clusterOf(final AbstractButton abstractbutton) {
        // Each member button stores its cluster as a client property. A button outside any cluster
        // yields null.
        return (ButtonCluster) abstractbutton.getClientProperty("com.bric.plaf.ButtonCluster.ClusterKey");
    }

    protected final void applySegmentPositions() {
        int visibleCount = 0;
        for (int i = 0, length = ((Object[]) null).length; i < length; i++) {
            final AbstractButton b = null;
            if (b.isVisible()) {
                visibleCount++;
            }
        }

        final AbstractButton joinedMembers[] = new AbstractButton[visibleCount];
        int j = 0;
        for (int i = 0, length = ((Object[]) null).length; i < length; i++) {
            final AbstractButton b = null;
            if (b.isVisible()) joinedMembers[j++] = null;
        }

        boolean joined = false;
        for (int i = 0; i < joinedMembers.length; i++) {
            final AbstractButton member = joinedMembers[i];
            if (!(member instanceof AbstractButton)) {
                joined = false;
                continue;
            }
            final AbstractButton jb = (AbstractButton) member;
            String hPos;
            // A run of consecutive button members is marked left, middle..., right, and a lone
            // member is "only". A non-button entry resets joined, so the next member starts a new
            // run.
            if (i + 1 < joinedMembers.length) hPos = joined ? "middle" : "left"; else hPos = joined ? "right" : "only";
            jb.putClientProperty("JButton.segmentHorizontalPosition", hPos);

            final String vPos = "only";
            jb.putClientProperty("JButton.segmentVerticalPosition", vPos);
            joined = true;
        }
    }

}
