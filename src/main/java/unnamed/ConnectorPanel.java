/*
 * When the connector box is checked, draws a bracket on top of the panel's normal painting. The
 * bracket runs from just right of the source combo box to the level of the target label, with an
 * arrow image centred between the two levels. If the composite toggle is selected, the given
 * AlphaComposite is used for the drawing and the previous composite is put back afterwards.
 */
package unnamed;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Composite;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.LayoutManager;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

final class ConnectorPanel
extends JPanel {
    private final JCheckBox connectorBox;
    private final JRadioButton compositeToggle;
    private final AlphaComposite composite;
    private final JComboBox sourceBox;
    private final JLabel targetLabel;

    ConnectorPanel(Host host, LayoutManager layoutManager, JCheckBox jCheckBox, JRadioButton jRadioButton, AlphaComposite alphaComposite, JComboBox jComboBox, JLabel jLabel) {
        super(layoutManager);
        this.connectorBox = jCheckBox;
        this.compositeToggle = jRadioButton;
        this.composite = alphaComposite;
        this.sourceBox = jComboBox;
        this.targetLabel = jLabel;
    }

    protected final void paintComponent(Graphics graphics) {
        // The superclass paints first, so the bracket ends up over the panel's background and
        // children.
        super.paintComponent(graphics);
        if (this.connectorBox.isSelected()) {
            Graphics2D graphics2D = (Graphics2D)graphics;
            // Stays null unless the composite was swapped, which is how the restore step below
            // knows whether to act.
            Composite savedComposite = null;
            if (this.compositeToggle.isSelected()) {
                savedComposite = graphics2D.getComposite();
                graphics2D.setComposite(this.composite);
            }
            graphics2D.setStroke(new BasicStroke(2.0f));
            // The bracket starts 5 px past the source box's right edge. Its two y levels are the
            // vertical centres of the source box and the target label.
            int n2 = this.sourceBox.getX() + this.sourceBox.getWidth() + 5;
            int n3 = this.sourceBox.getY() + this.sourceBox.getHeight() / 2;
            int n4 = this.targetLabel.getY() + this.targetLabel.getHeight() / 2;
            // The four points go right 5 px at the source level, then vertically to the target
            // level, then back left 5 px.
            int[] nArray = new int[]{n2, n2 + 5, n2 + 5, n2};
            int[] nArray2 = new int[]{n3, n3, n4, n4};
            graphics2D.drawPolyline(nArray, nArray2, nArray.length);
            // The arrow sits 8 px right of the bracket start and is vertically centred between the
            // two levels. For example, levels 10 and 50 with a 20 px image give y = 10 + (40 - 20)
            // / 2 = 20.
            graphics2D.drawImage(Host.arrowImage, n2 + 8, n3 + (n4 - n3 - Host.arrowImage.getHeight()) / 2, null);
            if (savedComposite != null) {
                graphics2D.setComposite(savedComposite);
            }
        }
    }
}
