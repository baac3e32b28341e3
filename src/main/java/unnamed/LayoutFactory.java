package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import javax.vecmath.Point2f;

/**
 * The isotopic distribution of a molecule: every combination of the isotopes of its atoms and
 * implicit hydrogens, summed into peaks of one mass to the chosen number of decimals, as a stick
 * spectrum of m/z against abundance in percent of all molecules. An atom labelled with one
 * isotope contributes that isotope only; an element without natural abundances contributes its
 * best-known isotope.
 */
public final class LayoutFactory {

	/** The theory of mass spectra. */
	public static final Reference reference;
	/** The tables of isotopic and spectral data. */
	public static final Reference reference2;

	static {
		reference = new Reference(ReferenceType.BOOK);
		reference.addAuthor(new AuthorName("Fred", "W", "McLafferty"));
		reference.addAuthor(new AuthorName("Franti\u0161ek", "Ture\u010Dek"));
		reference.setTitle("Interpretation of Mass Spectra");
		reference.setEdition(4);
		reference.setPublisher("University Science Books");
		reference.setPlace("Mill Valley, CA");
		reference.setYear(1993);

		reference2 = new Reference(ReferenceType.BOOK);
		reference2.addAuthor(new AuthorName("Ern\u00F6", "Pretsch"));
		reference2.addAuthor(new AuthorName("Philippe", "B\u00FChlmann"));
		reference2.addAuthor(new AuthorName("Martin", "Badertscher"));
		reference2.setTitle("Structure Determination of Organic Compounds");
		reference2.setSubtitle("Tables of Spectral Data");
		reference2.setEdition(4);
		reference2.setPublisher("Springer");
		reference2.setPlace("Berlin");
		reference2.setYear(2009);
	}

	/** Combinations rarer than this fraction are dropped while the distribution is built. */
	private static final double CUTOFF = 1e-9;
	/** Peaks below this many percent are not shown. */
	private static final double SHOWN = 0.01;

	private int precision = 2;

	/** The number of decimals of m/z at which peaks are told apart. */
	public final void setPrecision(int decimals) {
		this.precision = decimals;
	}

	/** The plot of the molecule's isotopic distribution, its peaks in ascending m/z. */
	public final SpectrumPlot computeSpectrum(AbstractMolecule molecule) {
		SpectrumPlot plot = new SpectrumPlot(new Point2f(), new Point2f());
		plot.setTitle("Isotopic Distribution");
		plot.setXUnit("m/z");
		plot.setYUnit("%");
		plot.setContinuous(false);
		for (Map.Entry<Long, double[]> peak : distribution(molecule).entrySet()) {
			// Slot 1 holds the fraction of all molecules and slot 0 the sum of mass times
			// abundance. Their ratio is the mean mass of the peak.
			double percent = peak.getValue()[1] * 100;
			if (percent >= SHOWN) {
				// The map is ordered by key, so the points come out in ascending m/z.
				plot.getDataPoints().add(new Point2f((float) (peak.getValue()[0] / peak.getValue()[1]), (float) percent));
			}
		}
		plot.fitToData();
		return plot;
	}

	/** The same plot, for placing in a document as the mass parent peak of the molecule. */
	public final SpectrumPlot createLayout(AbstractMolecule molecule) {
		SpectrumPlot plot = computeSpectrum(molecule);
		plot.setTitle("Mass Parent Peak");
		return plot;
	}

	/**
	 * Peaks keyed by their rounded mass; each holds the abundance-weighted sum of the masses that
	 * fell into it and their summed abundance.
	 */
	private TreeMap<Long, double[]> distribution(AbstractMolecule molecule) {
		// With 2 decimals the scale is 100, so 12.0004 gets the key 1200.
		double scale = Math.pow(10, precision);
		TreeMap<Long, double[]> peaks = new TreeMap<Long, double[]>();
		// Starts from one peak of mass 0 and abundance 1. Each atom then combines its isotopes
		// into it.
		peaks.put(Long.valueOf(0), new double[] { 0, 1 });
		// Here -1 asks for natural abundances. Any other value asks for that one isotope.
		ArrayList<double[]> hydrogen = isotopes(Element2.HYDROGEN.getSymbol(), -1);
		double electrons = 0;
		for (BaseAtom atom : (ArrayList<BaseAtom>) molecule.getAtoms()) {
			ArrayList<double[]> own = isotopes(atom.getSymbol(), atom.getMassNumber());
			// An element with no data adds no mass at all.
			if (!own.isEmpty()) {
				peaks = combine(peaks, own, scale);
			}
			// Each implicit hydrogen is combined in separately.
			for (int h = 0; h < atom.getImplicitHydrogens(); h++) {
				peaks = combine(peaks, hydrogen, scale);
			}
			if (atom.getCharge() != null) {
				// This sums the charge: +1 becomes 1 and lowers the mass by one electron below.
				electrons += atom.getCharge().getValue();
			}
		}
		// Each positive charge is one electron less, each negative one more.
		if (electrons != 0) {
			TreeMap<Long, double[]> shifted = new TreeMap<Long, double[]>();
			for (double[] peak : peaks.values()) {
				// The shift is one electron's mass in u per unit of charge. The peaks are keyed
				// again because the shift can cross a rounding boundary.
				add(shifted, peak[0] / peak[1] - electrons * 0.0005485799, peak[1], scale);
			}
			peaks = shifted;
		}
		return peaks;
	}

