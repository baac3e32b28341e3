/*
 * Checks that loading a drawing's atoms and bonds into the search object builds its query as
 * molecules made from the bonds, and that none of the query's atoms is one of the drawing's own
 * atom objects.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

class PeakSearchTest {

    // The search panel's query: copies of the drawing's atoms and bonds, grouped into molecules.
    @Test
    void theQueryHoldsCopiesOfTheDrawingsMolecules() {
        DrawableAtom c1 = new DrawableAtom("C", 0, 0);
        DrawableAtom c2 = new DrawableAtom("C", 20, 0);
        DrawableAtom o = new DrawableAtom("O", 80, 0);
        ArrayList atoms = new ArrayList();
        atoms.add(c1);
        atoms.add(c2);
        atoms.add(o);
        ArrayList bonds = new ArrayList();
        bonds.add(new DrawableBond(c1, c2));

        PeakSearch search = new PeakSearch();
        // The third list passed is empty, so only the three atoms and one bond feed the query.
        search.copyAll(atoms, bonds, new ArrayList());

        // The bonded carbons form one molecule and the unbonded oxygen a second, giving 2.
        assertEquals(2, search.getMolecules().size());
        for (Object molecule : search.getMolecules()) {
            for (Object atom : ((DrawableMolecule) molecule).getAtoms()) {
                assertFalse(atoms.contains(atom));
            }
        }
    }
}
