/*
 * A menu container that puts an add-abbreviation action and a manage-abbreviations action under
 * one "Abbreviations" entry. The container itself does nothing when performed and has no
 * description or accelerator. It keeps the add action so that callers can reach it through
 * getAbbreviations.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class AbbreviationsMenu extends MenuAction {
	
	private final AddAbbreviationAction abbreviations;
	
	public AbbreviationsMenu(AppContext context) {
		super(context, "Abbreviations");
		addItem(this.abbreviations = new AddAbbreviationAction(context));
		addItem(new ManageAbbreviationsAction(context));
	}

	@Override
	public final void perform() {}

	@Override
	public final void configureMenuItem(JMenuItem item) {}

	@Override
	public final void configureMenuItemAt(JMenuItem item, int modifiers) {}

	@Override
	public final String getDescription() {
		return null;
	}

	@Override
	public final KeyStroke getAccelerator() {
		return null;
	}
	
	public final AddAbbreviationAction getAbbreviations() {
		return this.abbreviations;
	}

}
