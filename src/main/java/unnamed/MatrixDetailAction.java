/*
 * Menu action that takes the first selected molecule, computes a matrix for it through the given
 * provider and shows the matrix as an HTML table in a dialog, or shows a warning when the molecule
 * is not expandable.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class MatrixDetailAction extends MenuAction {
	private final ResultHolder matrixProvider;
	private final String title;
	
	public MatrixDetailAction(AppContext base, ResultHolder matrixProvider, String title) {
		super(base, title);
		
		this.matrixProvider = matrixProvider;
		this.title = title;
	}
	
	@Override
	public void perform() {
		// Nothing is done when no molecule is selected.
		if (context.getSelection().getMolecules().isEmpty()) {
			return;
		}
		DrawableMolecule volatilePass = ((DrawableMolecule) context.getSelection().getMolecules().get(0));
		// Only an expandable molecule gets a matrix: it is first passed through
		// MoleculeExpander.expandAbbreviations, and the returned molecule, not the selected one,
		// goes to matrixProvider.
		if (volatilePass.isExpandable()) {
			volatilePass = new MoleculeExpander().expandAbbreviations((DrawableMolecule) context.getSelection().getMolecules().get(0), false);

			DistanceMatrix m = matrixProvider.compute(volatilePass);

			StringBuilder sb = new StringBuilder();

			sb.append("<table>");
			for (int curRow = 0; curRow < m.getRowCount(); curRow++) {
				sb.append("<tr>");
				for (int curColumn = 0; curColumn < m.getColumnCount(); curColumn++) {
					// The cast drops the fraction, so a stored 2.7 shows as 2.
					sb.append("<td>").append((int) m.get(curRow, curColumn)).append("</td>");
				}
				sb.append("</tr>");
			}
			sb.append("</table>");
			MessageDialog md = new MessageDialog(MessageType.CONFIRM, new MessageContent(title, "View details for matrix.", sb.toString()), context.getWindow().getFrame(), null);
			md.show();
		} else {
			MessageDialog md = new MessageDialog(MessageType.WARNING, new MessageContent(title, "The selected molecule cannot be expanded."), context.getWindow().getFrame(), null);
			md.show();
		}
		// Reached after either dialog, so both outcomes record this action among the recent items;
		// the early return for an empty selection skips it.
		context.getMenu().getStructureMenu().getCalculationsMenu().getRecentItems().add(this);
	}

	@Override
	public void configureMenuItem(JMenuItem menu) {
	}

	@Override
	public void configureMenuItemAt(JMenuItem menu, int flags) {
	}

	/**
	 * Neither a description nor an accelerator key is supplied for the menu.
	 */
	@Override
	public String getDescription() {
		return null;
	}

	@Override
	public KeyStroke getAccelerator() {
		return null;
	}
}
