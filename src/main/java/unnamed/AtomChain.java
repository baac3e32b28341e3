/*
 * Represents one chain of atoms for systematic naming as an ordered list of Arrangement entries,
 * each wrapping one atom (getOwner), its child chains (getItems) and a position label (getExtra).
 * Naming code reads it through getMultipleBondMatches and getDoubleBondMatches, which turn bonds
 * between chain atoms into locant matches, and through getElementList and buildSubstituents, which
 * check the non-carbon atoms and turn them into prefixes. Those prefixes use the stem table filled
 * in the static block. The bond-match and element results are computed on first call and kept, so
 * the chain should be complete before any of them is requested.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

public final class AtomChain extends ArrayList<Arrangement> {

	/**
	 * Non-carbon elements accepted by getElementList; any other non-carbon atom makes it throw.
	 * Filled in the static block below.
	 */
	static final ArrayList allowedElements = new ArrayList();

	/**
	 * Maps an element symbol to the stem that buildSubstituents puts on each prefix; its keys are
	 * the same fifteen elements as allowedElements.
	 */
	public static final HashMap stemNames = new HashMap();

	/**
	 * Caches filled on first request and never cleared; copy() does not carry them, so a copy
	 * builds its own.
	 */
	private ArrayList multipleBondMatches;

	private ArrayList doubleBondMatches;

	private ArrayList elementList;

	private Bond principalBond;

	private String name;

	private SubstituentPrefix group;

	private String baseName;

	private String ending;

	private String infix;

	private boolean fused;

	private String fusionName;

	private boolean bridged;

	private boolean trivial;

	private boolean spiro;

	private boolean chained;

	private boolean branched;

	private boolean cyclic;

	private boolean unsaturated;

	/** Set when the chain's atoms carry a template's numbering, and when its labels are hidden. */
	private boolean numbered;

	private boolean hideLabels;

	private AtomLabel locant = null;

	public AtomChain() {
	}
	
	/**
	 * Builds a chain holding exactly one atom.
	 */
	public AtomChain(BaseAtom atom) {
		super();
		this.add(new Arrangement(atom));
	}

	/**
	 * Adds a copy() of each entry rather than the entry itself; every element of the argument must
	 * be an Arrangement or the cast fails. copy() uses this constructor to duplicate a chain.
	 */
	public AtomChain(ArrayList chain) {
		Iterator i = chain.iterator();
		while (i.hasNext()) {
			Arrangement arr = (Arrangement) i.next();
			this.add(arr.copy());
		}
	}

	public final void setName(String name) {
		this.name = name;
	}

	public final String getName() {
		return name;
	}

	/**
	 * Counts this chain's entries plus, recursively, the entries of every child chain at any
	 * depth. Example: three atoms, one of which carries a two-atom child chain, gives 3 + 2 = 5.
	 */
	public final int countAllChildren() {
		int count = this.size();
		Iterator it = this.iterator();
		while (it.hasNext()) {
			Arrangement arr = (Arrangement) it.next();
			Iterator jt = arr.getItems().iterator();
			while (jt.hasNext()) {
				AtomChain child = (AtomChain) jt.next();
				count += child.countAllChildren();
			}
		}
		return count;
	}

	public final int countMultipleBondMatches() {
		if (multipleBondMatches == null) {
			getMultipleBondMatches();
		}
		return multipleBondMatches.size();
	}

	// Collects the bonds of order two or more that join atoms of this chain, with their locants.
	public final ArrayList getMultipleBondMatches() {
		if (multipleBondMatches == null) {
			multipleBondMatches = new ArrayList();
			// stem is the 1-based position of atom one (which sits at index stem - 1), so the bond
			// between the first two atoms gets locant 1. The last atom is never one, but any bond
			// to it is found from its other end.
			for (int stem = 1; stem < this.size(); stem++) {
				BaseAtom one = this.get(stem - 1).getOwner();
				BaseAtom two = this.get(stem).getOwner();
				Iterator e = one.getNeighbors().iterator();
				while (e.hasNext()) {
					Bond next = (Bond) e.next();
					// Orders of 2 or more count, and the order is stored truncated to an int, so a
					// triple bond is stored as 3.
					if (next.getType().getValue() >= 2f) {
						BaseAtom opposite = next.getOtherAtom(one);
						// Uses the overridden contains, which matches a BaseAtom by identity
						// against each entry's owner.
						if (this.contains(opposite)) {
							if (opposite == two) {
								AtomLabel locant = new AtomLabel(stem);
								multipleBondMatches.add(new Match(locant,
										Integer.valueOf((int) next.getType().getValue()), next));
							} else {
								// Handles a bond to an atom that is not the next one. index is
								// that atom's 1-based position, and only bonds pointing forward
								// (index > stem) are kept. Each such bond is therefore recorded
								// once, from its lower end, and the bond back to the previous atom
								// is skipped. Example: a bond between positions 1 and 6 gives the
								// label (1, 6).
								int index = this.indexOf(opposite) + 1;
								if (index > stem) {
									AtomLabel locant = new AtomLabel(stem, index);
									multipleBondMatches.add(new Match(locant, Integer.valueOf(
										(int) next.getType().getValue()), next));
								}
							}
						}
					}
				}
			}
		}
		return multipleBondMatches;
	}

	/**
	 * Same scan as getMultipleBondMatches, but only bonds of order exactly 2 are kept, in a
	 * separate cache.
	 */
	public final ArrayList getDoubleBondMatches() {
		if (doubleBondMatches == null) {
			doubleBondMatches = new ArrayList();
			for (int stem = 1; stem < this.size(); stem++) {
				BaseAtom one = this.get(stem - 1).getOwner();
				BaseAtom two = this.get(stem).getOwner();
				Iterator iterator = one.getNeighbors().iterator();
				while (iterator.hasNext()) {
					Bond next = (Bond) iterator.next();
					if (next.getType().getValue() == 2f) {
						BaseAtom opposite = next.getOtherAtom(one);
						if (this.contains(opposite)) {
							if (opposite == two) {
								AtomLabel locant = new AtomLabel(stem);
								doubleBondMatches.add(new Match(locant, 
									Integer.valueOf((int) next.getType().getValue()), next));
							} else {
								int index = this.indexOf(opposite) + 1;
								if (index > stem) {
									AtomLabel locant = new AtomLabel(stem, index);
									doubleBondMatches.add(new Match(locant, 
										Integer.valueOf((int) next.getType().getValue()), next));
								}
							}
						}
					}
				}
			}
		}
		return doubleBondMatches;
	}

	/**
	 * Counts only the direct child chains, summed over all entries, without looking inside them.
	 */
	public final int countChildren() {
		int count = 0;
		Iterator iterator = this.iterator();
		while (iterator.hasNext()) {
			Arrangement arr = (Arrangement) iterator.next();
			count += arr.getItems().size();
		}
		return count;
	}

	/**
	 * Counts child chains at every depth, not atoms. Example: one two-atom child with no children
	 * of its own gives 1 here, while countAllChildren would give 5 for a three-atom parent.
	 */
	public final int countAllDescendants() {
		int count = 0;
		Iterator iterator = this.iterator();
		while (iterator.hasNext()) {
			Arrangement arr = (Arrangement) iterator.next();
			count += arr.getItems().size();
			Iterator it = arr.getItems().iterator();
			while (it.hasNext()) {
				AtomChain child = (AtomChain) it.next();
				count += child.countAllDescendants();
			}
		}
		return count;
	}

	/**
	 * Adds one label per child chain, using the 0-based index of the entry that holds it. Example:
	 * two children on the first entry give two labels of 0.
	 */
	public final PairList buildLocantList() {
		PairList list = new PairList();
		for (int i = 0; i < this.size(); i++) {
			Arrangement arr = get(i);
			Iterator iterator = arr.getItems().iterator();
			while (iterator.hasNext()) {
				iterator.next();
				list.add(new AtomLabel(i));
			}
		}
		return list;
	}

	/**
	 * Looks up each atom's symbol in ElementProperties.elementRadii and throws on an unknown
	 * symbol. Carbon is skipped, any other element outside allowedElements throws, and each
	 * allowed element is added once. The list is then sorted with an ElementComparator built on
	 * this chain. The cache field is set before the scan, so after a throw a later call returns
	 * the elements collected up to the failing atom instead of throwing again.
	 */
	public final ArrayList getElementList() throws IupacNameException {
		if (elementList == null) {
			elementList = new ArrayList();
			Iterator iterator = this.iterator();
			while (iterator.hasNext()) {
				Arrangement arr = (Arrangement) iterator.next();
				BaseAtom atom = arr.getOwner();
				Element2 elem = ElementProperties.elementRadii.get(atom.getSymbol());
				if (elem == null) {
					throw new IupacNameException(atom.getSymbol()
							+ " is not a recognized element.");
				}
				if (elem != Element2.CARBON) {
					if (!allowedElements.contains(elem)) {
						throw new IupacNameException(atom.getSymbol()
								+ " is not handled in the Hantzsch-Widman system.");
					}
					if (!elementList.contains(elem)) {
						elementList.add(elem);
					}
				}
			}
			Collections.sort(elementList, new ElementComparator(this));
		}
		return elementList;
	}

	// Writes each atom symbol with its neighbour count, marking double and triple bonds between them.
	@Override
	public final String toString() {
		// Reads entry 0 first, so an empty chain throws IndexOutOfBoundsException. A principal
		// bond of any order other than 1, 2 or 3 adds no leading mark. Example: a carbonyl pair
		// prints as C(3)=O(1).
		StringBuilder str = new StringBuilder();
		if (principalBond != null) {
			if (principalBond.getType().getValue() == 1f) {
				str.append("-");
			} else if (principalBond.getType().getValue() == 2f) {
				str.append("=");
			} else if (principalBond.getType().getValue() == 3f) {
				str.append("#");
			}
		}
		str.append(this.get(0).getOwner().getSymbol());
		str.append('(');
		str.append(this.get(0).getOwner().getNeighbors().size());
		str.append(')');
		for (int i = 1; i < this.size(); i++) {
			BaseAtom one = this.get(i - 1).getOwner();
			BaseAtom two = this.get(i).getOwner();
			Iterator iterator = one.getNeighbors().iterator();
			while (iterator.hasNext()) {
				Bond bond = (Bond) iterator.next();
				// Stops at the first bond to the next atom of order 2 or more. A single bond
				// prints nothing, and so does an order of 2 or more that is neither 2 nor 3.
				if (bond.containsAtom(two) && (bond.getType().getValue() >= 2f)) {
					if (bond.getType().getValue() == 2f) {
						str.append("=");
					} else if (bond.getType().getValue() == 3f) {
						str.append("#");
					}
					break;
				}
			}
			str.append(two.getSymbol());
			str.append('(');
			str.append(two.getNeighbors().size());
			str.append(')');
		}
		return str.toString();
	}

	public final String getInfix() {
		return infix;
	}

	public final void setInfix(String infix) {
		this.infix = infix;
	}

	public final boolean isBridged() {
		return bridged;
	}

	public final void setBridged(boolean bridge) {
		this.bridged = true;
	}

	@Override
	public final boolean contains(Object obj) {
		// An Arrangement is matched with the list's usual equality. A BaseAtom is matched by
		// identity against each entry's owner, and any other type gives false.
		if (obj instanceof Arrangement) {
			return super.contains(obj);
		} else if (obj instanceof BaseAtom) {
			Iterator iterator = this.iterator();
			Arrangement arr;
			do {
				if (!iterator.hasNext()) {
					return false;
				}
				arr = (Arrangement) iterator.next();
			} while (arr.getOwner() != obj);
			return true;
		} else {
			return false;
		}
	}

	@Override
	public final int indexOf(Object obj) {
		if (obj instanceof Arrangement) {
			return super.indexOf(obj);
		} else if (obj instanceof BaseAtom) {
			for (int i = 0; i < this.size(); i++) {
				Arrangement arr = get(i);
				if (arr.getOwner() == obj)
					return i;
			}
			return -1;
		} else {
			return -1;
		}
	}

	/**
	 * On first use, gives every entry a 1-based label (1, 2, 3...). Only entry 0 is checked for an
	 * existing label, so the labels are assigned together or not at all. For an Arrangement
	 * argument the label is read from the argument itself, even when it is not part of this chain.
	 */
	public final AtomLabel findLocant(Object value) {
		if (this.isEmpty()) {
			return null;
		}
		if (this.get(0).getExtra() == null) {
			for (int i = 0; i < this.size(); i++) {
				this.get(i).setExtra(new AtomLabel(i + 1));
			}
		}
		if (value instanceof Arrangement) {
			return ((Arrangement) value).getExtra().copy();
		} else if (value instanceof BaseAtom) {
			for (int i = 0; i < this.size(); i++) {
				Arrangement arr = get(i);
				if (arr.getOwner() == value) {
					return arr.getExtra().copy();
				}
			}
			return null;
		} else {
			return null;
		}
	}

	public final Bond getPrincipalBond() {
		return principalBond;
	}

	/**
	 * Returns the 1-based position of the principal bond's first atom, or of its second atom when
	 * the first is not in the chain. It returns 0 when neither is, and throws NullPointerException
	 * when no principal bond is set. Example: first atom absent and second atom at index 2 gives
	 * 3.
	 */
	public final int getPrincipalIndex() {
		int ind1 = indexOf(principalBond.getFirstAtom()) + 1;
		int ind2 = indexOf(principalBond.getSecondAtom()) + 1;
		if (ind1 == 0)
			return ind2;
		return ind1;
	}

	public final void setPrincipalBond(Bond principalBond) {
		this.principalBond = principalBond;
	}

	public final String getBaseName() {
		return baseName;
	}

	public final void setBaseName(String baseName) {
		this.baseName = baseName;
	}

	/**
	 * Copies the entries and the naming fields. infix, group, principalBond, locant, bridged,
	 * numbered, hideLabels and the caches keep their defaults in the copy.
	 */
	public final AtomChain copy() {
		AtomChain copy = new AtomChain(this);
		copy.name = name;
		copy.baseName = baseName;
		copy.ending = ending;
		copy.fused = fused;
		copy.trivial = trivial;
		copy.chained = chained;
		copy.spiro = spiro;
		copy.branched = branched;
		copy.cyclic = cyclic;
		copy.unsaturated = unsaturated;
		copy.fusionName = fusionName;
		return copy;
	}

	public final AtomLabel getLocant() {
		return locant;
	}

	public final void setLocant(AtomLabel locant) {
		this.locant = locant;
	}

	public final SubstituentPrefix getGroup() {
		return group;
	}

	public final void setGroup(SubstituentPrefix operator) {
		this.group = operator;
	}

	public final String getEnding() {
		return ending;
	}

	public final void setEnding(String ending) {
		this.ending = ending;
	}

	public final boolean isFused() {
		return fused;
	}

	public final void setFused(boolean fused) {
		this.fused = fused;
	}

	/**
	 * Builds one prefix per hetero element, in the sorted order from getElementList, using the
	 * stem from stemNames. The prefix gets the 1-based locant of every atom with that symbol.
	 * Example: oxygen at positions 1 and 4 gives the "oxa" prefix with locants 1 and 4. It throws
	 * whatever getElementList throws.
	 */
	public final ArrayList buildSubstituents() throws IupacNameException {
		ArrayList subs = new ArrayList();
		ArrayList elements = getElementList();
		Iterator iterator = elements.iterator();
		while (iterator.hasNext()) {
			Element2 element = (Element2) iterator.next();
			SubstituentPrefix operator = new SubstituentPrefix((String) stemNames
					.get(element.getSymbol()), null);
			Iterator it = this.iterator();
			while (it.hasNext()) {
				Arrangement arr = (Arrangement) it.next();
				if (arr.getOwner().getSymbol().equals(element.getSymbol())) {
					AtomLabel locant = this.findLocant(arr);
					BaseAtom heteroAtom = arr.getOwner();
					// An atom with a non-standard bonding number gets a suffix on its locant made
					// of a lambda marker, that number and a closing marker.
					if (heteroAtom.getAttributes().containsKey("iupac_nonStandardBondingNumber")) {
						StringBuilder str = new StringBuilder();
						str.append("\u03bb^");
						str.append((String) heteroAtom.getAttributes().get("iupac_nonStandardBondingNumber"));
						str.append("~^");
						locant.setSuffix(str.toString());
					}
					operator.getLocants().add(locant);
				}
			}
			subs.add(operator);
		}
		return subs;
	}

	public final boolean isSpiro() {
		return spiro;
	}

	public final void setSpiro(boolean spiro) {
		this.spiro = true;
	}

	public final boolean isChained() {
		return chained;
	}

	public final void setChained(boolean chain) {
		this.chained = true;
	}

	public final boolean isBranched() {
		return branched;
	}

	public final void setBranched(boolean branched) {
		this.branched = true;
	}

	public final boolean isCyclic() {
		return cyclic;
	}

	public final void setCyclic(boolean cyclic) {
		this.cyclic = true;
	}

	public final boolean isTrivial() {
		return trivial;
	}

	public final void setTrivial(boolean trivial) {
		this.trivial = true;
	}

	public final void setNumbered(boolean numbered) {
		this.numbered = numbered;
	}

	public final void setHideLabels(boolean hideLabels) {
		this.hideLabels = hideLabels;
	}

	public final boolean isUnsaturated() {
		return unsaturated;
	}

	public final void setUnsaturated(boolean unsaturated) {
		this.unsaturated = true;
	}

	static {
		allowedElements.add(Element2.OXYGEN);
		allowedElements.add(Element2.SULFUR);
		allowedElements.add(Element2.SELENIUM);
		allowedElements.add(Element2.TELLURIUM);
		allowedElements.add(Element2.NITROGEN);
		allowedElements.add(Element2.PHOSPHORUS);
		allowedElements.add(Element2.ARSENIC);
		allowedElements.add(Element2.ANTIMONY);
		allowedElements.add(Element2.BISMUTH);
		allowedElements.add(Element2.SILICON);
		allowedElements.add(Element2.GERMANIUM);
		allowedElements.add(Element2.TIN);
		allowedElements.add(Element2.LEAD);
		allowedElements.add(Element2.BORON);
		allowedElements.add(Element2.MERCURY);

		stemNames.put(Element2.OXYGEN.getSymbol(), "oxa");
		stemNames.put(Element2.SULFUR.getSymbol(), "thia");
		stemNames.put(Element2.SELENIUM.getSymbol(), "selena");
		stemNames.put(Element2.TELLURIUM.getSymbol(), "tellura");
		stemNames.put(Element2.NITROGEN.getSymbol(), "aza");
		stemNames.put(Element2.PHOSPHORUS.getSymbol(), "phospha");
		stemNames.put(Element2.ARSENIC.getSymbol(), "arsa");
		stemNames.put(Element2.ANTIMONY.getSymbol(), "stiba");
		stemNames.put(Element2.BISMUTH.getSymbol(), "bisma");
		stemNames.put(Element2.SILICON.getSymbol(), "sila");
		stemNames.put(Element2.GERMANIUM.getSymbol(), "germa");
		stemNames.put(Element2.TIN.getSymbol(), "stanna");
		stemNames.put(Element2.LEAD.getSymbol(), "plumba");
		stemNames.put(Element2.BORON.getSymbol(), "bora");
		stemNames.put(Element2.MERCURY.getSymbol(), "mercura");
	}
}
