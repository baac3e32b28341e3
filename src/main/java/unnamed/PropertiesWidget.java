/*
 * Shows computed descriptors for molecules in the current document, either as an HTML table or as
 * a tree. updateDisplay picks one of three views. When exactly one molecule is in play, it writes
 * an HTML report into infoPane and shows placeholderPanel. When a selection holds two or more
 * molecules, buildTreeModel builds a fresh tree with one branch per molecule. Otherwise it shows a
 * tree holding only a message. The chosen component is wrapped in a new scroll pane that replaces
 * the old one. All calculators are static, so every widget instance shares them, and
 * refreshIfAutoUpdate only rebuilds while the widget is visible and its checkbox is ticked.
 */
package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.tree.TreeSelectionModel;

public final class PropertiesWidget extends ToolDialog
{
	/**
	 * Package-visible so the listeners built in the constructor, which receive this widget, can
	 * reach the tree; its model is swapped by updateDisplay rather than edited in place.
	 */
	final StyledTree propertyTree;
	/**
	 * Never edited after display: each rebuild assigns a new TreeNodeList here and then passes it
	 * to setModel, so a maintainer must reset the model after changing this field.
	 */
	private TreeNodeList treeRoot = new TreeNodeList();
	
	String selectedTitle = null;
	/**
	 * Together with lastMolecule this forms the cache key for the HTML report; it starts as an
	 * empty string and is compared with equals.
	 */
	private String lastFormula = "";
	/**
	 * Compared by identity with the unexpanded molecule, not the expanded copy, so a new expanded
	 * copy built on each call does not defeat the cache.
	 */
	private DrawableMolecule lastMolecule;
	/**
	 * Holds the single Copy item; the popup itself is shown by code outside this class that can
	 * reach this package-visible field.
	 */
	final JPopupMenu contextMenu;
	/**
	 * Receives the HTML report in the single-molecule case; it is not editable and uses an
	 * HTMLEditorKit so setText parses the table markup.
	 */
	final JEditorPane infoPane;
	/**
	 * The component placed in the scroll pane for the single-molecule view; it is built with a
	 * reference to this widget rather than holding the report itself.
	 */
	private final JPanel placeholderPanel;
	private SmallScrollPane treeScrollPane;
	
	/**
	 * Alias of this, used for validate and repaint at the end of updateDisplay.
	 */
	private final ToolDialog thisWidget = this;
	
	final JCheckBox autoUpdateBox = new JCheckBox("Auto-update");
	
