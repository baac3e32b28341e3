package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.TreeMap;

import javax.vecmath.Point2f;

/**
 * The simulation of the 1H or 13C NMR spectrum of a molecule whose hydrogens are drawn out.
 * Equivalent nuclei form one multiplet. A proton's shift is a base value for its kind (methyl,
 * methylene, methine, alkene, aromatic, aldehyde, exchangeable) plus the increments of the
 * substituents around it; a carbon's comes from GroupAdditivityEnergy. Couplings are found along
 * the bonds by ProtonShiftRule, split each multiplet by the first-order rules and, when roof
 * effects are on, lean towards the multiplets they couple to. The lines are drawn with the set
 * line width and shape at the set spectrometer frequency, together with the residual signals of
 * the solvent, whose share grows with the dilution, and the TMS reference. The shifts of OH, NH
 * and SH protons move upfield as temperature and dilution rise.
 */
public final class NmrSimulation {

	/** Empirical increments for methyl, methylene and methine protons. */
	public static final Reference reference;
	/** NMR prediction in general. */
	public static final Reference reference2;
	/** The tables of shifts and increments. */
	public static final Reference reference3;
	/** The 13C correlation tables. */
	public static final Reference reference4;
	/** The 13C shifts of the alkanes. */
	public static final Reference reference5;

	static {
		reference = new Reference(ReferenceType.JOURNAL_ARTICLE);
		reference.addAuthor(new AuthorName("Paul", "S", "Beauchamp"));
		reference.addAuthor(new AuthorName("Rene", "Marquez"));
		reference.setTitle("A General Approach for Calculating Proton Chemical Shifts of Methyl, Methylene, and Methine Protons When There Are One or More Substituents");
		reference.setJournal("J. Chem. Educ.");
		reference.setYear(1997);
		reference.setVolume(74);
		reference.setStartPage(1483);

		reference2 = new Reference(ReferenceType.BOOK);
		reference2.addAuthor(new AuthorName("Robert", "M", "Silverstein"));
		reference2.addAuthor(new AuthorName("Francis", "X", "Webster"));
		reference2.addAuthor(new AuthorName("David", "J", "Kiemle"));
		reference2.setTitle("Spectrometric Identification of Organic Compounds");
		reference2.setEdition(7);
		reference2.setPublisher("John Wiley & Sons");
		reference2.setPlace("Hoboken, NJ");
		reference2.setYear(2005);

		reference3 = LayoutFactory.reference2;

		reference4 = new Reference(ReferenceType.BOOK);
		reference4.addAuthor(new AuthorName("Eberhard", "Breitmaier"));
		reference4.addAuthor(new AuthorName("Wolfgang", "Voelter"));
		reference4.setTitle("Carbon-13 NMR Spectroscopy");
		reference4.setSubtitle("High-Resolution Methods and Applications in Organic Chemistry and Biochemistry");
		reference4.setEdition(3);
		reference4.setPublisher("VCH");
		reference4.setPlace("Weinheim");
		reference4.setYear(1987);

		reference5 = new Reference(ReferenceType.JOURNAL_ARTICLE);
		reference5.addAuthor(new AuthorName("David", "M", "Grant"));
		reference5.addAuthor(new AuthorName("Edward", "G", "Paul"));
		reference5.setTitle("Carbon-13 Magnetic Resonance. II. Chemical Shift Data for the Alkanes");
		reference5.setJournal("J. Am. Chem. Soc.");
		reference5.setYear(1964);
		reference5.setVolume(86);
		reference5.setStartPage(2984);
		reference5.setEndPage(2990);
	}

	/** The 13C resonance frequency as a share of the 1H one at the same field. */
	private static final float CARBON_RATIO = 0.25145f;
	/** The most points a simulated trace keeps. */
	private static final int MAX_POINTS = 8000;

	// Increments of substituents: on a methyl, methylene or methine carbon (alpha) and on the
	// carbon next to it (beta); on an alkene carbon (geminal, cis, trans); on a benzene ring (ortho,
	// meta, para).
	private static final HashMap<String, float[]> SATURATED = new HashMap<String, float[]>();
	private static final HashMap<String, float[]> ALKENE = new HashMap<String, float[]>();
	private static final HashMap<String, float[]> AROMATIC = new HashMap<String, float[]>();

