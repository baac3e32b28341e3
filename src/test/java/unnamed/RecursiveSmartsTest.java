/*
 * Parses SMILES into a molecule, updates it, and counts the matches SmartsFilter finds for a
 * parsed SMARTS pattern, checking that recursive $(...) atoms test their neighbours and close
 * rings. It also checks that an unclosed pattern is refused and that AnyAtomMatcher accepts atoms
 * but not bonds.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class RecursiveSmartsTest {

    private static int count(String smarts, String smiles) {
        DrawableMolecule molecule = ChemDocument.parseText(smiles, FileFormat.SMILES);
        molecule.update();
        return new SmartsFilter(molecule).findMatches(new ReferenceHelper().parse(smarts)).size();
    }

    @Test
    void recursivePatternsTestTheAtomsSurroundings() {
        // In CC(=O)OC only the carbonyl carbon has a double bond to O, and only the ether oxygen
        // has no double bond.
        assertEquals(1, count("[C;$(*=O)]", "CC(=O)OC"));
        assertEquals(1, count("[O;!$(*=*)]", "CC(=O)OC"));
        // In CCC(=O)N the carbonyl carbon is singly bonded to N, which leaves the other two
        // carbons.
        assertEquals(2, count("[C;!$(*-[N,O])]", "CCC(=O)N"));
    }

    @Test
    void recursivePatternsCloseTheirRings() {
        // Every aromatic atom of benzene lies in a six-ring of aromatic atoms, while hexane has no
        // ring.
        assertEquals(6, count("[$(*1ccccc1)]", "c1ccccc1"));
        assertEquals(0, count("[$(*1ccccc1)]", "CCCCCC"));
    }

    @Test
    void anUnclosedRecursivePatternIsRefused() {
        assertThrows(IllegalArgumentException.class, () -> new ReferenceHelper().parse("[$(C=O]"));
    }

    @Test
    void theAnyAtomRuleMatchesEveryAtomAndNoBond() {
        DrawableMolecule molecule = ChemDocument.parseText("CO", FileFormat.SMILES);
        Rule rule = new AnyAtomMatcher();
        assertTrue(rule.matches((AbstractChemObject) molecule.getAtoms().get(0)));
        assertTrue(rule.matches((AbstractChemObject) molecule.getAtoms().get(1)));
        assertFalse(rule.matches((AbstractChemObject) molecule.getBondList().get(0)));
    }
}
