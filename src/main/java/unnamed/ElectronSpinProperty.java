package unnamed;

/**
 * Atom record 25, the electron spin; kept as read, with no value of its own to write.
 */
public class ElectronSpinProperty extends TaggedRecord {
    public ElectronSpinProperty() {
        super(25, "Atom_spin", null, 9);
    }
}
