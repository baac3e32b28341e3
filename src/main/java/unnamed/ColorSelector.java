package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * Dialog for the document colors: a color chooser beside a panel of the drawing elements, where the
 * picked color goes to the element whose box is selected. Apply stores the colors as settings.
 */
public final class ColorSelector {

	/**
	 * Swatch of the main document colors shown on the tool bar; rebuilt by setToolbarIcon.
	 */
	private static Icon toolbarIcon;

	/**
	 * frame and context are set to the same object by the constructor; both names refer to it.
	 */
	final AppContext frame;
	final AppContext context;
	ColorSettingsPanel chooserPanel;
	private JColorChooser chooser;

	public ColorSelector(AppContext context) {
		this.frame = context;
		this.context = context;
	}

	public final void showDialog() {
		final JDialog dialog = new JDialog(frame.getFrame().getFrame(), "Document Colors");
		// Each call builds a new chooser and panel and replaces the fields, so setColor acts on
		// the most recently opened dialog.
		chooser = new JColorChooser();
		chooserPanel = new ColorSettingsPanel(this, chooser);
		final JPanel buttons = new JPanel();
		final JButton apply = new JButton("Apply");
		apply.addActionListener(new ButtonActionListener(this));
		final JButton close = new JButton("Close");
		close.addActionListener(new ColorDialogCloseListener(this, dialog));
		buttons.add(apply);
		buttons.add(close);
		dialog.getContentPane().setLayout(new BorderLayout());
		dialog.getContentPane().add(chooser, BorderLayout.CENTER);
		dialog.getContentPane().add(chooserPanel, BorderLayout.EAST);
		dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
		dialog.pack();
		dialog.setLocationRelativeTo(frame.getFrame().getFrame());
		dialog.setVisible(true);
	}

	/**
	 * Shows the color in the chooser; with apply set, it also goes to the element whose box is
	 * selected.
	 */
	public final void setColor(Color color, boolean apply) {
		// Before the first showDialog both fields are null, and setColor changes nothing. A null
		// colour is not sent to the chooser, but with apply it is still stored on the panel.
		if (chooser != null && color != null) {
			chooser.setColor(color);
		}
		if (apply && chooserPanel != null) {
			// The colour is stored on the panel first, because applyChosenColor is given only the
			// panel.
			chooserPanel.color = color;
			ColorSettingsPanel.applyChosenColor(chooserPanel);
		}
	}

	/**
	 * Rebuilds the tool bar swatch from the background, fill, line and text colors, one quarter
	 * each.
	 */
	public static void setToolbarIcon(AppContext app) {
		final BufferedImage image = new BufferedImage(20, 20, BufferedImage.TYPE_INT_ARGB);
		final Graphics2D g = image.createGraphics();
		final Color[] colors = { AppSettings.colorBackground.color, AppSettings.colorFill.color,
				AppSettings.colorOther.color, AppSettings.colorText.color };
		// Each index fills one 10 by 10 quarter of the 20 by 20 image. A null colour leaves its
		// quarter transparent.
		for (int i = 0; i < colors.length; i++) {
			if (colors[i] != null) {
				g.setColor(colors[i]);
				// With i from 0 to 3 the corners are (0,0), (10,0), (0,10) and (10,10): background
				// top left, fill top right, colorOther bottom left, text bottom right.
				g.fillRect(i % 2 * 10, i / 2 * 10, 10, 10);
			}
		}
		g.setColor(Color.GRAY);
		// A width and height of 19 put the outline on the outermost pixels, 0 through 19.
		g.drawRect(0, 0, 19, 19);
		g.dispose();
		toolbarIcon = new ImageIcon(image);
	}

	/**
	 * Repaints the window so the tool bar shows the rebuilt swatch.
	 */
	public static void refreshIcon(AppContext app) {
		// The swatch is built here only if none exists yet. After a colour change, setToolbarIcon
		// must be called to rebuild it.
		if (toolbarIcon == null) {
			setToolbarIcon(app);
		}
		app.repaint();
	}
}
