/*
 * Builds a dropdown of element buttons laid out as a periodic table in an 18-by-10 grid of 180
 * cells, with oxygen as the default choice; cells that get no button stay null.
 */
package unnamed;

public final class ElementPaletteGroup extends DropdownButton {

	public ElementPaletteGroup(AppContext source) {
		super(source, "Elements", source.getToolbar().getButtonGroup());
		ToolButton[] actions = new ToolButton[180];
		ToolButton defaultAction = null;
		int i = 0;
		for (Element2 e : Element2.getAll()) {
			int k = 0;
			if (e.getAtomicNumber() == 2) {
				k = 16;
			} else if (e.getAtomicNumber() == 5 || e.getAtomicNumber() == 13) {
				k = 10;
			}
			// Skips empty cells before He (16) and before B and Al (10 each); with elements in
			// atomic-number order, H takes cell 0, He cell 17, Li 18, Be 19 and B 30.
			i += k;
			if ((e.getAtomicNumber() < 58 || e.getAtomicNumber() > 71)
					&& (e.getAtomicNumber() < 90 || e.getAtomicNumber() > 103)
					&& e.getAtomicNumber() < 113) {
				actions[i++] = new ElementsPalette.LabelButton(source, null, e.getSymbol(), e.getName(), (byte) 0);
				if (e == Element2.OXYGEN) {
					defaultAction = actions[i - 1];
				}
			}
		}
		// lanthanides and actinides are placed in separate rows below the main table
		i += 27;
		for (Element2 e : Element2.getAll()) {
			int k = 0;
			if (e.getAtomicNumber() == 90) {
				// Four more empty cells before Th put the actinides at cell 165, column 3 of row
				// 9, directly below the lanthanides.
				k = 4;
			}
			i += k;
			if ((e.getAtomicNumber() >= 58 && e.getAtomicNumber() <= 71)
					|| (e.getAtomicNumber() >= 90 && e.getAtomicNumber() <= 103)) {
				actions[i++] = new ElementsPalette.LabelButton(source, null, e.getSymbol(), e.getName(), (byte) 0);
			}
		}
		initLayout(18, 10, defaultAction, actions);
	}
	
}
