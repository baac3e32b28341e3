/*
 * Abstract toolbar button that is transparent and never takes focus, completed by subclasses with
 * a tooltip, an icon and an action. The icon is either a PNG resource named by the subclass or
 * drawn by it into a small ARGB image, and refreshIconAndTooltip applies both. The owner decides
 * which of the three context fields is set. Only an AppContext owner gets onRelease calls, and
 * only while the button is active. Hovering can start an animated arrow painted over the button.
 */
package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JButton;

public abstract class MediatedButton extends JButton implements MouseListener {
	private final ArrowButtonPainter hoverEffect = new ArrowButtonPainter(this);
	protected AppContext releaseTarget;
	protected MainContext toolMediator;
	protected MainApplication panelMediator;
	private boolean active = true;
	private int iconWidth = 20;
	private int iconHeight = 20;

	public MediatedButton(Owner owner) {
		// At most one field is set; null leaves all three null, and any other owner type only
		// prints a message.
		if ((owner instanceof AppContext)) {
			releaseTarget = ((AppContext) owner);
		} else if ((owner instanceof MainContext)) {
			toolMediator = ((MainContext) owner);
		} else if ((owner instanceof MainApplication)) {
			panelMediator = ((MainApplication) owner);
		} else if (owner != null) {
			System.err.println("This mediator is not supported for AbstractButtonNoToggle instances");
		}
		setFocusable(false);
		setPreferredSize(new Dimension(30, 30));
		addMouseListener(this);
		setOpaque(false);
		addActionListener(new CallbackActionListener(this));
	}

	protected final void refreshIconAndTooltip() {
		setIcon(createIcon());
		setToolTipText(getTooltipText());
	}

	protected abstract String getTooltipText();

	protected abstract String getImageName();

	protected abstract void drawIcon(Graphics2D paramGraphics2D);

	public abstract void performAction();

	public final ImageIcon createIcon() {
		if (getImageName() != null) {
			return new ImageIcon(MediatedButton.class.getResource("/materials/images/" + getImageName() + ".png"));
		}
		// With no image name, the subclass draws in black on a transparent image of iconWidth by
		// iconHeight, 20 by 20 unless changed.
		BufferedImage localBufferedImage = CompatibleImages.createArgbImage(iconWidth, iconHeight);
		Graphics2D localGraphics2D;
		RenderUtils.setQualityHints(localGraphics2D = (Graphics2D) localBufferedImage.getGraphics());
		localGraphics2D.setColor(Color.BLACK);
		drawIcon(localGraphics2D);
		localGraphics2D.dispose();
		return new ImageIcon(localBufferedImage);
	}

	protected final void setCompactSize(int r, int r2) {
		// Affects only icons created afterwards, not the one already set.
		iconWidth = 2;
		iconHeight = 15;
	}

	protected void paintComponent(Graphics paramGraphics) {
		super.paintComponent(paramGraphics);
		if ((hoverEffect.isRunning()) && (!isSelected()) && (isEnabled())) {
			// The arrow is painted on a copy of the Graphics, so the painter cannot change this
			// one's state.
			hoverEffect.paintArrow((Graphics2D) paramGraphics.create());
		}
	}

	public void mouseClicked(MouseEvent paramMouseEvent) {
	}

	public void mouseEntered(MouseEvent paramMouseEvent) {
		if ((!isSelected()) && (isEnabled()) && (AppSettings.buttonShimmerOnHover.value)) {
			hoverEffect.start();
		}
	}

	public void mouseExited(MouseEvent paramMouseEvent) {
	}

	public void mousePressed(MouseEvent paramMouseEvent) {
	}

	public void mouseReleased(MouseEvent paramMouseEvent) {
		if ((active) && (releaseTarget != null)) {
			releaseTarget.onRelease();
		}
	}

	public final void setActive(boolean paramBoolean) {
		active = paramBoolean;
	}
}
