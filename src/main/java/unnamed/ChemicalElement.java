package unnamed;

/**
 * The chemical elements under another name some callers use for them: the constants of Element.
 */
public final class ChemicalElement extends Element {

    private ChemicalElement() {
    }
}
