package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import uk.ac.cam.ch.wwmm.opsin.NameToStructure;

/**
 * The IUPAC naming engine that IupacNamer runs with: the naming options (read from the settings
 * when it is made), the element and ring template data, the names of ring systems (simple rings,
 * Hantzsch-Widman heterocycles, von Baeyer and spiro systems) and the assembly of a name from a
 * chosen parent chain and its named branches. It also turns a name back into a structure.
 *
 * Names are built with a small markup that toDisplayName turns into HTML: /x~/ sets x in italics
 * and ^x~^ sets x as a superscript.
 */
public final class NameGenerator {

	/** Set once the name-to-structure parser has been started, so that names can be parsed. */
	public static volatile boolean verbose;

	/** Set once the templates are built, so that structures can be named. */
	public static volatile boolean initialized;

	/** The standard bonding number of each element, by symbol. */
	public static final HashMap elementValences = new HashMap();

	/** The stems of the parent hydrides of elements other than carbon, by symbol. */
	public static final HashMap elementStems = new HashMap();

	/** The ring systems named by a retained or trivial name, as LabeledMolecules. */
	public static final ArrayList ringTemplates = new ArrayList();

	/** The structures with a name of their own that hold more than their ring system. */
	public static final ArrayList miscRingTemplates = new ArrayList();

	/** The written form of template labels that differ from the label itself. */
	private static final HashMap writtenNames = new HashMap();

	/** Names kept for benzene with one principal group, when non-systematic names are allowed. */
	private static final HashMap benzeneNames = new HashMap();

	/** The elements of a six-membered Hantzsch-Widman ring whose stems end in "in"/"ane" (6A). */
	private static final String[] sixA = { "O", "S", "Se", "Te", "Bi", "Hg" };

	/** The elements whose six-membered stems end in "inine"/"inane" (6C); the others are 6B. */
	private static final String[] sixC = { "B", "P", "As", "Sb", "F", "Cl", "Br", "I" };

	private static final String[] units = { "", "hen", "do", "tri", "tetra", "penta", "hexa", "hepta", "octa", "nona" };
	private static final String[] tens = { "", "deca", "icosa", "triaconta", "tetraconta", "pentaconta", "hexaconta",
			"heptaconta", "octaconta", "nonaconta" };
	private static final String[] hundreds = { "", "hecta", "dicta", "tricta", "tetracta", "pentacta", "hexacta",
			"heptacta", "octacta", "nonacta" };

	private final boolean trivialNames;
	private final boolean templates;
	private final boolean heteroAllowed;
	private final boolean annulenes;
	private final boolean ringFusion;
	private final boolean aneSuffix;
	private final boolean alwaysLocants;
	private final boolean amineSearch;
	private final boolean ringOnly;
	private final boolean methodA;
	private final boolean largestNucleus;
	private final boolean perNames;
	private final boolean allSubstituents;
	private final boolean locantFirst;
	private final boolean orthoMetaPara;
	private final boolean bisNames;
	private final boolean bondStereo;
	private final boolean extended = false;
	private final boolean carbonless = true;

	/** The halogen that makes up every substituent of a structure named with "per", or null. */
	private Match anchor;

	/** The stem of the element a carbon-free structure is made of, or null. */
	private String stem;

	public NameGenerator() {
		// preload runs first, so the templates exist before any naming. The settings are read only
		// here; later changes need a new generator.
		preload();
		trivialNames = AppSettings.iupacUseNonSystematicNames.value;
		templates = AppSettings.iupacUseBaseTemplates.value;
		heteroAllowed = AppSettings.iupacUseHantzschWidman.value;
		annulenes = AppSettings.iupacUseAnnuleneNames.value;
		ringFusion = AppSettings.iupacMergeRingAssemblies.value;
		aneSuffix = AppSettings.iupacUseFullNamesForRingAssemblies.value;
		alwaysLocants = AppSettings.iupacIncludeObviousLocants.value;
		amineSearch = AppSettings.iupacUseAmineAsBaseNucleusInSimpleCases.value;
		ringOnly = AppSettings.iupacPickRingsOverChainsBaseNucleus.value;
		methodA = AppSettings.iupacUseMethodA.value;
		largestNucleus = AppSettings.iupacFavorLargestBaseNucleus.value;
		perNames = AppSettings.iupacUsePer.value;
		allSubstituents = AppSettings.iupacForceAllFunctionalGroupsAsSubstituents.value;
		locantFirst = AppSettings.iupacPlaceFirstSuffixLocantBeforeChainName.value;
		orthoMetaPara = AppSettings.iupacUseOrthoMetaPara.value;
		bisNames = AppSettings.iupacUseBisNomenclature.value;
		bondStereo = AppSettings.iupacIncludeDoubleBondStereochemistry.value;
	}

	// ---- the options IupacNamer asks for ----

	/**
	 * Whether names outside the systematic rules may be used: retained names (phenol), "per"
	 * prefixes, and template names kept as trivial names.
	 */
	public final boolean isSystematic() {
		return trivialNames;
	}

	public final boolean isExtended() {
		return extended;
	}

	/** Whether the structure templates (terpene parents) may name a structure. */
	public final boolean usesTemplates() {
		return templates;
	}

	/** Whether rings holding other elements are named by the Hantzsch-Widman system. */
	public final boolean isHeteroAllowed() {
		return heteroAllowed;
	}

	public final boolean allowsAnnulenNames() {
		return annulenes;
	}

	/** Whether bonded ring systems of one kind are named as one ring assembly. */
	public final boolean usesRingFusion() {
		return ringFusion;
	}

	/** Whether ring assemblies are named from the full ring name rather than the substituent. */
	public final boolean usesAneSuffix() {
		return aneSuffix;
	}

	public final boolean usesAlwaysLocants() {
		return alwaysLocants;
	}

	public final boolean usesAmineSearch() {
		return amineSearch;
	}

	public final boolean isRingOnly() {
		return ringOnly;
	}

	/**
	 * Whether the carbon of a principal group joins the parent chain (Method A: butanoic acid
	 * rather than propanecarboxylic acid), so chains ending at the group are sought.
	 */
	public final boolean usesChainElision() {
		return methodA;
	}

	/** Whether the longest chain is taken whether it is acyclic or a ring. */
	public final boolean usesHydroPrefixes() {
		return largestNucleus;
	}

	public final boolean isCarbonlessAllowed() {
		return carbonless;
	}

	/**
	 * Registers the halogen every substituent is made of (the key is its prefix, the value whether
	 * other halogens are present too, the extra the element), when "per" names are used.
	 */
	public final void addMatch(Match match) {
		if (perNames) {
			anchor = match;
		}
	}

	public final Match getAnchorSettings() {
		return anchor;
	}

	/** Names the structure from the parent hydride of the element with this stem. */
	public final void setStem(String elementStem) {
		stem = elementStem;
	}

	// ---- whole names ----

	/**
	 * The name of a structure, in the markup of this class.
	 */
	public final String generateName(AbstractMolecule molecule) throws NamingException {
		// what the last structure registered does not carry over
		anchor = null;
		// Both must start empty: a structure without halogens or a carbon-free element registers
		// neither.
		stem = null;
		try {
			IupacNamer namer = new IupacNamer(molecule, this, false);
			namer.generateNames();
			namer.nameMolecule();
			return namer.getNameChain().getInfix();
		} catch (IupacNameException e) {
			// Every failure reaches the caller as a NamingException, with the cause kept.
			throw new NamingException(e.getMessage(), e);
		} catch (RuntimeException e) {
			throw new NamingException("The structure could not be named.", e);
		}
	}

