package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics2D;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JButton;

/**
 * A swatch button showing the colour of one ColorProperty; clicking it opens a colour chooser
 * that writes the chosen colour back into the property.
 */
public class ColorChooserPanel extends ToolPanel {

	private final ColorProperty property;
	private final SwatchButton button = new SwatchButton();
	private final ColorChooserListener chooserListener;

	public ColorChooserPanel(ColorProperty property) {
		super();
		this.property = property;
		// build runs in each constructor after property is set, because both the listener and the
		// first execute use it.
		chooserListener = build();
	}

	public ColorChooserPanel(Owner host, ColorProperty property) {
		super(host);
		this.property = property;
		chooserListener = build();
	}

	public ColorChooserPanel(ToolDialog dialog, ColorProperty property) {
		super(dialog);
		this.property = property;
		chooserListener = build();
	}

	private ColorChooserListener build() {
		setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		setOpaque(false);
		ColorChooserListener listener = new ColorChooserListener(this, property);
		button.addActionListener(listener);
		add(button);
		// The swatch is drawn once here, so the button has an icon before any colour change.
		execute();
		return listener;
	}

	/**
	 * Redraws the swatch from the property's current colour; a null colour is drawn as an empty
	 * box crossed out.
	 */
	@Override
	public final void execute() {
		BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		// For a null colour the box stays transparent, with a red diagonal from bottom left to top
		// right.
		if (property.color != null) {
			g.setColor(property.color);
			g.fillRect(0, 0, 16, 16);
		} else {
			g.setColor(Color.RED);
			g.drawLine(0, 15, 15, 0);
		}
		g.setColor(Color.DARK_GRAY);
		// The border is drawn last, over the fill; a 15 by 15 drawRect covers pixels 0 to 15, the
		// whole 16-pixel image.
		g.drawRect(0, 0, 15, 15);
		g.dispose();
		button.setIcon(new ImageIcon(image));
	}

	/**
	 * Sets the property's colour and shows it.
	 */
	public final void setColor(Color color) {
		property.color = color;
		execute();
		repaint();
	}

	/**
	 * Adds a listener that runs once the chooser has set the new colour.
	 */
	public final void insertActionListener(ActionListener listener) {
		// Swing calls the last added listener first, so the chooser is added again after it.
		button.removeActionListener(chooserListener);
		button.addActionListener(listener);
		button.addActionListener(chooserListener);
	}

	public final SwatchButton getButton() {
		return button;
	}

	@Override
	public void setToolTipText(String text) {
		// The tip is set on the button as well, since the mouse over the swatch is over the button
		// rather than the panel.
		super.setToolTipText(text);
		button.setToolTipText(text);
	}

	/**
	 * The swatch button; an inactive one is shown disabled, an icon-only one keeps to its icon.
	 */
	public static final class SwatchButton extends JButton {

		SwatchButton() {
			setFocusable(false);
			setPreferredSize(new Dimension(30, 30));
		}

		public final void setActive(boolean active) {
			setEnabled(active);
		}

		public final void setIconOnly(boolean iconOnly) {
			setBorderPainted(!iconOnly);
			setContentAreaFilled(!iconOnly);
			// Icon-only shrinks the button from 30 to 22 pixels; turning it off restores 30.
			setPreferredSize(iconOnly ? new Dimension(22, 22) : new Dimension(30, 30));
		}
	}
}
