package unnamed;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Stack;

import javax.vecmath.Point2f;

/**
 * The SMILES line notation: reads a SMILES string into atoms and bonds, and writes structures as
 * SMILES through the spanning tree of AbstractSmilesWriter.
 */
public final class SmilesParser extends AbstractSmilesWriter {
	public static final Reference reference;
	public static final Reference reference2;
	public static final Reference reference3;

	static {
		(reference = new Reference(ReferenceType.JOURNAL_ARTICLE)).addAuthor(new AuthorName("David", "Weininger"));
		reference.setTitle("SMILES, a chemical language and information system. 1. Introduction to methodology and encoding rules");
		reference.setPublisher("J. Chem. Inf. Comput. Sci.");
		reference.setYear(1988);
		reference.setVolume(28);
		reference.setFirstPage(31);
		reference.setLastPage(36);

		(reference2 = new Reference(ReferenceType.JOURNAL_ARTICLE)).addAuthor(new AuthorName("David", "Weininger"));
		reference2.addAuthor(new AuthorName("Arthur", "Weininger"));
		reference2.addAuthor(new AuthorName("Joseph", "L", "Weininger"));
		reference2.setTitle("SMILES. 2. Algorithm for generation of unique SMILES notation");
		reference2.setPublisher("J. Chem. Inf. Comput. Sci.");
		reference2.setYear(1989);
		reference2.setVolume(29);
		reference2.setFirstPage(97);
		reference2.setLastPage(101);

		(reference3 = new Reference(ReferenceType.JOURNAL_ARTICLE)).addAuthor(new AuthorName("David", "Weininger"));
		reference3.setTitle("SMILES. 3. DEPICT. Graphical depiction of chemical structures");
		reference3.setPublisher("J. Chem. Inf. Comput. Sci.");
		reference3.setYear(1990);
		reference3.setVolume(30);
		reference3.setFirstPage(237);
		reference3.setLastPage(243);
	}

	/** The elements SMILES writes without brackets, with the valences they may then have. */
	private static final String[] organicSubset = { "B", "C", "N", "O", "P", "S", "F", "Cl", "Br", "I" };
	/**
	 * Parallel to organicSubset: row i lists the valences of organicSubset[i], so N and P may be
	 * bare at 3 or 5 and S at 2, 4 or 6.
	 */
	private static final int[][] organicValences = { { 3 }, { 4 }, { 3, 5 }, { 2 }, { 3, 5 }, { 2, 4, 6 }, { 1 }, { 1 }, { 1 }, { 1 } };

	/** Whether faults in the string are errors (true) or warnings that are read past (false). */
	private boolean strict = true;
	/**
	 * This adds only the trailing line break of terminator(); no other header text is written.
	 */
	private boolean includeHeader = true;
	/** Read: the neighbours of each atom in the order the string gives them, null for its one hydrogen. */
	private final HashMap neighbourOrder = new HashMap();
	/** Written: "@" or "@@" of the stereocentres and "/" or "\" of the bonds beside stereo double bonds. */
	private final HashMap marks = new HashMap();

	public SmilesParser() {
		mapAtoms = true;
		// These are the writer's bond symbols; '-' is what bondSymbol puts between two aromatic
		// atoms joined by a plain single bond.
		singleBondSymbol = '-';
		aromaticBondSymbol = ':';
		doubleBondSymbol = '=';
		tripleBondSymbol = '#';
		separatorSymbol = '.';
	}

	public final void setStrict(boolean strict) {
		this.strict = strict;
	}

	/**
	 * Canonical writing starts each molecule at its atom with the fewest neighbours, ties going to
	 * the atom met first; otherwise each molecule is written from its first atom.
	 */
	public final void setCanonical(boolean canonical) {
		// Passing true changes nothing here; only false turns the start atom choice off.
		if (!canonical) {
			disableReorderStartAtom(true);
		}
	}

	/**
	 * When set, the written string ends with a line break, as a line of a SMILES file.
	 */
	public final void setIncludeHeader(boolean includeHeader) {
		this.includeHeader = includeHeader;
	}