	/**
	 * Turns the markup of a generated name into HTML, with the first letter capitalized when the
	 * settings ask for it.
	 */
	public static String toDisplayName(String name) {
		// For example, "/N~/-methylaniline" becomes "<i>N</i>-methylaniline". Marked text may not
		// hold / or ~, and <sup> leaves italic as it was.
		String text = name.replaceAll("/([^/~]*)~/", "<i>$1</i>").replaceAll("\\^([^\\^~]*)~\\^", "<sup>$1</sup>");
		if (AppSettings.iupacCapitalizeFirstChar.value) {
			// the first letter outside the locants, italic parts and tags
			boolean tag = false;
			boolean italic = false;
			for (int i = 0; i < text.length(); i++) {
				char c = text.charAt(i);
				if (c == '<') {
					tag = true;
					italic = text.startsWith("<i>", i) ? true : text.startsWith("</i>", i) ? false : italic;
				} else if (c == '>') {
					tag = false;
				} else if (!tag && !italic && Character.isLetter(c)) {
					// Letters inside tags and italics are skipped, so "<i>N</i>-methylaniline"
					// becomes "<i>N</i>-Methylaniline".
					text = text.substring(0, i) + Character.toUpperCase(c) + text.substring(i + 1);
					break;
				}
			}
		}
		return text;
	}

	/**
	 * The structure a name stands for, read by the name-to-structure parser.
	 */
	public static DrawableMolecule parse(String name) throws UnparseableIupacNameMessage {
		String smiles = NameToStructure.getInstance().parseToSmiles(name.trim());
		if (smiles == null) {
			throw new UnparseableIupacNameMessage(name);
		}
		SmilesParser reader = new SmilesParser();
		// Non-strict, so what the name parser writes is read leniently. A result with no atoms
		// counts as unparseable.
		reader.setStrict(false);
		DrawableMolecule molecule = ChemDocument.parseInto(smiles, reader);
		if (molecule == null || molecule.getAtoms().isEmpty()) {
			throw new UnparseableIupacNameMessage(name);
		}
		return molecule;
	}

	/**
	 * Builds the templates once; later calls return at once.
	 */
	public static synchronized void preload() {
		// Synchronized and checked first, so the templates are added only once even when two
		// threads start together.
		if (initialized) {
			return;
		}
		ringTemplates.add(new LabeledMolecule("[CH:1]1=[CH:2][CH:3]=[CH:4][CH:5]=[CH:6]1", "benzen", "phen"));
		ringTemplates.add(new LabeledMolecule("[CH:1]1=[CH:2][CH:3]=[CH:4]C2=C1[CH:8]=[CH:7][CH:6]=[CH:5]2", "naphthalen"));
		ringTemplates.add(new LabeledMolecule("[CH2:1]1[CH:2]=[CH:3]C2=[CH:4][CH:5]=[CH:6][CH:7]=C12", "inden"));
		ringTemplates.add(new LabeledMolecule("[N:1]1=[CH:2][CH:3]=[CH:4][CH:5]=[CH:6]1", "pyridin"));
		ringTemplates.add(new LabeledMolecule("[N:1]1=[CH:2][N:3]=[CH:4][CH:5]=[CH:6]1", "pyrimidin"));
		ringTemplates.add(new LabeledMolecule("[N:1]1=[CH:2][CH:3]=[N:4][CH:5]=[CH:6]1", "pyrazin"));
		ringTemplates.add(new LabeledMolecule("[nH:1]1[cH:2][cH:3][cH:4][cH:5]1", "pyrrol"));
		ringTemplates.add(new LabeledMolecule("[o:1]1[cH:2][cH:3][cH:4][cH:5]1", "furan"));
		ringTemplates.add(new LabeledMolecule("[s:1]1[cH:2][cH:3][cH:4][cH:5]1", "thiophen"));
		ringTemplates.add(new LabeledMolecule("[nH:1]1[cH:2][n:3][cH:4][cH:5]1", "imidazol"));
		ringTemplates.add(new LabeledMolecule("[N:1]1=[CH:2][CH:3]=[CH:4]C2=C1[CH:8]=[CH:7][CH:6]=[CH:5]2", "quinolin"));
		ringTemplates.add(new LabeledMolecule("[nH:1]1[cH:2][cH:3]c2[cH:4][cH:5][cH:6][cH:7]c12", "indol"));
		// the same rings drawn with double bonds, as they are in the editor
		ringTemplates.add(new LabeledMolecule("[NH:1]1[CH:2]=[CH:3][CH:4]=[CH:5]1", "pyrrol"));
		ringTemplates.add(new LabeledMolecule("[O:1]1[CH:2]=[CH:3][CH:4]=[CH:5]1", "furan"));
		ringTemplates.add(new LabeledMolecule("[S:1]1[CH:2]=[CH:3][CH:4]=[CH:5]1", "thiophen"));
		ringTemplates.add(new LabeledMolecule("[NH:1]1[CH:2]=[N:3][CH:4]=[CH:5]1", "imidazol"));
		ringTemplates.add(new LabeledMolecule("[NH:1]1[CH:2]=[CH:3]C2=[CH:4][CH:5]=[CH:6][CH:7]=C12", "indol"));

		miscRingTemplates.add(new LabeledMolecule("[CH3:7][CH:1]1[CH2:2][CH2:3][CH:4]([CH2:5][CH2:6]1)[CH:8]([CH3:9])[CH3:10]", "menth", null, true));
		miscRingTemplates.add(new LabeledMolecule("[CH3:10][C:1]12[CH2:2][CH2:3][CH:4]([CH2:5][CH2:6]1)[C:7]2([CH3:8])[CH3:9]", "born", null, true));
		miscRingTemplates.add(new LabeledMolecule("[CH:1]12[CH:2]([CH3:10])[CH2:3][CH2:4][CH:5]([CH2:7]1)[C:6]2([CH3:8])[CH3:9]", "pin", null, true));
		miscRingTemplates.add(new LabeledMolecule("[CH:1]12[CH2:2][CH:3]([CH3:10])[CH2:4][CH2:5][CH:6]1[C:7]2([CH3:8])[CH3:9]", "car", null, true));
		miscRingTemplates.add(new LabeledMolecule("[C:1]12([CH:7]([CH3:8])[CH3:9])[CH2:2][CH2:3][CH:4]([CH3:10])[CH:5]1[CH2:6]2", "thuj", null, true));
		initialized = true;
	}

	// ---- ring systems ----

	/**
	 * Offers every numbering of a named benzene ring again for its use as a substituent, where
	 * the numbering starts at the atom bearing the free valence.
	 */
	public final void nameRing(RingSystem ring) {
		ring.getAlternativeNames().clear();
		for (Iterator it = ring.getNames().iterator(); it.hasNext();) {
			AtomChain name = ((AtomChain) it.next()).copy();
			// the ring carries its own double bonds; setFlags, which runs after this, marks the names only
			name.setUnsaturated(true);
			ring.getAlternativeNames().add(name);
		}
	}

	/**
	 * Names a carbocycle laid out by RingSystem.prepareSimple: cyclo and the stem of its size.
	 */
	public static void nameSimpleRing(RingSystem ring) {
		if (ring.getNames().isEmpty()) {
			return;
		}
		// Every numbering gets the name of its size, taken from the first: six atoms give
		// cyclohexane's stem cyclohex.
		String name = "cyclo" + alkaneStem(((AtomChain) ring.getNames().get(0)).size());
		for (Iterator it = ring.getNames().iterator(); it.hasNext();) {
			((AtomChain) it.next()).setName(name);
		}
		for (Iterator it = ring.getAlternativeNames().iterator(); it.hasNext();) {
			((AtomChain) it.next()).setName(name);
		}
		ring.setRingName(name, name);
	}

