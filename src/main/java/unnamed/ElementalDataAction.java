/*
 * Menu action that opens a non-modal, resizable dialog with a read-only table listing every
 * element returned by Element2.getAll(). perform builds one row of 34 cells per element, turning
 * missing values into empty strings or fixed labels. It puts the array into a striped JXTable
 * inside a scroll pane, with a Close button and a References button in the bottom bar. The
 * remaining menu hooks are empty or return null.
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

public final class ElementalDataAction extends MenuAction
{
	public ElementalDataAction(AppContext appContext)
	{
		super(appContext, "Elemental Data");
	}

	@Override
	public final void perform()
	{
		BaseDialog dialog = new BaseDialog(app.getGui().getFrame(), "Elemental Data," + "  " + "An Exampleworks Library");
		dialog.setResizable(true);
		dialog.setModal(false);
		
		final String[] columns = 	{"Atomic Number", "Symbol", "Name", "Group", "Period", "Year of Discovery",
									"Classification", "Electron Configuration", "Ground State", "Atomic Mass", 
									"Electron Affinity", "Thermal Conductivity", "Thermal Expansion Coefficient", 
									"Abundance (Earth's Crust)", "Abundance (Sea Water)", "Density (Gas at SC)", 
									"Density (Liquid at MP)", "Density (Solid at SC)", "Electronegativity (Pauling)", 
									"Electronegativity (Allred-Rochow)", "Electronegativity (Mulliken)", 
									"Electronegativity (Sanserson)", "Hardness (Brinell)", "Hardness (Mohs)", 
									"Hardness (Vickers)", "Radius (Atomic)", "Radius (Covalent)", 
									"Radius (Triple Bond Covalent)", "Radius (van der Waals)", "Boiling Point", 
									"Melting Point", "Heat of Fusion", "Heat of Vaporization", "Molar Heat Capacity"};

		// The array is sized from the element count and the header count, so each row must fill
		// exactly as many cells as there are header names.
		final Object[][] data = new Object[Element2.getAll().length][columns.length];
		
		for (int x=0; x<Element2.getAll().length; x++)
		{
			Element2 element = Element2.getAll()[x];
			
			// g is the column cursor, reset for each row and advanced once per cell. Adding or
			// removing a cell means editing the header array at the same position; otherwise every
			// later value lands under the wrong heading.
			int g = 0;
			
			data[x][g++] = element.getAtomicNumber();
			data[x][g++] = element.getSymbol();
			data[x][g++] = element.getName();
			
			// A group of -1 shows as an empty cell instead of the number.
			data[x][g++] = element.getGroup() == -1 ? "" : element.getGroup();
			
			data[x][g++] = element.getPeriod();
			// Discovery year: null shows as "Undiscovered", -4000 as "Ancient", and any other
			// value as the year itself.
			data[x][g++] = element.getDiscoveryYear().getValue() == null ? 
					"Undiscovered" : (element.getDiscoveryYear().getValue() == -4000 ? "Ancient" : element.getDiscoveryYear().getValue());
			data[x][g++] = element.getClassification();
			// Configuration and ground-state strings are wrapped in html tags so Swing renders
			// them as HTML markup rather than plain text.
			data[x][g++] = element.getElectronConfiguration().getValue() == null ? "" : "<html>" + element.getElectronConfiguration().getValue() + "</html>";
			
			data[x][g++] = element.getGroundState().getValue() == null ? "" : "<html>" + element.getGroundState().getValue() + "</html>";
			
			// Every remaining property follows the same rule: a null value becomes an empty
			// string, so the cell is blank instead of showing "null". One column can therefore mix
			// strings and numbers.
			data[x][g++] = element.getAtomicMass().getValue() == null ? "" : element.getAtomicMass().getValue();
			data[x][g++] = element.getElectronAffinity().getValue() == null ? "" : element.getElectronAffinity().getValue();
			data[x][g++] = element.getThermalConductivity().getValue() == null ? "" : element.getThermalConductivity().getValue();
			data[x][g++] = element.getThermalExpansion().getValue() == null ? "" : element.getThermalExpansion().getValue();
			data[x][g++] = element.getAbundance().getEarthCrust().getValue() == null ? "" : element.getAbundance().getEarthCrust().getValue();
			data[x][g++] = element.getAbundance().getSeaWater().getValue() == null ? "" : element.getAbundance().getSeaWater().getValue();
			data[x][g++] = element.getDensity().getGas().getValue() == null ? "" : element.getDensity().getGas().getValue();
			data[x][g++] = element.getDensity().getLiquid().getValue() == null ? "" : element.getDensity().getLiquid().getValue();
			data[x][g++] = element.getDensity().getSolid().getValue() == null ? "" : element.getDensity().getSolid().getValue();
			data[x][g++] = element.getElectronegativity().getPauling().getValue() == null ? "" : element.getElectronegativity().getPauling().getValue();
			data[x][g++] = element.getElectronegativity().getAllredRochow().getValue() == null ? "" : element.getElectronegativity().getAllredRochow().getValue();
			data[x][g++] = element.getElectronegativity().getMulliken().getValue() == null ? "" : element.getElectronegativity().getMulliken().getValue();
			data[x][g++] = element.getElectronegativity().getSanderson().getValue() == null ? "" : element.getElectronegativity().getSanderson().getValue();
			data[x][g++] = element.getHardness().getBrinell().getValue() == null ? "" : element.getHardness().getBrinell().getValue();
			data[x][g++] = element.getHardness().getMohs().getValue() == null ? "" : element.getHardness().getMohs().getValue();
			data[x][g++] = element.getHardness().getVickers().getValue() == null ? "" : element.getHardness().getVickers().getValue();
			data[x][g++] = element.getRadii().getAtomic().getValue() == null ? "" : element.getRadii().getAtomic().getValue();
			data[x][g++] = element.getRadii().getCovalent().getValue() == null ? "" : element.getRadii().getCovalent().getValue();
			data[x][g++] = element.getRadii().getTripleBondCovalent().getValue() == null ? "" : element.getRadii().getTripleBondCovalent().getValue();
			data[x][g++] = element.getRadii().getVanDerWaals().getValue() == null ? "" : element.getRadii().getVanDerWaals().getValue();
			data[x][g++] = element.getThermalPoints().getBoilingPoint().getValue() == null ? "" : element.getThermalPoints().getBoilingPoint().getValue();
			data[x][g++] = element.getThermalPoints().getMeltingPoint().getValue() == null ? "" : element.getThermalPoints().getMeltingPoint().getValue();
			data[x][g++] = element.getHeats().getHeatOfFusion().getValue() == null ? "" : element.getHeats().getHeatOfFusion().getValue();
			data[x][g++] = element.getHeats().getHeatOfVaporization().getValue() == null ? "" : element.getHeats().getHeatOfVaporization().getValue();
			data[x][g++] = element.getHeats().getMolarHeatCapacity().getValue() == null ? "" : element.getHeats().getMolarHeatCapacity().getValue();
		}
			
		// The table is wrapped directly around the arrays, so the column order is fixed by the
		// header array.
		JXTable table = new JXTable(data, columns);
		table.setRolloverEnabled(true);
		// The column control lets the user hide or show columns. Horizontal scrolling keeps all 34
		// columns at their own widths instead of squeezing them into the viewport.
		table.setColumnControlVisible(true);
		table.setHorizontalScrollEnabled(true);
		table.setEditable(false);
		// Editing and row selection are both off, so the table is for reading only.
		table.setRowSelectionAllowed(false);
		// Rows alternate between white and a pale blue.
		table.setHighlighters(new Highlighter[] { HighlighterFactory.createAlternateStriping(
												Color.WHITE, new Color(237,243,255)) });
		SmallScrollPane scrollPane = new SmallScrollPane(table);
		scrollPane.setPreferredSize(new Dimension(800,600));
		JComponent dialogContentPane = dialog.getContentPanel();
		dialogContentPane.add(scrollPane, BorderLayout.CENTER);
		
		JButton referencesButton = new JButton("References");
		// The References button's listener receives this action.
		referencesButton.addActionListener(new ReportActionListener(this));
		
		// Close goes in the first group of the button bar and References in the second.
		dialogContentPane.add(ComponentUtil.createButtonBar(new Component[] { ComponentUtil.createCloseButton(dialog, "Close") },
											  new Component[] { referencesButton }), BorderLayout.SOUTH);
		
		// packAll sizes each column to its content once the table is in the dialog, before the
		// dialog is centred and shown.
		table.packAll();
		
		ComponentUtil.centerOnScreen(dialog);
		dialog.setVisible(true);
	}
	
	@Override
	public final void configureMenuItem(JMenuItem item)
	{
	}
	
	@Override
	public final String getDescription()
	{
		return null;
	}

	@Override
	public final KeyStroke getAccelerator()
	{
		return null;
	}
	
	@Override
	public final void configureMenuItemAt(JMenuItem item, int width)
	{
	}
}
