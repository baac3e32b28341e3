package unnamed;

/**
 * General preferences page. It holds the font selector for the interface font, which is stored
 * when its popup closes; the font is used from the next start.
 */
public final class ParentHolder extends FormPanel {
	final FontComboBox fontSelector = new FontComboBox();

	public ParentHolder(final AppContext context) {
		addTitle("General");
		addSeparatorLabel("Interface");
		fontSelector.addPopupMenuListener(new PopupStateListener(this));
		addLabeledField("System Font", fontSelector);
		addNoteRow("Changes to the system font take effect when the program is restarted.");
	}

	@Override
	public final void populate() {
		// A font no longer installed gives indexOf -1, which Math.max turns into the first family.
		fontSelector.setSelectedIndex(Math.max(0, FontComboBox.getFamilyNames().indexOf(AppSettings.systemFont.value)));
	}
}
