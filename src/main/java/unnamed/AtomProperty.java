package unnamed;

/**
 * The optional atom properties of an MDL V3000 atom line, each written as " KEY=value" after the
 * coordinates and only when it differs from its default.
 */
public enum AtomProperty {

	/** Formal charge. */
	CHG("CHG") {
		@Override
		void parse(final String value, final DrawableAtom atom) {
			// A value that is not an integer throws NumberFormatException, as in the other parse
			// methods.
			atom.setCharge(Integer.parseInt(value));
		}

		@Override
		String value(final DrawableAtom atom) {
			// The charge is rounded, so any charge that rounds to 0, such as 0.4, is left out.
			final int charge = Math.round(atom.getChargeValue());
			return charge == 0 ? null : Integer.toString(charge);
		}
	},

	/** Radical: 1 singlet, 2 doublet, 3 triplet. */
	RAD("RAD") {
		@Override
		void parse(final String value, final DrawableAtom atom) {
			switch (Integer.parseInt(value)) {
			case 1:
				atom.setSymbolStyle(RadicalType.DIVALENT_SINGLET);
				break;
			case 2:
				atom.setSymbolStyle(RadicalType.MONOVALENT);
				break;
			case 3:
				atom.setSymbolStyle(RadicalType.DIVALENT_TRIPLET);
				break;
			// Any other number, 0 included, clears the radical.
			default:
				atom.setSymbolStyle(RadicalType.NONE);
			}
		}

		@Override
		String value(final DrawableAtom atom) {
			final RadicalType radical = atom.getRadicalStyle();
			if (radical == RadicalType.DIVALENT_SINGLET) {
				return "1";
			}
			if (radical == RadicalType.MONOVALENT) {
				return "2";
			}
			if (radical == RadicalType.DIVALENT_TRIPLET) {
				return "3";
			}
			// NONE, and any other radical style, is left out.
			return null;
		}
	},

	/** Isotope mass number. */
	MASS("MASS") {
		@Override
		void parse(final String value, final DrawableAtom atom) {
			atom.setMassNumber(Integer.parseInt(value));
		}

		@Override
		String value(final DrawableAtom atom) {
			// Mass numbers of 0 or below, such as -1 for none, are left out.
			return atom.getMassNumber() > 0 ? Integer.toString(atom.getMassNumber()) : null;
		}
	},

	/** Valence; -1 stands for zero. */
	VAL("VAL") {
		@Override
		void parse(final String value, final DrawableAtom atom) {
			final int valence = Integer.parseInt(value);
			atom.setExplicitValence(valence == -1 ? 0 : valence);
		}

		@Override
		String value(final DrawableAtom atom) {
			// A zero valence is left out here rather than written as -1.
			return atom.getExplicitValence() > 0 ? Integer.toString(atom.getExplicitValence()) : null;
		}
	};

	private final String key;

	private AtomProperty(final String key) {
		this.key = key;
	}

	/**
	 * values() builds a new array on each call, so a caller may change it freely.
	 */
	public static AtomProperty[] getAll() {
		return values();
	}

	public final String getKey() {
		return key;
	}

	/**
	 * Sets the property on the atom from its value in the file.
	 */
	abstract void parse(String value, DrawableAtom atom);

	/**
	 * The property's value for the atom, or null when it has the default and is left out.
	 */
	abstract String value(DrawableAtom atom);

	/**
	 * The property as it is written on an atom line, or null when it is left out.
	 */
	public final String format(final DrawableAtom atom) {
		final String value = value(atom);
		// For example, CHG with a charge of -1 gives " CHG=-1".
		return value == null ? null : " " + key + "=" + value;
	}
}