	/**
	 * Names a ring of three to ten atoms holding other elements by the Hantzsch-Widman system: the
	 * replacement prefixes of its elements in order of seniority, then the stem of its size and
	 * saturation, with hydro prefixes and indicated hydrogen where it is neither fully saturated
	 * nor fully unsaturated. Every numbering gets its own name; the heteroatom locants in order of
	 * seniority are kept as the chain's group, to be compared.
	 */
	public final void nameHeterocycle(RingSystem ring) throws IupacNameException {
		ring.prepareSimple();
		// The names are copied into a list, so the alternatives below can be matched against all
		// the numberings.
		ArrayList all = new ArrayList(ring.getNames());
		for (Iterator it = all.iterator(); it.hasNext();) {
			AtomChain chain = (AtomChain) it.next();
			ArrayList prefixes = chain.buildSubstituents();
			SubstituentPrefix heteroAtoms = new SubstituentPrefix("", null);
			StringBuilder locants = new StringBuilder();
			StringBuilder stems = new StringBuilder();
			String last = null;
			boolean nitrogen = false;
			int count = 0;
			for (Iterator p = prefixes.iterator(); p.hasNext();) {
				SubstituentPrefix prefix = (SubstituentPrefix) p.next();
				ArrayList found = prefix.getLocants();
				// Locants are sorted within each prefix. The prefixes keep the order
				// buildSubstituents gives.
				Collections.sort(found);
				for (Iterator l = found.iterator(); l.hasNext();) {
					AtomLabel locant = (AtomLabel) l.next();
					heteroAtoms.getLocants().add(locant);
					if (locants.length() > 0) {
						locants.append(',');
					}
					locants.append(locant);
				}
				count += found.size();
				appendElided(stems, multiplier(found.size(), "di") + prefix.getLabel());
				// The six-membered stem depends on the element cited last, and nitrogen anywhere
				// picks the nitrogen stems.
				last = elementOf(prefix.getLabel());
				nitrogen |= "N".equals(last);
			}
			int size = chain.size();
			int doubles = 0;
			boolean aromatic = false;
			HashSet doubled = new HashSet();
			for (int i = 0; i < size; i++) {
				BaseAtom atom = owner(chain, i);
				// The modulus closes the ring, so the last atom pairs with the first.
				BaseAtom next = owner(chain, (i + 1) % size);
				Bond bond = bondBetween(atom, next);
				if (bond != null && bond.getOrder().getValue() == 2.0F) {
					doubles++;
					doubled.add(atom);
					doubled.add(next);
				} else if (bond != null && (bond.getOrder() == BondOrder.RESONANCE || bond.isAromatic())) {
					aromatic = true;
				}
			}
			StringBuilder name = new StringBuilder();
			if (aromatic) {
				// a ring drawn with aromatic bonds has all the double bonds it can hold; where one
				// atom is left over, it carries the indicated hydrogen: 1H-azole
				doubles = size / 2;
				if (size % 2 == 1) {
					for (int i = 0; i < size; i++) {
						BaseAtom atom = owner(chain, i);
						Integer valence = (Integer) elementValences.get(atom.getSymbol());
						// The first trivalent atom that carries hydrogen takes the H, as in
						// 1H-pyrrole.
						if (valence != null && valence.intValue() == 3 && atom.getTotalHydrogens() > 0) {
							name.append(chain.get(i).getExtra()).append("/H~/-");
							break;
						}
					}
				}
			} else if (doubles > 0) {
				// atoms that could carry a ring double bond and carry none
				ArrayList free = new ArrayList();
				int run = 0;
				int mancude = 0;
				int firstRun = -1;
				for (int i = 0; i < size; i++) {
					BaseAtom atom = owner(chain, i);
					Integer valence = (Integer) elementValences.get(atom.getSymbol());
					// Elements missing from elementValences, hydrogen and metals among them, count
					// as able to carry a double bond.
					boolean capable = valence == null || valence.intValue() >= 3;
					if (capable) {
						run++;
						if (!doubled.contains(atom)) {
							free.add(chain.get(i).getExtra());
						}
					} else {
						if (firstRun == -1) {
							firstRun = run;
						} else {
							// Each run of r atoms that can carry a double bond holds at most r /
							// 2. Divalent atoms such as O and S break the runs.
							mancude += run / 2;
						}
						run = 0;
					}
				}
				// the run at the end of the numbering continues the one at its start
				mancude += firstRun == -1 ? size / 2 : (run + firstRun) / 2;
				// Each missing double bond costs two hydrogens. A five-membered O ring with one
				// double bond gives hydro 2 and two free carbons, so dihydro.
				int hydro = 2 * (mancude - doubles);
				if (hydro >= 0 && (free.size() == hydro || free.size() == hydro + 1)) {
					// When one free atom is left over, it carries the indicated hydrogen. Any
					// other count adds neither prefix.
					AtomLabel indicated = free.size() == hydro + 1 ? (AtomLabel) free.remove(0) : null;
					if (hydro > 0) {
						name.append(join(free)).append('-').append(multiplier(hydro, "di")).append("hydro-");
					}
					if (indicated != null) {
						name.append(indicated).append("/H~/-");
					}
				}
			}
			// A single heteroatom stands at 1, so its locant is left out: oxolane, but
			// 1,3-dioxolane.
			if (count > 1) {
				name.append(locants).append('-');
			}
			// The saturated stem is used only when doubles is 0, which an aromatic ring never
			// gives.
			appendElided(stems, hantzschWidmanStem(size, doubles == 0, nitrogen, last));
			name.append(stems);
			chain.setName(name.toString());
			chain.setGroup(heteroAtoms);
			chain.setUnsaturated(true);
		}
		// a substituent's chain begins at its free valence, but keeps the locants of the ring's
		// numbering: the lowest for the other elements, then for that atom: oxolan-2-yl
		for (Iterator it = ring.getAlternativeNames().iterator(); it.hasNext();) {
			AtomChain alt = (AtomChain) it.next();
			AtomChain best = null;
			for (Iterator n = all.iterator(); n.hasNext();) {
				AtomChain chain = (AtomChain) n.next();
				int order = best == null ? -1 : compareLocants(chain.getGroup().getLocants(), best.getGroup().getLocants());
				// Lowest heteroatom locants win. On a tie, the lowest locant at the alternative's
				// first atom wins.
				if (order < 0 || order == 0 && chain.findLocant(owner(alt, 0)).compareTo(best.findLocant(owner(alt, 0))) < 0) {
					best = chain;
				}
			}
			for (int i = 0; i < alt.size(); i++) {
				Arrangement entry = new Arrangement(owner(alt, i));
				entry.setExtra(best.findLocant(owner(alt, i)));
				alt.set(i, entry);
			}
			alt.setName(best.getName());
			alt.setGroup(best.getGroup());
			alt.setUnsaturated(true);
		}
	}

	// the first difference between two lists of locants, in order
	private static int compareLocants(ArrayList one, ArrayList two) {
		for (int i = 0; i < Math.min(one.size(), two.size()); i++) {
			int order = ((AtomLabel) one.get(i)).compareTo(two.get(i));
			if (order != 0) {
				return order;
			}
		}
		// When one list is the start of the other, the shorter comes first.
		return one.size() - two.size();
	}