	static {
		increments("alkyl", 0f, 0f, 0.45f, -0.22f, -0.28f, -0.18f, -0.11f, -0.21f);
		increments("vinyl", 0.75f, 0.1f, 1.0f, -0.09f, -0.23f, 0.06f, -0.03f, -0.1f);
		increments("alkynyl", 0.9f, 0.15f, 0.47f, 0.38f, 0.12f, 0.15f, -0.02f, -0.01f);
		increments("aryl", 1.45f, 0.3f, 1.38f, 0.36f, -0.07f, 0.37f, 0.2f, 0.1f);
		increments("F", 3.2f, 0.5f, 1.54f, -0.4f, -1.02f, -0.26f, 0f, -0.2f);
		increments("Cl", 2.2f, 0.5f, 1.08f, 0.18f, 0.13f, 0.03f, -0.02f, -0.09f);
		increments("Br", 2.1f, 0.6f, 1.07f, 0.45f, 0.55f, 0.18f, -0.08f, -0.04f);
		increments("I", 2.0f, 0.5f, 1.14f, 0.81f, 0.88f, 0.39f, -0.21f, 0f);
		increments("OH", 2.3f, 0.2f, 1.22f, -1.07f, -1.21f, -0.56f, -0.12f, -0.45f);
		increments("OR", 2.1f, 0.2f, 1.22f, -1.07f, -1.21f, -0.48f, -0.09f, -0.44f);
		increments("OC(O)R", 2.8f, 0.4f, 2.11f, -0.35f, -0.64f, -0.25f, 0.03f, -0.13f);
		increments("COOR", 0.8f, 0.2f, 0.8f, 1.18f, 0.55f, 0.71f, 0.11f, 0.21f);
		increments("COOH", 0.9f, 0.2f, 0.97f, 1.41f, 0.71f, 0.85f, 0.18f, 0.27f);
		increments("CHO", 1.1f, 0.3f, 1.02f, 0.95f, 1.17f, 0.56f, 0.22f, 0.29f);
		increments("COR", 1.2f, 0.2f, 1.1f, 1.12f, 0.87f, 0.62f, 0.14f, 0.21f);
		increments("CONR2", 0.9f, 0.2f, 1.37f, 0.98f, 0.46f, 0.61f, 0.1f, 0.17f);
		increments("NR2", 1.2f, 0.1f, 0.8f, -1.26f, -1.21f, -0.75f, -0.25f, -0.65f);
		increments("NHC(O)R", 2.0f, 0.3f, 2.08f, -0.57f, -0.72f, 0.12f, -0.07f, -0.28f);
		increments("NO2", 3.1f, 0.8f, 1.87f, 1.32f, 0.62f, 0.95f, 0.26f, 0.38f);
		increments("CN", 1.1f, 0.4f, 0.27f, 0.75f, 0.55f, 0.36f, 0.18f, 0.28f);
		increments("SR", 1.3f, 0.3f, 1.11f, -0.29f, -0.13f, -0.08f, -0.1f, -0.24f);
	}

	/**
	 * Argument order matters: alpha and beta go to SATURATED, gem, cis and trans to ALKENE, ortho,
	 * meta and para to AROMATIC. Every name substituent can return must be registered here, or the
	 * table lookups return null and the shift code throws.
	 */
	private static void increments(String name, float alpha, float beta, float gem, float cis, float trans, float ortho, float meta, float para) {
		SATURATED.put(name, new float[] { alpha, beta });
		ALKENE.put(name, new float[] { gem, cis, trans });
		AROMATIC.put(name, new float[] { ortho, meta, para });
	}

	private final AbstractMolecule molecule;
	private SolventList solvent = SolventList.NONE;
	private boolean displayTms = true;
	private boolean roofEffects = true;
	private boolean lorentzian = true;
	private float pulseFrequency = 400f;
	private float lineWidth = 1f;
	private float dilution = 50f;
	private float temperature = 298.15f;

	private Multiplet[] peaks = new Multiplet[0];
	private float[][] points = new float[0][2];

	/** A simulation of this molecule, whose hydrogens must be explicit atoms. */
	public NmrSimulation(AbstractMolecule molecule) {
		this.molecule = molecule;
	}

	public final void setSolvent(SolventList solvent) {
		this.solvent = solvent == null ? SolventList.NONE : solvent;
	}

	public final void setDisplayTms(boolean displayTms) {
		this.displayTms = displayTms;
	}

	public final void setRoofEffects(boolean roofEffects) {
		this.roofEffects = roofEffects;
	}

	/** True for Lorentzian lines, false for Gaussian. */
	public final void setLorentzian(boolean lorentzian) {
		this.lorentzian = lorentzian;
	}

	/** The 1H frequency of the spectrometer, in MHz. */
	public final void setPulseFrequency(float pulseFrequency) {
		this.pulseFrequency = pulseFrequency;
	}

	/** The width of the lines at half height, in Hz. */
	public final void setLineWidth(float lineWidth) {
		this.lineWidth = lineWidth;
	}

	/** The share of solvent in the sample, in percent. */
	public final void setDilution(float dilution) {
		this.dilution = dilution;
	}

	/** In kelvin. */
	public final void setTemperature(float temperature) {
		this.temperature = temperature;
	}

	/** The multiplets of the last simulated spectrum, the solvent's and TMS's included. */
	public final Multiplet[] getPeaks() {
		return peaks;
	}

