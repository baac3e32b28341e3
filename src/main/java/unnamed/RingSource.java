package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Which rings of a molecule an action works on.
 */
public enum RingSource {
    /** Every ring the ring perception finds. */
    ALL("Rings"),
    /** Only the aromatic rings. */
    AROMATIC("Aromatic Rings");

    private final String name;

    private RingSource(final String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    /** The molecule's rings of this kind, perceived afresh. */
    public final Rings getRingsOf(final AbstractMolecule molecule) {
        // The molecule is marked first so update perceives the rings again and ring types match
        // the current bonds.
        molecule.markNeedsUpdate();
        molecule.update();
        final ArrayList rings = new ArrayList();
        // Every group is cast to RingShape; any other group throws ClassCastException.
        for (final Iterator it = molecule.getGroups().iterator(); it.hasNext();) {
            final RingShape ring = (RingShape) it.next();
            // ALL keeps every ring; AROMATIC drops antiaromatic rings as well as plain ones.
            if (this == ALL || ring.getRingType() == RingType.AROMATIC) {
                rings.add(ring);
            }
        }
        return new Rings(rings);
    }

    /** The rings found in one molecule. */
    public static final class Rings {
        private final ArrayList rings;

        Rings(final ArrayList rings) {
            // The list is kept as given; getRings returns that same list.
            this.rings = rings;
        }

        public final ArrayList getRings() {
            return rings;
        }
    }
}