	/**
	 * Names a ring system of two rings by the von Baeyer system (bicyclo[a.b.c]) when they share
	 * a bond or more, or as a spiro system (spiro[a.b]) when they share one atom, with every
	 * numbering the rules allow as a name. Larger systems are left unnamed.
	 */
	public static void nameComplexRing(RingSystem ring) {
		// a system of two independent rings may list a third, the envelope of the two; the two
		// smallest that together hold every atom are taken
		if (ring.size() < 2 || ring.getBonds().size() - ring.getAtoms().size() + 1 != 2) {
			return;
		}
		ArrayList rings = new ArrayList(ring);
		Collections.sort(rings, new Comparator() {
			@Override
			public int compare(Object x, Object y) {
				return ((RingShape) x).getAtoms().size() - ((RingShape) y).getAtoms().size();
			}
		});
		ArrayList first = RingSystem.orderedCycle((RingShape) rings.get(0));
		ArrayList second = RingSystem.orderedCycle((RingShape) rings.get(1));
		ArrayList shared = new ArrayList(first);
		shared.retainAll(second);
		ArrayList numberings = new ArrayList();
		String name;
		if (shared.size() == 1) {
			// The smaller ring comes first. For spiro[4.5]decane, rings of 5 and 6 give 4.5, and a
			// total of 10.
			if (first.size() > second.size()) {
				ArrayList t = first;
				first = second;
				second = t;
			}
			BaseAtom spiro = (BaseAtom) shared.get(0);
			int total = first.size() + second.size() - 1;
			name = "spiro[" + (first.size() - 1) + "." + (second.size() - 1) + "]" + alkaneStem(total);
			// Equal rings may be numbered from either ring: eight numberings instead of four, both
			// ways round each ring.
			ArrayList[] orders = first.size() == second.size() ? new ArrayList[] { first, second, second, first }
					: new ArrayList[] { first, second };
			for (int o = 0; o < orders.length; o += 2) {
				for (int d1 = -1; d1 <= 1; d1 += 2) {
					for (int d2 = -1; d2 <= 1; d2 += 2) {
						ArrayList order = new ArrayList(total);
						order.addAll(around(orders[o], spiro, d1));
						order.add(spiro);
						order.addAll(around(orders[o + 1], spiro, d2));
						numberings.add(order);
					}
				}
			}
		} else {
			ArrayList heads = new ArrayList();
			for (Iterator it = shared.iterator(); it.hasNext();) {
				BaseAtom atom = (BaseAtom) it.next();
				int index = first.indexOf(atom);
				BaseAtom before = (BaseAtom) first.get((index + first.size() - 1) % first.size());
				BaseAtom after = (BaseAtom) first.get((index + 1) % first.size());
				// A head is a shared atom with a ring neighbour outside the shared set. More or
				// fewer than two heads leave the system unnamed.
				if (!shared.contains(before) || !shared.contains(after)) {
					heads.add(atom);
				}
			}
			if (heads.size() != 2) {
				return;
			}
			BaseAtom head1 = (BaseAtom) heads.get(0);
			BaseAtom head2 = (BaseAtom) heads.get(1);
			// the three bridges, each as its atoms from head1 to head2
			ArrayList[] bridges = { bridge(first, head1, head2, shared, false), bridge(second, head1, head2, shared, false),
					bridge(first, head1, head2, shared, true) };
			Integer[] bySize = { Integer.valueOf(0), Integer.valueOf(1), Integer.valueOf(2) };
			final ArrayList[] b = bridges;
			java.util.Arrays.sort(bySize, new Comparator() {
				@Override
				public int compare(Object x, Object y) {
					return b[((Integer) y).intValue()].size() - b[((Integer) x).intValue()].size();
				}
			});
			// The total is the bridge atoms plus the two heads: 2 + 2 + 1 + 2 = 7 gives heptane.
			int total = bridges[0].size() + bridges[1].size() + bridges[2].size() + 2;
			name = "bicyclo[" + bridges[bySize[0].intValue()].size() + "." + bridges[bySize[1].intValue()].size() + "."
					+ bridges[bySize[2].intValue()].size() + "]" + alkaneStem(total);
			int[][] permutations = { { 0, 1, 2 }, { 1, 0, 2 }, { 0, 2, 1 }, { 2, 0, 1 }, { 1, 2, 0 }, { 2, 1, 0 } };
			for (int p = 0; p < permutations.length; p++) {
				ArrayList main = bridges[bySize[permutations[p][0]].intValue()];
				ArrayList second2 = bridges[bySize[permutations[p][1]].intValue()];
				ArrayList small = bridges[bySize[permutations[p][2]].intValue()];
				// only orders that keep the bridges largest first
				if (main.size() < second2.size() || second2.size() < small.size()) {
					continue;
				}
				// Each kept order is numbered from each head.
				for (int start = 0; start < 2; start++) {
					ArrayList a = new ArrayList(main);
					ArrayList c = new ArrayList(second2);
					ArrayList s = new ArrayList(small);
					BaseAtom from = head1;
					BaseAtom to = head2;
					if (start == 1) {
						Collections.reverse(a);
						Collections.reverse(c);
						Collections.reverse(s);
						from = head2;
						to = head1;
					}
					ArrayList order = new ArrayList(total);
					order.add(from);
					order.addAll(a);
					order.add(to);
					// The second bridge is numbered back from the far head to the first.
					Collections.reverse(c);
					order.addAll(c);
					order.addAll(s);
					numberings.add(order);
				}
			}
		}
		for (Iterator it = numberings.iterator(); it.hasNext();) {
			ArrayList order = (ArrayList) it.next();
			AtomChain chain = new AtomChain();
			for (int i = 0; i < order.size(); i++) {
				Arrangement entry = new Arrangement((BaseAtom) order.get(i));
				// Locants run 1 to n along the order, so every numbering is a chain of its own
				// under one name.
				entry.setExtra(new AtomLabel(i + 1));
				chain.add(entry);
			}
			chain.setName(name);
			ring.getNames().add(chain);
		}
		ring.setRingName(name, null);
	}

	// the atoms of a ring after the given one, going one way round, without it
	private static ArrayList around(ArrayList cycle, BaseAtom from, int direction) {
		ArrayList atoms = new ArrayList(cycle.size() - 1);
		int index = cycle.indexOf(from);
		for (int i = 1; i < cycle.size(); i++) {
			// The + size keeps the index positive: size 5, index 0, direction -1, i 1 gives 4.
			atoms.add(cycle.get(((index + direction * i) % cycle.size() + cycle.size()) % cycle.size()));
		}
		return atoms;
	}

	// the atoms strictly between the two bridgeheads, going round the ring through the shared atoms
	// (none when they are bonded) or through the ring's own atoms, in order from head1
	private static ArrayList bridge(ArrayList cycle, BaseAtom head1, BaseAtom head2, ArrayList shared, boolean inShared) {
		for (int direction = -1; direction <= 1; direction += 2) {
			ArrayList path = new ArrayList();
			for (Iterator it = around(cycle, head1, direction).iterator(); it.hasNext();) {
				Object atom = it.next();
				if (atom == head2) {
					break;
				}
				path.add(atom);
			}
			// An empty path is contained in any list, so bonded heads give the empty shared
			// bridge.
			if (shared.containsAll(path) == inShared) {
				return path;
			}
		}
		return new ArrayList();
	}

	private static String hantzschWidmanStem(int size, boolean saturated, boolean nitrogen, String last) {
		switch (size) {
		case 3:
			return saturated ? (nitrogen ? "iridin" : "iran") : (nitrogen ? "irin" : "iren");
		case 4:
			return saturated ? (nitrogen ? "etidin" : "etan") : "et";
		case 5:
			return saturated ? (nitrogen ? "olidin" : "olan") : "ol";
		case 6:
			if (contains(sixA, last)) {
				return saturated ? "an" : "in";
			}
			if (contains(sixC, last)) {
				return saturated ? "inan" : "inin";
			}
			return saturated ? "inan" : "in";
		case 7:
			return saturated ? "epan" : "epin";
		case 8:
			return saturated ? "ocan" : "ocin";
		case 9:
			return saturated ? "onan" : "onin";
		// Three to nine atoms have their own stems; every other size falls here.
		default:
			return saturated ? "ecan" : "ecin";
		}
	}

	// ---- names of chains ----

	/**
	 * The name of a chain with the names of its branches, which are built first: the whole name
	 * for the parent chain, the substituent prefix for a branch.
	 */
	public final String buildName(AtomChain chain) throws IupacNameException {
		if (chain.isEmpty()) {
			throw new IupacNameException();
		}
		// A chain without a principal bond is the root of the name.
		boolean root = chain.getPrincipalBond() == null;
		if (chain.isBranched()) {
			if (root) {
				return nameParentCompound(chain);
			}
			FunctionalGroup group = FunctionalGroup.forName(chain.getName());
			return group == null ? chain.getName() : nameGroupPrefix(chain, group);
		}
		return root ? nameParent(chain) : nameSubstituent(chain);
	}

	// a branch of a chain: where it stands and what it is
	private static final class Branch {
		final int index;
		final AtomChain chain;
		final FunctionalGroup group;

		Branch(int index, AtomChain chain) {
			this.index = index;
			this.chain = chain;
			this.group = chain.isBranched() ? FunctionalGroup.forName(chain.getName()) : null;
		}

		String name() {
			// The built name is preferred once buildName has set it as the infix.
			return chain.getInfix() == null ? chain.getName() : chain.getInfix();
		}
	}

	private static ArrayList branchesOf(AtomChain chain) {
		ArrayList list = new ArrayList();
		for (int i = 0; i < chain.size(); i++) {
			for (Iterator it = chain.get(i).getItems().iterator(); it.hasNext();) {
				list.add(new Branch(i, (AtomChain) it.next()));
			}
		}
		return list;
	}