	private void fault(String text, int position) {
		// Strictness sets only the message level, 0 or 1; the parse goes on the same way in both
		// modes.
		addMessage(new ParseMessage(this, text, strict ? 0 : 1, position));
	}

	@Override
	protected final void parseString(StringReader source) throws IOException {
		StringBuilder sb = new StringBuilder();
		int c;
		while ((c = source.read()) != -1) {
			sb.append((char) c);
		}
		// anything after the first blank is the molecule's name
		String line = sb.toString().trim();
		int blank = line.indexOf(' ');
		// The tab is used when there is no space, or when it comes before the first space, so
		// "CCO\tethanol" keeps "CCO".
		if (blank == -1 || (line.indexOf('\t') != -1 && line.indexOf('\t') < blank)) {
			blank = line.indexOf('\t');
		}
		if (blank != -1) {
			line = line.substring(0, blank);
		}
		// Ring numbers opened by an earlier string must not pair with this one's.
		ringOpenings.clear();
		Stack<DrawableAtom> branches = new Stack<DrawableAtom>();
		DrawableAtom current = null;
		BondOrder order = null;
		boolean directional = false;
		int i = 0;
		while (i < line.length()) {
			char ch = line.charAt(i);
			// Most tokens are one character; bracket atoms, 'Cl', 'Br' and '%nn' set their own
			// length.
			int step = 1;
			if (ch == '[') {
				int end = line.indexOf(']', i);
				if (end == -1) {
					fault("There is a missing ']'", i);
					break;
				}
				DrawableAtom atom = readBracketAtom(line.substring(i + 1, end), i + 1);
				if (atom != null) {
					// A '/' or '\' is taken from the character right before '[' and kept on the
					// bond.
					current = addAtom(atom, current, order, directional ? line.substring(i - 1, i) : null);
				}
				order = null;
				directional = false;
				// This skips through ']': "[NH4+]" at 0 closes at 5, so step is 6.
				step = end - i + 1;
			} else if (Character.isLetter(ch) || ch == '*') {
				String symbol = null;
				boolean aromatic = false;
				if (ch == '*') {
					symbol = "*";
				} else if (i + 1 < line.length() && (line.startsWith("Cl", i) || line.startsWith("Br", i))) {
					symbol = line.substring(i, i + 2);
					step = 2;
				} else if ("BCNOPSFI".indexOf(ch) != -1) {
					symbol = Character.toString(ch);
				} else if ("bcnops".indexOf(ch) != -1) {
					symbol = Character.toString(Character.toUpperCase(ch));
					aromatic = true;
				}
				if (symbol == null) {
					fault("'" + ch + "' is not an element that may stand outside brackets", i);
				} else {
					// A '*' outside brackets becomes a carbon with no aromatic mark.
					DrawableAtom atom = new DrawableAtom(symbol.equals("*") ? Element2.CARBON.getSymbol() : symbol);
					if (aromatic) {
						atom.getAttributes().put("smiles_aromatic", "true");
					}
					current = addAtom(atom, current, order, directional ? line.substring(i - 1, i) : null);
				}
				order = null;
				directional = false;
			} else if (ch == '-' || ch == '=' || ch == '#' || ch == '$' || ch == ':' || ch == '/' || ch == '\\') {
				if (current == null) {
					fault("There is no atom before this bond", i);
				}
				// The later symbol replaces the earlier one.
				if (order != null || directional) {
					fault("Two bond symbols follow each other", i);
				}
				directional = ch == '/' || ch == '\\';
				// '-', '/' and '\' all give a single bond; only '/' and '\' set directional.
				order = ch == '=' ? BondOrder.DOUBLE : ch == '#' ? BondOrder.TRIPLE : ch == '$' ? BondOrder.QUADRUPLE
						: ch == ':' ? BondOrder.RESONANCE : BondOrder.SINGLE;
			} else if (ch == '.') {
				if (order != null) {
					fault("A bond symbol cannot come before '.'", i);
				}
				// After '.', the next atom starts a new piece with no bond to the one before.
				current = null;
				order = null;
				directional = false;
			} else if (ch == '(') {
				if (current == null) {
					fault("There is no previous atom to attach the contents of these parenthesis", i);
				}
				// This is pushed even when null, so the matching ')' restores that same state;
				// atoms in the branch bond to this one and the chain resumes from it after ')'.
				branches.push(current);
			} else if (ch == ')') {
				if (branches.isEmpty()) {
					fault("There is a missing '('", i);
				} else {
					current = branches.pop();
				}
				// A bond symbol right before ')' is dropped.
				order = null;
				directional = false;
			} else if (Character.isDigit(ch) || ch == '%') {
				int number;
				if (ch == '%') {
					// '%' needs exactly two digits, so "%12" is ring 12; on this fault the rest of
					// the string is not read.
					if (i + 2 >= line.length() || !Character.isDigit(line.charAt(i + 1)) || !Character.isDigit(line.charAt(i + 2))) {
						fault("'%' must be followed by two digits", i);
						break;
					}
					number = Integer.parseInt(line.substring(i + 1, i + 3));
					step = 3;
				} else {
					// A bare digit is a one-digit ring number, 0 included: "C1CC1" opens and
					// closes ring 1.
					number = ch - '0';
				}
				if (current == null) {
					fault("There is no atom to open or close this ring", i);
				} else {
					ringBond(number, current, order, i);
				}
				order = null;
				directional = false;
			} else {
				fault("'" + ch + "' is an unrecognized character and is being ignored", i);
			}
			i += step;
		}
		if (!branches.isEmpty()) {
			fault("There is a missing ')'", line.length());
		}
		if (order != null) {
			fault("The string ends with a bond symbol", line.length());
		}
		// the resonance bonds of an aromatic atom leave no valence for the hydrogen it names, as in
		// "[nH]": that hydrogen is drawn as an atom
		for (DrawableAtom atom : new ArrayList<DrawableAtom>(atoms)) {
			if (atom.getAttributes().containsKey("smiles_aromatic") && atom.getAttributes().containsKey("smiles_hydrogens")
					&& Integer.parseInt((String) atom.getAttributes().get("smiles_hydrogens")) > atom.getImplicitHydrogens() + atom.countHydrogenNeighbors()) {
				// atoms was copied for the loop because addAtom appends to it; with no order
				// given, the hydrogen gets a single bond.
				addAtom(new DrawableAtom(Element2.HYDROGEN.getSymbol()), atom, null, null);
			}
		}
	}