	/**
	 * Icons are loaded from the classpath once, when the class loads; molIcon marks each compound
	 * node and poundIcon marks every value leaf in the tree.
	 */
	private static final Icon molIcon = new ImageIcon(PropertiesWidget.class.getResource("/materials/images/widgets/properties/cpIconMol.png"));
	private static final Icon poundIcon = new ImageIcon(PropertiesWidget.class.getResource("/materials/images/widgets/properties/cpIconPound.png"));
	/**
	 * These two icons are package-visible for other classes and are not used by the tree built
	 * here.
	 */
	static final Icon equalsIcon = new ImageIcon(PropertiesWidget.class.getResource("/materials/images/widgets/properties/cpIconEquals.png"));
	static final Icon zeroIcon = new ImageIcon(PropertiesWidget.class.getResource("/materials/images/widgets/properties/cpIconZero.png"));
	/**
	 * Calculator instances are static, so each call from any widget reuses the same objects;
	 * results come back as int counts or float values where NaN means no value.
	 */
	private static final PartitionCoefficientDescriptor xlogpCalc = new PartitionCoefficientDescriptor();
	private static final PolarSurfaceAreaDescriptor tpsaCalc = new PolarSurfaceAreaDescriptor();
	private static final ConjugationEstimator molarRefractivityCalc = new ConjugationEstimator();
	private static final MolarMassCalculator molecularMassCalc = new MolarMassCalculator();
	private static final MolecularMassCalculator monoisotopicMassCalc = new MolecularMassCalculator(); 
	/**
	 * For the connectivity and kappa calculators the int argument matches the order shown in the
	 * tree labels, and true marks the entries labelled with a v superscript or an alpha subscript.
	 */
	private static final ConnectivityIndex chi0 = new ConnectivityIndex();
	private static final ConnectivityIndex chi1 = new ConnectivityIndex(1, false);
	private static final ConnectivityIndex chi2 = new ConnectivityIndex(2, false);
	private static final ConnectivityIndex chi3 = new ConnectivityIndex(3, false);
	private static final ConnectivityIndex chiV0 = new ConnectivityIndex(0, true);
	private static final ConnectivityIndex chiV1 = new ConnectivityIndex(1, true);
	private static final ConnectivityIndex chiV2 = new ConnectivityIndex(2, true);
	private static final ConnectivityIndex chiV3 = new ConnectivityIndex(3, true);
	private static final ChiIndexCalculator kappa1 = new ChiIndexCalculator();
	private static final ChiIndexCalculator kappa2 = new ChiIndexCalculator(2, false);
	private static final ChiIndexCalculator kappa3 = new ChiIndexCalculator(3, false);
	private static final ChiIndexCalculator kappaAlpha1 = new ChiIndexCalculator(1, true);
	private static final ChiIndexCalculator kappaAlpha2 = new ChiIndexCalculator(2, true);
	private static final ChiIndexCalculator kappaAlpha3 = new ChiIndexCalculator(3, true);
	private static final BarPressureTerm criticalPressureCalc = new BarPressureTerm();
	private static final TemperatureCorrectedProperty criticalTemperatureCalc = new TemperatureCorrectedProperty();
	private static final MolarVolumeProperty criticalVolumeCalc = new MolarVolumeProperty();
	private static final HeatOfFormationCalculator heatOfFormationCalc = new HeatOfFormationCalculator();
	private static final FusionEnthalpyCalculator fusionEnthalpyCalc = new FusionEnthalpyCalculator();
	private static final EnergyPerMoleProperty vaporizationEnthalpyCalc = new EnergyPerMoleProperty();
	private static final EnergyPerMoleTotal gibbsEnergyCalc = new EnergyPerMoleTotal();
	private static final ThermoProperty heatCapacityCalc = new ThermoProperty();
	private static final TemperatureDependentProperty viscosityCalc = new TemperatureDependentProperty();
	private static final Temperature boilingPointCalc = new Temperature();
	private static final KelvinOffsetTotal meltingPointCalc = new KelvinOffsetTotal();
	private static final PolarAtomCounter acceptorCounter = new PolarAtomCounter();
	private static final ElectronegativeAtomCounter donorCounter = new ElectronegativeAtomCounter();
	private static final RingCountCalculator ringCounter = new RingCountCalculator();
	private static final UnsaturationCalculator unsaturationCalc = new UnsaturationCalculator();
	private static final CountTask bondCounter = new CountTask();
	private static final AtomCountCalculator atomCounter = new AtomCountCalculator(); 
	private static final LipinskiRuleCounter lipinskiCalc = new LipinskiRuleCounter();
	private static final WienerIndex wienerCalc = new WienerIndex();
	private static final RotatableBondCounter rotatableBondCounter = new RotatableBondCounter();
	private static final FormulaCitation formulaBuilder = new FormulaCitation();
	/**
	 * Expands abbreviated groups so every descriptor sees the full structure; both updateDisplay
	 * and buildTreeModel run molecules through it first.
	 */
	private static final MoleculeExpander moleculeNormalizer = new MoleculeExpander();
	
	
	/**
	 * Builds the fixed controls once; the content of the property area is chosen later by
	 * updateDisplay.
	 */
	public PropertiesWidget(final AppContext context)
	{
		super(context, 250, 310, "Properties", "properties");
			
		// Auto-update starts on, which matches the Update button starting disabled; the checkbox
		// listener is given the button so it can change its enabled state when the box changes.
		autoUpdateBox.setSelected(true);
		
		final JButton invokeButton;
		(invokeButton = new JButton("Update")).addActionListener(new InvokeListener(this));
		invokeButton.setEnabled(false);
		
		autoUpdateBox.addActionListener(new ToggleButtonListener(this, invokeButton));

		final JPanel panel;
		(panel = new JPanel()).add(autoUpdateBox);
		panel.add(invokeButton);

		final GridBagBuilder panelConstraints;
		(panelConstraints = this.constraints.nextRow()).fill = GridBagConstraints.BOTH;
		panelConstraints.weighty = 0.0;
		this.contentPanel.add(panel, panelConstraints);
				
		propertyTree = new StyledTree(this.treeRoot, new PropertyTreeRenderer());
		// Single selection, so listeners that act on the chosen node always get at most one path.
		propertyTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

		propertyTree.addMouseListener(new TreeMouseListener(this));
				
		// Registration happens before the scroll pane and the other panes exist, so any refresh
		// that arrives through WidgetManager before the constructor finishes would find those
		// fields still null.
		WidgetManager.register(this);
		
		// The first scroll pane wraps the tree; updateDisplay later removes this exact instance by
		// reference and replaces it.
		treeScrollPane = new SmallScrollPane(propertyTree);
		addComponent(treeScrollPane);
		
		contextMenu = new JPopupMenu();
		final JMenuItem copyItem;
		(copyItem = new JMenuItem("Copy")).addActionListener(new ShowTextListener(this, context));
		contextMenu.add(copyItem);

		infoPane = new JEditorPane();
		infoPane.setBackground(Color.WHITE);
		infoPane.setEditorKit(new HTMLEditorKit());
		infoPane.setEditable(false);
		
		// Assigned last because PanelPainter receives this widget, whose other fields are set by
		// then.
		this.placeholderPanel = new PanelPainter(this);
	}
	
