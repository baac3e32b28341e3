package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

/**
 * A listener to select items of data given the object type selected in the
 * component generator.
 */
final class SelectItemListener implements ActionListener {

	private ComponentGenerator editor;
	private final BaseDialog parentFrame;

	/**
	 * Constructs this action listener with a parent component editor and frame
	 * owner.
	 * 
	 * @param editor
	 *            the parent editor
	 * @param parentFrame
	 *            the parent frame, used to inherit focus when a message dialog
	 *            is shown
	 */
	SelectItemListener(ComponentGenerator editor, BaseDialog parentFrame) {
		// assign fields
		this.editor = editor;
		this.parentFrame = parentFrame;
	}

	/**
	 * Listens for a click on the "Select" button.
	 * 
	 * @param e
	 *            the action performed event to listen for when the button is
	 *            clicked
	 */
	@Override
	public final void actionPerformed(ActionEvent e) {
		// obtain selected type
		RendererType selected = (RendererType) editor.typeSelector.getSelectedItem();
		// A null target class means the chosen tool builds its canvas without any sheet data, so
		// there is nothing to pick.
		Class<?> target = selected.getTargetClass();
		if (target == null) {
			new MessageDialog(MessageType.WARNING, new MessageContent(
					"Object Selection",
					"No object is necessary to build this type of canvas."),
					parentFrame, null).show();
			return;
		}
		// The target class decides which picker opens; any other non-null target class falls
		// through and the click does nothing.
		if (target == DrawableMolecule.class) {
			// Checked before building the dialog so an empty list never reaches the molecule
			// picker.
			if (editor.canvas.getDocument().getMolecules().isEmpty()) {
				// ensure molecules are available
				new MessageDialog(
						MessageType.WARNING,
						new MessageContent(
								"Molecule Selection",
								"No molecules are present on the current sheet. You need to first draw the molecule to select it."),
						parentFrame, null).show();
				return;
			}
			// display dialog
			MoleculeSelectDialog dialog = new MoleculeSelectDialog(parentFrame,
					editor.canvas.getDocument().getMolecules(),
					(DrawableMolecule) editor.loadedContent);
			// A null result means the picker closed without a choice, and the earlier selection
			// and settings stay as they were.
			DrawableMolecule molecule = dialog.getSelected();
			if (molecule != null) {
				// update chosen molecule
				editor.loadedContent = molecule;
				// update values
				Rectangle2D bounds = molecule.getBounds();
				// The canvas is the molecule's rounded bounds plus 30 pixels, so a 100.4 by 59.6
				// molecule gives 130 by 90.
				editor.sizeChooser.setDimensions(
						(int) Math.round(bounds.getWidth()) + 30,
						(int) Math.round(bounds.getHeight()) + 30);
				editor.dataLabel.setText("<html><body>Molecule</body></html>");
			}
		} else if (target == SpectrumPlot.class) {
			// gather plots
			ArrayList<SpectrumPlot> plots = new ArrayList<SpectrumPlot>();
			// Only shapes whose type is SPECTRUM are collected, which makes the cast on the next
			// line hold.
			for (DrawableShape shape : editor.canvas.getDocument().getShapes())
				if (shape.getShapeType() == ObjectType.SPECTRUM)
					plots.add((SpectrumPlot) shape);
			if (plots.isEmpty()) {
				// ensure plots are available
				new MessageDialog(
						MessageType.WARNING,
						new MessageContent(
								"Spectrum Selection",
								"No spectra are present on the current sheet. You need to first load or create a spectrum to select it."),
						parentFrame, null).show();
				return;
			}
			// display dialog
			SpectrumSelectionDialog dialog = new SpectrumSelectionDialog(parentFrame,
					plots, (SpectrumPlot) editor.loadedContent);
			SpectrumPlot spectrum = dialog.getSelected();
			if (spectrum != null) {
				// update chosen spectrum
				editor.loadedContent = spectrum;
				// load settings
				editor.sizeChooser.setDimensions(Math
						.round(spectrum.getMaxCorner().x
								- spectrum.getMinCorner().x), Math
						.round(spectrum.getMaxCorner().y
								- spectrum.getMinCorner().y));
				// The axis settings are copied from the plot so the generated component shows it
				// the way it is drawn on the sheet.
				editor.specs.getSpectrumSpec().value = spectrum.isFlipXAxis();
				editor.specs.getYAxisSpec().value = spectrum.isShowYAxis();
				editor.dataLabel.setText("<html><body>Spectrum</body></html>");
			}
		}
	}

}
