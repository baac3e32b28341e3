/*
 * Builds a normalized copy of a molecule for display: resonance bonds are kekulized, hydrogens are
 * added, atom labels and bond types are reset, and the copy is laid out with a fixed bond length
 * and chain angle. The input is never changed; null gives null, and an empty molecule gives a new
 * empty molecule.
 */
package unnamed;

import java.util.ArrayList;

public final class StructureCleaner {

    public static unnamed.DrawableMolecule normalizeStructure(unnamed.DrawableMolecule input) {
        if (input == null)
            return null;
        if (input.isEmpty())
            return new unnamed.DrawableMolecule();

        unnamed.DrawableMolecule copy;

        (copy = input.copy2()).update();

        boolean hasAromatic = false;
        // A single resonance bond is enough to kekulize the whole copy.
        for (unnamed.Bond bond : (ArrayList<unnamed.Bond>) copy.getBondList()) {
            if (bond.getType() == unnamed.BondOrder.RESONANCE) {
                hasAromatic = true;

                break;
            }
        }
        if (hasAromatic)
            new unnamed.KekuleAssigner(copy).kekulize();

        new unnamed.HydrogenAdder(copy).addHydrogens();

        for (unnamed.DrawableAtom atom : (ArrayList<unnamed.DrawableAtom>) copy.getAtoms()) {
            atom.setLabelMode(2);
            atom.setFrozen(false);

            // The lookup may return null, and then the default target of 8 applies.
            unnamed.Element2 element = (unnamed.Element2) unnamed.ElementProperties.elementRadii.get(atom.getSymbol());

            int chargeCount = 0;
            // Counts attached items that are SymbolObjects of symbol type 1; each adds one to the
            // filled count below.
            for (unnamed.Arrow bond : (ArrayList<unnamed.Arrow>) atom.getBonds()) {
                if (bond instanceof unnamed.SymbolObject && ((unnamed.SymbolObject) bond).getSymbolType() == 1) {
                    chargeCount++;
                }
            }

            int appliedCharges;

            // Electrons needed to fill the shell: 2 for H and He, 4 for Be, 6 for B, 8 otherwise
            int targetValence = 8;
            if (element != null) {
                switch (element) {
                    case HYDROGEN:
                    case HELIUM:
                        targetValence = 2;

                        break;
                    case BERYLLIUM:
                        targetValence = 4;

                        break;
                    case BORON:
                        targetValence = 6;

                        break;
                }
            }

            int filledElectrons = (int) atom.getBondOrderSum() + chargeCount;
            // Example: a carbon with bond order sum 3 and no such symbols has 8 - 6 = 2, so
            // addBond(1) runs once; an oxygen with sum 1 has 8 - 2 = 6, so it runs three times,
            // and a result of zero or less adds nothing.
            if ((appliedCharges = targetValence - (filledElectrons << 1)) > 0) {
                int added = appliedCharges / 2;
                for (int sym = 0; sym < added; sym++) {
                    atom.addBond(1);
                }
            }

            if (atom.getChargeLabel() != null) {
                atom.getChargeLabel().setVisible(true);
            }

        }
        // Each bond's type is rebuilt from its numeric order, and each bond is flagged special.
        for (unnamed.DrawableBond bond : (ArrayList<unnamed.DrawableBond>) copy.getBondList()) {
            bond.setSpecial(true);
            bond.setType(unnamed.BondOrder.fromCode((int) bond.getOrder().getValue()));
        }

        // Temporarily override the layout settings while laying out the copy
        float previousLength = unnamed.AppSettings.bondsLength.value;
        int previousAngle = unnamed.AppSettings.cleanChainAngle.value;

        unnamed.AppSettings.bondsLength.value = 30.0F;
        unnamed.AppSettings.cleanChainAngle.value = 180;

        new unnamed.ReferenceStructureLayout(copy).layout();

        unnamed.AppSettings.bondsLength.value = previousLength;
        unnamed.AppSettings.cleanChainAngle.value = previousAngle;

        return copy;
    }
}