	/** The trace of the last simulated spectrum, as shift (ppm) and intensity pairs. */
	public final float[][] getPoints() {
		return points;
	}

	/** Simulates the spectrum of the nucleus, 1H for hydrogen and 13C for carbon, as a plot. */
	public final SpectrumPlot createPlot(Element2 nucleus) {
		boolean carbon = nucleus == Element2.CARBON;
		float frequency = carbon ? pulseFrequency * CARBON_RATIO : pulseFrequency;
		// Refreshes neighbours and aromaticity before the atom types and equivalence classes read
		// them.
		molecule.markNeedsUpdate();
		molecule.update();
		ArrayList<GroupType> types = new ArrayList<GroupType>(Arrays.asList(GroupType.allTypes()));
		// smaller groups first, so that the larger ones they are part of overwrite them
		Collections.sort(types, new Comparator<GroupType>() {
			@Override
			public int compare(GroupType a, GroupType b) {
				return Integer.compare(size(a), size(b));
			}
		});
		AtomTypeAssigner assigner = new AtomTypeAssigner(molecule, types);
		assigner.assignTypes();

		ArrayList<Multiplet> multiplets = carbon ? carbonMultiplets(assigner) : protonMultiplets(assigner);
		for (Multiplet m : multiplets) {
			// Only the molecule's own multiplets are marked observed, so roof effects lean towards
			// them and never towards solvent or TMS signals.
			m.setObserved(true);
		}
		for (Multiplet m : multiplets) {
			if (!m.isComputed()) {
				new PathFinder(m, assigner).findCouplings(assigner, multiplets);
			}
		}
		for (BaseAtom atom : (ArrayList<BaseAtom>) molecule.getAtoms()) {
			atom.setSelected(false);
		}
		ArrayList<Multiplet> all = new ArrayList<Multiplet>(multiplets);
		HashMap<Multiplet, Float> weights = new HashMap<Multiplet, Float>();
		for (Multiplet m : multiplets) {
			// Intensity is the number of nuclei in the multiplet: a CH3 group weighs 3.
			weights.put(m, (float) m.getLines().size());
		}
		addReferences(all, weights, carbon);

		SpectrumBuilder builder = new SpectrumBuilder();
		builder.setLorentzian(lorentzian);
		// Line width in Hz over spectrometer MHz gives ppm: 1 Hz at 400 MHz is 0.0025 ppm.
		builder.setFwhm(lineWidth / frequency);
		ArrayList<Peak> lines = new ArrayList<Peak>();
		for (Multiplet m : all) {
			Peak[] own = split(m, weights.get(m), frequency);
			lines.addAll(Arrays.asList(own));
			// Lines closer than half the line width count as one: 0.00125 ppm at 1 Hz and 400 MHz.
			m.setMultiplicities(visibleLines(own, lineWidth / frequency / 2));
			m.setData(reduce(builder.computeSpectrum(own)));
		}
		// Sorted only after every multiplet has its lines, so peaks come out in ascending shift.
		Collections.sort(all, new Comparator<Multiplet>() {
			@Override
			public int compare(Multiplet a, Multiplet b) {
				return Float.compare(a.getShift(), b.getShift());
			}
		});
		peaks = all.toArray(new Multiplet[all.size()]);
		// An empty line list yields an empty trace instead of calling computeSpectrum.
		points = lines.isEmpty() ? new float[0][2] : reduce(builder.computeSpectrum(lines.toArray(new Peak[lines.size()])));

		SpectrumPlot plot = new SpectrumPlot(new Point2f(), new Point2f());
		plot.setTitle(carbon ? "\u00B9\u00B3C NMR" : "\u00B9H NMR");
		plot.setXUnit("ppm");
		plot.setYUnit("");
		// Spectra are drawn with ppm falling from left to right.
		plot.setFlipXAxis(true);
		plot.setShowYAxis(false);
		plot.setContinuous(true);
		for (float[] p : points) {
			plot.getDataPoints().add(new Point2f(p[0], p[1]));
		}
		plot.fitToData();
		return plot;
	}

	private static int size(GroupType type) {
		// Types without a template count as size 0 and sort first.
		return type.getTemplate() == null ? 0 : type.getTemplateMolecule().getAtoms().size();
	}

	// ------------------------------------------------------------------ multiplets

