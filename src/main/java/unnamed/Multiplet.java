package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The signal of a set of equivalent nuclei in a simulated NMR spectrum: their chemical shift, the
 * increments it was predicted from, and their couplings to other nuclei, which split it into lines
 * by the first-order rules (n equivalent nuclei of spin I give 2nI + 1 lines).
 */
public class Multiplet extends Peak {

	private static final String[] NAMES = { "s", "d", "t", "q", "quint", "sext", "sept", "oct", "non" };

	private final float shift;
	private final ArrayList lines = new ArrayList();
	private final ArrayList<CouplingConstant> couplings = new ArrayList<CouplingConstant>();
	private final ArrayList<ListOption> listOptions = new ArrayList<ListOption>();
	/** The multiplets this one has given its coupling to, as their partner. */
	private final ArrayList<Multiplet> reciprocated = new ArrayList<Multiplet>();
	private boolean computed;
	private boolean observed;
	private Peak[] multiplicities = new Peak[0];
	/**
	 * Empty rather than null until setData is called, as multiplicities is.
	 */
	private float[][] data = new float[0][2];

	/** A multiplet of nuclei at this shift, in ppm; its nuclei are added to getLines. */
	public Multiplet(float shift) {
		super(shift, 0);
		this.shift = shift;
	}

	public final float getShift() {
		return shift;
	}

	/** The nuclei of the multiplet, as atoms. */
	public final ArrayList getLines() {
		return lines;
	}

	public final ArrayList<BaseAtom> getAtoms() {
		return lines;
	}

	/** One entry per nucleus: the size is the integration. */
	public final ArrayList getIntegrals() {
		return lines;
	}

	/** The increments the shift was predicted from, the base first. */
	public final ArrayList<ListOption> getListOptions() {
		return listOptions;
	}

	public final ArrayList<CouplingConstant> getCouplings() {
		return couplings;
	}

	/** Whether the couplings of this multiplet have been worked out. */
	public final boolean isComputed() {
		return computed;
	}

	final void setComputed(boolean computed) {
		this.computed = computed;
	}

	/** Whether the multiplet shows in the spectrum, rather than only splitting others. */
	final boolean isObserved() {
		return observed;
	}

	final void setObserved(boolean observed) {
		this.observed = observed;
	}

	/**
	 * Adds one coupled nucleus: a coupling of the same constant and spin counts one nucleus more,
	 * as equivalent couplings do in the first-order rules.
	 */
	final void addCoupling(Multiplet partner, float constant, float spin, int nuclei) {
		CouplingConstant coupling = new CouplingConstant(partner, constant, spin);
		// Matched by CouplingConstant equality. A new coupling already counts one nucleus, so it
		// gets one increment fewer.
		int index = couplings.indexOf(coupling);
		if (index < 0) {
			couplings.add(coupling);
			nuclei--;
		} else {
			coupling = couplings.get(index);
		}
		// When nuclei is one or less, a new coupling keeps its starting count and an existing one
		// is left unchanged.
		for (int i = 0; i < nuclei; i++) {
			coupling.incrementMultiplicity();
		}
	}

	/** Gives this multiplet's coupling to the partner once, with as many nuclei as it has. */
	final boolean reciprocate(Multiplet partner) {
		// Returns true only the first time for each partner, so the reciprocal coupling is given
		// only once.
		if (reciprocated.contains(partner)) {
			return false;
		}
		reciprocated.add(partner);
		return true;
	}

	/** The type by the couplings, largest first: s, d, t, dd, dt ... or m for more than three. */
	public final String getMultipletType() {
		// The sort works on a copy, so the stored couplings keep their order.
		ArrayList<CouplingConstant> sorted = new ArrayList<CouplingConstant>(couplings);
		Collections.sort(sorted);
		if (sorted.isEmpty()) {
			return "s";
		}
		if (sorted.size() > 3) {
			return "m";
		}
		StringBuilder type = new StringBuilder();
		for (CouplingConstant c : sorted) {
			// 2nI + 1 lines: two spin-1/2 nuclei give 3 lines (t), and one spin-1 nucleus also
			// gives 3.
			int lineCount = Math.round(2 * c.getMultiplicity() * c.getSpin()) + 1;
			// A coupling giving more than nine lines is written m, and the others are still named.
			type.append(lineCount - 1 < NAMES.length ? NAMES[lineCount - 1] : "m");
		}
		return type.toString();
	}

	/** The lines the multiplet is split into, as positions in ppm and intensities. */
	public final Peak[] getMultiplicities() {
		return multiplicities;
	}

	final void setMultiplicities(Peak[] lines) {
		this.multiplicities = lines;
	}

	/** The multiplet's own trace, as x (ppm) and y pairs. */
	public final float[][] getData() {
		return data;
	}

	final void setData(float[][] data) {
		this.data = data;
	}

	@Override
	public final String toString() {
		return "MULTIPLET-" + shift + " " + getMultipletType() + " " + lines.size();
	}
}