	// the parent of the whole structure
	private String nameParent(AtomChain chain) throws IupacNameException {
		ArrayList branches = branchesOf(chain);
		FunctionalGroup principal = null;
		// The principal group is the one with a suffix that stands earliest in priorityOrder. With
		// allSubstituents set, there is none, and every group becomes a prefix.
		if (!allSubstituents) {
			for (Iterator it = branches.iterator(); it.hasNext();) {
				FunctionalGroup group = ((Branch) it.next()).group;
				if (group != null && group.getSuffix() != null && (principal == null
						|| FunctionalGroup.priorityOrder.indexOf(group) < FunctionalGroup.priorityOrder.indexOf(principal))) {
					principal = group;
				}
			}
		}
		ArrayList main = new ArrayList();
		ArrayList others = new ArrayList();
		for (Iterator it = branches.iterator(); it.hasNext();) {
			Branch branch = (Branch) it.next();
			(principal != null && branch.group == principal ? main : others).add(branch);
		}
		boolean complete = isComplete(chain);
		int size = chain.size();
		// Method A: the carbon of the principal group joins an acyclic chain at its end(s)
		boolean joined = false;
		if (principal != null && principal.getAlternateName() != null && methodA && !complete && !chain.isCyclic()
				&& chain.getName() == null && main.size() <= 2) {
			// The groups must sit at chain ends: the first at index 0, and a second at the other
			// end. For a one-atom chain, both are at 0.
			joined = ((Branch) main.get(0)).index == 0;
			if (main.size() == 2) {
				int other = ((Branch) main.get(1)).index;
				joined &= size == 1 ? other == 0 : other == size - 1;
			}
		}
		// The joined carbon becomes C1, so chain positions shift by one: a three-carbon acid
		// becomes butanoic acid.
		int offset = joined ? 1 : 0;
		int length = size + (joined ? main.size() : 0);

		// prefixes, with the substituents of the principal group itself at its element's letter
		ArrayList prefixes = new ArrayList();
		for (Iterator it = others.iterator(); it.hasNext();) {
			Branch branch = (Branch) it.next();
			prefixes.add(new String[] { branch.name(), locant(chain, branch.index, offset), branchKind(branch) });
		}
		ArrayList esterAlkyls = new ArrayList();
		for (Iterator it = main.iterator(); it.hasNext();) {
			AtomChain group = ((Branch) it.next()).chain;
			for (Iterator sub = branchesOf(group).iterator(); sub.hasNext();) {
				Branch branch = (Branch) sub.next();
				if (principal == FunctionalGroup.ESTER) {
					// The alkyl of an ester is written as a separate word before the name: methyl
					// ethanoate.
					esterAlkyls.add(branch.name());
				} else {
					// The principal group's own substituents are cited by their element letter:
					// N-methyl.
					prefixes.add(new String[] { branch.name(), "/" + owner(group, branch.index).getSymbol() + "~/", branchKind(branch) });
				}
			}
		}
		int modifications = numbered(prefixes);

		// the parent hydride and its suffix
		ArrayList mainLocants = new ArrayList();
		for (Iterator it = main.iterator(); it.hasNext();) {
			mainLocants.add(locant(chain, ((Branch) it.next()).index, offset));
		}
		// Unjoined, the alternate name is preferred.
		String suffix = principal == null ? null
				: joined ? principal.getSuffix() : principal.getAlternateName() != null ? principal.getAlternateName()
						: principal.getSuffix();
		String retained = null;
		if (principal != null && trivialNames && main.size() == 1 && "benzen".equals(chain.getName())
				&& "1".equals(mainLocants.get(0))) {
			retained = (String) benzeneNames.get(principal);
		}
		ArrayList parts = new ArrayList();
		boolean stem = !complete && retained == null;
		if (stem) {
			addUnsaturation(chain, offset, parts);
		}
		for (Iterator it = parts.iterator(); it.hasNext();) {
			modifications += ((ArrayList) ((Object[]) it.next())[0]).size();
		}
		modifications += joined || retained != null ? 0 : main.size();
		// This is decided before the clearing below, so a two-atom chain still counts its bond
		// among the modifications.
		boolean hide = !alwaysLocants && hidesLocants(modifications, length, chain, prefixes, parts, joined || retained != null ? null : mainLocants);
		if (!alwaysLocants && length <= 2) {
			// a double or triple bond in a chain of two can stand only between its atoms
			for (Iterator it = parts.iterator(); it.hasNext();) {
				((ArrayList) ((Object[]) it.next())[0]).clear();
			}
		}
		String parent;
		if (retained != null) {
			parent = retained;
		} else {
			if (suffix != null) {
				// one principal group on a carbocycle stands at 1 by its numbering: 3-methylcyclohexanol
				boolean first = main.size() == 1 && "1".equals(mainLocants.get(0)) && isCarbocycle(chain);
				parts.add(new Object[] { joined || first && !alwaysLocants ? new ArrayList() : mainLocants, suffix,
						Integer.valueOf(main.size()) });
			}
			parent = assemble(stem ? parentStem(chain, length) : written(chain.getName()), stem, !stem && takesE(chain.getName()),
					parts, hide, locantFirst);
		}
		if (stem) {
			// Replacement prefixes go only on built stems, never on retained or complete names.
			parent = replacementPrefixes(chain, hide) + parent;
		}
		String prefixText = prefixes(prefixes, hide, false);
		// Two identical prefixes on benzene, with nothing else, become o, m or p: 1,2-dichloro
		// gives o-dichloro.
		if (orthoMetaPara && "benzen".equals(chain.getName()) && prefixes.size() == 2 && main.isEmpty() && parts.isEmpty()
				&& ((String[]) prefixes.get(0))[0].equals(((String[]) prefixes.get(1))[0])) {
			String position = positionPrefix((String[]) prefixes.get(0), (String[]) prefixes.get(1));
			if (position != null) {
				prefixText = position + prefixFor(((String[]) prefixes.get(0))[0], 2, "", ((String[]) prefixes.get(0))[2]);
			}
		}
		// Per is used only when no other halogen is present. A hyphen is added when numbered
		// prefixes follow.
		if (anchor != null && !((Boolean) anchor.getValue()).booleanValue()) {
			prefixText = "per" + anchor.getKey() + (prefixText.length() > 0 && Character.isDigit(prefixText.charAt(0)) ? "-" : "")
					+ prefixText;
		}
		String name = join(prefixText, parent);
		String stereo = stereoDescriptors(chain, offset);
		if (stereo.length() > 0) {
			name = "(" + stereo + ")-" + name;
		}
		if (!esterAlkyls.isEmpty()) {
			name = words(esterAlkyls) + " " + name;
		}
		return name;
	}

	// amine, hydroxylamine and hydrazine named as such, with their substituents as prefixes
	private String nameParentCompound(AtomChain chain) {
		ArrayList prefixes = new ArrayList();
		for (Iterator it = branchesOf(chain).iterator(); it.hasNext();) {
			Branch branch = (Branch) it.next();
			String symbol = owner(chain, branch.index).getSymbol();
			// a second atom of one element is primed: N, N'
			String letter = "/" + symbol + "~/";
			// Each earlier atom of the same element adds a prime, so the second N is N'.
			for (int i = 0; i < branch.index; i++) {
				if (owner(chain, i).getSymbol().equals(symbol)) {
					letter += "'";
				}
			}
			prefixes.add(new String[] { branch.name(), letter, branchKind(branch) });
		}
		// Numbered locants are always hidden. Element letters are hidden for a single-atom parent
		// too: methylamine.
		return join(prefixes(prefixes, true, chain.size() == 1), chain.getName());
	}