	// bonds a new atom to the one before it; with no bond symbol two aromatic atoms share an
	// aromatic bond and any other pair a single bond; a '/' or '\' before the atom is kept on the bond
	private DrawableAtom addAtom(DrawableAtom atom, DrawableAtom previous, BondOrder order, String direction) {
		atoms.add(atom);
		ArrayList seen = new ArrayList(4);
		// Each list holds the atom before, then a null for one named hydrogen, then ring numbers
		// as read, then later atoms; assignCoordinates writes stereo neighbours in this same
		// order.
		neighbourOrder.put(atom, seen);
		if (previous != null) {
			DrawableBond bond = new DrawableBond(previous, atom, bondOrder(previous, atom, order));
			if (direction != null) {
				bond.getAttributes().put("smiles_direction", direction);
			}
			bonds.add(bond);
			seen.add(previous);
			((ArrayList) neighbourOrder.get(previous)).add(atom);
		}
		// Only exactly one named hydrogen gets a place, since a stereocentre needs four distinct
		// neighbours.
		if ("1".equals(atom.getAttributes().get("smiles_hydrogens"))) {
			seen.add(null);
		}
		return atom;
	}

	private void ringBond(int number, DrawableAtom atom, BondOrder order, int position) {
		ArrayList opening = (ArrayList) ringOpenings.get(number);
		ArrayList seen = (ArrayList) neighbourOrder.get(atom);
		if (opening == null) {
			// No bond symbol at the opening is stored as SINGLE, the same as '-'.
			addBond(true, number, atom, order == null ? BondOrder.SINGLE : order, position);
			// the partner stands where the ring opens; it is put in place when the ring closes
			seen.add(number);
		} else {
			// The opening entry holds the atom at 0 and the bond order at 1.
			BaseAtom other = (BaseAtom) opening.get(0);
			BondOrder stored = (BondOrder) opening.get(1);
			// A symbol at the closing wins, then a non-single order from the opening, then the
			// aromatic rule: "c1ccccc1" closes with a resonance bond, "C=1CC1" with a double bond.
			BondOrder closing = order != null ? order : stored != BondOrder.SINGLE ? stored : bondOrder(other, atom, null);
			addBond(true, number, atom, closing, position);
			seen.add(other);
			ArrayList otherSeen = (ArrayList) neighbourOrder.get(other);
			// The ring number held at the opening atom is swapped for the closing atom, which
			// keeps its place in the order.
			otherSeen.set(otherSeen.indexOf(number), atom);
		}
	}

