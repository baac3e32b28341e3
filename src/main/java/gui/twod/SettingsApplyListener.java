/*
 * Copies the choices from the page settings dialog into the global settings when its button fires,
 * then disposes of the dialog. The paper size comes either from the combo's named entry or from
 * stored preferences. A custom size and its margins come from the size and margin panels, and the
 * page grid comes from the two count fields.
 */
package gui.twod;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

import unnamed.AppSettings;
import unnamed.BaseDialog;
import unnamed.BooleanOption;
import unnamed.DimensionPanel;
import unnamed.MarginPanel;
import unnamed.MessageText;
import unnamed.NumericTextField;
import unnamed.PaperSizes;
import unnamed.PreferencesStore;
import unnamed.RendererComboBox;
import unnamed.StringSetting;

/**
 * Applies the page settings chosen in the dialog and closes it
 */
final class SettingsApplyListener implements ActionListener {
	private DocumentPane owner;
	private final BooleanOption settingsFlags;
	private final RendererComboBox sizeCombo;
	private final StringSetting preferences;
	private final JCheckBox customSizeBox;
	private final DimensionPanel sizeChooser;
	private final MarginPanel marginPanel;
	private final NumericTextField columnsField;
	private final NumericTextField rowsField;
	private final BaseDialog dialog;

	SettingsApplyListener(DocumentPane owner, BooleanOption settingsFlags,
			RendererComboBox sizeCombo, StringSetting preferences,
			JCheckBox customSizeBox, DimensionPanel sizeChooser,
			MarginPanel marginPanel, NumericTextField columnsField,
			NumericTextField rowsField, BaseDialog dialog) {
		this.owner = owner;
		this.settingsFlags = settingsFlags;
		this.sizeCombo = sizeCombo;
		this.preferences = preferences;
		this.customSizeBox = customSizeBox;
		this.sizeChooser = sizeChooser;
		this.marginPanel = marginPanel;
		this.columnsField = columnsField;
		this.rowsField = rowsField;
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// Set first, so it stays true even when an unreadable custom size stops the method early.
		settingsFlags.value = true;

		if (sizeCombo.getSelectedItem().equals("Default")) {
			// For "Default", a PreferencesStore built with 2 loads its secondary settings. Any
			// other entry is applied through PaperSizes, and its text is kept in preferences.
			PreferencesStore ps = new PreferencesStore(2);
			ps.loadSecondary();
		} else {
			PaperSizes.getInstance().applySettings(sizeCombo.getSelectedItem(), owner.app, false, false);
			preferences.value = sizeCombo.getSelectedItem().toString();
		}

		if (customSizeBox.isSelected()) {
			Dimension d;
			try {
				// If the size cannot be read, the trace is printed and the method returns. Margins
				// and page counts keep their old values, and the dialog stays open.
				d = sizeChooser.getDimension();
			} catch (MessageText ex) {
				ex.printStackTrace();
				return;
			}
			AppSettings.pageWidth.value = d.width;
			AppSettings.pageHeight.value = d.height;
			// The margin array is read in the order top, right, bottom, left.
			int[] m = marginPanel.getMargins();
			AppSettings.marginTop.value = m[0];
			AppSettings.marginRight.value = m[1];
			AppSettings.marginBottom.value = m[2];
			AppSettings.marginLeft.value = m[3];
		}

		// Counts change only if either field is above 1, and each is held at 1 or more; entering 1
		// and 1 keeps the previous grid.
		if (columnsField.getValue() > 1 || rowsField.getValue() > 1) {
			AppSettings.pageRowCount.value = Math.max(1, columnsField.getValue());
			AppSettings.pageColumnCount.value = Math.max(1, rowsField.getValue());
		}

		dialog.dispose();
	}
}
