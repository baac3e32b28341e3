/*
 * Builds and shows a dialog that cites the literature behind the application's data, file formats
 * and algorithms. The constructor builds a tree of titled groups: each group keeps its Reference
 * objects in its children list and its subgroups as its own list elements. Every level is then
 * sorted by display text. The tree sits beside an HTML pane. updateReferenceList walks a chosen
 * group breadth-first, gathers each distinct reference beneath it, sorts them and shows them as a
 * numbered list. At first the pane shows the references of the whole tree.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.Collections;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.tree.TreeSelectionModel;

public final class ReferencesDialog extends BaseDialog {

	/**
	 * Top of the reference tree. createGroup builds every group against it, and the pane first
	 * lists everything reachable from here.
	 */
	private final TreeNodeList	rootNode		= new TreeNodeList("References", null);
	/**
	 * Read-only HTML pane that shows the references of the chosen group.
	 */
	private final JEditorPane	referenceText	= new JEditorPane();

	/**
	 * Building the dialog also displays it, because the constructor's last step makes it visible.
	 */
	public ReferencesDialog(JFrame owner) {
		super(owner, "References");
		setResizable(true);
		setLayout(new BorderLayout());
		setPreferredSize(new Dimension(700, 500));

		// Element data is filled first and attached to the root later. The order in which groups
		// are added does not matter, because sortTree reorders every level by title before
		// display.
		TreeNodeList elementData = createGroup("Elemental Data");
		elementData.add(createGroup("Allred-Rochow Electronegativities", ElementProperties.allredRochowRef));
		elementData.add(createGroup("van der Waals Radii", ElementProperties.citationK));
		elementData.add(createGroup("Atomic Radii", ElementProperties.citationL));
		elementData.add(createGroup("Covalent Radii of the Elements", ElementProperties.citationM));
		// One group can carry a single citation that covers several properties; its title names
		// them all.
		elementData
				.add(createGroup(
						"Boiling Points, Melting Points, Heats of Fusion, Solid Densities, Liquid Densities, Gas Densities, Earth Crust Abundances, Sea Water Abundances, Ionization Energies",
						ElementProperties.defaultSource));
		elementData.add(createGroup("Years of Discovery", ElementProperties.citationN));
		elementData.add(createGroup("Oxidation States of Magnesium", ElementProperties.citationO));
		elementData.add(createGroup("Oxidation States", ElementProperties.citationP));
		// The two atomic mass sources are kept as separate groups, told apart by the year in their
		// titles.
		elementData.add(createGroup("Atomic Masses, Isotopes, Isotopic Half-lives (2000)", ElementProperties.atomicWeights2000));
		elementData.add(createGroup("Atomic Masses, Isotopes, Isotopic Half-lives (2011)", ElementProperties.atomicWeights2011));
		elementData.add(createGroup("Jmol Colors, CPK Colors", ElementProperties.defaultStyle));
		elementData.add(createGroup("Pymol Colors", ElementProperties.defaultStyle2));
		elementData.add(createGroup("Thermal Expansion Coefficients, Thermal Conductivities, Molar Heat Capacities, Heats of Vaporization", ElementProperties.langesHandbook));
		elementData.add(createGroup("Mulliken Electronegativities", ElementProperties.auxiliaryReference));
		elementData.add(createGroup("Electron Configurations, Ground State Configurations", ElementProperties.conductivitySource));
		elementData.add(createGroup("Pauling Electronegativities", ElementProperties.citationR));
		elementData.add(createGroup("Triple Bond Covalent Radii", ElementProperties.article));
		elementData.add(createGroup("Brinell Hardnesses, Mohs Hardnesses, Vickers Hardnesses", ElementProperties.coolingSource));
		elementData.add(createGroup("Sanderson Electronegativities", ElementProperties.citationT));
		elementData.add(createGroup("Ionic Radii, Oxidation States", ElementProperties.altSource));
		elementData.add(createGroup("Atomic Mass Corrections, 2005", ElementProperties.atomicWeightsSource));
		elementData.add(createGroup("Atomic Mass Corrections, 2007", ElementProperties.alternateSource));
		elementData.add(createGroup("Electron Affinities of the Elements", ElementProperties.citationW));
		elementData.add(createGroup("Atomic Masses of the Synthetic Elements", ElementProperties.citationX));
		elementData.add(createGroup("Oxidation States of Mercury", ElementProperties.citationY));
		elementData.add(createGroup("True Electron Configurations", ElementProperties.electronConfiguration));
		elementData.add(createGroup("Discovery Year of Ununseptium", ElementProperties.alternateRadiusType));
		// This entry cites a reference held by Element2 rather than by ElementProperties.
		elementData.add(createGroup("Discovery of Elements 114 and 117", Element2.discoveryReference));

		// Crystal data goes onto the root before element data, but sorting still puts it in its
		// alphabetical place.
		TreeNodeList crystalData = createGroup("Crystal Data");
		rootNode.add(crystalData);
		crystalData.add(createGroup("Hall Symbols", HallSymbols.reference));

		rootNode.add(elementData);

		// File formats are split into chemical and biological subgroups.
		TreeNodeList file = createGroup("File Formats");
		TreeNodeList chemical = createGroup("Chemical");
		file.add(chemical);
		chemical.add(createGroup("Chemical MIME Types", FileFormat.CHEMICAL_MIME));
		// These titles come from each format's descriptor, so renaming a format also moves it
		// after sorting.
		chemical.add(createGroup(FileFormat.SMD.getDescriptor().getTitle(), SmdFormat.citation));
		chemical.add(createGroup(FileFormat.SLN.getDescriptor().getTitle(), SlnNotation.reference));
		// A group may hold several references, and all of them appear when that group is chosen.
		chemical.add(createGroup(FileFormat.SMILES.getDescriptor().getTitle(), SmilesParser.reference, SmilesParser.reference2, SmilesParser.reference3));
		chemical.add(createGroup(FileFormat.ROSDAL.getDescriptor().getTitle(), RosdalFormat.reference));
		chemical.add(createGroup(FileFormat.INCHI.getDescriptor().getTitle(), InchiFormat.journalCitation, InchiFormat.bookCitation, InchiFormat.websiteCitation));
		// Groups with no FileFormat descriptor use literal titles instead.
		chemical.add(createGroup("MDL Connection Table Files", MdlMolWriter.journalArticle, MdlMolWriter.bookCitation));
		chemical.add(createGroup(FileFormat.XYZ.getDescriptor().getTitle(), XyzFileFormat.formatInfo));
		chemical.add(createGroup(FileFormat.PDB.getDescriptor().getTitle(), PdbFile.header));
		chemical.add(createGroup(FileFormat.CRD.getDescriptor().getTitle(), CharmmFormat.documentInfo));
		chemical.add(createGroup(FileFormat.MOL2.getDescriptor().getTitle(), Mol2Format.citation));
		// Six separate references are shown together under one JCAMP group.
		chemical.add(createGroup(FileFormat.JCAMP.getDescriptor().getTitle(), SpectrumImporter.irReference, SpectrumImporter.chemStructureReference,
				SpectrumImporter.nmrReference, SpectrumImporter.massSpecReference, SpectrumImporter.extensionReference, SpectrumImporter.ionMobilityReference));
		chemical.add(createGroup("Schrödinger Files", MacroModelFileFormat.fileHeader, ManualWriter.manual));
		chemical.add(createGroup(FileFormat.JME.getDescriptor().getTitle(), FunctionsDoc.docInfo));
		// Nine separate CML references share one group.
		chemical.add(createGroup(FileFormat.CML.getDescriptor().getTitle(), CmlFormat.reference, CmlFormat.reference2, CmlFormat.reference3,
				CmlFormat.reference4, CmlFormat.reference5, CmlFormat.reference6, CmlFormat.reference7, CmlFormat.reference8, CmlFormat.reference9));
		chemical.add(createGroup(FileFormat.MRV.getDescriptor().getTitle(), MrvDocumentFormat.documentInfo));
		chemical.add(createGroup("ChemDraw Files", CdxDocument.cdxFormat));
		chemical.add(createGroup("ISIS Sketch Files", SketchDocument.info));
		chemical.add(createGroup(FileFormat.SK2.getDescriptor().getTitle(), ChemSketchDocument.formatInfo));

		TreeNodeList bio = createGroup("Biological");
		file.add(bio);
		bio.add(createGroup("FASTA", FastaFormat.format));

		rootNode.add(file);

		// Algorithm groups nest up to three levels, for example Algorithms, then Canonicalization,
		// then Morgan Algorithm. Choosing a parent gathers the references from every level below
		// it.
		TreeNodeList core = createGroup("Algorithms");
		TreeNodeList canon = createGroup("Canonicalization");
		core.add(canon);
		TreeNodeList morgan = createGroup("Morgan Algorithm");
		canon.add(morgan);
		morgan.add(createGroup("Algorithm", MorganAlgorithm.algorithm));
		morgan.add(createGroup("Theory", MorganAlgorithm.theory));
		// The ring group mixes direct entries with a nested group for smallest-ring algorithms.
		TreeNodeList ring = createGroup("Rings");
		core.add(ring);
		ring.add(createGroup("Hanser Ring Perception", RingPerceptionAlgorithm.journalReference));
		// Unicode escapes keep accented characters in titles independent of the source file's
		// encoding.
		ring.add(createGroup("Fr\u00E8rejacques Number", RingCountCalculator.REFERENCE));
		TreeNodeList ring3 = createGroup("Smallest Set of Smallest Rings");
		ring.add(ring3);
		ring3.add(createGroup("Plotkin Algorithm", RingSetSelector.plotkinReference));
		ring3.add(createGroup("RP-Path Algorithm", RpPathAlgorithm.reference));
		// The Kekulé group is nested inside aromaticity, so choosing aromaticity also lists its
		// reference.
		TreeNodeList aromaticity = createGroup("Aromaticity and Conjugation");
		core.add(aromaticity);
		aromaticity.add(createGroup("H\u00FCckel Aromaticity (I)", HuckelAromaticity.reference));
		aromaticity.add(createGroup("H\u00FCckel Aromaticity (II)", HuckelAromaticity.reference2));
		aromaticity.add(createGroup("Aromaticity in Fused Ring Systems", HuckelAromaticity.reference3));
		aromaticity.add(createGroup("Perspective on H\u00FCckel's Work", HuckelAromaticity.reference4));
		aromaticity.add(createGroup("Aromaticity Overview", HuckelAromaticity.reference5));
		TreeNodeList udt = createGroup("Kekul\u00E9 Structures");
		aromaticity.add(udt);
		udt.add(createGroup("Generating a Kekul\u00E9 Structure", KekuleAssigner.reference));
		// Spectroscopy splits into NMR and mass spectrometry subgroups.
		TreeNodeList spec = createGroup("Spectroscopy");
		core.add(spec);
		TreeNodeList nmr = createGroup("Nuclear Magnetic Resonance");
		spec.add(nmr);
		nmr.add(createGroup("Methyl, Methylene, and Methine Empirical Approaches", NmrSimulation.reference));
		nmr.add(createGroup("General NMR Prediction", NmrSimulation.reference2));
		nmr.add(createGroup("NMR Tables", NmrSimulation.reference3));
		nmr.add(createGroup("13C Correlation Tables", NmrSimulation.reference4));
		nmr.add(createGroup("13C NMR Prediction", NmrSimulation.reference5));
		TreeNodeList mass = createGroup("Mass Spectrometry");
		spec.add(mass);
		mass.add(createGroup("General Mass Spectrometry Theory", LayoutFactory.reference));
		mass.add(createGroup("Tables of Spectral Data", LayoutFactory.reference2));
		// Nomenclature entries are sorted by these title strings, not by edition or year.
		TreeNodeList name = createGroup("Nomenclature");
		core.add(name);
		name.add(createGroup("Blue Boook, Edition 3", IupacNamer.organicNomenclature1971));
		name.add(createGroup("Blue Boook, Edition 4", IupacNamer.organicNomenclature1979));
		name.add(createGroup("Recommendations 1993", IupacNamer.organicNomenclature1993));
		name.add(createGroup("Recommendations 1993 (corrections)", IupacNamer.correctionsArticle1999));
		name.add(createGroup("Draft 2004", IupacNamer.preferredNames2004));
		name.add(createGroup("Red Book", IupacNamer.inorganicNomenclature2005));
		name.add(createGroup("OPSIN", IupacNamer.opsinArticle2011));
		TreeNodeList layout2 = createGroup("Structure Depiction");
		core.add(layout2);
		layout2.add(createGroup("2D Depiction", ReferenceStructureLayout.layoutRings));
		layout2.add(createGroup("Basic Distance Geometry Algorithm", DistanceGeometryLayout.journalCitation));
		layout2.add(createGroup("Distance Geometry", DistanceGeometryLayout.websiteCitation));
		TreeNodeList iso = createGroup("Isomorphism");
		core.add(iso);
		iso.add(createGroup("VF Graph Isomorphism", SubgraphSearch.primaryCitation));
		iso.add(createGroup("VF2 Graph Isomorphism", SubgraphSearch.secondaryCitation));
		iso.add(createGroup("SMARTS Matching", ReferenceHelper.reference));
		TreeNodeList tri = createGroup("Stereochemistry");
		core.add(tri);
		tri.add(createGroup("CIP Chirality Rules", CipComparator.CITATION));
		// Descriptors hold nested groups and many single-reference groups at the same level, and
		// sorting interleaves them alphabetically.
		TreeNodeList descriptors = createGroup("Descriptors");
		core.add(descriptors);
		TreeNodeList polarizability = createGroup("Average Molecular Polarizability");
		descriptors.add(polarizability);
		polarizability.add(createGroup("Average Hybrid Polarizabilities", ZeroPolarizabilityCalc.reference));
		polarizability.add(createGroup("Average Hybrid Components", PolarizabilityMethod.miller1979Reference));
		polarizability.add(createGroup("Improvements", PolarizabilityMethod.miller1990Reference));
		TreeNodeList logPGroup = createGroup("Lipophilicity");
		descriptors.add(logPGroup);
		logPGroup.add(createGroup("NC+NHET", LogPDescriptor.reference));
		logPGroup.add(createGroup("XlogP v1.0", PartitionCoefficientDescriptor.firstReference));
		logPGroup.add(createGroup("XlogP v2.0", PartitionCoefficientDescriptor.secondReference));
		descriptors.add(createGroup("Molecular Formulas", FormulaCitation.citation));
		descriptors.add(createGroup("Molar Refractivity (CMR Algorithm)", ConjugationEstimator.citation));
		descriptors.add(createGroup("Molar Refractivity and logP (Wildman Algorithm)", WildmanCrippenBase.citation));
		descriptors.add(createGroup("Topological Polar Surface Area", PolarSurfaceAreaDescriptor.reference));
		descriptors.add(createGroup("Lipinski's Rule of 5", LipinskiRuleCounter.reference));
		descriptors.add(createGroup("Bioavailability Score", BioavailabilityScore.reference));
		descriptors.add(createGroup("Egan Violations Count", EganViolations.reference));
		descriptors.add(createGroup("Veber Violations Count", VeberRule.veberReference));
		descriptors.add(createGroup("Wiener Index", WienerIndex.citation));
		descriptors.add(createGroup("Hydrogen Bond Acceptor Criteria", PolarAtomCounter.citation));
		descriptors.add(createGroup("Joback Method", GroupContribution.reference));
		descriptors.add(createGroup("Degree of Unsaturation", UnsaturationCalculator.reference));
		descriptors.add(createGroup("Branching Index", BranchingIndex.citation));
		descriptors.add(createGroup("Chi Molecular Connectivity Indexes", ConnectivityIndex.reference));
		descriptors.add(createGroup("Kappa Shape Indexes", ChiIndexCalculator.chiReference));
		descriptors.add(createGroup("Balaban Index", BalabanJIndex.citation));
		descriptors.add(createGroup("Harary Index", HararyIndexDescriptor.citation));
		descriptors.add(createGroup("Platt Index", IsomerDifferenceCitation.CITATION));
		descriptors.add(createGroup("Hosoya Index", HosoyaIndexTask.citation));
		descriptors.add(createGroup("Szeged Index", SzegedIndex.reference));
		descriptors.add(createGroup("Zagreb Index", ZagrebIndexCalculator.article));
		descriptors.add(createGroup("Laplacian Matrix", LaplacianCitation.article));
		descriptors.add(createGroup("Detour Matrix", DetourMatrixCitation.article));
		descriptors.add(createGroup("Bond-Electron Matrix", ChemistryCitation.citation));
		descriptors.add(createGroup("Molecular Topological Index", TopologicalIndexCalculator.reference));
		TreeNodeList complexity = createGroup("Molecular Complexity");
		descriptors.add(complexity);
		complexity.add(createGroup("Bertz Formula", BertzComplexity.bertzReference));
		complexity.add(createGroup("Simplified Formula", BertzComplexity.hendricksonReference));
		descriptors.add(createGroup("Atomic and Bond contributions of van der Waals volume", VanDerWaalsVolume.reference));
		descriptors.add(createGroup("Centric Index", BonchevCentricIndex.reference));
		descriptors.add(createGroup("Fraction Molecular Framework", TopologySelectivityReference.reference));
		descriptors.add(createGroup("Ring Complexity", JournalReference.reference));

		// Groups reach the root in no fixed order; sortTree sets the display order.
		rootNode.add(core);

		// One of the general books comes from a static field on Reference itself.
		TreeNodeList books = createGroup("General");
		books.add(createGroup("Gasteiger & Engel", ChemoinformaticsReferences.gasteigerBook));
		books.add(createGroup("Leach & Gillet", ChemoinformaticsReferences.leachBook));
		books.add(createGroup("ACS Style Guide", Reference.acsStyleGuide));
		books.add(createGroup("IUPAC Gold Book", ChemoinformaticsReferences.goldBook));
		rootNode.add(books);

		// Graphics splits into 2D and 3D subgroups.
		TreeNodeList graphics = createGroup("Graphics");
		TreeNodeList twoD = createGroup("2D");
		graphics.add(twoD);
		twoD.add(createGroup("Arrow Conventions", ArrowLine.REFERENCE));
		twoD.add(createGroup("Publication Quality Output Techniques", StyledText.citation));
		twoD.add(createGroup("Stereochemistry", StereochemistryAssigner.citation));
		TreeNodeList threeD = createGroup("3D");
		graphics.add(threeD);
		threeD.add(createGroup("Phong Shading", PhongReference.reference));
		rootNode.add(graphics);

		// Sorting runs once on the finished model, before the tree view is created from it.
		sortTree(rootNode);
		StyledTree tree = new StyledTree(rootNode);
		tree.setRootVisible(true);
		// With single selection, only one group at a time decides what the pane shows.
		tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		// The click listener is given both this dialog and the tree, so it can reach the pane's
		// update method and the selection.
		tree.addMouseListener(new TreeClickListener(this, tree));
		SmallScrollPane scroll = new SmallScrollPane(tree);

		referenceText.setEditorKit(new CustomHtmlEditorKit());
		referenceText.addHyperlinkListener(new HyperlinkHandler());
		referenceText.setEditable(false);
		// Starting from the root fills the pane with every reference in the tree before anything
		// is selected.
		updateReferenceList(rootNode);
		SmallScrollPane refTextScroll = new SmallScrollPane(referenceText);

		// The tree goes on the left and the reference list on the right, with the divider starting
		// 300 pixels from the left.
		JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, scroll, refTextScroll);
		split.putClientProperty("Quaqua.SplitPane.style", "thumb");
		split.setDividerLocation(300);
		// A shared minimum size lets the divider move without shrinking either side below 100 by
		// 50.
		Dimension minSize = new Dimension(100, 50);
		scroll.setMinimumSize(minSize);
		refTextScroll.setMinimumSize(minSize);

		JPanel panel = new JPanel(new GridBagLayout());
		GridBagBuilder gBuilder = new GridBagBuilder();
		// The label puts the application version from settings into the citation template.
		JLabel label = new JLabel(
				"<html>To reference the ChemDoodle application, you may use the following template:<br><br><div style=\"margin-left:20px;\"><em>ChemDoodle"
						+ "</em>: Chemical Publishing Software (Version " + AppSettings.versionNumber.value
						+ ") [Software]. *Replace this sentence with a comment on how ChemDoodle is used*. Available from http://www.chem-publisher.example</div>"
						+ "<br><br>The following components list the references used by ChemDoodle developers for your consideration. Clicking on an item in the tree to the left will narrow the results in the list to the right.</html>");
		gBuilder.fill = GridBagConstraints.BOTH;
		panel.add(label, gBuilder);
		// The label takes the first grid row and the split pane the next; both stretch in both
		// directions.
		gBuilder = gBuilder.nextRow();
		gBuilder.fill = GridBagConstraints.BOTH;
		panel.add(split, gBuilder);

		add(panel, BorderLayout.CENTER);
		// The button bar holds only a Close button.
		add(ComponentUtil.createButtonBar(new Component[] { ComponentUtil.createCloseButton(this, "Close") }, null), BorderLayout.SOUTH);
		setVisible(true);
	}

	/**
	 * Collects every distinct reference in node and in all groups below it, sorts them and
	 * rewrites the pane. It accepts the root or any nested group.
	 */
	void updateReferenceList(TreeNodeList node) {
		ArrayList<Reference> refList = new ArrayList<Reference>();
		// Breadth-first walk over groups. The queue only ever holds TreeNodeList objects, which
		// the cast below depends on.
		LinkedQueue<Object> queue = new LinkedQueue<Object>();
		queue.offer(node);
		while (!queue.isEmpty()) {
			Object more = queue.remove();
			// References live in a group's children list, not among the group's own elements.
			for (Object n : ((TreeNodeList) more).getChildren()) {
				if (n instanceof Reference) {
					Reference ref = (Reference) n;
					// contains relies on Reference equality, so a reference reached through
					// several groups is listed once.
					if (!refList.contains(ref)) {
						refList.add(ref);
					}
				}
			}
			// Subgroups are the group's own elements; elements of any other type are skipped.
			for (Object n : (TreeNodeList) more) {
				if (n instanceof TreeNodeList) {
					queue.offer((TreeNodeList) n);
				}
			}
		}

		// The comparator receives this dialog, and the order it produces sets the numbering of the
		// list.
		Collections.sort(refList, new ReferenceComparator(this));
		// Each reference becomes one list item through its toString, and a group with no
		// references gives an empty list.
		StringBuilder sb = new StringBuilder();
		sb.append("<ol>");
		for (Reference r : refList) {
			sb.append("<li style=\"margin-bottom:5px;\">");
			sb.append(r.toString());
			sb.append("</li>");
		}
		sb.append("</ol>");
		// The list is wrapped with the stylesheet loaded from the materials/html resources before
		// it is set on the pane.
		referenceText.setText(ShapeRenderState.buildHtml(sb.toString(), CanvasRenderer.getResourceStream("materials/html/css.txt")));
		// Each update starts a new RepaintThread for the pane.
		new RepaintThread(referenceText).start();
	}

	/**
	 * Makes a titled group whose children list holds the given references. Passing none gives a
	 * group that holds only subgroups.
	 */
	private TreeNodeList createGroup(String title, Reference... references) {
		// Every group is built with the root as its first argument, wherever it is later attached.
		TreeNodeList list = new TreeNodeList(rootNode, title, null);
		for (Reference r : references) {
			list.getChildren().add(r);
		}
		return list;
	}

	/**
	 * Sorts a group's own elements by their string form, then recurses into each subgroup.
	 * References in children lists are not sorted here, because updateReferenceList sorts them
	 * itself.
	 */
	private void sortTree(TreeNodeList node) {
		Collections.sort(node, new ToStringComparator(this));
		for (Object object : node) {
			if (object instanceof TreeNodeList) {
				sortTree((TreeNodeList) object);
			}
		}
	}
}