	private static BondOrder bondOrder(BaseAtom first, BaseAtom second, BondOrder order) {
		if (order != null) {
			return order;
		}
		// Only an unmarked bond between two aromatic atoms is aromatic; bondSymbol writes '-' to
		// keep a single bond there.
		if (first.getAttributes().containsKey("smiles_aromatic") && second.getAttributes().containsKey("smiles_aromatic")) {
			return BondOrder.RESONANCE;
		}
		return BondOrder.SINGLE;
	}

	/**
	 * Reads the inside of a bracket atom: isotope, symbol, chirality, hydrogen count, charge and
	 * atom class, as in "13CH3+", "nH" or "OH-:2".
	 */
	private DrawableAtom readBracketAtom(String text, int offset) {
		int i = 0;
		int isotope = -1;
		int start = i;
		while (i < text.length() && Character.isDigit(text.charAt(i))) {
			i++;
		}
		if (i > start) {
			// Leading digits are the isotope, so "13CH3" gives 13; -1 means none.
			isotope = Integer.parseInt(text.substring(start, i));
		}
		if (i >= text.length() || !(Character.isLetter(text.charAt(i)) || text.charAt(i) == '*')) {
			// Fault positions count from the start of the line, as offset is the index just after
			// '['.
			fault("A bracket atom needs an element symbol", offset + i);
			return null;
		}
		String symbol;
		boolean aromatic = false;
		if (text.charAt(i) == '*') {
			symbol = Element2.CARBON.getSymbol();
			i++;
		} else if (Character.isLowerCase(text.charAt(i))) {
			// aromatic: b, c, n, o, p, s, as and se
			aromatic = true;
			if (text.startsWith("se", i) || text.startsWith("as", i)) {
				// Two-letter aromatic symbols keep their second letter lowercase: "se" gives "Se".
				symbol = Character.toUpperCase(text.charAt(i)) + text.substring(i + 1, i + 2);
				i += 2;
			} else {
				symbol = Character.toString(Character.toUpperCase(text.charAt(i)));
				i++;
			}
		} else {
			symbol = Character.toString(text.charAt(i));
			i++;
			// a second lowercase letter belongs to the symbol when that makes an element
			if (i < text.length() && Character.isLowerCase(text.charAt(i))
					&& ElementProperties.elementRadii.containsKey(symbol + text.charAt(i))) {
				symbol += text.charAt(i);
				i++;
			}
		}
		// Known elements are the keys of elementRadii; an unknown symbol drops the whole bracket
		// atom and the chain stays at the atom before it.
		if (!ElementProperties.elementRadii.containsKey(symbol)) {
			fault("'" + symbol + "' is not a recognized element", offset);
			return null;
		}
		DrawableAtom atom = new DrawableAtom(symbol);
		if (aromatic) {
			atom.getAttributes().put("smiles_aromatic", "true");
		}
		if (isotope != -1) {
			atom.setIsotope(isotope);
		}
		// chirality is kept as read: @ anticlockwise, @@ clockwise
		if (i < text.length() && text.charAt(i) == '@') {
			// '@@' is tested first so it is not read as '@' plus a stray '@'; other chirality
			// forms leave text that is reported as unexpected.
			String chirality = text.startsWith("@@", i) ? "@@" : "@";
			atom.getAttributes().put("smiles_chiral", chirality);
			i += chirality.length();
		}
		// a bracket atom has the hydrogens it names, none when it names none
		int count = 0;
		if (i < text.length() && text.charAt(i) == 'H') {
			i++;
			count = 1;
			start = i;
			while (i < text.length() && Character.isDigit(text.charAt(i))) {
				i++;
			}
			if (i > start) {
				// Digits after 'H' give the count, so "H3" is 3; a bare 'H' is 1.
				count = Integer.parseInt(text.substring(start, i));
			}
		}
		// a '*' stands for any atom, whose hydrogens are not known
		if (text.indexOf('*') == -1) {
			atom.getAttributes().put("smiles_hydrogens", Integer.toString(count));
		}
		if (i < text.length() && (text.charAt(i) == '+' || text.charAt(i) == '-')) {
			char sign = text.charAt(i);
			int charge = 0;
			while (i < text.length() && text.charAt(i) == sign) {
				charge++;
				i++;
			}
			start = i;
			while (i < text.length() && Character.isDigit(text.charAt(i))) {
				i++;
			}
			if (i > start) {
				// Digits replace the count of signs: "+2" and "++" are both 2, and "--" is -2.
				charge = Integer.parseInt(text.substring(start, i));
			}
			atom.setCharge(sign == '+' ? charge : -charge);
		}
		if (i < text.length() && text.charAt(i) == ':') {
			start = ++i;
			while (i < text.length() && Character.isDigit(text.charAt(i))) {
				i++;
			}
			if (i > start) {
				// The class is kept as text: "OH-:2" stores "2".
				atom.getAttributes().put("smiles_atomMap", text.substring(start, i));
			} else {
				fault("An atom class must be a number", offset + i);
			}
		}
		if (i < text.length()) {
			fault("Unexpected text in the bracket atom: " + text.substring(i), offset + i);
		}
		// Leftover text is reported, but the atom is still used.
		return atom;
	}

