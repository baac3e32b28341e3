/*
 * Opens a non-modal, resizable dialog with a read-only table of ionization energies, one row per
 * element. The header row is built first and its length sets the width of every data row. A
 * References button and a Close button sit below the table.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

import org.jdesktop.swingx.JXTable;
import org.jdesktop.swingx.decorator.Highlighter;
import org.jdesktop.swingx.decorator.HighlighterFactory;

public final class IonizationEnergiesAction extends MenuAction {
	public IonizationEnergiesAction(AppContext context) {
		super(context, "Ionization Energies");
	}

	@Override
	public final void perform() {
		BaseDialog dialog = new BaseDialog(super.context.getMainWindow().getFrame(), "Ionization Energies");
		dialog.setResizable(true);
		dialog.setModal(false);

		// One column for the name plus one per ionization energy of hydrogen. The switch below
		// names indices 0 to 30, and any index past 30 keeps a null header.
		String[] superScripts = new String[Element2.HYDROGEN.getIonizationEnergies().length + 1];
		for (int i = 0; i < superScripts.length; i++) {
			switch (i) {
				case 0: {
					superScripts[i] = "Element";
					break;
				}
				case 1: {
					superScripts[i] = "<html>1<sup>st</sup></html>";
					break;
				}
				case 2: {
					superScripts[i] = "<html>2<sup>nd</sup></html>";
					break;
				}
				case 3: {
					superScripts[i] = "<html>3<sup>rd</sup></html>";
					break;
				}
				case 4: {
					superScripts[i] = "<html>4<sup>th</sup></html>";
					break;
				}
				case 5: {
					superScripts[i] = "<html>5<sup>th</sup></html>";
					break;
				}
				case 6: {
					superScripts[i] = "<html>6<sup>th</sup></html>";
					break;
				}
				case 7: {
					superScripts[i] = "<html>7<sup>th</sup></html>";
					break;
				}
				case 8: {
					superScripts[i] = "<html>8<sup>th</sup></html>";
					break;
				}
				case 9: {
					superScripts[i] = "<html>9<sup>th</sup></html>";
					break;
				}
				case 10: {
					superScripts[i] = "<html>10<sup>th</sup></html>";
					break;
				}
				case 11: {
					superScripts[i] = "<html>11<sup>th</sup></html>";
					break;
				}
				case 12: {
					superScripts[i] = "<html>12<sup>th</sup></html>";
					break;
				}
				case 13: {
					superScripts[i] = "<html>13<sup>th</sup></html>";
					break;
				}
				case 14: {
					superScripts[i] = "<html>14<sup>th</sup></html>";
					break;
				}
				case 15: {
					superScripts[i] = "<html>15<sup>th</sup></html>";
					break;
				}
				case 16: {
					superScripts[i] = "<html>16<sup>th</sup></html>";
					break;
				}
				case 17: {
					superScripts[i] = "<html>17<sup>th</sup></html>";
					break;
				}
				case 18: {
					superScripts[i] = "<html>18<sup>th</sup></html>";
					break;
				}
				case 19: {
					superScripts[i] = "<html>19<sup>th</sup></html>";
					break;
				}
				case 20: {
					superScripts[i] = "<html>20<sup>th</sup></html>";
					break;
				}
				case 21: {
					superScripts[i] = "<html>21<sup>st</sup></html>";
					break;
				}
				case 22: {
					superScripts[i] = "<html>22<sup>nd</sup></html>";
					break;
				}
				case 23: {
					superScripts[i] = "<html>23<sup>rd</sup></html>";
					break;
				}
				case 24: {
					superScripts[i] = "<html>24<sup>th</sup></html>";
					break;
				}
				case 25: {
					superScripts[i] = "<html>25<sup>th</sup></html>";
					break;
				}
				case 26: {
					superScripts[i] = "<html>26<sup>th</sup></html>";
					break;
				}
				case 27: {
					superScripts[i] = "<html>27<sup>th</sup></html>";
					break;
				}
				case 28: {
					superScripts[i] = "<html>28<sup>th</sup></html>";
					break;
				}
				case 29: {
					superScripts[i] = "<html>29<sup>th</sup></html>";
					break;
				}
				case 30: {
					superScripts[i] = "<html>30<sup>th</sup></html>";
					break;
				}
			}
		}

		// Fill out the row data
		Object[][] data = new Object[Element2.allElements().length][superScripts.length];
		// Rows are sized from hydrogen's energy count, so no element may list more energies than
		// hydrogen, or i runs past the row and throws.
		int position = 0;
		for (Element2 element : Element2.allElements()) {
			int i = 0;
			data[position][i++] = element.getName();
			for (MeasuredDouble energy : element.getIonizationEnergies()) {
				// A missing energy or a missing value becomes an empty cell, not the text "null".
				data[position][i++] = ((energy != null) && (energy.getValue() != null) ? energy.getValue() : "");
			}
			position++;
		}

		JXTable table = new JXTable(data, superScripts);
		table.setRolloverEnabled(true);
		table.setColumnControlVisible(true);
		table.setHorizontalScrollEnabled(true);
		table.setEditable(false);
		table.setRowSelectionAllowed(false);
		// Rows alternate between white and a light blue for readability; rows can't be selected or
		// edited.
		table.setHighlighters(new Highlighter[]{HighlighterFactory.createAlternateStriping(Color.WHITE, new Color(237, 243, 255))});

		SmallScrollPane scrollPane = new SmallScrollPane(table);
		scrollPane.setPreferredSize(new Dimension(800, 600));

		// Build the actions and display the dialog
		JComponent contentPane = dialog.getContentPanel();
		contentPane.add(scrollPane, BorderLayout.CENTER);

		JButton show = new JButton("References");
		// The listener receives this action and opens the references view from it.
		show.addActionListener(new ShowDialogListener(this));

		contentPane.add(ComponentUtil.createButtonBar(new Component[]{ComponentUtil.createCloseButton(dialog, "Close")}, new Component[]{show}), BorderLayout.SOUTH);

		// Runs after the table is in the dialog, so columns are sized to their header and cell
		// content before the dialog is shown.
		table.packAll();

		ComponentUtil.centerOnScreen(dialog);
		dialog.setVisible(true);
	}

	/**
	 * The menu hooks do nothing, and the null description and accelerator leave the menu item with
	 * no tooltip text or shortcut.
	 */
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
