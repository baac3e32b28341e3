package unnamed;

/**
 * Base of the calculators whose result is a text, such as a molecular formula: computeText() sets
 * text from molecule.
 */
public abstract class TextCalculator {

    protected AbstractMolecule molecule;
    protected String text = "";

    /** Computes text from molecule, which is set and not empty. */
    protected abstract void computeText();

    public final void setMolecule(AbstractMolecule molecule) {
        this.molecule = molecule;
        // Cleared first, so a null or empty molecule leaves an empty text, not the previous
        // result.
        this.text = "";
        if (molecule != null && !molecule.isEmpty()) {
            computeText();
        }
    }

    /** The text for the given molecule; empty for none or an empty one. */
    public final String calculate(AbstractMolecule molecule) {
        // Replaces the stored molecule and text as a side effect.
        setMolecule(molecule);
        return text;
    }

    public final String getText() {
        return text;
    }
}
