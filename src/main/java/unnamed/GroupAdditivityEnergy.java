/*
 * Estimates a group-additivity energy for the atom held in `document`. `collect` walks the bonds
 * breadth-first and builds one string per reached atom from its depth, stored name, type label and
 * symbol. It then takes the base entry for the central atom's reference type and greedily applies
 * each contribution option whose strings are all present. Finally it adds a mass-based
 * differentiation term and a type-specific correction, appending every step to the inherited
 * `collected` list and `total`. The walk leaves a depth index, a stored name and a selected flag
 * on each atom it reaches.
 */
package unnamed;

import java.util.ArrayList;

public final class GroupAdditivityEnergy extends Measurer
{
	/**
	 * Rows are indexed by y, which is 3 minus the central atom's hydrogen count. Columns are
	 * indexed by x, which `stericCorrection` derives per substituent. Zero cells are skipped, so
	 * they add no weight and record no entry.
	 */
	private static final float[][] correctionTable = {
		{ 0f,  0f,  -1.1f, -3.4f },
		{ 0f,  0f,  -2.5f, -7.2f },
		{ 0f, -3.7f, -9.5f, -15f },
		{ -1.5f, -8.4f, -15f, -25f }
	};
	
	/**
	 * `model` supplies the primary label in each neighbor string. `referenceModel` supplies the
	 * base group type, the steric types and an alternate label.
	 */
	private final AtomTypeAssigner referenceModel, model;
	
	public GroupAdditivityEnergy(NmrSimulation settings, AtomTypeAssigner referenceModel, AtomTypeAssigner model)
	{
		super(settings);
		this.referenceModel = referenceModel;
		this.model = model;
	}
	
