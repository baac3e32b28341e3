package unnamed;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JToolBar;
import javax.vecmath.Point2f;

/**
 * The NMR widget: simulates the proton NMR spectrum of the selected structure and shows it. The
 * simulation settings are edited in the NMR settings dialog and take effect through apply.
 */
public final class NmrSignalPanel extends ToolDialog {

	final BooleanOption displayTms = new BooleanOption(true, "nmr_display_tms", "");
	final BooleanOption roofEffects = new BooleanOption(true, "nmr_roof_effects", "");
	/** True for Lorentzian line shapes, false for Gaussian. */
	final BooleanOption lorentzian = new BooleanOption(true, "nmr_lorentzian", "");
	/** In MHz. */
	final FloatSetting pulseFrequency = new FloatSetting(400.0F, "nmr_pulse_frequency", "");
	/** In Hz. */
	final FloatSetting lineWidth = new FloatSetting(1.0F, "nmr_line_width", "");
	/** In percent. */
	final FloatSetting dilution = new FloatSetting(50.0F, "nmr_dilution", "");
	/** In kelvin. */
	final FloatSetting temperature = new FloatSetting(298.15F, "nmr_temperature", "");
	SolventList solvent = SolventList.CHLOROFORM;

	/** The spectrum shown, or null before a structure was selected. */
	private SpectrumPlot spectrum;
	/** The simulation the spectrum came from, and the molecules it was run on. */
	private NmrSimulation simulation;
	private final ArrayList<DrawableMolecule> molecules = new ArrayList<DrawableMolecule>(1);
	/** The peak last clicked on, shown in the peak information dialog. */
	private Multiplet selectedPeak;

	private final IconComponent addToBoardButton;
	private final IconComponent settingsButton;

