/*
 * Panel that places the editor's toolbar above its tool palette, both left-aligned in a grid bag
 * layout, over a vertical gray gradient.
 */
package unnamed;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Paint;

import javax.swing.JPanel;

public final class GradientBackgroundPanel extends JPanel {

    /**
     * The darker gray is painted at the top edge and the lighter one at the bottom.
     */
    private static final Color[] colors = new Color[]{new Color(200, 200, 200), new Color(240, 240, 240)};

    public GradientBackgroundPanel(final MainContext mainContext) {
        this.setLayout(new GridBagLayout());
        GridBagBuilder builder = new GridBagBuilder();
        builder.setPadding(0, 0);
        final MainToolBar toolBar = mainContext.getEditor().getPanelSet();
        builder.anchor = GridBagConstraints.LINE_START;
        this.add(toolBar, builder);
        final SceneToolPalette viewMenu = mainContext.getEditor().getToolPanel();
        builder = builder.nextRow();
        builder.anchor = GridBagConstraints.LINE_START;
        this.add(viewMenu, builder);
    }

    @Override
    protected final void paintComponent(final Graphics g) {
        super.paintComponent(g);
        final Graphics2D g2 = (Graphics2D)g;
        // The gradient spans from y 0 to the current height and is rebuilt on each paint, so it
        // stretches when the panel is resized. Child components are painted after this method and
        // stay on top of the gradient.
        final Paint gradientPaint = new GradientPaint(0, 0, GradientBackgroundPanel.colors[0], 0, this.getHeight(), GradientBackgroundPanel.colors[1], true);
        g2.setPaint(gradientPaint);
        g2.fillRect(0, 0, this.getWidth(), this.getHeight());
    }

}
