package unnamed;

import java.awt.Color;
import java.util.HashMap;
import java.util.Iterator;

/**
 * The atom types and atom colours of MacroModel files. Atom types are looked up by their number
 * (byKey) and chosen for a drawn atom by classify; colours are numbered, and colorIndex gives the
 * number of a colour, with 0, black, for any colour not listed.
 */
public final class ColorTable {

	/**
	 * Marks a type whose charge is not given, kept apart from a charge of 0.
	 */
	private static final int NO_CHARGE = Integer.MIN_VALUE;

	/** The colours by their number in the files. */
	public static final Color[] colorTable = { Color.BLACK, Color.WHITE, Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW,
			Color.CYAN, Color.MAGENTA, Color.ORANGE, Color.PINK, Color.GRAY, Color.LIGHT_GRAY, Color.DARK_GRAY,
			new Color(139, 69, 19), new Color(128, 0, 128), new Color(0, 128, 128) };

	/** The number of each colour of colorTable. */
	public static final HashMap colorIndex = new HashMap();

	/** The atom types by their number. */
	public static final HashMap byKey = new HashMap();

	static {
		// Keys compare by Color equality, so a new Color with the same components as a listed one
		// finds the same number.
		for (int i = 0; i < colorTable.length; i++) {
			colorIndex.put(colorTable[i], Integer.valueOf(i));
		}
		add(1, "C", NO_CHARGE, RadicalType.NONE); // sp carbon
		add(2, "C", NO_CHARGE, RadicalType.NONE); // sp2 carbon
		add(3, "C", NO_CHARGE, RadicalType.NONE); // sp3 carbon
		add(10, "C", -1, RadicalType.NONE); // carbanion
		add(11, "C", 1, RadicalType.NONE); // carbocation
		add(12, "C", NO_CHARGE, RadicalType.MONOVALENT); // carbon radical
		add(14, "C", NO_CHARGE, RadicalType.NONE); // any carbon
		add(15, "O", NO_CHARGE, RadicalType.NONE); // double bonded oxygen
		add(16, "O", NO_CHARGE, RadicalType.NONE); // sp3 oxygen
		add(18, "O", -1, RadicalType.NONE); // alkoxide oxygen
		add(23, "O", NO_CHARGE, RadicalType.NONE); // any oxygen
		add(24, "N", NO_CHARGE, RadicalType.NONE); // sp nitrogen
		add(25, "N", NO_CHARGE, RadicalType.NONE); // sp2 nitrogen
		add(26, "N", NO_CHARGE, RadicalType.NONE); // sp3 nitrogen
		add(31, "N", 1, RadicalType.NONE); // ammonium nitrogen
		add(40, "N", NO_CHARGE, RadicalType.NONE); // any nitrogen
		add(41, "H", NO_CHARGE, RadicalType.NONE); // hydrogen on carbon
		add(42, "H", NO_CHARGE, RadicalType.NONE); // hydrogen on nitrogen or oxygen
		add(48, "H", NO_CHARGE, RadicalType.NONE); // any hydrogen
		add(49, "S", NO_CHARGE, RadicalType.NONE); // sulfur
		add(53, "P", NO_CHARGE, RadicalType.NONE); // phosphorus
		add(54, "B", NO_CHARGE, RadicalType.NONE); // sp2 boron
		add(55, "B", NO_CHARGE, RadicalType.NONE); // sp3 boron
		add(56, "F", NO_CHARGE, RadicalType.NONE);
		add(57, "Cl", NO_CHARGE, RadicalType.NONE);
		add(58, "Br", NO_CHARGE, RadicalType.NONE);
		add(59, "I", NO_CHARGE, RadicalType.NONE);
		add(60, "Si", NO_CHARGE, RadicalType.NONE);
		// A null symbol gives an entry with a null element; the fallback loop in classify skips
		// such entries.
		add(61, null, NO_CHARGE, RadicalType.NONE); // dummy atom
		add(64, null, NO_CHARGE, RadicalType.NONE); // any atom
	}

	private ColorTable() {
	}

	private static void add(final int code, final String symbol, final int charge, final RadicalType radical) {
		byKey.put(Integer.valueOf(code), new AtomEntry(code, symbol == null ? null : ElementProperties.elementRadii.get(symbol), charge, radical));
	}

	private static AtomEntry type(final int code) {
		return (AtomEntry) byKey.get(Integer.valueOf(code));
	}

	/**
	 * The atom type of a drawn atom, from its element, its charge, a radical, and the orders of its
	 * bonds; an element without a type of its own is "any atom".
	 */
	public static AtomEntry classify(final DrawableAtom atom) {
		final String symbol = atom.getSymbol();
		final float charge = atom.getChargeValue();
		float highest = 0;
		int doubles = 0;
		boolean onNitrogenOrOxygen = false;
		// One pass over the bonds finds the highest order, counts bonds of order 1.5 up to below 3
		// as double, and notes any N or O neighbour.
		for (final Iterator it = atom.getNeighbors().iterator(); it.hasNext();) {
			final Bond bond = (Bond) it.next();
			final float order = bond.getOrder().getValue();
			highest = Math.max(highest, order);
			if (order >= 1.5f && order < 3) {
				doubles++;
			}
			final String other = bond.getOtherAtom(atom).getSymbol();
			onNitrogenOrOxygen |= "N".equals(other) || "O".equals(other);
		}
		if ("C".equals(symbol)) {
			// Charge is tested before the radical, so a charged carbon radical gets 10 or 11.
			if (charge < 0) {
				return type(10);
			} else if (charge > 0) {
				return type(11);
			} else if (atom.getRadicalStyle() != RadicalType.NONE) {
				return type(12);
			}
			// A triple bond or two double bonds give 1, one double bond gives 2, and none gives 3.
			return type(highest >= 3 || doubles >= 2 ? 1 : doubles == 1 ? 2 : 3);
		} else if ("O".equals(symbol)) {
			return type(charge < 0 ? 18 : doubles > 0 ? 15 : 16);
		} else if ("N".equals(symbol)) {
			// A positive nitrogen with any double bond falls through to the neutral types and gets
			// 25 or 24.
			if (charge > 0 && doubles == 0) {
				return type(31);
			}
			return type(highest >= 3 ? 24 : doubles > 0 ? 25 : 26);
		} else if ("H".equals(symbol)) {
			return type(onNitrogenOrOxygen ? 42 : 41);
		} else if ("B".equals(symbol)) {
			return type(doubles > 0 ? 54 : 55);
		}
		for (final Iterator it = byKey.values().iterator(); it.hasNext();) {
			final AtomEntry entry = (AtomEntry) it.next();
			if (entry.getElement() != null && entry.getElement().getSymbol().equals(symbol)) {
				return entry;
			}
		}
		// Unlisted elements and a null symbol map to "any atom".
		return type(64);
	}
}
