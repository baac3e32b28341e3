package unnamed;

import java.util.ArrayList;

/**
 * The carbon-13 shift of a carbon by its group (GroupAdditivityEnergy): a base shift in ppm for
 * the group the carbon belongs to, and the increments of the atoms around it. An increment applies
 * to an atom named, as GroupAdditivityEnergy names the atoms around the carbon, by its distance in
 * bonds, the path taken to it ('|' for each ring bond, "over" across the double bond of an alkene
 * carbon), its group and its element. The bases and increments are those of the 13C correlation
 * tables (NmrSimulation.reference4), with the Grant and Paul alkane parameters
 * (NmrSimulation.reference5); a carbon of another group takes the base of that group alone.
 */
public final class GroupTypeEntry {

	/**
	 * Built on the first getAll call; every caller then shares this one list.
	 */
	private static ArrayList<GroupTypeEntry> all;

	private final GroupType type;
	private final String label;
	private final float weight;
	/**
	 * Filled only by the builders below; getContributions hands out this live list.
	 */
	private final ArrayList<ListOption> contributions = new ArrayList<ListOption>();

	private GroupTypeEntry(GroupType type, String label, float weight) {
		this.type = type;
		this.label = label;
		this.weight = weight;
	}

	public final GroupType getType() {
		return type;
	}

	public final String getLabel() {
		return label;
	}

	/** The base shift, in ppm. */
	public final float getWeight() {
		return weight;
	}

	/** The increments of the atoms around the carbon. */
	public final ArrayList<ListOption> getContributions() {
		return contributions;
	}

	/**
	 * Synchronized, so concurrent first calls build the list only once.
	 */
	public static synchronized ArrayList<GroupTypeEntry> getAll() {
		if (all == null) {
			all = new ArrayList<GroupTypeEntry>();
			all.add(alkane());
			all.add(alkene());
			// Groups without a builder get a base shift and no increments.
			all.add(new GroupTypeEntry(GroupType.ALKYNE, "C(Alkyne)", 71.9f));
			all.add(aromatic());
			all.add(new GroupTypeEntry(GroupType.ALDEHYDE, "C(Aldehyde)", 200.5f));
			all.add(new GroupTypeEntry(GroupType.KETONE, "C(Ketone)", 206.7f));
			all.add(new GroupTypeEntry(GroupType.CARBOXYL, "C(Carboxylic Acid)", 178.1f));
			all.add(new GroupTypeEntry(GroupType.ESTER, "C(Ester)", 171.0f));
			all.add(new GroupTypeEntry(GroupType.AMIDE_GENERIC, "C(Amide)", 172.7f));
			all.add(new GroupTypeEntry(GroupType.NITRILE, "C(Nitrile)", 117.7f));
			all.add(new GroupTypeEntry(GroupType.NONE, "C", 128.5f));
		}
		return all;
	}

	/**
	 * Adds the increment of an atom of this group and element at this distance, for every path to
	 * it: straight, through ring bonds, and from an alkene carbon across its double bond when
	 * over is set.
	 */
	private void add(String label, int depth, GroupType group, String element, float increment, boolean over) {
		// One entry per path, depth plus one in all, each with the same increment: depth 2 of
		// Alkane(C) gives 2Alkane(C), 2|Alkane(C) and 2||Alkane(C).
		for (int bars = 0; bars <= depth; bars++) {
			StringBuilder prefix = new StringBuilder(over ? "over" : "");
			for (int i = 0; i < bars; i++) {
				prefix.append('|');
			}
			// With over set the prefix follows the depth: 2overAlkane(C), 2over|Alkane(C) and so
			// on.
			String name = depth + prefix.toString() + group.getLabel() + '(' + element + ')';
			contributions.add(new ListOption(null, label, increment, new String[] { name }, new String[0]));
		}
	}

