/*
 * Subclass of TaggedRecord that adds nothing beyond its fixed constructor arguments.
 */
package unnamed;

public class AtomHydrogenBit extends TaggedRecord {

    public AtomHydrogenBit() {
        super(34, "Atom_h0bit", null, 9);
    }
}
