/*
 * Rule that matches atoms whose rounded charge equals the negated rule value. Objects that are not
 * atoms never match, and an atom with no charge counts as charge 0.
 */
package unnamed;

public final class NegativeChargeFilter extends Rule {

    @Override
    public final boolean matches(AbstractChemObject object) {
        if (!(object instanceof BaseAtom)) {
            return false;
        }
        BaseAtom atom = (BaseAtom) object;
        int charge = 0;
        if (atom.getCharge() != null) {
            // Rounds to the nearest integer, so with value 2 a charge of -1.6 rounds to -2 and
            // matches.
            charge = Math.round(atom.getCharge().getValue());
        }
        if (charge == -value) {
            return true;
        }
        return false;
    }

    @Override
    public final int computeValue() {
        return 1;
    }

    @Override
    public final String toString() {
        // Prints the value with a leading minus sign, so value 2 gives "-2".
        StringBuilder sb = new StringBuilder();
        sb.append('-');
        sb.append(value);
        return sb.toString();
    }
}