	// a branch of the parent: an alkyl, a ring or a hydride named as a substituent
	private String nameSubstituent(AtomChain chain) throws IupacNameException {
		ArrayList prefixes = new ArrayList();
		for (Iterator it = branchesOf(chain).iterator(); it.hasNext();) {
			Branch branch = (Branch) it.next();
			prefixes.add(new String[] { branch.name(), locant(chain, branch.index, 0), branchKind(branch) });
		}
		// One less than the principal index, never below 0.
		int attached = Math.max(chain.getPrincipalIndex() - 1, 0);
		String at = locant(chain, attached, 0);
		// The bond order picks the ending: 3 gives ylidyne, 2 ylidene, any other yl.
		float order = chain.getPrincipalBond().getOrder().getValue();
		String ending = order == 3.0F ? "ylidyne" : order == 2.0F ? "ylidene" : "yl";
		boolean complete = isComplete(chain);
		ArrayList parts = new ArrayList();
		if (!complete) {
			addUnsaturation(chain, 0, parts);
		}
		int modifications = numbered(prefixes);
		for (Iterator it = parts.iterator(); it.hasNext();) {
			modifications += ((ArrayList) ((Object[]) it.next())[0]).size();
		}
		// numbered from its free valence, a branch leaves only a bond of two atoms obvious: ethenyl,
		// but 2-chloroethyl, 1-methylcyclohexyl
		boolean hide = !alwaysLocants && (modifications == 0 || chain.size() == 1 || chain.size() == 2 && numbered(prefixes) == 0);
		String body;
		if (complete) {
			if (chain.getBaseName() != null && "1".equals(at)) {
				body = chain.getBaseName() + ending;
			} else {
				// the final e is dropped before the y: naphthalen-1-yl
				body = written(chain.getName()) + "-" + at + "-" + ending;
			}
		} else {
			String stemText = parentStem(chain, chain.size());
			if ("1".equals(at) || chain.size() == 1) {
				String unsaturation = assemble(stemText, true, false, parts, hide, false);
				// an alkyl drops the "ane" of its hydride: methyl, prop-2-enyl
				body = (parts.isEmpty() ? stemText : unsaturation.substring(0, unsaturation.length() - 1)) + ending;
			} else {
				String hydride = assemble(stemText, true, false, parts, hide, false);
				// For example, propane becomes propan-2-yl.
				body = hydride.substring(0, hydride.length() - 1) + "-" + at + "-" + ending;
			}
			body = replacementPrefixes(chain, hide) + body;
		}
		return join(prefixes(prefixes, hide, false), body);
	}

	// a characteristic group cited as a prefix, with what is bonded to it
	private String nameGroupPrefix(AtomChain chain, FunctionalGroup group) {
		ArrayList subs = branchesOf(chain);
		if (subs.isEmpty()) {
			// With nothing bonded, the group's own name is the prefix.
			return chain.getName();
		}
		Branch first = (Branch) subs.get(0);
		switch (group) {
		case ETHER:
			// For example, methyl gives methoxy.
			return oxy(first.name()) + "oxy";
		case SULFIDE:
			return enclose(first.name(), branchKind(first)) + chain.getName();
		case ESTER:
			// bonded through its carbonyl carbon, the alkyl stands on the oxygen: methoxycarbonyl
			if (owner(chain, 0).getSymbol().equals(Element2.CARBON.getSymbol())) {
				return oxy(first.name()) + "oxycarbonyl";
			}
			// Bonded through oxygen, the acyl stands on the oxygen.
			return "(" + first.name() + "carbonyl)oxy";
		default:
			ArrayList prefixes = new ArrayList();
			for (Iterator it = subs.iterator(); it.hasNext();) {
				Branch branch = (Branch) it.next();
				prefixes.add(new String[] { branch.name(), owner(chain, branch.index).getSymbol(), branchKind(branch) });
			}
			// Both numbered locants and element letters are hidden here.
			return prefixes(prefixes, true, true) + chain.getName();
		}
	}

	// ---- pieces of names ----

	// names made whole by their template or ring rule, which carry their own unsaturation
	private static boolean isComplete(AtomChain chain) {
		String name = chain.getName();
		return name != null && (chain.isUnsaturated() || chain.isFused() || name.indexOf("annulen") != -1);
	}

	// whether a complete name ends in a silent e: benzene, pyridine, but furan and biphenyl
	private static boolean takesE(String name) {
		return name != null && !name.endsWith("yl") && !name.endsWith("furan");
	}

	private static String written(String label) {
		String text = (String) writtenNames.get(label);
		return text == null ? label : text;
	}

	private String parentStem(AtomChain chain, int length) {
		if (stem != null) {
			// A carbon-free structure is named from its element's stem: three atoms with stem sil
			// give trisil.
			return (chain.isCyclic() ? "cyclo" : "") + multiplier(length, "di") + stem;
		}
		if (chain.getName() != null) {
			return written(chain.getName());
		}
		return (chain.isCyclic() ? "cyclo" : "") + alkaneStem(length);
	}

	// the replacement prefixes of the other elements of a ring named from its carbon stem:
	// 1,4-dioxacyclohexane, 2-oxabicyclo[2.2.2]octane
	private static String replacementPrefixes(AtomChain chain, boolean hide) throws IupacNameException {
		boolean hetero = false;
		for (int i = 0; i < chain.size(); i++) {
			if (!owner(chain, i).getSymbol().equals(Element2.CARBON.getSymbol())) {
				hetero = true;
			}
		}
		if (!hetero) {
			return "";
		}
		StringBuilder text = new StringBuilder();
		for (Iterator it = chain.buildSubstituents().iterator(); it.hasNext();) {
			SubstituentPrefix prefix = (SubstituentPrefix) it.next();
			if (text.length() > 0) {
				text.append('-');
			}
			if (!hide) {
				text.append(prefix.bondKey(false));
			}
			text.append(multiplier(prefix.getLocants().size(), "di")).append(prefix.getLabel());
		}
		return text.toString();
	}

	// the double and triple bonds between atoms of the chain, as parts of the ending
	private static void addUnsaturation(AtomChain chain, int offset, ArrayList parts) {
		ArrayList doubles = new ArrayList();
		ArrayList triples = new ArrayList();
		for (int i = 0; i < chain.size(); i++) {
			BaseAtom atom = owner(chain, i);
			for (Iterator it = atom.getNeighbors().iterator(); it.hasNext();) {
				Bond bond = (Bond) it.next();
				int j = chain.indexOf(bond.getOtherAtom(atom));
				// j <= i counts each bond once and skips atoms outside the chain, where indexOf
				// gives -1.
				if (j <= i) {
					continue;
				}
				// A bond to an atom that is not next in the chain writes both locants: 1(6).
				String locant = j == i + 1 ? locant(chain, i, offset) : locant(chain, i, offset) + "(" + locant(chain, j, offset) + ")";
				float order = bond.getOrder().getValue();
				// Only exact orders 2 and 3 count, so aromatic and resonance bonds add neither.
				if (order == 2.0F) {
					doubles.add(locant);
				} else if (order == 3.0F) {
					triples.add(locant);
				}
			}
		}
		if (!doubles.isEmpty()) {
			parts.add(new Object[] { doubles, "en", Integer.valueOf(doubles.size()) });
		}
		if (!triples.isEmpty()) {
			parts.add(new Object[] { triples, "yn", Integer.valueOf(triples.size()) });
		}
	}

	/**
	 * Puts a parent together from its stem and its parts (ene, yne, the suffix), each an array of
	 * locants, text and count: but-2-ene, buta-1,3-diene, butane-1,4-diol, or with the first
	 * locants before the name, 2-butene, 3-buten-2-ol.
	 */
	private static String assemble(String stem, boolean hydrocarbon, boolean silentE, ArrayList parts, boolean hide,
			boolean locantFirst) {
		StringBuilder text = new StringBuilder(stem);
		String front = null;
		boolean unsaturated = false;
		// For example, but with [2] en gives but-2-ene; [1,3] en twice gives buta-1,3-diene; diol
		// at 1,4 gives butane-1,4-diol; ol at 1 gives butan-1-ol.
		for (int i = 0; i < parts.size(); i++) {
			Object[] part = (Object[]) parts.get(i);
			ArrayList locants = (ArrayList) part[0];
			String kind = (String) part[1];
			int count = ((Integer) part[2]).intValue();
			boolean suffix = !kind.equals("en") && !kind.equals("yn");
			String multiplied = multiplier(count, "di") + kind;
			if (suffix) {
				if (hydrocarbon && !unsaturated) {
					text.append("an");
				}
				// the final e of ane, ene, yne is dropped before a vowel
				if ((hydrocarbon || silentE) && !startsWithVowel(multiplied)) {
					text.append('e');
				}
			} else if (i == 0 && count > 1 && hydrocarbon) {
				text.append('a');
			}
			if (!hide && !locants.isEmpty()) {
				String list = join(locants);
				// Only the first part's locants move to the front: 2-butene.
				if (locantFirst && front == null && i == 0) {
					front = list;
				} else {
					text.append('-').append(list).append('-');
				}
			}
			text.append(multiplied);
			unsaturated |= !suffix;
		}
		boolean hasSuffix = !parts.isEmpty() && !((String) ((Object[]) parts.get(parts.size() - 1))[1]).equals("en")
				&& !((String) ((Object[]) parts.get(parts.size() - 1))[1]).equals("yn");
		if (!hasSuffix) {
			if (hydrocarbon && !unsaturated) {
				text.append("an");
			}
			if (hydrocarbon || silentE) {
				text.append('e');
			}
		}
		return front == null ? text.toString() : front + "-" + text;
	}

