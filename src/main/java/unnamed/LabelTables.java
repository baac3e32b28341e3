package unnamed;

import java.util.HashMap;

/**
 * Tables of atom labels with a meaning of their own.
 */
public final class LabelTables {

    /**
     * The residue labels of a residue sequence, as the sequence tool writes them (for example Ala,
     * Arg), each with its amino acid.
     */
    public static final HashMap sequenceLabels = new HashMap();

    static {
        for (final ConditionRegistry aminoAcid : ConditionRegistry.all()) {
            // The key is the code's first character as it stands, then the rest in lower case, so
            // "ALA" becomes "Ala". A later duplicate key replaces an earlier one.
            sequenceLabels.put(aminoAcid.code.charAt(0) + aminoAcid.code.substring(1).toLowerCase(), aminoAcid);
        }
    }

    private LabelTables() {
    }
}