	/**
	 * Left empty; updates come through refreshIfAutoUpdate or through the Update button instead.
	 */
	@Override
	public final void refresh()
	{
	}
	
	/**
	 * Skips all work while hidden or with auto-update off, so the descriptor calculations only run
	 * when their result can be seen.
	 */
	public final void refreshIfAutoUpdate()
	{
		if (isVisible() && autoUpdateBox.isSelected())
			updateDisplay();
	}
	
	/**
	 * Runs every calculator on the UI thread each time a view is rebuilt; the HTML branch is
	 * cached, the tree branch is not.
	 */
	final void updateDisplay()
	{
		final JComponent toDisplay;
		// && binds tighter than ||, so a selection of exactly one molecule is enough on its own.
		// With the setting on, nothing selected and one molecule in the document, the first part
		// holds; with two molecules selected neither part holds and the tree branch runs.
		if (AppSettings.widgetsUpdateWithLatestMolecule.value && !this.controller.getSelection().hasSelection() && this.controller.getDocument().getMolecules().size() == 1 || this.controller.getSelection().getMolecules().size() == 1)
		{
			final PropertiesWidget widget = this;

			final StringBuilder report = new StringBuilder("<table ALIGN=\"CENTER\" WIDTH=\"98%\" cellpadding=\"0\">");
			
			final DrawableMolecule initialStructure;
			
			// A single selected molecule takes priority over the document's first molecule, which
			// is used only when the latest-molecule setting applies.
			if (this.controller.getSelection().getMolecules().size() == 1)
				initialStructure = (DrawableMolecule) this.controller.getSelection().getMolecules().get(0);
			else
				initialStructure = this.controller.getDocument().getMolecules().get(0);
			
			final DrawableMolecule molecule;
			
			// Already expanded structures are used as they are, which avoids building a new copy
			// on each call.
			molecule = initialStructure.isExpanded() ? initialStructure : moleculeNormalizer.expandAbbreviations(initialStructure, false);
			
			// An invalid structure still gets a report, but its formula is wrapped in a colored
			// font.
			final boolean valid = molecule.isValid();
			
			// Row index for striping; it starts at 0, so the Formula row is plain and the acceptor
			// row below it is tinted.
			int row = 0;
			
			// The formula string is both shown in the report and, with the molecule shown, used as
			// the key that decides whether the report is rebuilt.
			final String formula = formulaBuilder.buildFormula(molecule);
			
			// The report is only rebuilt when the formula or the molecule changes, so an isomer
			// of the last one is not shown with its report
			if (!widget.lastFormula.equals(formula) || widget.lastMolecule != initialStructure)
			{
				// The key is stored before the report is built, so a later call for the same
				// molecule with an equal formula skips the rebuild. The pane then keeps the HTML
				// it already shows, even if other properties of the structure changed.
				widget.lastFormula = formula;
				widget.lastMolecule = initialStructure;
				
				appendRow(report, "Formula", (valid ? "" : "<font color=\"#C10000\">") + FormulaCitation.toHtmlFormula(formula) + (valid ? "" : "</font>"), row++);
									
				// Separator rows do not advance row, so striping continues across them: acceptors
				// at 1 are tinted, donors at 2 plain.
				report.append("<tr><td colspan=2><hr></td></tr>");
										
				appendRow(report, "H-Bond Acceptors", Integer.toString(acceptorCounter.calculate(molecule)), row++);
				appendRow(report, "H-Bond Donors", Integer.toString(donorCounter.calculate(molecule)), row++);
				appendRow(report, "Degree of Unsaturation", Integer.toString(unsaturationCalc.calculate(molecule)), row++);
				
				appendRow(report, "Ring Count", Integer.toString(ringCounter.calculate(molecule)), row++);
				
				appendRow(report, "Rotatable Bonds", Integer.toString(rotatableBondCounter.calculate(molecule)), row++);
				
				report.append("<tr><td colspan=2><hr></td></tr>");
				
				// Reused for every float result in the report, not only masses; NaN from any
				// calculator turns that cell into N/A.
				float mass;
				
				// Masses use preciseFormat; the group-contribution estimates below use
				// standardFormat and the descriptors use descriptorFormat.
				appendRow(report, "Molecular Mass", (Float.isNaN(mass = molecularMassCalc.calculate(molecule)) ? "N/A" : (ServiceRegistry.dates.preciseFormat.format(mass) + " " + molecularMassCalc.getUnit())), row++);
				
				appendRow(report, "Monoisotopic Mass", (Float.isNaN(mass = monoisotopicMassCalc.calculate(molecule)) ? "N/A" : (ServiceRegistry.dates.preciseFormat.format(mass) + " " + monoisotopicMassCalc.getUnit())), row++);
				
				final ArrayList groupList;
				
				// The group list is computed inside this first estimate and reused by the four
				// that follow, so this row must stay ahead of them; the final local cannot be read
				// before this assignment.
				appendRow(report, "Boiling Point", (Float.isNaN(mass = boilingPointCalc.estimate(molecule, (groupList = GroupContribution.getGroupList(molecule)))) ? "N/A" : (ServiceRegistry.dates.standardFormat.format(mass) + " " + boilingPointCalc.getUnit())), row++);
				
				appendRow(report, "Melting Point", (Float.isNaN(mass = meltingPointCalc.estimate(molecule, groupList)) ? "N/A" : (ServiceRegistry.dates.standardFormat.format(mass) + " " + meltingPointCalc.getUnit())), row++);
				
				appendRow(report, "Critical Pressure", (Float.isNaN(mass = criticalPressureCalc.estimate(molecule, groupList)) ? "N/A" : (ServiceRegistry.dates.standardFormat.format(mass) + " " + criticalPressureCalc.getUnit())), row++);
				
				appendRow(report, "Critical Volume", (Float.isNaN(mass = criticalVolumeCalc.estimate(molecule, groupList)) ? "N/A" : (ServiceRegistry.dates.standardFormat.format(mass) + " " + criticalVolumeCalc.getUnit())), row++);
								
				appendRow(report, "Critical Temperature", (Float.isNaN(mass = criticalTemperatureCalc.estimate(molecule, groupList)) ? "N/A" : (ServiceRegistry.dates.standardFormat.format(mass) + " " + criticalTemperatureCalc.getUnit())), row++);
				
				appendRow(report, "Molar Refractivity", (Float.isNaN(mass = molarRefractivityCalc.calculate(molecule)) ? "N/A" : (ServiceRegistry.dates.descriptorFormat.format(mass) + " " + molarRefractivityCalc.getUnit())), row++);
				
				appendRow(report, "TPSA", (Float.isNaN(mass = tpsaCalc.calculate(molecule)) ? "N/A" : (ServiceRegistry.dates.descriptorFormat.format(mass) + " " + tpsaCalc.getUnit())), row++);
				
				// XlogP is printed without a unit, unlike the other float rows.
				appendRow(report, "XlogP v2.0", (Float.isNaN(mass = xlogpCalc.calculate(molecule)) ? "N/A" : ServiceRegistry.dates.descriptorFormat.format(mass)), row++);
				
				report.append("</table>");
				
				// setText replaces the whole pane, so the table is always complete and never
				// appended to an older one.
				widget.infoPane.setText(report.toString());
			}
			
			// The placeholder is chosen even when the cache skipped the rebuild, so switching back
			// from the tree view still shows the last report.
			toDisplay = this.placeholderPanel;
		}
		else
		if (this.controller.getSelection().hasSelection() && !this.controller.getSelection().getMolecules().isEmpty())
		{
			// buildTreeModel assigns a new treeRoot, so setModel below must follow it or the tree
			// keeps showing the old model.
			buildTreeModel();
			
			// The visible root shows the Molecules label above the per-molecule branches.
			propertyTree.setRootVisible(true);
			propertyTree.setModel(this.treeRoot);
			toDisplay = propertyTree;
		}
		else
		{
			// A fresh root holding one message string; hiding the root leaves only that message in
			// view.
			this.treeRoot = new TreeNodeList();
			this.treeRoot.add("No Molecules Selected");
			propertyTree.setRootVisible(false);
			propertyTree.setModel(this.treeRoot);
			toDisplay = propertyTree;
		}
		
		// Checks by identity whether toDisplay is itself a direct child of contentPanel, not
		// whether it sits inside the scroll pane.
		boolean found = false;
		
		for (final Component component : this.contentPanel.getComponents())
		{
			if (component == toDisplay)
			{
				found = true;
			}
		}
		
		// Swap the displayed component only when it is not already shown
		if (!found)
		{
			// The old pane is removed by reference before a new one wrapping toDisplay is added,
			// so at most one such pane stays in the panel.
			this.contentPanel.remove(treeScrollPane);
			treeScrollPane = new SmallScrollPane(toDisplay);
			final GridBagBuilder layout;
			(layout = new GridBagBuilder().nextRow().nextRow().nextRow()).fill = GridBagConstraints.BOTH;
			this.contentPanel.add(treeScrollPane, layout);
			// validate re-runs the layout after the child list changes; repaint below runs in
			// every case so new HTML or a new model is redrawn even when nothing was swapped.
			this.thisWidget.validate();
		}
		
		this.thisWidget.repaint();
	}
	