	/**
	 * Gives the laid out structure the single electrons of bracket atoms that name fewer hydrogens
	 * than their valence leaves, and the stereo that was read: wedges for the stereocentres marked
	 * '@' or '@@', and each double bond between '/' and '\' bonds turned to the side they tell.
	 * As the SMILES options of the preferences ask, aromatic rings are kekulized and a double bond
	 * that could be E or Z but has no '/' or '\' is read as an ambiguous double bond.
	 */
	@Override
	protected final void relayout() {
		// only a molecule with resonance bonds is kekulized: the assigner gives an all single one double bonds
		for (DrawableMolecule molecule : AppSettings.filesSmilesKekulizeInput.value ? (ArrayList<DrawableMolecule>) getMolecules() : new ArrayList<DrawableMolecule>()) {
			for (Bond bond : (ArrayList<Bond>) molecule.getBondList()) {
				// One resonance bond is enough to kekulize the whole molecule, and only once.
				if (bond.getOrder() == BondOrder.RESONANCE) {
					new KekuleAssigner(molecule).assign();
					break;
				}
			}
		}
		StereochemistryAssigner tool = new StereochemistryAssigner();
		tool.setRetainMarks(false);
		for (DrawableAtom atom : (ArrayList<DrawableAtom>) atoms) {
			// the hydrogens a bracket atom's valence leaves over, beyond those it names, are single electrons
			for (int n = atom.getAttributes().containsKey("smiles_hydrogens") ? atom.getImplicitHydrogens() - Integer.parseInt((String) atom.getAttributes().get("smiles_hydrogens")) : 0; n > 0; n--) {
				atom.addBond(0);
			}
			ArrayList seen = (ArrayList) neighbourOrder.get(atom);
			StereoChecker checker = new StereoChecker(atom);
			ArrayList ranked = atom.getAttributes().containsKey("smiles_chiral") ? checker.rankSubstituents(checker.createComparator()) : null;
			// Stereo is applied only when the four neighbours in string order are exactly the
			// ranked substituents; otherwise the mark is dropped with no message, as with two
			// hydrogens or an unclosed ring number.
			if (ranked != null && seen.size() == 4 && seen.containsAll(ranked) && ranked.containsAll(seen)) {
				// '@@' over an even permutation of the ranked order is rectus, and one swap of two
				// neighbours flips it; assignCoordinates uses the same relation in reverse.
				boolean rectus = atom.getAttributes().get("smiles_chiral").equals("@@") == isEven(ranked, seen);
				tool.applyStereo(atom, rectus ? DoubleBondType.CHIRAL_CIP_RECTUS : DoubleBondType.CHIRAL_CIP_SINESTRA);
			}
		}
		for (DrawableBond bond : (ArrayList<DrawableBond>) bonds) {
			if (bond.getOrder() != BondOrder.DOUBLE || !new DoubleBondStereoDetector(bond).isEnabled()) {
				continue;
			}
			// per end, whether the side a '/' or '\' tells is the side the layout drew it on
			Boolean[] drawnAsRead = new Boolean[2];
			BaseAtom[] ends = { bond.getFirstAtom(), bond.getSecondAtom() };
			for (int i = 0; i < 2; i++) {
				for (Bond single : ends[i].getNeighbors()) {
					BaseAtom other = single.getOtherAtom(ends[i]);
					Object direction = single.getAttributes().get("smiles_direction");
					if (direction != null && side(bond, ends[i], other) != 0) {
						// A '/' reads the other way when the single bond runs from the neighbour
						// into the end, so up flips then.
						boolean up = direction.equals("/") != (single.getFirstAtom() == other);
						// When an end has two marked neighbours, the last one decides.
						drawnAsRead[i] = up == side(bond, ends[i], other) > 0;
					}
				}
			}
			// Both ends agreeing, or both disagreeing as in a mirror image, keep cis/trans; only a
			// mixed result means the layout drew the other isomer.
			if (drawnAsRead[0] != null && drawnAsRead[1] != null && !drawnAsRead[0].equals(drawnAsRead[1])) {
				tool.applyProtrusion(bond);
			} else if ((drawnAsRead[0] == null || drawnAsRead[1] == null) && AppSettings.fileSmilesReadAmbiguousDoubleBonds.value) {
				bond.setType(BondOrder.AMBIGUOUS_DOUBLE);
			}
		}
		// The read order serves only the layout that follows its parse.
		neighbourOrder.clear();
	}