	private ArrayList<Multiplet> protonMultiplets(AtomTypeAssigner assigner) {
		int[] classes = equivalenceClasses();
		// nuclei of one class and one predicted shift form one multiplet
		TreeMap<String, ArrayList<BaseAtom>> groups = new TreeMap<String, ArrayList<BaseAtom>>();
		HashMap<String, ArrayList<ListOption>> options = new HashMap<String, ArrayList<ListOption>>();
		HashMap<String, Float> shifts = new HashMap<String, Float>();
		ArrayList<BaseAtom> atoms = (ArrayList<BaseAtom>) molecule.getAtoms();
		for (int i = 0; i < atoms.size(); i++) {
			BaseAtom atom = atoms.get(i);
			// Deuterium atoms are hydrogens too but give no 1H signal.
			if (!atom.getSymbol().equals(Element2.HYDROGEN.getSymbol()) || atom.getMassNumber() == 2) {
				continue;
			}
			ArrayList<ListOption> increments = new ArrayList<ListOption>();
			float shift = protonShift(atom, assigner, increments);
			// Class 4 with shift 1.2345 gives "4/1235": equivalent protons whose predicted shifts
			// differ by more than 0.0005 ppm land in separate multiplets.
			String key = classes[i] + "/" + Math.round(shift * 1000);
			if (!groups.containsKey(key)) {
				groups.put(key, new ArrayList<BaseAtom>());
				// The increment rows shown are those of the first proton of each group.
				options.put(key, increments);
				shifts.put(key, shift);
			}
			groups.get(key).add(atom);
		}
		ArrayList<Multiplet> result = new ArrayList<Multiplet>();
		for (String key : groups.keySet()) {
			Multiplet m = new Multiplet(shifts.get(key));
			m.getLines().addAll(groups.get(key));
			m.getListOptions().addAll(options.get(key));
			result.add(m);
		}
		return result;
	}

	private ArrayList<Multiplet> carbonMultiplets(AtomTypeAssigner assigner) {
		int[] classes = equivalenceClasses();
		TreeMap<Integer, ArrayList<BaseAtom>> groups = new TreeMap<Integer, ArrayList<BaseAtom>>();
		ArrayList<BaseAtom> atoms = (ArrayList<BaseAtom>) molecule.getAtoms();
		for (int i = 0; i < atoms.size(); i++) {
			if (atoms.get(i).getSymbol().equals(Element2.CARBON.getSymbol())) {
				if (!groups.containsKey(classes[i])) {
					groups.put(classes[i], new ArrayList<BaseAtom>());
				}
				groups.get(classes[i]).add(atoms.get(i));
			}
		}
		ArrayList<Multiplet> result = new ArrayList<Multiplet>();
		GroupAdditivityEnergy measurer = new GroupAdditivityEnergy(this, assigner, assigner);
		for (ArrayList<BaseAtom> group : groups.values()) {
			// The shift is measured on the first carbon of each class and stands for the whole
			// class.
			measurer.setDocument(group.get(0));
			float shift = measurer.measure();
			Multiplet m = new Multiplet(shift);
			m.getListOptions().addAll(measurer.getCollected());
			m.getLines().addAll(group);
			result.add(m);
		}
		// the walk numbers the atoms by their depth; the selection marks are cleared again
		for (BaseAtom atom : atoms) {
			atom.setSelected(false);
			atom.setName(null);
		}
		return result;
	}

	/**
	 * Classes of topologically equivalent atoms, by element, charge, isotope, hydrogens and
	 * aromaticity, refined by the classes of the neighbours until they no longer split.
	 */
	private int[] equivalenceClasses() {
		ArrayList<BaseAtom> atoms = (ArrayList<BaseAtom>) molecule.getAtoms();
		String[] labels = new String[atoms.size()];
		for (int i = 0; i < labels.length; i++) {
			BaseAtom a = atoms.get(i);
			// A null charge counts as 0; fractional charges are rounded.
			labels[i] = a.getSymbol() + "," + a.getMassNumber() + "," + (a.getCharge() == null ? 0 : Math.round(a.getCharge().getValue())) + ","
					+ a.getTotalHydrogens() + "," + a.getNeighbors().size() + "," + a.isAromatic();
		}
		int[] classes = number(labels);
		HashMap<BaseAtom, Integer> positions = new HashMap<BaseAtom, Integer>();
		for (int i = 0; i < labels.length; i++) {
			positions.put(atoms.get(i), i);
		}
		// Each label includes the atom's current class, so classes only ever split. An unchanged
		// count therefore means the partition is stable, and atoms.size() rounds is an upper bound
		// on the rounds needed.
		for (int round = 0; round < atoms.size(); round++) {
			String[] refined = new String[labels.length];
			for (int i = 0; i < refined.length; i++) {
				ArrayList<String> around = new ArrayList<String>();
				for (Object o : atoms.get(i).getNeighbors()) {
					Bond b = (Bond) o;
					around.add(classes[positions.get(b.getOtherAtom(atoms.get(i)))] + ":" + b.getOrder().getValue());
				}
				Collections.sort(around);
				refined[i] = classes[i] + around.toString();
			}
			int[] next = number(refined);
			if (count(next) == count(classes)) {
				break;
			}
			classes = next;
		}
		return classes;
	}

