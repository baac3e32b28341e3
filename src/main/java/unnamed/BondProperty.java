package unnamed;

/**
 * The optional bond properties of an MDL V3000 bond line, each written as " KEY=value" after the
 * atoms and only when it is set.
 */
public enum BondProperty {

	/** Stereo configuration: 1 wedge, 2 either, 3 hash. */
	CFG("CFG") {
		@Override
		void parse(final String value, final DrawableBond bond) {
			// A non-numeric value throws NumberFormatException. Numbers other than 1 to 3 leave
			// the bond unchanged.
			switch (Integer.parseInt(value)) {
			case 1:
				bond.setType(BondOrder.PROTRUDING);
				break;
			case 2:
				// "Either" on a double bond leaves its geometry open; on a single bond its stereo.
				bond.setType(bond.getOrder() == BondOrder.DOUBLE ? BondOrder.AMBIGUOUS_DOUBLE : BondOrder.AMBIGUOUS_STEREO);
				break;
			case 3:
				bond.setType(BondOrder.RECESSED);
				break;
			}
		}

		@Override
		String value(final DrawableBond bond) {
			final BondOrder order = bond.getOrder();
			if (order == BondOrder.PROTRUDING) {
				return "1";
			}
			if (order == BondOrder.AMBIGUOUS_STEREO || order == BondOrder.AMBIGUOUS_DOUBLE) {
				return "2";
			}
			if (order == BondOrder.RECESSED) {
				return "3";
			}
			// Every other order yields null, so format leaves the key off the line.
			return null;
		}
	};

	private final String key;

	private BondProperty(final String key) {
		this.key = key;
	}

	public static BondProperty[] getAll() {
		return values();
	}

	public final String getKey() {
		return key;
	}

	abstract void parse(String value, DrawableBond bond);

	abstract String value(DrawableBond bond);

	/**
	 * The property as it is written on a bond line, or null when it is left out.
	 */
	public final String format(final DrawableBond bond) {
		final String value = value(bond);
		// For a recessed bond this gives " CFG=3". The leading space lets it be appended straight
		// after the atoms.
		return value == null ? null : " " + key + "=" + value;
	}
}