	/** Whether the order is an even permutation of the ranked substituents. */
	private static boolean isEven(ArrayList ranked, ArrayList order) {
		boolean even = true;
		for (int i = 0; i < order.size(); i++) {
			for (int j = i + 1; j < order.size(); j++) {
				// This counts inversions: ranked [a,b,c,d] with order [b,a,c,d] has one, so it is
				// odd.
				if (ranked.indexOf(order.get(i)) > ranked.indexOf(order.get(j))) {
					even = !even;
				}
			}
		}
		return even;
	}

	/** The side of the double bond's line the neighbour of its end stands on, by sign. */
	private static float side(Bond bond, BaseAtom end, BaseAtom neighbour) {
		Point2f a = bond.getFirstAtom().getPosition2D(), b = bond.getSecondAtom().getPosition2D();
		Point2f e = end.getPosition2D(), n = neighbour.getPosition2D();
		// This is the cross product of a→b with end→neighbour: a=(0,0), b=(1,0), n-e=(0,1) gives
		// 1; zero means the neighbour is on the bond's line, which callers skip.
		return (b.x - a.x) * (n.y - e.y) - (b.y - a.y) * (n.x - e.x);
	}

	@Override
	protected final String atomSymbol(BaseAtom atom) {
		// Symbols not in the element table are written as carbon.
		String symbol = ElementProperties.elementRadii.containsKey(atom.getSymbol()) ? atom.getSymbol() : Element2.CARBON.getSymbol();
		float charge = atom.getCharge() == null ? 0 : atom.getCharge().getValue();
		int hydrogens = atom.getImplicitHydrogens();
		int isotope = atom.getMassNumber();
		Object chirality = marks.get(atom);
		// an atom of an aromatic ring written lowercase has its ring's bonds read back as resonance bonds
		boolean aromatic = AppSettings.filesSmilesUseAromaticOutput.value && atom.isAromatic();
		float valence = aromatic ? hydrogens : Math.round(atom.getBondOrderSum()) + hydrogens;
		for (Bond bond : aromatic ? atom.getNeighbors() : new HashSet<Bond>()) {
			valence += bond.isAromatic() ? BondOrder.RESONANCE.getValue() : bond.getOrder().getValue();
		}
		// An atom is written bare only with no stereo mark, charge or isotope and a valence the
		// subset allows; a carbon with two single bonds and one hydrogen has valence 3 and is
		// written "[CH]".
		if (chirality == null && charge == 0 && isotope == -1 && inOrganicSubset(symbol, (int) valence)) {
			return aromatic ? symbol.toLowerCase() : symbol;
		}
		StringBuilder sb = new StringBuilder("[");
		if (isotope != -1) {
			sb.append(isotope);
		}
		sb.append(aromatic ? symbol.toLowerCase() : symbol);
		if (chirality != null) {
			sb.append(chirality);
		}
		if (hydrogens > 0) {
			sb.append('H');
			if (hydrogens > 1) {
				sb.append(hydrogens);
			}
		}
		// The charge is rounded, and 1 or -1 carries no digit: +2 is "+2" and -1 is "-", forms
		// readBracketAtom reads back.
		int c = Math.round(charge);
		if (c != 0) {
			sb.append(c > 0 ? '+' : '-');
			if (Math.abs(c) > 1) {
				sb.append(Math.abs(c));
			}
		}
		return sb.append(']').toString();
	}