	/**
	 * Equal labels get equal ids, numbered 0 to k - 1 in sorted label order.
	 */
	private static int[] number(String[] labels) {
		TreeMap<String, Integer> ids = new TreeMap<String, Integer>();
		for (String l : labels) {
			ids.put(l, 0);
		}
		int n = 0;
		for (String l : ids.keySet()) {
			ids.put(l, n++);
		}
		int[] result = new int[labels.length];
		for (int i = 0; i < labels.length; i++) {
			result[i] = ids.get(labels[i]);
		}
		return result;
	}

	private static int count(int[] classes) {
		HashSet<Integer> seen = new HashSet<Integer>();
		for (int c : classes) {
			seen.add(c);
		}
		return seen.size();
	}

	// ------------------------------------------------------------------ proton shifts

	/** The predicted shift of the proton; the increments it sums go to the list, the base first. */
	private float protonShift(BaseAtom hydrogen, AtomTypeAssigner assigner, ArrayList<ListOption> increments) {
		// A hydrogen without a bond has a base shift of 0 under the label "H".
		if (hydrogen.getNeighbors().isEmpty()) {
			return base(increments, "H", 0f);
		}
		// Only the first bond is read; a hydrogen is expected to have one.
		BaseAtom carrier = hydrogen.getNeighbors().iterator().next().getOtherAtom(hydrogen);
		GroupType type = typeOf(carrier, assigner);
		String element = carrier.getSymbol();
		if (element.equals("O") || element.equals("N") || element.equals("S")) {
			float shift;
			// Tested before the element checks because a carboxyl proton sits on an oxygen.
			if (type == GroupType.CARBOXYL) {
				shift = base(increments, "H-O(Carboxylic Acid)", 11.5f);
			} else if (element.equals("N")) {
				shift = type == GroupType.AMIDE_GENERIC ? base(increments, "H-N(Amide)", 6.5f)
						: bondedToAromatic(carrier) ? base(increments, "H-N(Ar)", 3.6f) : base(increments, "H-N", 1.5f);
			} else if (element.equals("S")) {
				shift = bondedToAromatic(carrier) ? base(increments, "H-S(Ar)", 3.4f) : base(increments, "H-S", 1.6f);
			} else {
				shift = bondedToAromatic(carrier) ? base(increments, "H-O(Ar)", 5.0f) : base(increments, "H-O", 2.5f);
			}
			// hydrogen bonding loosens as the sample warms up and is diluted
			float change = -0.005f * (temperature - 298.15f) - 0.01f * (dilution - 50f);
			// At 298.15 K and 50 % the change is 0, and no row is added.
			if (change != 0f) {
				increments.add(new ListOption(null, "H-X exchange (temperature, dilution)", change, null, null));
			}
			return shift + change;
		}
		if (!element.equals("C")) {
			return base(increments, "H-" + element, 0f);
		}
		if (type == GroupType.ALDEHYDE) {
			return base(increments, "H-C(Aldehyde)", 9.7f);
		}
		if (carrier.isAromatic()) {
			return aromaticShift(carrier, assigner, increments);
		}
		// The first double bond to carbon or triple bond found in neighbour order decides the
		// kind; a C=O bond does not make an alkene.
		for (Object o : carrier.getNeighbors()) {
			Bond bond = (Bond) o;
			if (bond.getOrder().getValue() == BondOrder.DOUBLE.getValue() && bond.getOtherAtom(carrier).getSymbol().equals("C")) {
				return alkeneShift(hydrogen, carrier, bond, assigner, increments);
			}
			// Any triple bond counts, whatever element is at its other end.
			if (bond.getOrder().getValue() == BondOrder.TRIPLE.getValue()) {
				return base(increments, "H-C#C", 2.0f);
			}
		}
		if (type == GroupType.ESTER || type == GroupType.AMIDE_GENERIC || type == GroupType.CARBOXYL) {
			return base(increments, "H-C(=O)X", 8.1f);
		}
		return saturatedShift(carrier, assigner, increments);
	}

	private static float base(ArrayList<ListOption> increments, String label, float shift) {
		// Inserted at index 0, so the base row stays first even when rows were added before it.
		increments.add(0, new ListOption("BASE", label, shift, null, null));
		return shift;
	}

