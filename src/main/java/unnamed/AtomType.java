package unnamed;

import javax.vecmath.Point2f;

/**
 * The kinds of orbital marker that can be drawn on an atom: atomic s, p, d and f orbitals,
 * hybrid orbitals and bonding orbitals. Each makes its own marker; the fill flags given say which
 * of the marker's shapes are filled.
 */
public enum AtomType {
	ATOMIC_S("s Orbital"),
	ATOMIC_P("p Orbital"),
	ATOMIC_D("d Orbital"),
	ATOMIC_D_Z2("d<sub>z<sup>2</sup></sub> Orbital"),
	ATOMIC_F("f Orbital"),
	ATOMIC_F_Z3("f<sub>z<sup>3</sup></sub> Orbital"),
	HYBRID_SP3("sp<sup>3</sup> Hybrid Orbital"),
	HYBRID_SP_LOBE("Hybrid Orbital Lobe"),
	BONDING_SIGMA("\u03C3 Bonding Orbital"),
	BONDING_PI("\u03C0 Bonding Orbital");

	private final String label;

	private AtomType(String label) {
		this.label = label;
	}

	/** The name shown for the orbital, in HTML. */
	public final String getLabel() {
		return label;
	}

	/** A new marker of this kind from the atom's point to the handle. */
	public final AtomMarker createMarker(Point2f start, Point2f end, boolean[] flags) {
		// The switch is on the constant, not the label.
		switch (this) {
		case ATOMIC_S:
			return new AtomicSMarker(start, end, flags);
		case ATOMIC_P:
			return new AtomicRingShape(start, end, flags);
		case ATOMIC_D:
			return new AtomicDArc(start, end, flags);
		case ATOMIC_D_Z2:
			return new DZ2Orbital(start, end, flags);
		case ATOMIC_F:
			return new AtomicFOrbital(start, end, flags);
		case ATOMIC_F_Z3:
			return new LonePairShape(start, end, flags);
		case HYBRID_SP3:
			return new HybridSp3Bond(start, end, flags);
		case HYBRID_SP_LOBE:
			return new HybridSpLobe(start, end, flags);
		case BONDING_SIGMA:
			return new LonePair(start, end, flags);
		default:
			// Among the current constants only BONDING_PI reaches this; a new constant without its
			// own case also gets this marker.
			return new PiBondElectrons(start, end, flags);
		}
	}
}
