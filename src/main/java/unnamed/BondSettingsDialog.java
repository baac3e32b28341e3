/*
 * Shows a scrollable bond-preferences panel for one bond with Cancel and Done buttons. Any change
 * is recorded as one undo step.
 */
package unnamed;

import java.awt.Component;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.ScrollPaneConstants;

public final class BondSettingsDialog extends BaseDialog {

	final PropertiesChangeAction settings;
	final DrawableBond bond;
	private final AppContext app;

	public BondSettingsDialog(AppContext app, DrawableBond bond) {
		super(app.getGui().getFrame(), "Bond Settings");
		this.bond = bond;
		this.app = app;
		setTall(500);
		// Built before the preferences panel, which is handed this dialog.
		settings = new PropertiesChangeAction(app, bond);
		JComponent mainPanel;
		mainPanel = getContentPanel();
		SmallScrollPane mainPanelScroller;
		(mainPanelScroller = new SmallScrollPane(new BondPreferencesPanel(this, app))).setBorder(null);
		// With horizontal scrolling off, only vertical scrolling is possible when the panel is
		// taller than the dialog.
		mainPanelScroller.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		mainPanel.add(mainPanelScroller, "Center");
		JButton cancelBtn;
		(cancelBtn = new JButton("Cancel"))
		.addActionListener(new CloseDialogListener3(this, app));
		JButton doneBtn;
		(doneBtn = new JButton("Done"))
		.addActionListener(new RunnableActionListener(this));
		mainPanel.add(ComponentUtil.createButtonBar(new Component[] { cancelBtn, doneBtn }, null), "South");

		setVisible(true);

	}

	/**
	 * Takes the current bond properties and adds settings to the undo manager only when they
	 * differ, so a dialog closed with no change leaves no undo entry. The dialog is disposed and
	 * the app redrawn either way.
	 */
	final void applyAndClose() {
		settings.captureCurrentProps();
		if (!settings.propertiesMatch()) {
			app.getUndoManager().addEdit(settings, true);
		}
		dispose();
		app.refresh();
	}

	@Override
	public final void windowClosing(WindowEvent we) {
		applyAndClose();
	}
}