	private float saturatedShift(BaseAtom carrier, AtomTypeAssigner assigner, ArrayList<ListOption> increments) {
		int hydrogens = carrier.getTotalHydrogens();
		// Three or more hydrogens give 0.86, two give 1.37, fewer give 1.5.
		float shift = hydrogens >= 3 ? base(increments, "H-CH2", 0.86f) : hydrogens == 2 ? base(increments, "H-CH-", 1.37f) : base(increments, "H-C<", 1.5f);
		for (Object o : carrier.getNeighbors()) {
			BaseAtom next = ((Bond) o).getOtherAtom(carrier);
			String name = substituent(next, carrier, assigner);
			if (name != null) {
				float value = SATURATED.get(name)[0];
				shift += value;
				increments.add(new ListOption(null, "H-C-" + name, value, new String[] { name }, null));
			}
			// the substituents of a neighbouring saturated carbon, one bond further
			if (name != null && !name.equals("alkyl") || next.isAromatic() || !next.getSymbol().equals("C")) {
				continue;
			}
			for (Object o2 : next.getNeighbors()) {
				BaseAtom far = ((Bond) o2).getOtherAtom(next);
				// Excluding the carrier keeps the walk from counting its own side. Alkyl is
				// skipped because its beta increment is 0.
				String farName = far == carrier ? null : substituent(far, next, assigner);
				if (farName != null && !farName.equals("alkyl")) {
					float value = SATURATED.get(farName)[1];
					shift += value;
					increments.add(new ListOption(null, "H-C-C-" + farName, value, new String[] { farName }, null));
				}
			}
		}
		return shift;
	}

	private float alkeneShift(BaseAtom hydrogen, BaseAtom carrier, Bond bond, AtomTypeAssigner assigner, ArrayList<ListOption> increments) {
		float shift = base(increments, "H-C=C", 5.25f);
		BaseAtom other = bond.getOtherAtom(carrier);
		BondGeometry geometry = new BondGeometry(bond);
		for (BaseAtom end : new BaseAtom[] { carrier, other }) {
			for (Object o : end.getNeighbors()) {
				BaseAtom next = ((Bond) o).getOtherAtom(end);
				// The hydrogen itself and the two double-bond atoms are not substituents.
				if (next == hydrogen || next == carrier || next == other) {
					continue;
				}
				String name = substituent(next, end, assigner);
				if (name == null) {
					continue;
				}
				BondGeometry3 place = geometry.getStereo(hydrogen, next);
				int column = place == BondGeometry3.GEMINAL ? 0 : place == BondGeometry3.CIS ? 1 : place == BondGeometry3.TRANS ? 2 : -1;
				// Substituents whose geometry is neither geminal, cis nor trans add nothing.
				if (column >= 0) {
					float value = ALKENE.get(name)[column];
					shift += value;
					increments.add(new ListOption(null, "H-C=C " + name + " " + (column == 0 ? "gem" : column == 1 ? "cis" : "trans"), value,
							new String[] { name }, null));
				}
			}
		}
		return shift;
	}

	/** Benzene, 7.26 ppm, with the substituents of the ring and its heteroatoms, by position. */
	private float aromaticShift(BaseAtom carrier, AtomTypeAssigner assigner, ArrayList<ListOption> increments) {
		// Breadth-first search along aromatic bonds; distance 1, 2 and 3 are ortho, meta and para.
		// A ring nitrogen ortho gives 7.26 + 1.3 = 8.56 ppm.
		float shift = base(increments, "H-C(Ar)", 7.26f);
		String[] positions = { "ortho", "meta", "para" };
		float[] heteroatom = { 1.3f, 0.0f, 0.4f };
		HashMap<BaseAtom, Integer> distance = new HashMap<BaseAtom, Integer>();
		LinkedList<BaseAtom> queue = new LinkedList<BaseAtom>();
		distance.put(carrier, 0);
		queue.add(carrier);
		while (!queue.isEmpty()) {
			BaseAtom ring = queue.removeFirst();
			int d = distance.get(ring);
			if (d > 0) {
				if (!ring.getSymbol().equals("C")) {
					float value = heteroatom[d - 1];
					shift += value;
					increments.add(new ListOption(null, "H-C(Ar) " + ring.getSymbol() + " " + positions[d - 1], value, null, null));
				}
				for (Object o : ring.getNeighbors()) {
					Bond bond = (Bond) o;
					BaseAtom next = bond.getOtherAtom(ring);
					// Only bonds leaving the ring carry substituents.
					if (bond.isAromatic() || next.getSymbol().equals(Element2.HYDROGEN.getSymbol())) {
						continue;
					}
					String name = substituent(next, ring, assigner);
					if (name != null) {
						float value = AROMATIC.get(name)[d - 1];
						shift += value;
						increments.add(new ListOption(null, "H-C(Ar) " + name + " " + positions[d - 1], value, new String[] { name }, null));
					}
				}
			}
			// Nothing beyond para is read, so the search stops expanding here.
			if (d == 3) {
				continue;
			}
			for (Object o : ring.getNeighbors()) {
				Bond bond = (Bond) o;
				BaseAtom next = bond.getOtherAtom(ring);
				if (bond.isAromatic() && !distance.containsKey(next)) {
					distance.put(next, d + 1);
					queue.add(next);
				}
			}
		}
		return shift;
	}

