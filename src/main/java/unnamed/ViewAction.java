/*
 * Builds a resizable, non-modal dialog with one table row per isotope, covering every element in
 * the order Element2.allElements gives them. The dialog also has a Close button and a References
 * button that calls ViewActionListener. Two helpers turn missing measurements into blank cells and
 * show abundance as a percentage string.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.math.BigDecimal;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

import org.jdesktop.swingx.JXTable;
import org.jdesktop.swingx.decorator.Highlighter;
import org.jdesktop.swingx.decorator.HighlighterFactory;

/**
 * The isotopes of every element in one table: mass number, isotopic mass, natural abundance and
 * half-life, with a button to the references the data come from.
 */
public final class ViewAction extends MenuAction {
	public ViewAction(AppContext context) {
		super(context, "Isotopes");
	}

	@Override
	public final void perform() {
		BaseDialog dialog = new BaseDialog(mediator.getApplication().getFrame(), "Isotopes");
		dialog.setResizable(true);
		dialog.setModal(false);

		String[] columns = { "Element", "Mass Number", "Isotopic Mass", "Natural Abundance", "Half-life" };
		ArrayList<Object[]> rows = new ArrayList<Object[]>();
		for (Element2 element : Element2.allElements()) {
			for (VectorMath isotope : element.getIsotopes()) {
				// The five cells follow the order of the columns array, so a change to one means
				// changing the other to match.
				rows.add(new Object[] { element.getName(), isotope.getIndex(), valueOf(isotope.getFirst()), abundance(isotope.getSecond()),
						valueOf(isotope.getCurrent()) });
			}
		}

		// The list becomes a row array of the same size; the table is then made read-only and rows
		// cannot be selected.
		JXTable table = new JXTable(rows.toArray(new Object[rows.size()][]), columns);
		table.setRolloverEnabled(true);
		table.setColumnControlVisible(true);
		table.setHorizontalScrollEnabled(true);
		table.setEditable(false);
		table.setRowSelectionAllowed(false);
		table.setHighlighters(new Highlighter[]{HighlighterFactory.createAlternateStriping(Color.WHITE, new Color(237, 243, 255))});

		SmallScrollPane scrollPane = new SmallScrollPane(table);
		scrollPane.setPreferredSize(new Dimension(800, 600));

		JComponent contentPane = dialog.getContentPanel();
		contentPane.add(scrollPane, BorderLayout.CENTER);

		JButton show = new JButton("References");
		show.addActionListener(new ViewActionListener(this));

		// The Close button and the References button are passed as separate component groups to
		// the button bar.
		contentPane.add(ComponentUtil.createButtonBar(new Component[]{ComponentUtil.createCloseButton(dialog, "Close")}, new Component[]{show}), BorderLayout.SOUTH);

		// Column widths are fitted to their contents after all rows are in place and before the
		// dialog is shown.
		table.packAll();

		ComponentUtil.centerOnScreen(dialog);
		dialog.setVisible(true);
	}

	/** The measured value, or an empty cell where the data have none. */
	private static Object valueOf(MeasuredDouble measured) {
		// Gives back the measured value object itself, or an empty string so that the cell stays
		// blank.
		return measured != null && measured.getValue() != null ? measured.getValue() : "";
	}

	/** The natural abundance, which the data keep as a fraction of the whole, in percent. */
	private static Object abundance(MeasuredDouble measured) {
		// Parsing the value's text into a BigDecimal keeps its decimal digits exact;
		// movePointRight(2) multiplies by 100. For example, 0.0075 becomes 0.75 and is shown as
		// "0.75 %", while 0.5000 becomes 50.00, is stripped to 5E+1 and is printed plainly as "50
		// %".
		return measured != null && measured.getValue() != null
				? new BigDecimal(measured.getValue().getValue().toString()).movePointRight(2).stripTrailingZeros().toPlainString() + " %" : "";
	}

	@Override
	public final void configureMenuItem(JMenuItem menuItem) {
	}

	@Override
	public final void configureMenuItemAt(JMenuItem menuItem, int index) {
	}

	@Override
	public final String getDescription() {
		return null;
	}

	@Override
	public final KeyStroke getAccelerator() {
		return null;
	}

}