	/** Grant and Paul: -2.3 ppm, with alkyl carbons +9.1 alpha, +9.4 beta, -2.5 gamma, +0.3 delta. */
	private static GroupTypeEntry alkane() {
		GroupTypeEntry e = new GroupTypeEntry(GroupType.ALKANE, "C(Alkane)", -2.3f);
		float[] carbon = { 9.1f, 9.4f, -2.5f, 0.3f };
		for (int d = 0; d < carbon.length; d++) {
			// Index d is the distance d + 1: alpha at one bond, delta at four.
			e.add("C-C " + position(d), d + 1, GroupType.ALKANE, "C", carbon[d], false);
		}
		// alpha, beta and gamma increments of substituents on an alkane carbon
		e.substituent(GroupType.ALKENE, "C", "C-C=C", 21.5f, 6.9f, -2.1f);
		e.substituent(GroupType.ALKYNE, "C", "C-C#C", 4.4f, 5.6f, -3.4f);
		e.substituent(GroupType.AROMATIC, "C", "C-Ar", 23.0f, 4.5f, -1.0f);
		e.substituent(GroupType.HALIDE, "F", "C-F", 70.0f, 8.0f, -7.0f);
		e.substituent(GroupType.HALIDE, "Cl", "C-Cl", 31.0f, 11.0f, -4.0f);
		e.substituent(GroupType.HALIDE, "Br", "C-Br", 20.0f, 11.0f, -3.0f);
		e.substituent(GroupType.HALIDE, "I", "C-I", -6.0f, 11.0f, -1.0f);
		e.substituent(GroupType.ALCOHOL, "O", "C-OH", 49.0f, 10.0f, -6.0f);
		e.substituent(GroupType.ETHER, "O", "C-OR", 58.0f, 8.0f, -4.0f);
		// The blockers name an ester carbon one bond away, straight or through a ring bond.
		e.substituent(GroupType.ESTER, "O", "C-OC(=O)R", 51.0f, 6.0f, -6.0f, "1Ester(C)", "1|Ester(C)");
		e.substituent(GroupType.AMINE, "N", "C-N", 28.3f, 11.3f, -5.1f);
		e.substituent(GroupType.AMIDE_GENERIC, "N", "C-NC(=O)R", 26.0f, 7.5f, -4.6f, "1Amide(C)", "1|Amide(C)");
		e.substituent(GroupType.NITRO, "N", "C-NO2", 61.6f, 3.1f, -4.6f);
		e.substituent(GroupType.THIOL, "S", "C-S", 11.0f, 12.0f, -4.0f);
		e.substituent(GroupType.ALDEHYDE, "C", "C-CHO", 31.0f, 0.0f, -2.0f);
		e.substituent(GroupType.KETONE, "C", "C-C(=O)R", 30.0f, 1.0f, -2.0f);
		e.substituent(GroupType.CARBOXYL, "C", "C-COOH", 21.0f, 3.0f, -2.0f);
		e.substituent(GroupType.ESTER, "C", "C-COOR", 20.0f, 3.0f, -2.0f, "1Ester(O)", "1|Ester(O)");
		e.substituent(GroupType.AMIDE_GENERIC, "C", "C-C(=O)N", 22.0f, 2.5f, -3.0f, "1Amide(N)", "1|Amide(N)");
		e.substituent(GroupType.NITRILE, "C", "C-CN", 4.0f, 3.0f, -3.0f);
		return e;
	}

	/**
	 * A substituent's increments on an alkane carbon; the beta and gamma ones do not apply while
	 * an atom of the blocking names stands next to the carbon, where the same group is bonded to
	 * it the other way round.
	 */
	private void substituent(GroupType group, String element, String label, float alpha, float beta, float gamma, String... blockers) {
		add(label + " alpha", 1, group, element, alpha, false);
		// Taken after the alpha entries, so the blockers below reach only the beta and gamma ones.
		int first = contributions.size();
		add(label + " beta", 2, group, element, beta, false);
		add(label + " gamma", 3, group, element, gamma, false);
		// the ring carbons reached through the ring bonds of an aryl group belong to that group,
		// which its alpha increment counts already: they are no aryl groups further out
		if (group == GroupType.AROMATIC) {
			// Of the aryl beta and gamma entries only 2Aromatic(C) and 3Aromatic(C) remain; the
			// alpha entries keep their ring paths.
			contributions.subList(first, contributions.size()).removeIf(o -> o.getValues()[0].indexOf('|') >= 0);
		}
		for (int i = first; i < contributions.size(); i++) {
			ListOption o = contributions.get(i);
			// Rebuilt with the same id, label, weight and names plus the blockers; with no
			// blockers given the array is empty.
			contributions.set(i, new ListOption(o.getId(), o.getLabel(), o.getWeight(), o.getValues(), blockers));
		}
	}

	private static String position(int d) {
		// d runs from 0 to 3; any value above 2 gives delta.
		return d == 0 ? "alpha" : d == 1 ? "beta" : d == 2 ? "gamma" : "delta";
	}