	// whether the locants of a name leave nothing to choose, so they are left out: a chain of two
	// atoms or fewer with one modification, or a single modification at position 1
	private static boolean hidesLocants(int modifications, int length, AtomChain chain, ArrayList prefixes, ArrayList parts,
			ArrayList suffixLocants) {
		if (modifications == 0) {
			return true;
		}
		if (modifications != 1) {
			// With several modifications, locants are hidden only on a one-atom parent.
			return length == 1;
		}
		if (length <= 2) {
			return true;
		}
		String only = null;
		for (Iterator it = prefixes.iterator(); it.hasNext();) {
			String locant = ((String[]) it.next())[1];
			if (Character.isDigit(locant.charAt(0))) {
				only = locant;
			}
		}
		if (only != null) {
			// the one numbered prefix
		} else if (!parts.isEmpty()) {
			only = (String) ((ArrayList) ((Object[]) parts.get(0))[0]).get(0);
		} else if (suffixLocants != null && !suffixLocants.isEmpty()) {
			only = (String) suffixLocants.get(0);
		}
		// only where every ring atom is alike: cyclohexanol, chlorobenzene, not 1-methylpyrrole
		return "1".equals(only) && isCarbocycle(chain);
	}

	// a single ring of carbons only, where every atom is alike
	private static boolean isCarbocycle(AtomChain chain) {
		boolean carbocycle = chain.isCyclic() || "benzen".equals(chain.getName());
		for (int i = 0; carbocycle && i < chain.size(); i++) {
			carbocycle = owner(chain, i).getSymbol().equals(Element2.CARBON.getSymbol());
		}
		return carbocycle;
	}

	// the number of prefixes cited at a numbered position, not at an element's letter (N-methyl)
	private static int numbered(ArrayList prefixes) {
		int count = 0;
		for (Iterator it = prefixes.iterator(); it.hasNext();) {
			if (Character.isDigit(((String[]) it.next())[1].charAt(0))) {
				count++;
			}
		}
		return count;
	}

	/**
	 * The substituent prefixes in alphabetical order, each with its locants and multiplier:
	 * 4-ethyl-2,2-dimethyl, 1,1-bis(2-chloroethyl), N,N-dimethyl. Numbered locants or element
	 * letters are left out where they are obvious.
	 */
	private String prefixes(ArrayList entries, boolean hide, boolean hideLetters) {
		HashMap locantsByName = new HashMap();
		HashMap kinds = new HashMap();
		ArrayList order = new ArrayList();
		// Entries with the same name merge into one prefix, and the first entry's kind is kept.
		for (Iterator it = entries.iterator(); it.hasNext();) {
			String[] entry = (String[]) it.next();
			ArrayList locants = (ArrayList) locantsByName.get(entry[0]);
			if (locants == null) {
				locants = new ArrayList();
				locantsByName.put(entry[0], locants);
				kinds.put(entry[0], entry[2]);
				// sorted as substituent prefixes are: by their letters, o before m before p
				order.add(new SubstituentPrefix(entry[0], null));
			}
			locants.add(entry[1]);
		}
		Collections.sort(order);
		StringBuilder text = new StringBuilder();
		for (Iterator it = order.iterator(); it.hasNext();) {
			String name = ((SubstituentPrefix) it.next()).getLabel();
			ArrayList locants = (ArrayList) locantsByName.get(name);
			Collections.sort(locants, LOCANT_ORDER);
			boolean letters = !Character.isDigit(((String) locants.get(0)).charAt(0));
			boolean shown = letters ? !hideLetters : !hide;
			// A hyphen goes only before a prefix whose locants are shown. Hidden ones run on:
			// chloromethyl.
			if (text.length() > 0 && shown) {
				text.append('-');
			}
			text.append(prefixFor(name, locants.size(), shown ? join(locants) + "-" : "", (String) kinds.get(name)));
		}
		return text.toString();
	}

	// one prefix with its locants and multiplier; compound prefixes are enclosed
	private String prefixFor(String name, int count, String locants, String kind) {
		// A prefix counts as compound when its kind says so or when its name holds digits, commas,
		// brackets, spaces or hyphens.
		boolean compound = "compound".equals(kind) || name.matches(".*[0-9,()\\[\\] -].*");
		if (compound) {
			// Compound prefixes multiply as bis, tris and so on only when that setting is on.
			return locants + (count > 1 ? (bisNames ? kis(count) : multiplier(count, "di")) : "") + "(" + name + ")";
		}
		return locants + multiplier(count, "di") + name;
	}

	private static String enclose(String name, String kind) {
		return "compound".equals(kind) || name.matches(".*[0-9,()\\[\\] -].*") ? "(" + name + ")" : name;
	}

	// whether a branch is a compound substituent, one that carries substituents of its own
	private static String branchKind(Branch branch) {
		if (branch.group == FunctionalGroup.ETHER || branch.group == FunctionalGroup.SULFIDE) {
			return "simple";
		}
		return branch.chain.countChildren() > 0 ? "compound" : "simple";
	}

	// ortho, meta or para for two like substituents of benzene
	private static String positionPrefix(String[] one, String[] two) {
		// Non-digits such as primes are stripped before the difference is taken.
		int a = Integer.parseInt(one[1].replaceAll("[^0-9]", ""));
		int b = Integer.parseInt(two[1].replaceAll("[^0-9]", ""));
		switch (Math.abs(a - b)) {
		case 1:
		// On a six-membered ring, 1 and 6 are adjacent too, so a difference of 5 is ortho, and 4
		// is meta.
		case 5:
			return "/o~/-";
		case 2:
		case 4:
			return "/m~/-";
		case 3:
			return "/p~/-";
		default:
			return null;
		}
	}

	// the alkoxy form of an alkyl: methoxy, ethoxy, propoxy, butoxy, phenoxy, else (name)oxy
	private static String oxy(String alkyl) {
		if (alkyl.equals("methyl") || alkyl.equals("ethyl") || alkyl.equals("propyl") || alkyl.equals("butyl")
				|| alkyl.equals("phenyl")) {
			// Dropping yl gives meth, eth, prop, but and phen, and oxy is added by the caller.
			return alkyl.substring(0, alkyl.length() - 2);
		}
		return alkyl.matches(".*[0-9,()\\[\\] -].*") ? "(" + alkyl + ")" : alkyl;
	}