	// true when the element may be written bare with this valence, the hydrogens then implied
	private static boolean inOrganicSubset(String symbol, int valence) {
		for (int i = 0; i < organicSubset.length; i++) {
			if (organicSubset[i].equals(symbol)) {
				for (int v : organicValences[i]) {
					if (v == valence) {
						return true;
					}
				}
				return false;
			}
		}
		return false;
	}

	@Override
	protected final String ringClosureLabel(int ringNumber, boolean needsBond) {
		// parseString reads '%' with exactly two digits, so ring 12 is written "%12" and ring 7
		// just "7".
		return ringNumber < 10 ? Integer.toString(ringNumber) : "%" + ringNumber;
	}

	@Override
	protected final String bondSymbol(Bond bond) {
		BondOrder order = bond.getOrder();
		// aromatic output: the bonds of aromatic rings go without a symbol between lowercase atoms,
		// and a single bond joining two of those atoms is written
		boolean aromatic = AppSettings.filesSmilesUseAromaticOutput.value;
		if (aromatic && bond.isAromatic()) {
			return "";
		}
		if (order == BondOrder.RESONANCE) {
			// A resonance bond is written ':' when aromatic output is off or the bond is not in an
			// aromatic ring.
			return Character.toString(aromaticBondSymbol);
		}
		switch (Math.round(order.getValue())) {
		case 2:
			return Character.toString(doubleBondSymbol);
		case 3:
			return Character.toString(tripleBondSymbol);
		case 4:
			return "$";
		default:
			// A single bond between two aromatic atoms is written '-' because the reader makes an
			// unmarked bond between lowercase atoms a resonance bond, as in "c1ccccc1-c2ccccc2";
			// stereo marks come first.
			return marks.containsKey(bond) ? (String) marks.get(bond)
					: aromatic && bond.getFirstAtom().isAromatic() && bond.getSecondAtom().isAromatic() ? Character.toString(singleBondSymbol) : "";
		}
	}

