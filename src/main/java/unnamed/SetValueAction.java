/*
 * Menu action that computes one property of the first selected molecule and shows it as "name =
 * value" in a dialog with a Paste button. The molecule must be a bare skeleton, and it goes
 * through expandAbbreviations before the calculator runs. The calculator's type decides the
 * format: integers as they are, floats by the configured resolution followed by a unit, and text
 * as it is, with formula text turned into HTML. In every case the action is then added to the
 * recent calculations list.
 */
package unnamed;

import java.text.DecimalFormat;

import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class SetValueAction extends MenuAction {

	/**
	 * The calculator object. Its runtime type picks the branch in perform, and an object of none
	 * of the three types leaves only the name and " = ".
	 */
	private final Object label;
	private final String actionLabel;
	private final String prefix;

	public SetValueAction(AppContext app, Object label, String actionLabel, String prefix) {
		super(app, actionLabel);
		this.label = label;
		this.actionLabel = actionLabel;
		this.prefix = prefix;
	}

	@Override
	public final void perform() {
		// The first selected molecule is read without a size check, so perform needs at least one
		// molecule in the selection. A molecule that is not a bare skeleton only gets a warning.
		if (!((DrawableMolecule) this.app.getSelection().getMolecules().get(0)).isBareSkeleton()) {
			MessageDialog messageDialog = new MessageDialog(MessageType.WARNING, new MessageContent(this.actionLabel,
					"The selected molecule cannot be expanded."), this.app.getMainWindow().getFrame(), null);
			messageDialog.show();
		} else {
			DrawableMolecule drawableMolecule = new MoleculeExpander()
					.expandAbbreviations((DrawableMolecule) this.app.getSelection().getMolecules().get(0), false);
			StringBuilder stringBuilder = new StringBuilder();
			// When the prefix is null, the action label names the value.
			stringBuilder.append(this.prefix == null ? this.actionLabel : this.prefix);
			stringBuilder.append(" = ");
			if (this.label instanceof IntegerPropertyCalculator) {
				stringBuilder.append(((IntegerPropertyCalculator) this.label).calculate(drawableMolecule));
			} else if (this.label instanceof PropertyCalculator) {
				// The TPSA hydrogen preference is pushed into the descriptor before each
				// calculation, so the current setting is used.
				if (this.label instanceof PolarSurfaceAreaDescriptor) {
					((PolarSurfaceAreaDescriptor) this.label)
							.setHydrogensIncluded(AppSettings.calculationTpsaUsesnp.value);
				}
				float f = ((PropertyCalculator) this.label).calculate(drawableMolecule);
				// Values below 0.0005, including zero and negatives, use the small-value format.
				// Otherwise the resolution setting from 0 to 5 picks the matching format; for
				// example 1 picks resolution1Format. Any other setting keeps resolution3Format.
				if (f < 0.0005)
					stringBuilder.append(ServiceRegistry.dates.smallValueFormat.format(f));
				else {
					DecimalFormat decimalFormat = ServiceRegistry.dates.resolution3Format;
					switch (AppSettings.calculationMfResolution.value) {
						case 0 : {
							decimalFormat = ServiceRegistry.dates.resolution0Format;
							break;
						}
						case 1 : {
							decimalFormat = ServiceRegistry.dates.resolution1Format;
							break;
						}
						case 2 : {
							decimalFormat = ServiceRegistry.dates.resolution2Format;
							break;
						}
						case 3 : {
							decimalFormat = ServiceRegistry.dates.resolution3Format;
							break;
						}
						case 4 : {
							decimalFormat = ServiceRegistry.dates.resolution4Format;
							break;
						}
						case 5 : {
							decimalFormat = ServiceRegistry.dates.resolution5Format;
						}
					}
					stringBuilder.append(decimalFormat.format(f));
				}
				// The calculator's unit follows after a space, such as "= 12.3 " plus the unit.
				stringBuilder.append(' ').append(((PropertyCalculator) this.label).getUnit());
			} else if (this.label instanceof TextCalculator) {
				String string;
				// The spacing preference is pushed before calculating. Only formula results are
				// converted with toHtmlFormula.
				if (this.label instanceof FormulaCitation) {
					((FormulaCitation) this.label).setSpaced(AppSettings.calculationMfUsespaces.value);
				}
				if (this.label instanceof FormulaCitation)
					string = FormulaCitation.toHtmlFormula(string = ((TextCalculator) this.label).calculate(drawableMolecule));
				else
					string = ((TextCalculator) this.label).calculate(drawableMolecule);
				stringBuilder.append(string);
			}
			JButton pasteButton = new JButton("Paste");
			// The Paste button's listener gets the same result text and the app context.
			pasteButton.addActionListener(new AddRectangleAction(stringBuilder.toString(), this.app));
			MessageDialog messageDialog = new MessageDialog(MessageType.CONFIRM,
					new MessageContent(this.actionLabel, stringBuilder.toString()), this.app.getMainWindow().getFrame(),
					new JButton[]{pasteButton});
			messageDialog.show();
		}
		// This runs after both branches, so a rejected molecule still records the action as
		// recent.
		this.app.getMainWindow().getMenuBar().getStructureMenu().getCalculationsMenu().getRecentItems().add(this);
	}

	@Override
	public final KeyStroke getAccelerator() {
		return null;
	}

	@Override
	public final String getDescription() {
		return null;
	}

	@Override
	public final void configureMenuItemAt(JMenuItem jMenuItem, int n) {
	}

	@Override
	public final void configureMenuItem(JMenuItem jMenuItem) {
	}
}
