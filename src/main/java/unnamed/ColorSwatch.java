/*
 * Small palette button whose 16×16 icon shows a colour square, an add symbol or a detect symbol,
 * chosen at construction. Once the pointer entering starts its painter, an arrow overlay is drawn
 * while the button is enabled and unselected; the click and the remaining mouse callbacks do
 * nothing here.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JButton;

final class ColorSwatch extends JButton implements ActionListener, MouseListener {
    private final ArrowButtonPainter painter = new ArrowButtonPainter(this);
    /**
     * Null for the add and detect buttons, and then no colour square is drawn.
     */
    Color color;
    boolean addMode = false;
    boolean detectMode = false;

    public ColorSwatch(QuickColorPalette pal, int special) {
        // 0 selects add mode and 1 selects detect mode; any other value gives a blank icon,
        // because no colour is set either.
        if (special == 0) {
            this.addMode = true;
            this.setToolTipText("Add Color");
        } else if (special == 1) {
            this.detectMode = true;
            this.setToolTipText("Detect Color");
        }
        this.createIcon();
        this.setBorder(null);
        this.addActionListener(this);
        this.addMouseListener(this);
    }

    public ColorSwatch(QuickColorPalette pal, Color c, String tooltip) {
        this.color = c;
        this.setToolTipText(tooltip);
        this.createIcon();
        this.setBorder(null);
        this.addActionListener(this);
        this.addMouseListener(this);
    }

    protected final void createIcon() {
        BufferedImage image;
        Graphics2D g2 = (Graphics2D) (image = CompatibleImages.createArgbImage(16, 16)).getGraphics();
        if (this.color != null) {
            g2.setColor(this.color);
            // The colour fills the inner 14×14 pixels, inside a one-pixel black frame from 0 to
            // 15.
            g2.fillRect(1, 1, 14, 14);
            g2.setColor(Color.BLACK);
            g2.drawRect(0, 0, 15, 15);
        }
        if (this.addMode) {
            RenderUtils.setBasicHints(g2);
            g2.setColor(Color.DARK_GRAY);
            g2.setStroke(new BasicStroke(2.0f));
            // Add symbol: a circle with a plus sign centred at 8,8.
            g2.drawOval(2, 2, 12, 12);
            g2.drawLine(8, 5, 8, 11);
            g2.drawLine(5, 8, 11, 8);
        }
        if (this.detectMode) {
            RenderUtils.setBasicHints(g2);
            g2.setColor(Color.DARK_GRAY);
            g2.setStroke(new BasicStroke(2.0f));
            // Detect symbol: a ring in the upper left with a handle running out to the
            // bottom-right corner.
            g2.drawOval(1, 1, 10, 10);
            g2.drawLine(11, 11, 16, 16);
        }
        this.setIcon(new ImageIcon(image));
    }

    @Override
    protected final void paintComponent(Graphics g) {
        super.paintComponent(g);
        if (this.painter.isRunning() && !this.isSelected() && this.isEnabled()) {
            // The painter gets a copy of the graphics, so its changes do not carry over into later
            // painting.
            this.painter.paintArrow((Graphics2D)g.create());
        }
    }

    @Override
    public final void actionPerformed(ActionEvent e) {

    }

    @Override
    public final void mouseClicked(MouseEvent e) {

    }

    @Override
    public final void mouseEntered(MouseEvent mouseEvent) {
        // The hover effect needs the setting on and something drawn in the swatch; a blank swatch
        // never starts it.
        if (AppSettings.buttonShimmerOnHover.value && (this.addMode || this.detectMode || this.color != null)) {
            this.painter.start();
        }
    }

    @Override
    public final void mouseExited(MouseEvent e) {

    }

    @Override
    public final void mousePressed(MouseEvent e) {

    }

    @Override
    public final void mouseReleased(MouseEvent e) {

    }
}