	/**
	 * Appends one two-cell table row; odd row numbers get a tinted background on both cells, so a
	 * row of 3 is tinted and a row of 4 is not. NOBR keeps each title and value on one line, and
	 * the font face comes from AppSettings.systemFont.
	 */
	final static private void appendRow(final StringBuilder htmlText, final String title, final String data, final int row)
	{
		htmlText.append("<tr><td");
		
		if (row % 2 == 1)
			htmlText.append(" bgcolor=\"#EDF3FF\"");
		
		htmlText.append("><NOBR>");
		htmlText.append("<font size=2 face=\"").append(AppSettings.systemFont).append("\">");
		htmlText.append(title);
		htmlText.append("</NOBR></td><td");
		
		if (row % 2 == 1)
			htmlText.append(" bgcolor=\"#EDF3FF\"");
		
		htmlText.append("><NOBR>");		
		htmlText.append("<font size=2 face=\"").append(AppSettings.systemFont).append("\">");
		htmlText.append(data);
		htmlText.append("</NOBR></td></tr>");
	}
	
	/**
	 * Rebuilds the whole tree from the current selection. Each molecule gets a compound node
	 * holding Counts, with a Rings sub-node, and Calculations, with Mass plus Composition,
	 * Thermodynamic and Topology plus Chi and Kappa. Every node is built with treeRoot as its
	 * first argument, so the new root must be assigned before any node is created.
	 */
	private void buildTreeModel()
	{
		this.treeRoot = new TreeNodeList("Molecules", null);

		TreeNodeList countNode;
		TreeNodeList compoundNode;

		TreeNodeList node;
		TreeNodeList categoryNode;
		float property;
		
		// The cast assumes the selection list holds only DrawableMolecule; any other element type
		// would fail here with a ClassCastException.
		for (final DrawableMolecule molecule : (ArrayList<DrawableMolecule>) this.controller.getSelection().getMolecules())
		{
			final boolean valid;
			
			// Unlike updateDisplay, every molecule is expanded here whether or not it already is,
			// and nothing is cached between calls.
			final DrawableMolecule normalizedStructure = moleculeNormalizer.expandAbbreviations(molecule, false);

			valid = normalizedStructure.isValid();
			
			// The label is wrapped in html tags so the tree renderer shows the formula markup and
			// the color used for invalid structures.
			compoundNode = new TreeNodeList(this.treeRoot, "<html>" + (valid ? "" : "<font color=\"#C10000\">") + FormulaCitation.toHtmlFormula(formulaBuilder.buildFormula(normalizedStructure)) + (valid ? "" : "</font>") + "</html>", molIcon);
			this.treeRoot.add(compoundNode);
			
			(countNode = new TreeNodeList(this.treeRoot, "Counts", null)).add(new TreeNodeList(this.treeRoot, "Atoms", Integer.toString(atomCounter.calculate(normalizedStructure)), poundIcon));	
			countNode.add(new TreeNodeList(this.treeRoot, "Hydrogen Bond Acceptors", Integer.toString(acceptorCounter.calculate(normalizedStructure)), poundIcon));
			countNode.add(new TreeNodeList(this.treeRoot, "Hydrogen Bond Donors", Integer.toString(donorCounter.calculate(normalizedStructure)), poundIcon));
			countNode.add(new TreeNodeList(this.treeRoot, "Bonds", Integer.toString(bondCounter.calculate(normalizedStructure)), poundIcon));
			countNode.add(new TreeNodeList(this.treeRoot, "Rotatable Bonds", Integer.toString(rotatableBondCounter.calculate(normalizedStructure)), poundIcon));
			
			// node and categoryNode both point at the Rings node here; categoryNode is reassigned
			// to Calculations further down, after Rings has been added to Counts.
			node = (categoryNode = new TreeNodeList(this.treeRoot, "Rings", null));
			node.add(new TreeNodeList(this.treeRoot, "Fr\u00e8rejacque Number", Integer.toString(ringCounter.calculate(normalizedStructure)), poundIcon));
			// All Rings counts every result of ring perception, while the entry above uses the
			// ring counter, so the two can differ for the same structure.
			node.add(new TreeNodeList(this.treeRoot, "All Rings", Integer.toString(new RingPerceptionAlgorithm(normalizedStructure).getResults().size()), poundIcon));

			countNode.add(node);
			
			countNode.add(new TreeNodeList(this.treeRoot, "Degree of Unsaturation", Integer.toString(unsaturationCalc.calculate(normalizedStructure)), poundIcon));
			countNode.add(new TreeNodeList(this.treeRoot, "Lipinski's Rule of 5 Violations", Integer.toString(lipinskiCalc.calculate(normalizedStructure)), poundIcon));
			countNode.add(new TreeNodeList(this.treeRoot, "Wiener Index", Integer.toString(wienerCalc.calculate(normalizedStructure)), poundIcon));
			
			// Counts is attached before Calculations, which fixes their order under the compound
			// node.
			compoundNode.add(countNode);
						
			categoryNode = new TreeNodeList(this.treeRoot, "Calculations", null);
		
			categoryNode.add(new TreeNodeList(this.treeRoot, "Molar Refractivity", (Float.isNaN(property = molarRefractivityCalc.calculate(normalizedStructure)) ? "Not Applicable" : (ServiceRegistry.dates.descriptorFormat.format(property) + " " + molarRefractivityCalc.getUnit())), poundIcon));	
			categoryNode.add(new TreeNodeList(this.treeRoot, "Topological Polar Surface Area", (Float.isNaN(property = tpsaCalc.calculate(normalizedStructure)) ? "Not Applicable" : (ServiceRegistry.dates.descriptorFormat.format(property) + " " + tpsaCalc.getUnit())), poundIcon));	
			categoryNode.add(new TreeNodeList(this.treeRoot, "XlogP v2.0 (Water/Octanol Partition Coefficient)", (Float.isNaN(property = xlogpCalc.calculate(normalizedStructure)) ? "Not Applicable" : ServiceRegistry.dates.descriptorFormat.format(property)), poundIcon));
	
			node = new TreeNodeList(this.treeRoot, "Mass", null);
			
			// Mass values are joined to their unit with plain float concatenation, not with a
			// shared formatter as in the HTML report.
			node.add(new TreeNodeList(this.treeRoot, "Molecular", (Float.isNaN(property = molecularMassCalc.calculate(normalizedStructure)) ? "Not Applicable" : (property + " " + molecularMassCalc.getUnit())), poundIcon));
			node.add(new TreeNodeList(this.treeRoot, "Monoisotopic", (Float.isNaN(property = monoisotopicMassCalc.calculate(normalizedStructure)) ? "Not Applicable" : (property + " " + molecularMassCalc.getUnit())), poundIcon));
			
			final TreeNodeList compositionNode = new TreeNodeList(this.treeRoot, "Composition", null);
			
			// Each entry pairs an element with its mass fraction
			for (final Object entry : new ElementalComposition(normalizedStructure).getMolarMasses())
			{
				final Pair pair = (Pair) entry;
				// The fraction is scaled to a percentage before formatting, so 0.25 becomes 25 and
				// is followed by a percent sign; a NaN fraction shows Not Applicable.
				compositionNode.add(new TreeNodeList(this.treeRoot, ((Element2) pair.getFirst()).getSymbol(), (Float.isNaN(property = (Float) pair.getSecond()) ? "Not Applicable" : (ServiceRegistry.dates.standardFormat.format((property * 100.0f)) + "%")), poundIcon));
			}
			
			node.add(compositionNode);
			
			categoryNode.add(node);
			
			final ArrayList groupList;
			
			final TreeNodeList thermoNode = new TreeNodeList(this.treeRoot, "Thermodynamic", null);
			
			// As in the report, the group list is built inside the first thermodynamic estimate
			// and shared by the rest, so this line must stay first in the group.
			thermoNode.add(new TreeNodeList(this.treeRoot, "Critical Pressure", (Float.isNaN(property = criticalPressureCalc.estimate(normalizedStructure, (groupList = GroupContribution.getGroupList(normalizedStructure)))) ? "Not Applicable" : (ServiceRegistry.dates.standardFormat.format(property) + " " + criticalPressureCalc.getUnit())), poundIcon));
											
			thermoNode.add(new TreeNodeList(this.treeRoot, "Critical Temperature", (Float.isNaN(property = criticalTemperatureCalc.estimate(normalizedStructure, groupList)) ? "Not Applicable" : (ServiceRegistry.dates.standardFormat.format(property) + " " + criticalTemperatureCalc.getUnit())), poundIcon));
			
			thermoNode.add(new TreeNodeList(this.treeRoot, "Critical Volume", (Float.isNaN(property = criticalVolumeCalc.estimate(normalizedStructure, groupList)) ? "Not Applicable" : (ServiceRegistry.dates.standardFormat.format(property) + " " + criticalVolumeCalc.getUnit())), poundIcon));
			
			thermoNode.add(new TreeNodeList(this.treeRoot, "Enthalpy of Formation (ideal gas at 298K)", (Float.isNaN(property = heatOfFormationCalc.estimate(normalizedStructure, groupList)) ? "Not Applicable" : (ServiceRegistry.dates.standardFormat.format(property) + " " + heatOfFormationCalc.getUnit())), poundIcon));

			thermoNode.add(new TreeNodeList(this.treeRoot, "Enthalpy of Fusion", (Float.isNaN(property = fusionEnthalpyCalc.estimate(normalizedStructure, groupList)) ? "Not Applicable" : (ServiceRegistry.dates.standardFormat.format(property) + " " + fusionEnthalpyCalc.getUnit())), poundIcon));
			
			thermoNode.add(new TreeNodeList(this.treeRoot, "<html>Enthalpy of Vaporization (at T<sub>b</sub>)</html>", (Float.isNaN(property = vaporizationEnthalpyCalc.estimate(normalizedStructure, groupList)) ? "Not Applicable" : (ServiceRegistry.dates.standardFormat.format(property) + " " + vaporizationEnthalpyCalc.getUnit())), poundIcon));
							
			thermoNode.add(new TreeNodeList(this.treeRoot, "Gibbs Energy of Formation (ideal gas, unit fugacity, at 298K)", (Float.isNaN(property = gibbsEnergyCalc.estimate(normalizedStructure, groupList)) ? "Not Applicable" : (ServiceRegistry.dates.standardFormat.format(property) + " " + gibbsEnergyCalc.getUnit())), poundIcon));
											
			thermoNode.add(new TreeNodeList(this.treeRoot, "Heat Capacity (ideal gas, at 298K)", (Float.isNaN(property = heatCapacityCalc.estimate(normalizedStructure, groupList)) ? "Not Applicable" : (ServiceRegistry.dates.standardFormat.format(property) + " " + heatCapacityCalc.getUnit())), poundIcon));
																			
			// Viscosity alone uses viscosityFormat; the other thermodynamic values use
			// standardFormat.
			thermoNode.add(new TreeNodeList(this.treeRoot, "Liquid Viscosity (at 298K)", (Float.isNaN(property = viscosityCalc.estimate(normalizedStructure, groupList)) ? "Not Applicable" : (ServiceRegistry.dates.viscosityFormat.format(property) + " " + viscosityCalc.getUnit())), poundIcon));
											
			thermoNode.add(new TreeNodeList(this.treeRoot, "Normal Boiling Point", (Float.isNaN(property = boilingPointCalc.estimate(normalizedStructure, groupList)) ? "Not Applicable" : (ServiceRegistry.dates.standardFormat.format(property) + " " + boilingPointCalc.getUnit())), poundIcon));
			
			thermoNode.add(new TreeNodeList(this.treeRoot, "Normal Freezing Point", (Float.isNaN(property = meltingPointCalc.estimate(normalizedStructure, groupList)) ? "Not Applicable" : (ServiceRegistry.dates.standardFormat.format(property) + " " + meltingPointCalc.getUnit())), poundIcon));
			
			categoryNode.add(thermoNode);

			final TreeNodeList chiNode, kappaNode;

			final TreeNodeList topologyNode = new TreeNodeList(this.treeRoot, "Topology", null);

			(chiNode = new TreeNodeList(this.treeRoot, "Chi Molecular Connectivity Indexes", null)).add(new TreeNodeList(this.treeRoot, "\u2070\u03a7", (Float.isNaN(property = chi0.calculate(normalizedStructure)) ? "Not Applicable" : ServiceRegistry.dates.preciseFormat.format(property)), poundIcon));
			chiNode.add(new TreeNodeList(this.treeRoot, "\u00b9\u03a7", (Float.isNaN(property = chi1.calculate(normalizedStructure)) ? "Not Applicable" : ServiceRegistry.dates.preciseFormat.format(property)), poundIcon));
			chiNode.add(new TreeNodeList(this.treeRoot, "\u00b2\u03a7", (Float.isNaN(property = chi2.calculate(normalizedStructure)) ? "Not Applicable" : ServiceRegistry.dates.preciseFormat.format(property)), poundIcon));
			chiNode.add(new TreeNodeList(this.treeRoot, "\u00b3\u03a7", (Float.isNaN(property = chi3.calculate(normalizedStructure)) ? "Not Applicable" : ServiceRegistry.dates.preciseFormat.format(property)), poundIcon));

			chiNode.add(new TreeNodeList(this.treeRoot, "<html>\u2070\u03a7<sup>v</sup></html>", (Float.isNaN(property = chiV0.calculate(normalizedStructure)) ? "Not Applicable" : ServiceRegistry.dates.preciseFormat.format(property)), poundIcon));
			chiNode.add(new TreeNodeList(this.treeRoot, "<html>\u00b9\u03a7<sup>v</sup></html>", (Float.isNaN(property = chiV1.calculate(normalizedStructure)) ? "Not Applicable" : ServiceRegistry.dates.preciseFormat.format(property)), poundIcon));
			chiNode.add(new TreeNodeList(this.treeRoot, "<html>\u00b2\u03a7<sup>v</sup></html>", (Float.isNaN(property = chiV2.calculate(normalizedStructure)) ? "Not Applicable" : ServiceRegistry.dates.preciseFormat.format(property)), poundIcon));
			chiNode.add(new TreeNodeList(this.treeRoot, "<html>\u00b3\u03a7<sup>v</sup></html>", (Float.isNaN(property = chiV3.calculate(normalizedStructure)) ? "Not Applicable" : ServiceRegistry.dates.preciseFormat.format(property)), poundIcon));
					
			topologyNode.add(chiNode);
			
			(kappaNode = new TreeNodeList(this.treeRoot, "Kappa Shape Indexes", null)).add(new TreeNodeList(this.treeRoot, "\u00b9\u039a", (Float.isNaN(property = kappa1.calculate(normalizedStructure)) ? "Not Applicable" : ServiceRegistry.dates.preciseFormat.format(property)), poundIcon));
			kappaNode.add(new TreeNodeList(this.treeRoot, "\u00b2\u039a", (Float.isNaN(property = kappa2.calculate(normalizedStructure)) ? "Not Applicable" : ServiceRegistry.dates.preciseFormat.format(property)), poundIcon));
			kappaNode.add(new TreeNodeList(this.treeRoot, "\u00b3\u039a", (Float.isNaN(property = kappa3.calculate(normalizedStructure)) ? "Not Applicable" : ServiceRegistry.dates.preciseFormat.format(property)), poundIcon));
			
			kappaNode.add(new TreeNodeList(this.treeRoot, "<html>\u00b9\u039a<sub>\u03b1</sub></html>", (Float.isNaN(property = kappaAlpha1.calculate(normalizedStructure)) ? "Not Applicable" : ServiceRegistry.dates.preciseFormat.format(property)), poundIcon));
			kappaNode.add(new TreeNodeList(this.treeRoot, "<html>\u00b2\u039a<sub>\u03b1</sub></html>", (Float.isNaN(property = kappaAlpha2.calculate(normalizedStructure)) ? "Not Applicable" : ServiceRegistry.dates.preciseFormat.format(property)), poundIcon));
			kappaNode.add(new TreeNodeList(this.treeRoot, "<html>\u00b3\u039a<sub>\u03b1</sub></html>", (Float.isNaN(property = kappaAlpha3.calculate(normalizedStructure)) ? "Not Applicable" : ServiceRegistry.dates.preciseFormat.format(property)), poundIcon));
			
			topologyNode.add(kappaNode);
			
			categoryNode.add(topologyNode);
	
			// Calculations is attached last, so each compound branch ends with it after Counts.
			compoundNode.add(categoryNode);
		}
	}
	
	/**
	 * Left empty; the layout is built in the constructor instead.
	 */
	@Override
	public final void build()
	{
	}
	
	/**
	 * Returns null, so callers get no transferable from this widget.
	 */
	@Override
	public final MoleculeTransferable createCanvas()
	{
		return null;
	}
	
}
