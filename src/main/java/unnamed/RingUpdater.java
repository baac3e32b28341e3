package unnamed;

/**
 * Sets a ring's type after Hückel's rule: a planar ring of conjugated atoms with 4n + 2 pi
 * electrons is aromatic, one with 4n is antiaromatic.
 */
final class RingUpdater {

    /** Counts the ring's pi electrons and marks it aromatic, antiaromatic or neither. */
    static void update(RingShape ring) {
        int electrons = 0;
        for (Object o : ring.getAtoms()) {
            int n = piElectrons((BaseAtom) o, ring);
            // One atom that breaks the conjugation makes the whole ring NONE, whatever the count
            // so far.
            if (n < 0) {
                ring.setRingType(RingType.NONE);
                return;
            }
            electrons += n;
        }
        // Benzene: 6 atoms × 1 = 6, 6 % 4 = 2, aromatic. Pyrrole: 4 × 1 + 2 from nitrogen = 6,
        // aromatic. Cyclobutadiene: 4, antiaromatic.
        if (electrons % 4 == 2) {
            ring.setRingType(RingType.AROMATIC);
        } else if (electrons > 0 && electrons % 4 == 0) {
            ring.setRingType(RingType.ANTIAROMATIC);
        } else {
            ring.setRingType(RingType.NONE);
        }
    }

    /**
     * The pi electrons an atom gives the ring: one from a double or resonance bond in the ring,
     * none from a double bond out of it or from a cation, two from a lone pair (a saturated
     * nitrogen, oxygen, sulfur ... or an anion), and -1 for an atom that breaks the conjugation.
     */
    private static int piElectrons(BaseAtom atom, RingShape ring) {
        boolean exocyclic = false;
        for (Object o : atom.getNeighbors()) {
            Bond bond = (Bond) o;
            float order = bond.getOrder().getValue();
            // A multiple bond inside the ring wins over any other bond of the atom; one outside
            // counts only when there is none inside.
            if (order > 1f && ring.getBonds().contains(bond)) {
                return 1;
            }
            if (order > 1f) {
                exocyclic = true;
            }
        }
        if (exocyclic) {
            return 0;
        }
        // A null charge counts as neutral.
        float charge = atom.getCharge() == null ? 0f : atom.getCharge().getValue();
        // Charge is tested before the element, so a cationic nitrogen gives 0 and not 2.
        if (charge > 0f) {
            return 0;
        }
        if (charge < 0f) {
            return 2;
        }
        String symbol = atom.getSymbol();
        // Only these elements, neutral and without a multiple bond, give a lone pair.
        if (symbol.equals(Element2.NITROGEN.getSymbol()) || symbol.equals(Element2.OXYGEN.getSymbol())
                || symbol.equals(Element2.SULFUR.getSymbol()) || symbol.equals(Element2.SELENIUM.getSymbol())
                || symbol.equals(Element2.PHOSPHORUS.getSymbol()) || symbol.equals(Element2.TELLURIUM.getSymbol())) {
            return 2;
        }
        // A radical gives one electron; an atom with none of the above, such as a saturated
        // carbon, breaks the conjugation.
        return atom.getRadicalCount() > 0 ? 1 : -1;
    }
}