	/** Each (mass, abundance) isotope an atom of this element can be. */
	private static ArrayList<double[]> isotopes(String symbol, int massNumber) {
		ArrayList<double[]> result = new ArrayList<double[]>();
		if (!ElementProperties.elementRadii.containsKey(symbol)) {
			return result;
		}
		for (VectorMath isotope : ElementProperties.elementRadii.get(symbol).getIsotopes()) {
			if (isotope.getFirst() == null || isotope.getFirst().getValue() == null) {
				continue;
			}
			double mass = ((Number) isotope.getFirst().getValue().getValue()).doubleValue();
			// A labelled atom with no isotope of that mass number gets an empty list and adds
			// nothing.
			if (massNumber != -1) {
				if (isotope.getIndex() == massNumber) {
					result.add(new double[] { mass, 1 });
				}
			} else if (isotope.getSecond() != null && isotope.getSecond().getValue() != null) {
				double abundance = ((Number) isotope.getSecond().getValue().getValue()).doubleValue();
				// Isotopes with zero abundance are left out.
				if (abundance > 0) {
					result.add(new double[] { mass, abundance });
				}
			}
		}
		// The fallback applies only to unlabelled atoms, trying findBestMatch first and then the
		// first listed isotope.
		if (result.isEmpty() && massNumber == -1) {
			VectorMath best = ChartUtil.findBestMatch(symbol);
			// This cannot be null, because containsKey was checked above.
			if (best == null && !ElementProperties.elementRadii.get(symbol).getIsotopes().isEmpty()) {
				best = ElementProperties.elementRadii.get(symbol).getIsotopes().get(0);
			}
			if (best != null && best.getFirst() != null && best.getFirst().getValue() != null) {
				result.add(new double[] { ((Number) best.getFirst().getValue().getValue()).doubleValue(), 1 });
			}
		}
		return result;
	}

	private static TreeMap<Long, double[]> combine(TreeMap<Long, double[]> peaks, ArrayList<double[]> isotopes, double scale) {
		TreeMap<Long, double[]> result = new TreeMap<Long, double[]>();
		for (double[] peak : peaks.values()) {
			double mass = peak[0] / peak[1];
			for (double[] isotope : isotopes) {
				double abundance = peak[1] * isotope[1];
				// Combinations below the cutoff are dropped before they are added.
				if (abundance >= CUTOFF) {
					add(result, mass + isotope[0], abundance, scale);
				}
			}
		}
		// Dropping rare combinations loses a little of the total; it is spread back over the rest.
		double total = 0;
		for (double[] peak : result.values()) {
			total += peak[1];
		}
		for (Iterator<double[]> it = result.values().iterator(); it.hasNext();) {
			double[] peak = it.next();
			// Both slots are divided, so each peak's mean mass is unchanged.
			peak[0] /= total;
			peak[1] /= total;
		}
		return result;
	}

	private static void add(TreeMap<Long, double[]> peaks, double mass, double abundance, double scale) {
		// Masses round to the nearest key, and masses within one step share a peak. For example,
		// 12.000 at 0.6 and 12.004 at 0.4 merge into mean mass 12.0016.
		Long key = Long.valueOf(Math.round(mass * scale));
		double[] peak = peaks.get(key);
		if (peak == null) {
			// Slot 0 holds mass times abundance, so peak[0] / peak[1] is the mean mass.
			peaks.put(key, new double[] { mass * abundance, abundance });
		} else {
			peak[0] += mass * abundance;
			peak[1] += abundance;
		}
	}
}