	@Override
	public final void collect()
	{		
		final ArrayList<String> neighborList = new ArrayList<String>();
		
		// breadth-first walk outward from the central atom, up to 8 bonds deep
		final LinkedQueue frontier = new LinkedQueue();
		frontier.offer(document);
		// The central atom gets depth 0 and is pre-selected, so no neighbor loop can enqueue it
		// again.
		document.setIndex(0);
		document.setSelected(true);
		
		float differentiation = 0.0f;
		while (!frontier.isEmpty())
		{
			final BaseAtom atom = (BaseAtom)frontier.remove();
			if (atom != document)
			{
				// Example string: depth, stored name, type label, then the symbol in parentheses.
				// Contribution options must match these strings exactly.
				final StringBuilder neighborName = new StringBuilder();
				neighborName.append(atom.getIndex());
				neighborName.append(atom.getStoredName());
				neighborName.append(model.getTypes()[atom.getDocument().getAtoms().indexOf(atom)].getLabel());
				neighborName.append('(').append(atom.getSymbol()).append(')');
				neighborList.add(neighborName.toString());
				
				// When the reference model types the atom differently, a second string is added,
				// so an option can match under either labeling.
				if (referenceModel != null && model.getTypes()[atom.getDocument().getAtoms().indexOf(atom)] != referenceModel.getTypes()[atom.getDocument().getAtoms().indexOf(atom)])
				{
					neighborName.setLength(0);
					neighborName.append(atom.getIndex());
					neighborName.append(atom.getStoredName());
					neighborName.append(referenceModel.getTypes()[atom.getDocument().getAtoms().indexOf(atom)].getLabel());
					neighborName.append('(').append(atom.getSymbol()).append(')');
					neighborList.add(neighborName.toString());
				}
				
				// Hydrogen, and any element without an `elementRadii` entry, adds no mass term.
				if (ElementProperties.elementRadii.containsKey(atom.getSymbol()) &&
					!atom.getSymbol().equals(Element.HYDROGEN.getSymbol()))
				{
					final MeasuredDouble m = (ElementProperties.elementRadii.get(atom.getSymbol())).getAtomicMass();
					if (m.getValue() != null) {
						// A mass of 12 at depth 1 adds 12 × 0.5^9 = 12/512 ≈ 0.023, so farther
						// atoms count for rapidly less.
						differentiation = (float)(differentiation + (Double)m.getValue().getValue() * Math.pow(0.5, 8 + atom.getIndex()));
					}
				}
			}
			
			// Atoms at depth 8 are still named and weighed, but they are not expanded, which caps
			// the walk.
			if (atom.getIndex() < 8)
			{
				for (final Bond b : atom.getNeighbors())
				{
					final BaseAtom neighbor = b.getOtherAtom(atom);
					// The selected flag enqueues each atom at most once, so rings cannot loop. An
					// atom keeps the depth of the first, shortest path that reached it.
					if (!neighbor.isSelected())
					{
						neighbor.setSelected(true);
						final StringBuilder name = new StringBuilder();
						neighbor.setIndex(atom.getIndex() + 1);
						// The parent's stored name is copied first, so '|' ring marks and "over"
						// accumulate along the path from the center.
						if (atom.getStoredName() != null)
							name.append(atom.getStoredName());
						if (b.isInRing())
							name.append('|');
						// "over" is added only on bonds leaving the central atom that are its
						// double bond when it is an alkene, or its triple bond when it is an
						// alkyne.
						if (atom.getIndex() == 0 && ((referenceModel.getTypes()[document.getDocument().getAtoms().indexOf(document)] == GroupType.ALKENE && b.getOrder().getValue() == BondOrder.DOUBLE.getValue()) ||
								(referenceModel.getTypes()[document.getDocument().getAtoms().indexOf(document)] == GroupType.ALKYNE && b.getOrder().getValue() == BondOrder.TRIPLE.getValue())))
							name.append("over");
						neighbor.setName(name.toString());
						frontier.offer(neighbor);
					}
				}
			}
		}
		
		final GroupType base = referenceModel.getTypes()[document.getDocument().getAtoms().indexOf(document)];
		ArrayList<ListOption> lo = null;
		// Only the first entry for the base type is used. If none exists, `lo` stays null and no
		// contributions apply, though differentiation and the correction still do.
		for (final GroupTypeEntry gte : GroupTypeEntry.getAll())
		{
			if (gte.getType() == base)
			{
				lo = gte.getContributions();
				total += gte.getWeight();
				collected.add(new ListOption("BASE", gte.getLabel(), gte.getWeight(),
					new String[]{ gte.getType().getLabel() }, null));
				break;
			}
		}
		final ArrayList<ListOption> loFinal = lo;
		if (loFinal != null)
		{
			for (final ListOption opt : loFinal)
			{
				boolean matches = true;
				// The same option repeats while it matches. Each match removes the first
				// occurrence of each value string, so strings present twice make the option count
				// twice.
				while (matches)
				{
					for (final String s : opt.getValues())
					{
						if (!neighborList.contains(s))
						{
							matches = false;
							break;
						}
					}
					if (matches)
					{
						boolean containsLabel = false;
						// If any of the option's label strings is present, the option is rejected
						// without consuming anything.
						for (final String s : opt.getValueLabels())
						{
							if (neighborList.contains(s))
							{
								containsLabel = true;
								break;
							}
						}
						if (!containsLabel)
						{
							for (final String s : opt.getValues())
								neighborList.remove(s);
							collected.add(opt);
							total += opt.getWeight();
						} else matches = false;
					}
				}
			}
		}
		
		total += differentiation;
		// The differentiation entry is recorded even when it is zero.
		collected.add(new ListOption(null, "Electronegativity Differentiation", differentiation, null, null));
		
		// Any base type not listed here gets no correction.
		switch (base)
		{
			case ALKANE: total += stericCorrection(referenceModel); break;
			case ALKENE: total += alkeneCorrection(); break;
			case ALKYNE: total += alkyneCorrection(); break;
			case AROMATIC: total += aromaticCorrection(); break;
			default:
			break;
		}
	}
	
