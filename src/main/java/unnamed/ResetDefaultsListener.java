/*
 * Restores eight animation preferences to their defaults (resolution, plus the rotation, rock and
 * yoyo settings), then asks the owning dialog to refresh its animation.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;

final class ResetDefaultsListener implements ActionListener {
	private AnimationDialog owner;
	private final JPanel panel;

	ResetDefaultsListener(AnimationDialog owner, JPanel panel) {
		this.owner = owner;
		this.panel = panel;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		Preferences.animationResolution.reset();
		Preferences.animationRotationAxis.reset();
		Preferences.animationRotationDuration.reset();
		Preferences.animationRockAxis.reset();
		Preferences.animationRockDuration.reset();
		Preferences.animationRockDegrees.reset();
		Preferences.animationYoyoDuration.reset();
		Preferences.animationYoyoDistance.reset();
		// Called after all the resets, so the dialog sees every default value in one update.
		owner.updateAnimation();
	}
}
