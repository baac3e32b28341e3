/*
 * Fixed tagged record built from the values 35, "Atom_unsat", null and 9.
 */
package unnamed;

public class UnsaturatedAtomType extends TaggedRecord
{
    public UnsaturatedAtomType() {
        super(35, "Atom_unsat", null, 9);
    }
}
