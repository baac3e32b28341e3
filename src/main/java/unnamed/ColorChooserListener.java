/*
 * Lets the user pick a color for a ColorProperty and stores it. It marks the app state changed,
 * updates the host panel, and for an AppContext host passes the color to the copy tool. It then
 * runs the panel's execute and refresh.
 */
package unnamed;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JColorChooser;

final class ColorChooserListener implements ActionListener {

	private ColorChooserPanel owner;
	private final ColorProperty colorHolder;
	
	ColorChooserListener(ColorChooserPanel view, ColorProperty holder) {
		owner = view;
		colorHolder = holder;
	}
	
	@Override
	public final void actionPerformed(ActionEvent e) {
		Color color = JColorChooser.showDialog(owner.host == null ? null : owner.host.getFrame().getFrame(), "Choose Color", colorHolder.color);
		// A cancelled chooser returns null, so the stored color, change flag and panel stay
		// untouched.
		if (color != null) {
			colorHolder.color = color;
			AppFlags.instance.changed = true;
			if (owner.host != null) {
				if (owner.host instanceof AppContext) {
					((AppContext) owner.host).getToolbox().getEditTools().getCopyItem().setColor(color, false);
				}
				// Without a host, only execute and refresh run.
				owner.update(colorHolder);
			}
			owner.execute();
			owner.refresh();
		}
	}
}