	@Override
	protected final String terminator() {
		return includeHeader ? "\n" : "";
	}

	/**
	 * Works out the stereo marks of a molecule about to be written, its atoms numbered in the order
	 * they are written and the bonds of its tree visited (the others close rings). A stereocentre
	 * gets '@' or '@@' for its neighbours in written order: the atom before it, its hydrogen, the
	 * ring closures, then its branches. Each single bond beside a double bond with cis/trans
	 * stereo gets '/' or '\' for the side of the double bond its other atom stands on.
	 */
	@Override
	protected final void assignCoordinates(ArrayList atomList, ArrayList bondList) {
		// Marks from the previous molecule are dropped; with stereo output off none are written.
		marks.clear();
		if (!AppSettings.fileSmilesIncludeStereochemistry.value) {
			return;
		}
		for (BaseAtom atom : (ArrayList<BaseAtom>) atomList) {
			StereoChecker checker = new StereoChecker(atom);
			DoubleBondType configuration = checker.getTool();
			// A null configuration means the atom is not a stereocentre.
			if (configuration == null) {
				continue;
			}
			ArrayList written = new ArrayList(4), closures = new ArrayList(2);
			// Selected bonds form the written tree; the rest are ring closures.
			for (Bond bond : (ArrayList<Bond>) bondList) {
				if (bond.connects(atom)) {
					(bond.isSelected() ? written : closures).add(bond.getOtherAtom(atom));
				}
			}
			written.sort((a, b) -> ((BaseAtom) a).getIndex() - ((BaseAtom) b).getIndex());
			// after is 1 when the lowest-numbered neighbour is written before the atom, i.e. the
			// atom it is bonded from.
			int after = !written.isEmpty() && ((BaseAtom) written.get(0)).getIndex() < atom.getIndex() ? 1 : 0;
			// The order becomes atom before, hydrogen, ring closures, branches, the order
			// parseString records, so the parity agrees when read back.
			written.addAll(after, closures);
			if (atom.getImplicitHydrogens() == 1) {
				// Only a single hydrogen gets a place, matching addAtom.
				written.add(after, null);
			}
			boolean rectus = configuration == DoubleBondType.CHIRAL_CIP_RECTUS;
			marks.put(atom, rectus == isEven(checker.rankSubstituents(checker.createComparator()), written) ? "@@" : "@");
		}
		for (Bond bond : (ArrayList<Bond>) bondList) {
			if (bond.getOrder() != BondOrder.DOUBLE || !new DoubleBondStereoDetector(bond).isEnabled()) {
				continue;
			}
			// one side of each double bond is "up"; a bond shared with a double bond marked before
			// turns this one's marks to agree with it
			HashMap own = new HashMap(4);
			// '/' and '\' mean something only relative to each other, so turning all of a bond's
			// marks keeps its configuration; a single bond shared by two double bonds must carry
			// one mark for both.
			boolean turn = false;
			for (BaseAtom end : new BaseAtom[] { bond.getFirstAtom(), bond.getSecondAtom() }) {
				for (Bond single : end.getNeighbors()) {
					BaseAtom other = single.getOtherAtom(end);
					// Only single tree bonds get marks; ring closure bonds and collinear
					// neighbours get none.
					if (single.getOrder() == BondOrder.SINGLE && single.isSelected() && side(bond, end, other) != 0) {
						// The mark depends both on the side the neighbour stands on and on whether
						// it is written before the end.
						String mark = side(bond, end, other) > 0 != other.getIndex() < end.getIndex() ? "/" : "\\";
						turn |= marks.containsKey(single) && !marks.get(single).equals(mark);
						own.put(single, mark);
					}
				}
			}
			for (Object single : own.keySet()) {
				marks.put(single, own.get(single).equals("/") != turn ? "/" : "\\");
			}
		}
	}
}