	/**
	 * Ethylene, 123.3 ppm, with the increments of substituents on the same carbon (alpha, beta,
	 * gamma) and, across the double bond, on the other carbon (alpha', beta', gamma').
	 */
	private static GroupTypeEntry alkene() {
		GroupTypeEntry e = new GroupTypeEntry(GroupType.ALKENE, "C(Alkene)", 123.3f);
		// Same carbon at 1Alkane(C) and its ring paths, +10.6; far carbon at 2overAlkane(C) and
		// its ring paths, -7.9.
		e.alkeneSubstituent(GroupType.ALKANE, "C", "C=C-C", 10.6f, -7.9f);
		// Alkyl carbons further out on both sides of the double bond; primed labels, with over
		// set, are one bond further, across it.
		e.add("C=C-C-C", 2, GroupType.ALKANE, "C", 7.2f, false);
		e.add("C=C-C-C'", 3, GroupType.ALKANE, "C", -1.8f, true);
		e.add("C=C-C-C-C", 3, GroupType.ALKANE, "C", -1.5f, false);
		e.add("C=C-C-C-C'", 4, GroupType.ALKANE, "C", 1.5f, true);
		e.alkeneSubstituent(GroupType.ALKENE, "C", "C=C-C=C", 13.6f, -7.0f);
		e.alkeneSubstituent(GroupType.AROMATIC, "C", "C=C-Ar", 12.5f, -11.0f);
		e.alkeneSubstituent(GroupType.HALIDE, "F", "C=C-F", 24.9f, -34.3f);
		e.alkeneSubstituent(GroupType.HALIDE, "Cl", "C=C-Cl", 2.8f, -6.1f);
		e.alkeneSubstituent(GroupType.HALIDE, "Br", "C=C-Br", -8.6f, -0.9f);
		e.alkeneSubstituent(GroupType.HALIDE, "I", "C=C-I", -38.1f, 7.0f);
		e.alkeneSubstituent(GroupType.ALCOHOL, "O", "C=C-OH", 29.0f, -39.0f);
		e.alkeneSubstituent(GroupType.ETHER, "O", "C=C-OR", 29.0f, -39.0f);
		e.alkeneSubstituent(GroupType.ESTER, "O", "C=C-OC(=O)R", 18.4f, -26.7f);
		e.alkeneSubstituent(GroupType.AMINE, "N", "C=C-N", 28.0f, -32.0f);
		e.alkeneSubstituent(GroupType.NITRO, "N", "C=C-NO2", 22.3f, -0.9f);
		e.alkeneSubstituent(GroupType.ALDEHYDE, "C", "C=C-CHO", 13.1f, 12.7f);
		e.alkeneSubstituent(GroupType.KETONE, "C", "C=C-C(=O)R", 13.8f, 4.7f);
		e.alkeneSubstituent(GroupType.CARBOXYL, "C", "C=C-COOH", 5.0f, 9.8f);
		e.alkeneSubstituent(GroupType.ESTER, "C", "C=C-COOR", 6.3f, 7.0f);
		e.alkeneSubstituent(GroupType.NITRILE, "C", "C=C-CN", -15.1f, 14.2f);
		return e;
	}

	private void alkeneSubstituent(GroupType group, String element, String label, float same, float other) {
		add(label, 1, group, element, same, false);
		// The far alkene carbon is one bond away, so its substituent is at distance 2; over marks
		// the path across the double bond.
		add(label + "'", 2, group, element, other, true);
	}