	/** The kind of substituent the atom is on its carrier, or null for a hydrogen or an unknown. */
	private String substituent(BaseAtom atom, BaseAtom carrier, AtomTypeAssigner assigner) {
		String element = atom.getSymbol();
		if (element.equals(Element2.HYDROGEN.getSymbol())) {
			return null;
		}
		if (element.equals("F") || element.equals("Cl") || element.equals("Br") || element.equals("I")) {
			return element;
		}
		GroupType type = typeOf(atom, assigner);
		if (element.equals("O")) {
			// An ester oxygen is "OC(O)R"; other oxygens are "OH" if they carry hydrogen and "OR"
			// otherwise.
			return type == GroupType.ESTER ? "OC(O)R" : atom.getTotalHydrogens() > 0 ? "OH" : "OR";
		}
		if (element.equals("N")) {
			return type == GroupType.NITRO ? "NO2" : type == GroupType.AMIDE_GENERIC ? "NHC(O)R" : "NR2";
		}
		if (element.equals("S")) {
			return "SR";
		}
		if (!element.equals("C")) {
			return null;
		}
		if (atom.isAromatic()) {
			return "aryl";
		}
		// typeOf maps a null type to NONE, so this switch never sees null.
		switch (type) {
		case ALKENE:
			return "vinyl";
		case ALKYNE:
			return "alkynyl";
		case ALDEHYDE:
			return "CHO";
		case KETONE:
			return "COR";
		case CARBOXYL:
			return "COOH";
		case ESTER:
			return "COOR";
		case AMIDE_GENERIC:
			return "CONR2";
		case NITRILE:
			return "CN";
		default:
			return "alkyl";
		}
	}

	private GroupType typeOf(BaseAtom atom, AtomTypeAssigner assigner) {
		// The atom must belong to the molecule: indexOf gives -1 otherwise, and the array access
		// throws.
		GroupType type = assigner.getTypes()[molecule.getAtoms().indexOf(atom)];
		return type == null ? GroupType.NONE : type;
	}

	private static boolean bondedToAromatic(BaseAtom atom) {
		for (Object o : atom.getNeighbors()) {
			if (((Bond) o).getOtherAtom(atom).isAromatic()) {
				return true;
			}
		}
		return false;
	}

	// ------------------------------------------------------------------ solvent and TMS

	/**
	 * Adds the residual signals of the deuterated solvent, split by its deuterium, and TMS at
	 * 0 ppm. The solvent's signals grow with the dilution.
	 */
	private void addReferences(ArrayList<Multiplet> all, HashMap<Multiplet, Float> weights, boolean carbon) {
		// Relative to one proton: 50 % dilution weighs 1 and 100 % weighs 2.
		float share = dilution / 50f;
		switch (solvent) {
		case CHLOROFORM:
			solventSignal(all, weights, carbon ? 77.16f : 7.26f, carbon ? 32.0f : 0f, carbon ? 1 : 0, share);
			break;
		case DMSO:
			solventSignal(all, weights, carbon ? 39.52f : 2.5f, carbon ? 21.0f : 1.9f, carbon ? 3 : 2, share);
			break;
		case WATER:
			if (!carbon) {
				solventSignal(all, weights, 4.79f, 0f, 0, share);
			}
			break;
		case METHANOL:
			solventSignal(all, weights, carbon ? 49.0f : 3.31f, carbon ? 21.4f : 1.7f, carbon ? 3 : 2, share);
			if (!carbon) {
				solventSignal(all, weights, 4.87f, 0f, 0, share);
			}
			break;
		case ACETONE:
			solventSignal(all, weights, carbon ? 29.84f : 2.05f, carbon ? 19.4f : 2.2f, carbon ? 3 : 2, share);
			if (carbon) {
				solventSignal(all, weights, 206.26f, 0f, 0, share);
			}
			break;
		case BENZENE:
			solventSignal(all, weights, carbon ? 128.06f : 7.16f, carbon ? 24.3f : 0f, carbon ? 1 : 0, share);
			break;
		case ACETONITRILE:
			solventSignal(all, weights, carbon ? 1.32f : 1.94f, carbon ? 21.0f : 2.5f, carbon ? 3 : 2, share);
			if (carbon) {
				solventSignal(all, weights, 118.26f, 0f, 0, share);
			}
			break;
		default:
			break;
		}
		if (displayTms) {
			Multiplet tms = new Multiplet(0f);
			tms.getListOptions().add(new ListOption(null, "TMS", 0f, null, null));
			all.add(tms);
			// TMS weighs as a single proton.
			weights.put(tms, 1f);
		}
	}

	private static void solventSignal(ArrayList<Multiplet> all, HashMap<Multiplet, Float> weights, float shift, float constant, int deuterium,
			float weight) {
		Multiplet m = new Multiplet(shift);
		m.getListOptions().add(new ListOption(null, "Solvent", shift, null, null));
		if (deuterium > 0) {
			// The partner is not in the list, so createPlot never marks it observed and its
			// coupling gets no roof lean.
			m.addCoupling(new Multiplet(-100f), constant, 1.0f, deuterium);
		}
		all.add(m);
		weights.put(m, weight);
	}