	public NmrSignalPanel(AppContext controller) {
		super(controller, 300, 250, "NMR", "nmr");
		canvas = new DraggablePanel(this, true, false) {
			@Override
			public void paintComponent(Graphics g) {
				super.paintComponent(g);
				if (spectrum != null) {
					// The plot fills the view, whatever its size.
					spectrum.setStart(new Point2f(0, 0));
					spectrum.setEnd(new Point2f(getWidth(), getHeight()));
					spectrum.paint((Graphics2D) g);
				}
			}
		};

		JToolBar toolbar = new JToolBar();
		toolbar.setLayout(new GridLayout(1, 2));
		toolbar.setFloatable(false);
		toolbar.setBorder(null);
		// Disabled below until refresh produces a spectrum, so an empty board item cannot be
		// added.
		addToBoardButton = ComponentUtil.createToolButton(controller, "Add to Doodle Board", "toolbars/load20", new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				addSpectrumToBoard();
			}
		}, false, false);
		addToBoardButton.setEnabled(false);
		settingsButton = ComponentUtil.createToolButton(controller, "Settings", "toolbars/settings20", new NmrSettingsAction(this, controller), false, false);
		canvas.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				showPeak(e.getX());
			}
		});
		toolbar.add(addToBoardButton);
		toolbar.add(settingsButton);

		GridBagBuilder toolbarConstraints = constraints.nextRow();
		// Weight 0 gives the toolbar none of the extra height, leaving it to the canvas.
		toolbarConstraints.weighty = 0.0;
		contentPanel.add(toolbar, toolbarConstraints);
		GridBagBuilder canvasConstraints = constraints.nextRow();
		canvasConstraints.fill = GridBagConstraints.BOTH;
		contentPanel.add(canvas, canvasConstraints);
	}

	/**
	 * Simulates again with the current settings.
	 */
	public final void apply() {
		refresh();
	}

	/**
	 * Simulates the spectrum of the first selected molecule, with its labels expanded and its
	 * hydrogens drawn out. Without a selected molecule the shown spectrum stays.
	 */
	@Override
	public final void refresh() {
		PeakSearch search = new PeakSearch();
		search.copyAll(controller.getSelection().getAtoms(), controller.getSelection().getBonds(), new ArrayList(0));
		if (search.getMolecules().isEmpty()) {
			return;
		}
		DrawableMolecule molecule = new MoleculeExpander().expandAbbreviations((DrawableMolecule) search.getMolecules().get(0), true);
		HydrogenAdder adder = new HydrogenAdder(molecule);
		// Hydrogens are placed at half the drawing bond length; a bond length of 40 gives 20.
		adder.setBondLength(Float.valueOf(AppSettings.bondsLength.value / 2f));
		adder.addHydrogens();

		// The list always holds just the simulated molecule; getMolecules and getStructures hand
		// out this same live list.
		molecules.clear();
		molecules.add(molecule);
		simulation = new NmrSimulation(molecule);
		simulation.setSolvent(solvent.toSolvent());
		simulation.setDisplayTms(displayTms.value);
		simulation.setRoofEffects(roofEffects.value);
		simulation.setLorentzian(lorentzian.value);
		simulation.setPulseFrequency(pulseFrequency.value);
		simulation.setLineWidth(lineWidth.value);
		simulation.setDilution(dilution.value);
		simulation.setTemperature(temperature.value);
		spectrum = simulation.createPlot(Element2.HYDROGEN);
		addToBoardButton.setEnabled(spectrum != null);
		canvas.repaint();
	}

	/**
	 * Shows the information of the peak nearest to the clicked position. The peaks are spread
	 * over the canvas width with their values falling from left to right, as spectra are drawn.
	 */
	private void showPeak(int x) {
		// peaks[0] below needs at least one peak; before any simulation there is none.
		if (simulation == null || simulation.getPeaks().length == 0) {
			return;
		}
		Multiplet[] peaks = simulation.getPeaks();
		float min = Float.POSITIVE_INFINITY;
		float max = Float.NEGATIVE_INFINITY;
		for (Multiplet peak : peaks) {
			min = Math.min(min, peak.getPosition());
			max = Math.max(max, peak.getPosition());
		}
		// Left edge maps to the highest shift and the right edge to the lowest. With peaks from 0
		// to 8 ppm on a 400 pixel canvas, x = 100 gives 8 - 8 * 100 / 400 = 6 ppm. Math.max keeps
		// a zero-width canvas from dividing by zero.
		float value = max - (max - min) * x / Math.max(1, canvas.getWidth());
		Multiplet nearest = peaks[0];
		for (Multiplet peak : peaks) {
			// The strict comparison keeps the earlier peak, with the lower shift, on a tie.
			if (Math.abs(peak.getPosition() - value) < Math.abs(nearest.getPosition() - value)) {
				nearest = peak;
			}
		}
		// Set before the dialog is made with this panel, so getRenderer already returns the
		// clicked peak.
		selectedPeak = nearest;
		new PeakInformationDialog(controller, this);
	}

	public final NmrSimulation getSpectrum() {
		return simulation;
	}

	public final Multiplet getRenderer() {
		return selectedPeak;
	}

	public final ArrayList<DrawableMolecule> getMolecules() {
		return molecules;
	}

	public final ArrayList<DrawableMolecule> getStructures() {
		return molecules;
	}

	/**
	 * Adds a copy of the shown spectrum to the board.
	 */
	public final void addSpectrumToBoard() {
		if (spectrum != null) {
			ArrayList<DrawableShape> shapes = new ArrayList<DrawableShape>(1);
			// The board gets a duplicate, not the plot this panel keeps resizing and repainting.
			shapes.add(spectrum.duplicate());
			controller.getBoard().addItems(new ArrayList<DrawableShape>(0), shapes);
		}
	}

	@Override
	public final void build() {
	}

	@Override
	public final MoleculeTransferable createCanvas() {
		ArrayList<DrawableShape> shapes = new ArrayList<DrawableShape>(1);
		// Without a spectrum the transferable is still made, with an empty shape list.
		if (spectrum != null) {
			shapes.add(spectrum.duplicate());
		}
		return new MoleculeTransferable(controller, null, null, shapes);
	}
}
