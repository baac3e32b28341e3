/*
 * Names structures read from SMILES with the name generator, with layout turned off on the parser,
 * and compares the exact strings returned. The cases are branched chains, a senior group as suffix
 * with the others as prefixes, and ring names by template, heteroatom and bridge rules. A name is
 * parsed back into a molecule and named again. Lone element hydrides are named, and one structure
 * whose naming throws is checked.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

/**
 * Structure to IUPAC name, with the default naming settings: the parent chain and its branches,
 * the principal group, template and heterocycle ring names, and a structure that cannot be named.
 */
class IupacNamingTest {

    private static String name(String smiles) throws NamingException {
        SmilesParser reader = new SmilesParser();
        reader.disableLayout(true);
        return new NameGenerator().generateName(ChemDocument.parseInto(smiles, reader));
    }

    @Test
    void namesTheLongestChainWithLowestLocantsForItsBranches() throws Exception {
        // The five-carbon chain carries methyls at 2, 2 and 4, the lowest set; numbering from the
        // other end would give 2, 4 and 4.
        assertEquals("2,2,4-trimethylpentane", name("CC(C)CC(C)(C)C"));
        assertEquals("4-ethyloctane", name("CCCCC(CC)CCC"));
        assertEquals("1,3-butadiene", name("C=CC=C"));
    }

    @Test
    void citesTheSeniorGroupAsSuffixAndTheOthersAsPrefixes() throws Exception {
        assertEquals("3-methylbutanoic acid", name("CC(C)CC(=O)O"));
        assertEquals("ethyl ethanoate", name("CCOC(=O)C"));
        assertEquals("3-buten-2-ol", name("C=CC(O)C"));
        assertEquals("/N~/,/N~/-dimethylbutanamide", name("CCCC(=O)N(C)C"));
    }

    @Test
    void namesRingsByTemplateHantzschWidmanAndVonBaeyer() throws Exception {
        assertEquals("benzoic acid", name("c1ccccc1C(=O)O"));
        assertEquals("1-methylnaphthalene", name("Cc1cccc2ccccc12"));
        assertEquals("1,4-dioxane", name("C1COCCO1"));
        assertEquals("bicyclo[2.2.1]heptane", name("C1CC2CCC1C2"));
        // The generated name is passed through toDisplayName, which for para-dichlorobenzene
        // yields the form with an HTML-italic p.
        assertEquals("<i>p</i>-Dichlorobenzene", NameGenerator.toDisplayName(name("Clc1ccc(Cl)cc1")));
    }

    @Test
    void readsANameBackIntoItsStructure() throws Exception {
        DrawableMolecule molecule = NameGenerator.parse("propan-2-ol");
        assertEquals(4, molecule.getAtoms().size());
        // Reading propan-2-ol and naming it again gives the generator's own style, 2-propanol,
        // with the locant before the parent.
        assertEquals("2-propanol", new NameGenerator().generateName(molecule));
        // Text that names no compound makes parse throw rather than return a molecule.
        assertThrows(UnparseableIupacNameMessage.class, () -> NameGenerator.parse("no such compound"));
    }

    @Test
    void namesALoneHeteroatomsHydrideFromItsElement() throws Exception {
        assertEquals("oxidane", name("O"));
        assertEquals("selane", name("[SeH2]"));
        assertEquals("tellane", name("[TeH2]"));
        assertEquals("bismuthane", name("[BiH3]"));
    }

    @Test
    void refusesAnAcyclicAtomNoGroupCovers() {
        assertThrows(NamingException.class, () -> name("C[Se]C"));
    }
}
