package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagLayout;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * Dialog shown at startup that points to the user guide. Its check box sets whether it shows
 * again; the choice is stored when the dialog is closed.
 */
public final class QuickStartDialog {

	private final Owner owner;

	/**
	 * Builds the dialog and shows it at once.
	 */
	public QuickStartDialog(Owner owner) {
		this.owner = owner;
		final BaseDialog dialog = new BaseDialog(owner.getFrame().getFrame(), "Quick Start");
		final JComponent content = dialog.getContentPanel();
		final JPanel panel = new JPanel(new GridBagLayout());
		panel.setOpaque(false);
		panel.setBorder(new EmptyBorder(10, 10, 10, 10));
		GridBagBuilder layout = new GridBagBuilder();
		panel.add(new JLabel("<html><h2>Welcome</h2>The user guide explains every tool and feature.</html>"), layout);
		final JButton guideButton = new JButton("Open User Guide");
		guideButton.addActionListener(new OpenUserGuideListener(this));
		layout = layout.nextRow();
		panel.add(guideButton, layout);
		content.add(panel, BorderLayout.NORTH);

		final JCheckBox showBox = new JCheckBox("Show this dialog at startup", this.getSettings().value);
		showBox.setOpaque(false);
		showBox.addActionListener(new CheckBoxSettingListener(this, showBox));
		final JButton closeButton = new JButton("Close");
		closeButton.addActionListener(new CloseDialogListener2(this, dialog));
		dialog.getRootPane().setDefaultButton(closeButton);
		content.add(ComponentUtil.createButtonBar(new Component[] { closeButton }, new Component[] { showBox }),
				BorderLayout.SOUTH);
		dialog.pack();
		dialog.setLocationRelativeTo(owner.getFrame().getFrame());
		dialog.setVisible(true);
	}

	/**
	 * The 3D window keeps its own copy of the setting.
	 */
	final BooleanOption getSettings() {
		return this.owner instanceof MainContext ? Preferences.showQuickStartGuide : AppSettings.showQuickStartGuide;
	}

	/**
	 * Stores the preferences so the check box choice holds at the next start.
	 */
	final void dismiss() {
		new PreferencesStore(this.owner instanceof MainContext ? 3 : 2).save(false);
	}
}
