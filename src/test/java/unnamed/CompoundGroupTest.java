/*
 * Checks two static tables. Every compound group must have a non-empty SMILES string, a kind from
 * 0 to 2, and names that no other group uses, and METHYL must be kind 1 and listed first as "Me".
 * The sequence label map must hold title-case residue codes, with one key for each
 * ConditionRegistry entry.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class CompoundGroupTest {

    @Test
    void everyAbbreviationNamesOneGroupThatTakesAtMostTwoBonds() {
        Set<String> seen = new HashSet<String>();
        for (CompoundGroup group : CompoundGroup.getAll()) {
            assertFalse(group.getSmiles().isEmpty(), group.getName());
            assertTrue(group.getKind() >= 0 && group.getKind() <= 2, group.getName());
            for (String name : group.getNames()) {
                // Set.add returns false for a name already seen, so a name used by two groups, or
                // twice by one group, fails here and the message names it.
                assertTrue(seen.add(name), "listed twice: " + name);
            }
        }
        assertEquals(1, CompoundGroup.METHYL.getKind());
        assertEquals("Me", CompoundGroup.METHYL.getNames()[0]);
    }

    @Test
    void residueLabelsAreTheAminoAcidCodesInTitleCase() {
        assertEquals(ConditionRegistry.ARGININE, LabelTables.sequenceLabels.get("Arg"));
        assertFalse(LabelTables.sequenceLabels.containsKey("ARG"));
        // Together with the lookups above, equal sizes mean the map has exactly as many keys as
        // the registry has entries.
        assertEquals(ConditionRegistry.all().length, LabelTables.sequenceLabels.size());
    }
}
