/*
 * A narrow segmented button that draws its own rainbow-stripe icon and opens a ColorSelector for
 * the release target when activated.
 */
package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;

public final class ColorPaletteButton extends MediatedButton {
    public ColorPaletteButton(AppContext context) {
        super(context);
        setUI(new DefaultShapeLayout());
        // Marks the button as the last piece of a horizontal segment group in look and feels that
        // read this client property.
        putClientProperty("JButton.segmentHorizontalPosition", "last");
        setCompactSize(2, 15);
        // 15 pixels wide and 30 tall.
        setPreferredSize(new Dimension(15, 30));
        refreshIconAndTooltip();
    }

    @Override
    protected final String getImageName() {
        // No image name, so the icon comes only from drawIcon.
        return null;
    }

    @Override
    protected final void drawIcon(Graphics2D g) {
        // Seven colours, two 3-pixel rows each, fill rows 3 to 16 into a 3 by 14 striped bar.
        g.setColor(Color.RED);
        g.drawLine(0, 3, 2, 3);
        g.drawLine(0, 4, 2, 4);
        g.setColor(Color.ORANGE);
        g.drawLine(0, 5, 2, 5);
        g.drawLine(0, 6, 2, 6);
        g.setColor(Color.YELLOW);
        g.drawLine(0, 7, 2, 7);
        g.drawLine(0, 8, 2, 8);
        g.setColor(Color.GREEN);
        g.drawLine(0, 9, 2, 9);
        g.drawLine(0, 10, 2, 10);
        g.setColor(Color.BLUE);
        g.drawLine(0, 11, 2, 11);
        g.drawLine(0, 12, 2, 12);
        g.setColor(Color.PINK);
        g.drawLine(0, 13, 2, 13);
        g.drawLine(0, 14, 2, 14);
        g.setColor(Color.MAGENTA);
        g.drawLine(0, 15, 2, 15);
        g.drawLine(0, 16, 2, 16);
    }

    @Override
    public final void performAction() {
        // releaseTarget is inherited; the selector is opened on whatever it holds at the moment of
        // the action.
        new ColorSelector(releaseTarget).showDialog();
    }

    @Override
    protected final String getTooltipText() {
        return "Color Selection";
    }
}