	// the stereo descriptors of the chain's atoms and double bonds, with their locants: 2R,3E
	private String stereoDescriptors(AtomChain chain, int offset) {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < chain.size(); i++) {
			BaseAtom atom = owner(chain, i);
			String label = (String) atom.getAttributes().get("iupac_atomStereo");
			if (label != null) {
				text.append(text.length() > 0 ? "," : "").append(locant(chain, i, offset)).append(label);
			}
			// Bond stereo is read only between consecutive chain atoms, and only when the setting
			// asks for it.
			if (bondStereo && i + 1 < chain.size()) {
				Bond bond = bondBetween(atom, owner(chain, i + 1));
				if (bond != null && bond.getAttributes().get("iupac_bondStereo") != null) {
					text.append(text.length() > 0 ? "," : "").append(locant(chain, i, offset))
							.append((String) bond.getAttributes().get("iupac_bondStereo"));
				}
			}
		}
		return text.toString();
	}

	// several alkyl words of an ester in alphabetical order, like ones multiplied: dimethyl
	private static String words(ArrayList names) {
		ArrayList sorted = new ArrayList(names);
		Collections.sort(sorted);
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < sorted.size();) {
			int j = i;
			// The list is sorted, so like names are adjacent: two methyl give dimethyl.
			while (j < sorted.size() && sorted.get(j).equals(sorted.get(i))) {
				j++;
			}
			if (text.length() > 0) {
				text.append(' ');
			}
			text.append(multiplier(j - i, "di")).append(sorted.get(i));
			i = j;
		}
		return text.toString();
	}

	// ---- small helpers ----

	private static final Comparator LOCANT_ORDER = new Comparator() {
		@Override
		public int compare(Object a, Object b) {
			String s1 = (String) a;
			String s2 = (String) b;
			boolean n1 = s1.length() > 0 && Character.isDigit(s1.charAt(0));
			boolean n2 = s2.length() > 0 && Character.isDigit(s2.charAt(0));
			if (n1 && n2) {
				// Leading numbers compare as numbers, so 2 comes before 10. Ties fall back to the
				// text: 2 before 2'.
				int v1 = Integer.parseInt(s1.replaceAll("^([0-9]+).*$", "$1"));
				int v2 = Integer.parseInt(s2.replaceAll("^([0-9]+).*$", "$1"));
				if (v1 != v2) {
					return v1 - v2;
				}
			} else if (n1 != n2) {
				// element letters (N, O) come before numbers
				return n1 ? 1 : -1;
			}
			return s1.compareTo(s2);
		}
	};

	private static String locant(AtomChain chain, int index, int offset) {
		AtomLabel extra = chain.get(index).getExtra();
		// The numbering's own label is used unless the chain is shifted. Shifted by Method A,
		// index 0 gives 2.
		if (extra != null && offset == 0) {
			return extra.toString();
		}
		return Integer.toString(index + 1 + offset);
	}

	private static BaseAtom owner(AtomChain chain, int index) {
		return chain.get(index).getOwner();
	}

	private static Bond bondBetween(BaseAtom a, BaseAtom b) {
		for (Iterator it = a.getNeighbors().iterator(); it.hasNext();) {
			Bond bond = (Bond) it.next();
			if (bond.getOtherAtom(a) == b) {
				return bond;
			}
		}
		// Null when the atoms are not bonded.
		return null;
	}

	private static String join(ArrayList items) {
		StringBuilder text = new StringBuilder();
		for (Iterator it = items.iterator(); it.hasNext();) {
			if (text.length() > 0) {
				text.append(',');
			}
			text.append(it.next());
		}
		return text.toString();
	}

	// prefixes and parent, with a hyphen where the parent opens with a locant
	private static String join(String prefixes, String parent) {
		// Parents that open with a locant or with italic markup take a hyphen: chloro-1H-pyrrole.
		if (prefixes.length() > 0 && parent.length() > 0 && (Character.isDigit(parent.charAt(0)) || parent.charAt(0) == '/')) {
			return prefixes + "-" + parent;
		}
		return prefixes + parent;
	}

	private static boolean startsWithVowel(String text) {
		return text.length() > 0 && "aeiou".indexOf(text.charAt(0)) != -1;
	}

	// appends a prefix or stem, dropping a final a before a vowel: oxa + aza -> oxaza, aza + ole
	private static void appendElided(StringBuilder text, String piece) {
		if (text.length() > 0 && text.charAt(text.length() - 1) == 'a' && startsWithVowel(piece)) {
			text.setLength(text.length() - 1);
		}
		text.append(piece);
	}

	private static String elementOf(String prefix) {
		// A reverse lookup. An unknown prefix gives null, which falls to the 6B stems.
		for (Iterator it = AtomChain.stemNames.keySet().iterator(); it.hasNext();) {
			Object symbol = it.next();
			if (prefix.equals(AtomChain.stemNames.get(symbol))) {
				return (String) symbol;
			}
		}
		return null;
	}

	private static boolean contains(String[] list, String item) {
		for (int i = 0; i < list.length; i++) {
			if (list[i].equals(item)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The numerical term for a count of five or more: penta, undeca, icosa, henicosa, docosa.
	 */
	private static String term(int n) {
		int unit = n % 10;
		int ten = n / 10 % 10;
		int hundred = n / 100 % 10;
		String tenText = tens[ten];
		// Unit 1 is hen (henicosa), except in 11, which gives un (undeca).
		String unitText = unit == 1 && n % 100 == 11 ? "un" : units[unit];
		// Counts under 10 take the units term alone: 5 gives penta.
		if (n < 10) {
			return units[n];
		}
		if (ten == 2 && unit > 1) {
			// icosa loses its i after a numeral ending in a vowel: docosa, tricosa
			tenText = "cosa";
		}
		// For example, 21 gives henicosa and 22 gives docosa.
		return unitText + tenText + hundreds[hundred];
	}

	/**
	 * The stem of the saturated chain of this many carbons: meth, eth, prop, but, pent, ...
	 */
	public static String alkaneStem(int n) {
		switch (n) {
		case 1:
			return "meth";
		case 2:
			return "eth";
		case 3:
			return "prop";
		case 4:
			return "but";
		default:
			String text = term(n);
			// The final a is dropped: penta gives pent, undeca gives undec.
			return text.substring(0, text.length() - 1);
		}
	}

	/**
	 * The multiplying prefix for a count: nothing for one, the given form for two (di, or bi for
	 * ring assemblies), then tri, tetra, penta and so on.
	 */
	public static String multiplier(int n, String two) {
		switch (n) {
		case 0:
		case 1:
			// A count of 0 also gets no prefix.
			return "";
		case 2:
			return two;
		case 3:
			return "tri";
		case 4:
			return "tetra";
		default:
			return term(n);
		}
	}

	// the multiplier of compound prefixes: bis, tris, tetrakis
	private static String kis(int n) {
		switch (n) {
		case 2:
			return "bis";
		case 3:
			return "tris";
		default:
			// For example, 4 gives tetrakis and 5 gives pentakis.
			return multiplier(n, "di") + "kis";
		}
	}

	static {
		// Standard bonding numbers. The heterocycle code reads 3 as able to carry indicated
		// hydrogen, and 3 or more as able to carry a double bond.
		String[][] valences = { { "B", "3" }, { "C", "4" }, { "N", "3" }, { "O", "2" }, { "F", "1" }, { "Al", "3" },
				{ "Si", "4" }, { "P", "3" }, { "S", "2" }, { "Cl", "1" }, { "Ga", "3" }, { "Ge", "4" }, { "As", "3" },
				{ "Se", "2" }, { "Br", "1" }, { "In", "3" }, { "Sn", "4" }, { "Sb", "3" }, { "Te", "2" }, { "I", "1" },
				{ "Tl", "3" }, { "Pb", "4" }, { "Bi", "3" }, { "Po", "2" }, { "At", "1" } };
		for (int i = 0; i < valences.length; i++) {
			elementValences.put(valences[i][0], Integer.valueOf(valences[i][1]));
		}
		String[][] stems = { { "B", "bor" }, { "Si", "sil" }, { "Ge", "germ" }, { "Sn", "stann" }, { "Pb", "plumb" },
				{ "N", "az" }, { "P", "phosph" }, { "As", "ars" }, { "Sb", "stib" }, { "Bi", "bismuth" }, { "O", "oxid" },
				{ "S", "sulf" }, { "Se", "sel" }, { "Te", "tell" } };
		for (int i = 0; i < stems.length; i++) {
			elementStems.put(stems[i][0], stems[i][1]);
		}
		writtenNames.put("menth", "/p~/-menth");
		// These written forms open with a locant, so join puts a hyphen before them.
		writtenNames.put("pyrrol", "1/H~/-pyrrol");
		writtenNames.put("imidazol", "1/H~/-imidazol");
		writtenNames.put("indol", "1/H~/-indol");
		writtenNames.put("inden", "1/H~/-inden");
		benzeneNames.put(FunctionalGroup.CARBOXYLIC_ACID, "benzoic acid");
		benzeneNames.put(FunctionalGroup.ESTER, "benzoate");
		benzeneNames.put(FunctionalGroup.AMIDE, "benzamide");
		benzeneNames.put(FunctionalGroup.NITRILE, "benzonitrile");
		benzeneNames.put(FunctionalGroup.ALDEHYDE, "benzaldehyde");
		benzeneNames.put(FunctionalGroup.ALCOHOL, "phenol");
		benzeneNames.put(FunctionalGroup.AMINE, "aniline");
	}
}
