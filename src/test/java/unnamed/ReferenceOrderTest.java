/*
 * Checks how references order and print. The sort index ranks journal articles before books with
 * editors, and those before websites. The sort name is taken from the author, the editor or the
 * title, depending on what the reference holds, and is null when it holds none of them. A website
 * prints its title, document name and URL, each followed by a full stop.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ReferenceOrderTest {

    @Test
    void referencesSortByKindThenFirstName() {
        Reference article = new Reference(ReferenceType.JOURNAL_ARTICLE);
        article.addAuthor(new AuthorName("Harry", "L", "Morgan"));
        Reference edited = new Reference(ReferenceType.BOOK_WITH_EDITORS);
        edited.addEditor(new AuthorName("Johann", "Gasteiger"));
        Reference site = new Reference(ReferenceType.WEBSITE);
        site.setTitle("XYZ file format");

        assertTrue(article.getSortIndex() < edited.getSortIndex());
        assertTrue(edited.getSortIndex() < site.getSortIndex());
        // A sort name is the surname, then initials with full stops: Harry L Morgan gives "Morgan,
        // H. L.".
        assertEquals("Morgan, H. L.", article.getSortName());
        assertEquals("Gasteiger, J.", edited.getSortName());
        assertEquals("XYZ file format", site.getSortName());
        // A website without a title has nothing to sort by, so its sort name is null.
        assertNull(new Reference(ReferenceType.WEBSITE).getSortName());
    }

    @Test
    void webPageNamesTheDocumentAfterItsTitle() {
        Reference site = new Reference(ReferenceType.WEBSITE);
        site.setTitle("CHARMM documentation for c32b2");
        site.setDocumentName("CHARMM c32b2 io.doc");
        site.setUrl("http://www.charmm.org/documentation/c32b2/io.html");
        assertEquals("CHARMM documentation for c32b2. CHARMM c32b2 io.doc. http://www.charmm.org/documentation/c32b2/io.html.",
                site.toString());
    }
}