	/**
	 * Adds a table cell for each non-hydrogen substituent of the central atom, choosing the row
	 * from the center's hydrogens and the column from the substituent.
	 */
	private float stericCorrection(final AtomTypeAssigner m)
	{
		float t = 0.0f;
		final int y;
		// With more than 3 hydrogens, y is negative and the whole correction is skipped.
		if ((y = 3 - document.getTotalHydrogens()) >= 0)
		{
			for (final Bond b : document.getNeighbors())
			{
				final BaseAtom subA;
				if (!(subA = b.getOtherAtom(document)).getSymbol().equals(Element.HYDROGEN.getSymbol()))
				{
					int x;
					switch (m.getTypes()[document.getDocument().getAtoms().indexOf(subA)]) {
						case ALDEHYDE:
						case AMIDE_GENERIC:
						case AROMATIC: x = 1; break;
						case ETHER: x = 2; break;
						case CARBOXYL:
						case ESTER:
						case NITRO: x = 0; break;
						default: x = -1; break;
					}
					// The count starts at -1, so the central atom, which is one of the
					// substituent's non-hydrogen neighbors when it is not hydrogen itself, cancels
					// out. Example: a substituent with 3 non-hydrogen neighbors including the
					// center gives x = 2.
					if (x == -1) {
						for (final Bond b1 : subA.getNeighbors()) {
							if (!b1.getOtherAtom(subA).getSymbol().equals(Element.HYDROGEN.getSymbol())) {
								++x;
							}
						}
					}
					// Example: a center with 1 hydrogen gives y = 2; with x = 2 that reads -9.5.
					// Columns at or beyond 4 are ignored.
					if (x >= 0 && y < correctionTable.length && x < correctionTable[0].length && correctionTable[y][x] != 0.0f) {
						t += correctionTable[y][x];
						collected.add(new ListOption(null, "Steric Corrections", correctionTable[y][x], null, null));
					}
				}
			}
		}
		return t;
	}
	
	private float alkeneCorrection()
	{
		float correction = 0.0f;
		// `centers` holds the non-hydrogen atoms on the far side of the double bond.
		// `computedStripes` holds the non-hydrogen single-bond neighbors. `nonMarkedStripes`
		// receives the single-bond neighbor itself once for each of its non-hydrogen neighbors
		// other than the center.
		final ArrayList<BaseAtom> centers = new ArrayList<BaseAtom>(), computedStripes = new ArrayList<BaseAtom>(),
			nonMarkedStripes = new ArrayList<BaseAtom>();
		Bond bo = null;
		for (final Bond b : document.getNeighbors())
		{
			final BaseAtom a = b.getOtherAtom(document);
			if (b.getOrder().getValue() == BondOrder.DOUBLE.getValue()) {
				bo = b;
				for (final Bond b1 : a.getNeighbors()) {
					final BaseAtom b1a;
					if ((b1a = b1.getOtherAtom(a)) != document && !b1a.getSymbol().equals(Element.HYDROGEN.getSymbol())) {
						centers.add(b1a);
					}
				}
			} else {
				if (!a.getSymbol().equals(Element.HYDROGEN.getSymbol())) {
					computedStripes.add(a);
				}
				for (final Bond b1 : a.getNeighbors()) {
					final BaseAtom b1a;
					if ((b1a = b1.getOtherAtom(a)) != document && !b1a.getSymbol().equals(Element.HYDROGEN.getSymbol())) {
						nonMarkedStripes.add(a);
					}
				}
			}
		}
		// Built from the last double bond seen in the loop.
		final BondGeometry g = new BondGeometry(bo);
		for (final BaseAtom a : computedStripes) {
			for (final BaseAtom a1 : centers) {
				if (g.getStereo(a, a1) == BondGeometry3.CIS) {
					correction -= 1.1;
				}
			}
		}
		for (int i = 0; i < computedStripes.size(); ++i) {
			for (int j = i + 1; j < computedStripes.size(); ++j) {
				if (g.getStereo(computedStripes.get(i), computedStripes.get(j)) == BondGeometry3.GEMINAL) {
					correction -= 4.8;
				}
			}
		}
		for (int i = 0; i < centers.size(); ++i) {
			for (int j = i + 1; j < centers.size(); ++j) {
				if (g.getStereo(centers.get(i), centers.get(j)) == BondGeometry3.GEMINAL) {
					correction += 2.5;
				}
			}
		}
		for (int i = 0; i < nonMarkedStripes.size(); ++i) {
			for (int j = i + 1; j < nonMarkedStripes.size(); ++j) {
				if (g.getStereo(nonMarkedStripes.get(i), nonMarkedStripes.get(j)) == BondGeometry3.GEMINAL) {
					correction -= 2.3;
				}
			}
		}
		if (correction != 0.0f) {
			collected.add(new ListOption(null, "Steric Corrections", correction, null, null));
		}
		return correction;
	}
	
