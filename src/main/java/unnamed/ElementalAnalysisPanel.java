/*
 * Shows the formula, molecular and monoisotopic mass, element percentages and isotopic
 * distribution of the selected molecules, or of the newest fragment when
 * widgetsUpdateWithLatestMolecule is on. The constructor stacks a decimals spinner, an HTML
 * summary, two text areas and a spectrum plot in rows, then runs updateAnalysis once.
 * updateAnalysis gets its molecule from buildSelectedCompound, stops when the formula matches
 * lastSummary, and otherwise refills every view; refreshIfVisible is the entry point from outside.
 * The calculators and layout factory are static, so every instance shares them.
 */
package unnamed;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.text.DecimalFormat;
import java.util.ArrayList;

import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.SpinnerListModel;
import javax.swing.text.html.HTMLEditorKit;
import javax.vecmath.Point2f;

public final class ElementalAnalysisPanel extends ToolDialog
	implements ComponentListener
{
	// static fields ///////////////////////////////////////////////////////////
	private static final MolarMassCalculator massCalculator =
		new MolarMassCalculator();
	private static final MolecularMassCalculator ultraCalculator =
		new MolecularMassCalculator();
	private static final FormulaCitation formulaCitation =
		new FormulaCitation();
	private static final MoleculeExpander chemTextParser =
		new MoleculeExpander();
	/**
	 * Static and changed through setPrecision in updateAnalysis, so the precision last set by any
	 * panel stays on this shared factory.
	 */
	private static final LayoutFactory layoutFactory = new LayoutFactory();

	// private fields //////////////////////////////////////////////////////////
	private final JEditorPane summaryPane;
	private final SpectrumOverviewPanel isotopePlot;
	private final JTextArea fragmentText, isotopeText;
	private final JSpinner decimalsSpinner;
	/**
	 * Formula shown by the last full update, compared to skip repeats; it becomes the empty string
	 * after an update with nothing to show.
	 */
	String lastSummary = null;

	// constructor /////////////////////////////////////////////////////////////
	public ElementalAnalysisPanel (final AppContext context)
	{
		super(context, 250, 330, "Elemental Analysis", "elementalAnalysis");

		/* precision spinner */
		decimalsSpinner = new JSpinner(new SpinnerListModel(new Integer[]
			{1, 2, 3, 4, 5}));
		// A list model accepts only values from its list, so the start value must be one of 1 to
		// 5; two decimals is the default.
		decimalsSpinner.setValue(2);
		decimalsSpinner.addChangeListener(new StateChangeListener(this));

		JPanel decimalsPanel = new JPanel();
		final FlowLayout flow = (FlowLayout)decimalsPanel.getLayout();
		flow.setVgap(0);
		decimalsPanel.add(new JLabel("Decimals:"));
		decimalsPanel.add(decimalsSpinner);
		// Each component gets its own row; rows with weighty 0 keep their preferred height, while
		// the two text areas (0.1 each) and the plot (0.6) share spare height in that ratio.
		final GridBagBuilder decimalsConstraints = constraints.nextRow();
		decimalsConstraints.weighty = 0.0;
		decimalsConstraints.anchor = GridBagConstraints.LINE_END;
		contentPanel.add(decimalsPanel, decimalsConstraints);

		/* formula and mass summary */
		summaryPane = new JEditorPane();
		summaryPane.setBackground(Color.WHITE);
		summaryPane.setEditorKit(new HTMLEditorKit());
		summaryPane.setEditable(false);
		final GridBagBuilder summaryConstraints = constraints.nextRow();
		summaryConstraints.fill = GridBagConstraints.BOTH;
		summaryConstraints.weighty = 0.0;
		contentPanel.add(summaryPane, summaryConstraints);

		/* elemental analysis text */
		fragmentText = new JTextArea();
		fragmentText.setEditable(false);
		final GridBagBuilder fragmentLabelConstraints = constraints.nextRow();
		fragmentLabelConstraints.fill = GridBagConstraints.BOTH;
		fragmentLabelConstraints.weighty = 0.0;
		contentPanel.add(new JLabel("Elemental Analysis"), fragmentLabelConstraints);

		JScrollPane fragmentPane = new JScrollPane(fragmentText);
		fragmentPane.setBorder(null);
		final GridBagBuilder fragmentConstraints = constraints.nextRow();
		fragmentConstraints.fill = GridBagConstraints.BOTH;
		fragmentConstraints.weighty = 0.1f;
		contentPanel.add(fragmentPane, fragmentConstraints);

		/* isotope label */
		isotopeText = new JTextArea();
		isotopeText.setEditable(false);
		final GridBagBuilder isotopeLabelConstraints = constraints.nextRow();
		isotopeLabelConstraints.fill = GridBagConstraints.BOTH;
		isotopeLabelConstraints.weighty = 0.0;
		contentPanel.add(new JLabel("Isotopic Distribution (m/z)"), isotopeLabelConstraints);

		/* isotope list */
		JScrollPane isotopePane = new JScrollPane(isotopeText);
		isotopePane.setBorder(null);
		final GridBagBuilder isotopeConstraints = constraints.nextRow();
		isotopeConstraints.fill = GridBagConstraints.BOTH;
		isotopeConstraints.weighty = 0.1f;
		contentPanel.add(isotopePane, isotopeConstraints);

		/* spectrum panel */
		isotopePlot = new SpectrumOverviewPanel("Isotopic Distribution", true);
		final GridBagBuilder plotConstraints = constraints.nextRow();
		plotConstraints.fill = GridBagConstraints.BOTH;
		plotConstraints.weighty = 0.6f;
		contentPanel.add(isotopePlot, plotConstraints);

		updateAnalysis();
		addComponentListener(this);
	}
	
	// private methods /////////////////////////////////////////////////////////
	private DrawableMolecule buildSelectedCompound ()
	{
		// Returns null for an empty document, or when nothing is selected and the latest-molecule
		// setting is off; updateAnalysis treats null as no content.
		if (!controller.getDocument().hasContent())
			return null;

		DrawableMolecule molecule = null;

		if (controller.getSelection().hasSelection() &&
			!controller.getSelection().getMolecules().isEmpty())
		{
			// Several selected molecules are joined onto the first expansion: for each later one,
			// a zero-order bond from atom 0 of the first to atom 0 of that expansion is added to
			// the first's bond list. get(0) expects every expansion to have at least one atom.
			for (DrawableMolecule cp: (ArrayList<DrawableMolecule>)controller.getSelection().getMolecules())
			{
				if (molecule == null)
					molecule = chemTextParser.expandAbbreviations(cp, false);
				else
				{
					DrawableMolecule frag = chemTextParser.expandAbbreviations(
						cp, false);

					molecule.getBondList().add(new DrawableBond(
						(DrawableAtom)molecule.getAtoms().get(0), (DrawableAtom)frag.getAtoms().get(0), BondOrder.ZERO));
				}
			}
		}
		else if (AppSettings.widgetsUpdateWithLatestMolecule.value)
		{
			// use the fragment of the most recently added atom
			DrawableAtom last = controller.getDocument().getAtoms().get(
				controller.getDocument().getAtoms().size() - 1);
			// The fragment holding the last atom in the document's atom list is expanded in place
			// of a selection.
			final DrawableMolecule frag = last.getFragment();
			molecule = chemTextParser.expandAbbreviations(frag, false);
		}
		else
			return null;

		return molecule;
	}

	/*
	 * Shows the formula and masses of the selected content in a HTML table,
	 * followed by its elemental composition and isotopic distribution.
	 */
	private void updateAnalysis ()
	{
		StringBuilder holder = new StringBuilder(
			"<table ALIGN=\"CENTER\" WIDTH=\"98%\" cellpadding=\"0\">");
		DrawableMolecule selectedMolecule = buildSelectedCompound();
		// True when a molecule exists but is not a bare skeleton; the formula is then wrapped in
		// red font tags.
		final boolean selectedMoleculeError = selectedMolecule == null ? false :
			selectedMolecule.isBareSkeleton() ? false : true;
		String massFormula = selectedMolecule == null ? "" :
			formulaCitation.getFormula(selectedMolecule);
		// Stops early when the new formula equals the one already shown, leaving every view as it
		// is; with no molecule the update always runs.
		if (selectedMolecule != null && massFormula.equals(lastSummary))
			return;

		lastSummary = massFormula;
		ElementalAnalysisPanel self = this;

		final DecimalFormat df;
		// Maps the spinner value to a preset DecimalFormat, for example 3 picks decimals3; the
		// default branch falls back to two decimals for any value outside 1 to 5.
		switch ((Integer)decimalsSpinner.getValue())
		{
			case 1: df = ServiceRegistry.dates.decimals1; break;
			case 2: df = ServiceRegistry.dates.decimals2; break;
			case 3: df = ServiceRegistry.dates.decimals3; break;
			case 4: df = ServiceRegistry.dates.decimals4; break;
			case 5: df = ServiceRegistry.dates.decimals5; break;
			default:
				df = ServiceRegistry.dates.decimals2;
		}

		if (selectedMolecule == null)
		{
			// Without a molecule the formula cell reads No Content Available for an empty document
			// and No Content Selected otherwise; the mass cells get a non-breaking space so they
			// are not empty.
			appendRow(holder, "Molecular Formula", 0, "No Content " +
				(!this.controller.getDocument().hasContent() ? "Available" : "Selected"));
			appendRow(holder, "Molecular Mass", 1, "&nbsp;");
			appendRow(holder, "Monoisotopic Mass", 2, "&nbsp;");
		}
		else
		{
			// appendRow joins its values with no separator, so the optional open tag, the HTML
			// formula and the optional close tag form one cell.
			appendRow(holder, "Molecular Formula", 0,
				selectedMoleculeError ? "<font color=\"#C10000\">" : "",
				FormulaCitation.toHtmlFormula(massFormula),
				selectedMoleculeError ? "</font>" : "");
			appendRow(holder, "Molecular Mass", 1, df.format(
				massCalculator.calculate(selectedMolecule)), " amu");
			appendRow(holder, "Monoisotopic Mass", 2, df.format(
				ultraCalculator.calculate(selectedMolecule)), " amu");
		}

		/* explanatory information */
		summaryPane.setText(holder.toString());

		/* refresh spectrum for the current molecule */
		if (selectedMolecule != null)
		{
			/* apply the chosen number of decimals */
			layoutFactory.setPrecision(((Integer)
				decimalsSpinner.getValue()).intValue());
			// The spectrum is computed on the shared factory after its precision was set from the
			// spinner; the same spectrum object feeds both the plot and the text list below.
			final SpectrumPlot spectrum = layoutFactory.computeSpectrum(selectedMolecule);
			isotopePlot.setScene(spectrum);

			/* compile isotope label */
			final StringBuilder labels = new StringBuilder();
			// Each data point is written as x in the chosen decimals, then y in the three-decimal
			// format followed by a percent sign in parentheses, with entries separated by commas.
			for (Point2f point: (ArrayList<Point2f>)spectrum.getDataPoints())
			{
				if (labels.length() > 0)
					labels.append(", ");

				labels.append(df.format(point.x));
				labels.append(" (");
				labels.append(ServiceRegistry.dates.decimals3.format(point.y));
				labels.append("%)");
			}
			isotopeText.setText(labels.toString());

			/* compute composition */
			final ElementalComposition composition =
				new ElementalComposition(selectedMolecule);

			/* compile text of fragment compostion */
			final StringBuilder fragmentString = new StringBuilder();
			// Each pair holds an element and its fraction; the fraction is multiplied by 100
			// before formatting, so 0.25 for symbol C is written as C- followed by 25 in the
			// chosen decimals, with entries separated by semicolons.
			for (Pair pair: (ArrayList<Pair>)composition.getFractions())
			{
				if (fragmentString.length() > 0)
					fragmentString.append("; ");

				fragmentString.append(((Element2)pair.getFirst()).getSymbol());
				fragmentString.append('-');
				fragmentString.append(df.format(
					((Float)pair.getSecond()).floatValue() * 100));
			}
			fragmentText.setText(fragmentString.toString());

			new RepaintThread(isotopeText).start();
			new RepaintThread(fragmentText).start();
		}
		else
		{
			isotopePlot.setScene(null);
			isotopeText.setText("");
			fragmentText.setText("");
		}
		
		repaint();
	}

	/*
	 * Adds a row to the HTML table.
	 */
	private static void appendRow (final StringBuilder holder, final String tag,
		final int row, final String ... values)
	{
		// Odd row numbers give both cells the #EDF3FF background, so rows 0, 1, 2 go plain,
		// tinted, plain; the label fills the first cell and the values the second, both in the
		// system font.
		holder.append("<tr><td");
			if (row % 2 == 1)
				holder.append(" bgcolor=\"#EDF3FF\"");

		holder.append("><NOBR>");
		holder.append("<font size=2 face=\"");
			holder.append(AppSettings.systemFont).append("\">");
		holder.append(tag);
		holder.append("</NOBR></td>");

		holder.append("<td");
			if (row % 2 == 1)
				holder.append(" bgcolor=\"#EDF3FF\"");

		holder.append("><NOBR>");
		holder.append("<font size=2 face=\"");
			holder.append(AppSettings.systemFont).append("\">");
		for (String value: values)
			holder.append(value);
		holder.append("</NOBR></td></tr>");
	}

	@Override
	public final void refresh ()
	{
	}
	
	public final void refreshIfVisible ()
	{
		// Recomputes only while the dialog is shown; a hidden dialog keeps its last content until
		// it is refreshed while visible.
		if (isVisible())
			updateAnalysis();
	}
	
	@Override
	public final void build ()
	{
	}

	// ComponentListener methods
	@Override
	public final void componentHidden (final ComponentEvent ce)
	{
	}

	@Override
	public final void componentMoved (final ComponentEvent event)
	{
	}

	@Override
	public final void componentResized (final ComponentEvent event)
	{
		isotopePlot.fitScene();
	}

	@Override
	public final void componentShown (final ComponentEvent ce)
	{
	}

	@Override
	public final MoleculeTransferable createCanvas ()
	{
		return null;
	}
}
