/*
 * Checks the text that Reference.toString gives for three reference types. A journal article with
 * two authors comes out in ACS style, with initials taken from the given and middle names, HTML
 * tags for the italic journal and volume, and a bold year. A website and a handbook show only the
 * fields that were set, and a reference with a null type gives an empty string.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class CitationFormatTest {

    @Test
    void journalArticleIsCitedInAcsStyle() {
        Reference article = new Reference(ReferenceType.JOURNAL_ARTICLE);
        article.addAuthor(new AuthorName("Linus", "Pauling"));
        // In a three-part name the middle part follows the initial of the first, giving "Rosman,
        // K. J. R.".
        article.addAuthor(new AuthorName("K", "J. R.", "Rosman"));
        article.setTitle("The Nature of the Chemical Bond");
        article.setJournal("J. Am. Chem. Soc.");
        article.setYear(1932);
        article.setVolume(54);
        article.setStartPage(3570);
        article.setEndPage(3582);
        assertEquals("Pauling, L.; Rosman, K. J. R. The Nature of the Chemical Bond. <i>J. Am. Chem. Soc.</i> <b>1932</b>, <i>54</i>, pp 3570\u20133582.",
                article.toString());
    }

    @Test
    void websiteAndHandbookLeaveOutWhatIsUnset() {
        Reference site = new Reference(ReferenceType.WEBSITE);
        site.setTitle("Jmol Colors");
        site.setUrl("http://jmol.sourceforge.net/jscolors/");
        site.setMonth(Month.JUNE);
        site.setDay(26);
        site.setYear(2009);
        assertEquals("Jmol Colors. http://jmol.sourceforge.net/jscolors/ (accessed June 26, 2009)", site.toString());

        Reference handbook = new Reference(ReferenceType.HANDBOOK);
        handbook.addEditor(new AuthorName("David", "R", "Lide"));
        handbook.setTitle("CRC Handbook of Chemistry and Physics");
        // Edition 85 comes out as the ordinal "85th ed.".
        handbook.setEdition(85);
        handbook.setPublisher("CRC Press");
        handbook.setPlace("Boca Raton");
        handbook.setYear(2005);
        assertEquals("<i>CRC Handbook of Chemistry and Physics</i>, 85th ed.; Lide, D. R., Ed.; CRC Press: Boca Raton, 2005.",
                handbook.toString());
        // A null type gives an empty string rather than an exception.
        assertEquals("", new Reference(null).toString());
    }
}