	private float alkyneCorrection()
	{
		float correction = 0.0f;
		// `collect` adds the base and differentiation entries before this runs, so from an empty
		// list a size of two means no contribution option matched.
		if (collected.size() == 2)
		{
			for (final Bond b : document.getNeighbors())
			{
				final BaseAtom a = b.getOtherAtom(document);
				// Example: a center bonded to a methyl and triple-bonded to a carbon that carries
				// a methyl gives -5 + 7.5 = 2.5.
				if (b.getOrder().getValue() == BondOrder.TRIPLE.getValue())
				{
					for (final Bond b1 : a.getNeighbors())
					{
						final BaseAtom b1a;
						if ((b1a = b1.getOtherAtom(a)) != document && !b1a.getSymbol().equals(Element.HYDROGEN.getSymbol())) {
							correction -= 5f;
						}
					}
				}
				else
				{
					if (!a.getSymbol().equals(Element.HYDROGEN.getSymbol())) {
						correction += 7.5;
					}
					for (final Bond b1 : a.getNeighbors())
					{
						final BaseAtom b1a;
						if ((b1a = b1.getOtherAtom(a)) != document && !b1a.getSymbol().equals(Element.HYDROGEN.getSymbol())) {
							correction += 5f;
						}
					}
				}
			}
		}
		if (correction != 0.0f) {
			collected.add(new ListOption(null, "Generic Alkyne Method", correction, null, null));
		}
		return correction;
	}
	
	private float aromaticCorrection()
	{
		float t = 0.0f, total = 0.0f;
		int heteroFrequency = 0;
		for (final ListOption opt : collected)
		{
			// Sums aromatic entries other than "C(Ar)". Entries whose third character is not 'C'
			// count as heteroatoms.
			if (opt.getLabel().endsWith("(Ar)") && !opt.getLabel().equals("C(Ar)")) {
				total += opt.getWeight();
				if (opt.getLabel().charAt(2) != Element.CARBON.getSymbol().charAt(0)) {
					++heteroFrequency;
				}
			}
		}
		// Exactly two heteroatom entries remove a quarter of that sum. Otherwise a zero sum ends
		// the correction early.
		if (heteroFrequency == 2) {
			t = -total / 4f;
			collected.add(new ListOption(null, "Heteroatom Nodal Effect", t, null, null));
		} else if (total == 0.0f) {
			return 0.0f;
		}
		
		boolean c = false;
		for (final RingShape r : document.getRings()) {
			if (r.getRingType() == RingType.AROMATIC && r.getAtoms().size() == 5) {
				c = true;
			}
		}
		if (c) {
			// Example: with `this.total` at 30 and t at -2, t1 = -28/6 ≈ -4.67.
			final float t1 = -(t + this.total) / 6f;
			t += t1;
			collected.add(new ListOption(null, "5 Membered Aromatic Ring", t1, null, null));
		}
		
		if (document.getRings().size() == 1) {
			for (final Bond b : document.getNeighbors()) {
				final BaseAtom a;
				boolean b1 = false, b2 = false;
				for (final Bond b3 : (a = b.getOtherAtom(document)).getNeighbors()) {
					final BaseAtom b3a;
					if ((b3a = b3.getOtherAtom(a)).getSymbol().equals(Element.HYDROGEN.getSymbol())) {
						b2 = true;
					} else if (b3a != document && b3a.getRings().size() == 1 && b3a.getRings().iterator().next() == document.getRings().iterator().next()) {
						if (!b3a.getSymbol().equals(Element.CARBON.getSymbol())) {
							b1 = true;
						}
					}
				}
				// This applies to a ring neighbor with no hydrogen that is next to an in-ring
				// non-carbon atom. Each of its ring-free substituents adds +10 if the substituent
				// has a multiple bond to another atom, and -10 otherwise.
				if (b1 && !b2) {
					for (final Bond b3 : a.getNeighbors()) {
						final BaseAtom b3a;
						if ((b3a = b3.getOtherAtom(a)) != document && b3a.getRings().size() == 0) {
							boolean b4 = false;
							for (final Bond b4b : b3a.getNeighbors()) {
								final BaseAtom b4a;
								if ((b4a = b4b.getOtherAtom(b3a)) != a && b4b.getOrder().getValue() > BondOrder.SINGLE.getValue()) {
									b4 = true;
									break;
								}
							}
							final float t5 = 10f * (b4 ? 1f : -1f);
							t += t5;
							collected.add(new ListOption(null, "Substituent Induction Effect", t5, null, null));
						}
					}
				}
			}
		}
		
		return t;
	}
}
