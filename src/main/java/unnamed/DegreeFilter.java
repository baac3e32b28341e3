/*
 * Rule that matches an object only if it is an atom whose rounded bond-order sum plus implicit
 * hydrogen count equals the inherited value; toString gives v followed by that value.
 */
package unnamed;

public final class DegreeFilter extends Rule {

    @Override
    public final boolean matches(AbstractChemObject chemObject) {
        BaseAtom atom;
        if (!(chemObject instanceof BaseAtom)) {
            return false;
        }
        atom = (BaseAtom) chemObject;

        // For example, a bond-order sum of 3.0 plus one implicit hydrogen gives 4.
        int degree = Math.round(atom.getBondOrderSum() + atom.getImplicitHydrogens());
        if (degree == value) {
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
        StringBuilder sb = new StringBuilder("v");
        sb.append(value);
        return sb.toString();
    }
}
