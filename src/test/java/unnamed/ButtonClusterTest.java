/*
 * Checks that a ButtonCluster marks its buttons for segmented drawing through the
 * JButton.segmentHorizontalPosition client property. A row of three visible buttons gets left,
 * middle and right, and a lone visible button gets only. clusterOf finds the cluster from any of
 * its members.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import javax.swing.AbstractButton;
import javax.swing.JButton;

import org.junit.jupiter.api.Test;

class ButtonClusterTest {

    private static Object position(AbstractButton b) {
        return b.getClientProperty("JButton.segmentHorizontalPosition");
    }

    @Test
    void joinsVisibleMembersIntoOneSegmentedRow() {
        JButton first = new JButton("a");
        JButton second = new JButton("b");
        JButton third = new JButton("c");
        ButtonCluster cluster = new ButtonCluster(new AbstractButton[] { first, second, third });

        assertSame(cluster, ButtonCluster.clusterOf(second));
        assertEquals("left", position(first));
        assertEquals("middle", position(second));
        assertEquals("right", position(third));
        assertEquals(3, cluster.getButtons().length);
    }

    @Test
    void hiddenMembersLeaveTheRow() {
        JButton first = new JButton("a");
        JButton second = new JButton("b");
        ButtonCluster cluster = new ButtonCluster(new AbstractButton[] { first, second });

        // After the visibility change, applySegmentPositions is called to work out the positions
        // again for the buttons still shown.
        second.setVisible(false);
        cluster.applySegmentPositions();

        assertEquals("only", position(first));
    }
}