	/**
	 * Benzene, 128.5 ppm, with the ipso, ortho, meta and para increments of substituents, and the
	 * increments of heteroatoms in the ring, next to the carbon and one and two atoms further.
	 */
	private static GroupTypeEntry aromatic() {
		GroupTypeEntry e = new GroupTypeEntry(GroupType.AROMATIC, "C(Ar)", 128.5f);
		e.ring("N", 21.4f, -4.7f, 7.4f);
		// A zero gamma still adds an entry that matches and contributes nothing.
		e.ring("O", 14.2f, -18.9f, 0f);
		e.ring("S", -3.2f, -1.5f, 0f);
		e.ringSubstituent(GroupType.ALKANE, "C", 9.3f, 0.7f, -0.1f, -2.9f);
		e.ringSubstituent(GroupType.ALKENE, "C", 8.9f, -2.3f, -0.1f, -0.8f);
		e.ringSubstituent(GroupType.ALKYNE, "C", -6.1f, 3.8f, 0.4f, -0.2f);
		e.ringSubstituent(GroupType.AROMATIC, "C", 13.1f, -1.1f, 0.5f, -1.1f);
		e.ringSubstituent(GroupType.HALIDE, "F", 34.8f, -12.9f, 1.4f, -4.5f);
		e.ringSubstituent(GroupType.HALIDE, "Cl", 6.2f, 0.4f, 1.3f, -1.9f);
		e.ringSubstituent(GroupType.HALIDE, "Br", -5.5f, 3.4f, 1.7f, -1.6f);
		e.ringSubstituent(GroupType.HALIDE, "I", -34.1f, 8.7f, 1.4f, -1.1f);
		e.ringSubstituent(GroupType.ALCOHOL, "O", 26.9f, -12.8f, 1.4f, -7.4f);
		e.ringSubstituent(GroupType.ETHER, "O", 31.4f, -14.4f, 1.0f, -7.7f);
		e.ringSubstituent(GroupType.ESTER, "O", 22.4f, -7.1f, 0.4f, -3.2f);
		e.ringSubstituent(GroupType.AMINE, "N", 18.0f, -13.3f, 0.9f, -9.8f);
		e.ringSubstituent(GroupType.AMIDE_GENERIC, "N", 9.7f, -8.1f, 0.2f, -4.4f);
		e.ringSubstituent(GroupType.NITRO, "N", 20.0f, -4.8f, 0.9f, 5.8f);
		e.ringSubstituent(GroupType.THIOL, "S", 2.1f, 0.7f, 0.3f, -3.2f);
		e.ringSubstituent(GroupType.ALDEHYDE, "C", 8.6f, 1.3f, 0.6f, 5.5f);
		e.ringSubstituent(GroupType.KETONE, "C", 9.1f, 0.1f, 0.0f, 4.2f);
		e.ringSubstituent(GroupType.CARBOXYL, "C", 2.1f, 1.5f, 0.0f, 5.1f);
		e.ringSubstituent(GroupType.ESTER, "C", 2.0f, 1.2f, -0.1f, 4.8f);
		e.ringSubstituent(GroupType.AMIDE_GENERIC, "C", 5.0f, -1.2f, 0.1f, 3.4f);
		e.ringSubstituent(GroupType.NITRILE, "C", -16.0f, 3.6f, 0.6f, 4.3f);
		return e;
	}

	/** A heteroatom in the ring, reached through one, two or three ring bonds. */
	private void ring(String element, float alpha, float beta, float gamma) {
		float[] increments = { alpha, beta, gamma };
		// d ring bonds lead to the heteroatom: 1|Aromatic(N) labelled C-N(Ar), then 2||Aromatic(N)
		// as C-N beta (ring) and 3|||Aromatic(N) as C-N gamma (ring).
		for (int d = 1; d <= 3; d++) {
			StringBuilder bars = new StringBuilder();
			for (int i = 0; i < d; i++) {
				bars.append('|');
			}
			String label = d == 1 ? "C-" + element + "(Ar)" : "C-" + element + " " + position(d - 1) + " (ring)";
			contributions.add(new ListOption(null, label, increments[d - 1],
					new String[] { d + bars.toString() + GroupType.AROMATIC.getLabel() + '(' + element + ')' }, new String[0]));
		}
	}

	/**
	 * A substituent on the ring: on this carbon (ipso, one bond off the ring), on the next ring
	 * carbon (ortho), the one after (meta) or the opposite one (para).
	 */
	private void ringSubstituent(GroupType group, String element, float ipso, float ortho, float meta, float para) {
		String name = group.getLabel() + '(' + element + ')';
		// One bond off the ring and then 0 to 3 ring bonds: for a methyl, 1Alkane(C), 2|Alkane(C),
		// 3||Alkane(C) and 4|||Alkane(C).
		contributions.add(new ListOption(null, "C-" + element + " ipso(Ar)", ipso, new String[] { "1" + name }, new String[0]));
		contributions.add(new ListOption(null, "C-" + element + " ortho(Ar)", ortho, new String[] { "2|" + name }, new String[0]));
		contributions.add(new ListOption(null, "C-" + element + " meta(Ar)", meta, new String[] { "3||" + name }, new String[0]));
		contributions.add(new ListOption(null, "C-" + element + " para(Ar)", para, new String[] { "4|||" + name }, new String[0]));
	}
}
