/*
 * Settings form with a checkbox for showing warning descriptions and one row per DisplayWarning.
 * Each row holds a 16x16 icon of the warning's shape and a checkbox with its label and
 * description, wired to a SelectionRectListener. Only the first row carries the heading "Check for
 * these Warnings". populate does nothing.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.FlowLayout;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public final class SettingsPanel extends FormPanel {

	private final DrawableAtom settingPage;

	public SettingsPanel(final AppContext context) {
		settingPage = new DrawableAtom();
		addTitle("Settings");
		addLabeledField("Display Warning Descriptions", new CheckBoxPanel(context,
				AppSettings.documentDisplayWarnings, ""));
		int i = 0;
		DisplayWarning[] warnings;
		final int count = (warnings = DisplayWarning.getAll()).length;

		for (int index = 0; index < count; ++index) {
			final DisplayWarning w = warnings[index];
			final JPanel panel = new JPanel(new FlowLayout(0));
			final BufferedImage image;
			final Graphics2D graphics;
			// Each icon is painted once, at construction, using the error colour current at that
			// time.
			RenderUtils.setQualityHints(graphics = (Graphics2D) (image = CompatibleImages.createArgbImage(16, 16))
					.getGraphics());
			// draw the warning's legend shape centered in a 16x16 icon
			graphics.translate(8, 8);
			graphics.setStroke(new BasicStroke(1.2F, 0, 0));
			graphics.setColor(AppSettings.colorError.color);
			w.prepareGraphics(graphics);
			graphics.draw(w.getShape());
			panel.add(new JLabel(new ImageIcon(image)));
			final CheckBoxPanel check;
			(check = new CheckBoxPanel(context, w.getLabel(), w.getDescription()))
					.insertActionListener(new SelectionRectListener(this, w, context));
			panel.add(check);
			// The flag i gives the heading to the first row only; the second row and later rows
			// get an empty label.
			addLabeledField(i != 0 ? "" : "Check for these Warnings", panel);
			i = 1;
			// The painter of settingPage is refreshed once per warning row.
			settingPage.getPainter().refresh();
		}
	}

	@Override
	public final void populate() {
	}
}