	// ------------------------------------------------------------------ lines

	/**
	 * The lines of a multiplet of this total intensity: each coupling to n nuclei of spin I splits
	 * every line into 2nI + 1, weighted by the ways the spins add up; with roof effects the lines
	 * towards an observed partner grow and those away from it shrink.
	 */
	private Peak[] split(Multiplet m, float intensity, float frequency) {
		TreeMap<Float, Float> lines = new TreeMap<Float, Float>();
		lines.put(m.getShift(), intensity);
		for (CouplingConstant c : m.getCouplings()) {
			int n = c.getMultiplicity();
			// Twice the spin: spin 1/2 gives 1 step and spin 1 gives 2. Three spin-1/2 nuclei give
			// ways 1, 3, 3, 1; two spin-1 nuclei give 1, 2, 3, 2, 1.
			int steps = Math.round(2 * c.getSpin());
			double[] ways = { 1 };
			for (int i = 0; i < n; i++) {
				double[] next = new double[ways.length + steps];
				for (int j = 0; j < ways.length; j++) {
					for (int k = 0; k <= steps; k++) {
						next[j + k] += ways[j];
					}
				}
				ways = next;
			}
			double total = 0;
			for (double w : ways) {
				total += w;
			}
			double lean = 0;
			if (roofEffects && c.getGroup() != null && c.getGroup().isObserved()) {
				double gap = (c.getGroup().getShift() - m.getShift()) * frequency;
				if (gap != 0) {
					// J over the shift gap in Hz, capped at 0.9. A 7 Hz coupling to a partner 0.5
					// ppm away at 400 MHz gives 7 / 200 = 0.035. A positive sign, partner at
					// higher shift, raises the lines at higher shift.
					lean = Math.signum(gap) * Math.min(0.9, Math.abs(c.getConstant() / gap));
				}
			}
			double middle = (ways.length - 1) / 2.0;
			TreeMap<Float, Float> split = new TreeMap<Float, Float>();
			double sum = 0;
			// Dividing by this sum keeps the multiplet's total intensity unchanged by the lean;
			// the outer lines scale by 1 - lean and 1 + lean.
			for (int j = 0; j < ways.length; j++) {
				sum += ways[j] * (middle == 0 ? 1 : 1 + lean * (j - middle) / middle);
			}
			for (java.util.Map.Entry<Float, Float> line : lines.entrySet()) {
				for (int j = 0; j < ways.length; j++) {
					double factor = middle == 0 ? 1 : 1 + lean * (j - middle) / middle;
					// Hz over MHz gives the offset in ppm.
					float position = (float) (line.getKey() + (j - middle) * c.getConstant() / frequency);
					float value = (float) (line.getValue() * ways[j] * factor / sum);
					Float old = split.get(position);
					// Lines landing on the same position add their intensities.
					split.put(position, old == null ? value : old + value);
				}
			}
			lines = split;
			if (total == 0) {
				break;
			}
		}
		Peak[] result = new Peak[lines.size()];
		int i = 0;
		for (java.util.Map.Entry<Float, Float> line : lines.entrySet()) {
			result[i++] = new Peak(line.getKey(), line.getValue());
		}
		return result;
	}

	/** The lines as they can be told apart: those closer than the gap are one. */
	private static Peak[] visibleLines(Peak[] lines, float gap) {
		ArrayList<Peak> visible = new ArrayList<Peak>();
		for (Peak line : lines) {
			Peak last = visible.isEmpty() ? null : visible.get(visible.size() - 1);
			if (last != null && line.getPosition() - last.getPosition() < gap) {
				float total = last.getIntensity() + line.getIntensity();
				float position = (last.getPosition() * last.getIntensity() + line.getPosition() * line.getIntensity()) / total;
				visible.set(visible.size() - 1, new Peak(position, total));
			} else {
				visible.add(line);
			}
		}
		return visible.toArray(new Peak[visible.size()]);
	}

	/** At most MAX_POINTS points, each the highest of the stretch it stands for. */
	private static float[][] reduce(float[][] trace) {
		if (trace.length <= MAX_POINTS) {
			return trace;
		}
		// Ceiling division: 20000 points give a stride of 3 and 6667 points. Keeping each
		// stretch's maximum preserves peak heights.
		int stride = (trace.length + MAX_POINTS - 1) / MAX_POINTS;
		float[][] result = new float[(trace.length + stride - 1) / stride][2];
		for (int i = 0; i < result.length; i++) {
			int start = i * stride;
			int best = start;
			for (int j = start; j < Math.min(trace.length, start + stride); j++) {
				if (trace[j][1] > trace[best][1]) {
					best = j;
				}
			}
			result[i][0] = trace[best][0];
			result[i][1] = trace[best][1];
		}
		return result;
	}
}
