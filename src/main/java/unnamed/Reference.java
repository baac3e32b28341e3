/*
 * Holds one bibliographic reference, filled through setters and formatted by its ReferenceType. A
 * numeric field left at -1 is treated as unset. References sort by type ordinal and then by first
 * author, first editor or title. A shared instance for the ACS style guide is built once, in the
 * static initializer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;

public final class Reference {
    
    String title;
    String subtitle;
    String documentName;
    int year;
    Month publication;
    int day;
    int volume;
    int number;
    int firstPage;
    int lastPage;
    int pageCount;
    String series;
    int edition;
    String place;
    String publisher;
    String note;
    String url;
    /**
     * May be null. In that case toString returns an empty string and getSortIndex returns
     * Integer.MAX_VALUE, which puts untyped references last.
     */
    private final ReferenceType type;
    /**
     * The author and editor lists are raw lists of AuthorName entries. Their order is insertion
     * order, which decides getSortName.
     */
    final ArrayList authors;
    final ArrayList editors;
    public static final Reference acsStyleGuide;
    
    public final void setEdition(int n) {
        this.edition = n;
    }
    
    public final void setNumber(int number) {
        this.number = number;
    }
    
    public final void setFirstPage(int firstPage) {
        this.firstPage = firstPage;
    }
    
    public final int getYear() {
        return this.year;
    }
    
    public final void setNote(String note) {
        this.note = note;
    }
    
    public final void setVolume(int volume) {
        this.volume = volume;
    }
    
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /** The name of the document a web page stands for, given after its title. */
    public final void setDocumentName(String documentName) {
        this.documentName = documentName;
    }
    
    public final void setUrl(String url) {
        this.url = url;
    }
    
    public final Date getDate() {
        return null;
    }
    
    /**
     * The values 10 to 13 always take "th" (11 gives "11th"). Other values use the last digit: 21
     * gives "st", 42 gives "nd", 23 gives "rd". For a negative n, Java's % keeps the sign, so n %
     * 10 is negative, reaches the default case and yields an empty string.
     */
    protected static final String getOrdinalSuffix(final int n) {
        if (n >= 10 && n <= 13) {
            return "th";
        }
        switch (n % 10) {
            case 1: {
                return "st";
            }
            case 2: {
                return "nd";
            }
            case 3: {
                return "rd";
            }
            default: {
                return "";
            }
            case 0:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9: {
                return "th";
            }
        }
    }
    
    /**
     * Edition, volume, number, pages and page count start at -1 to mean "not given". Year and day
     * stay at 0.
     */
    public Reference(final ReferenceType referenceType) {
        this.edition = -1;
        this.volume = -1;
        this.number = -1;
        this.firstPage = -1;
        this.lastPage = -1;
        this.pageCount = -1;
        this.authors = new ArrayList();
        this.editors = new ArrayList();
        this.type = referenceType;
    }
    
    public final void addAuthor(final AuthorName authorName) {
        this.authors.add(authorName);
    }
    
    /** A corporate author, a company or body, given as one name with no initials. */
    public final void setAuthor(final String organization) {
        // The organization is stored as an AuthorName built from null and the name, then added
        // like any other author.
        addAuthor(new AuthorName(null, organization));
    }
    
    public final void addEditor(final AuthorName authorName) {
        this.editors.add(authorName);
    }
    
    /** References are listed by kind first: articles, books, edited books, handbooks, websites. */
    public final int getSortIndex() {
        return this.type == null ? Integer.MAX_VALUE : this.type.ordinal();
    }

    /** The first author's name, else the first editor's, else the title; null if it has none. */
    public final String getSortName() {
        if (!this.authors.isEmpty()) {
            // The raw list yields Object, so the name comes from AuthorName's toString.
            return this.authors.get(0).toString();
        }
        if (!this.editors.isEmpty()) {
            return this.editors.get(0).toString();
        }
        return this.title;
    }

    @Override
    public final String toString() {
        if (this.type == null) {
            return "";
        }
        // All citation layout is left to the reference type, which reads the package-private
        // fields directly.
        return this.type.format(this);
    }
    
    public final void setTitle(final String title) {
        this.title = title;
    }
    
    public final void setPublisher(final String publisher) {
        this.publisher = publisher;
    }
    
    public final void setPlace(final String place) {
        this.place = place;
    }
    
    public final void setYear(final int year) {
        this.year = year;
    }
    
    public final void setSeries(final String series) {
        this.series = series;
    }
    
    public final void setMonth(final Month publication) {
        this.publication = publication;
    }
    
    public final void setDay(final int day) {
        this.day = day;
    }

    /** Sets the day, as setDay (a website citation gives its access date this way). */
    public final void setVersion(final int day) {
        this.day = day;
    }
    
    public final void setLastPage(final int lastPage) {
        this.lastPage = lastPage;
    }
    
    /** The journal an article appears in; it takes the publisher's place in the citation. */
    public final void setJournal(final String journal) {
        this.publisher = journal;
    }
    
    public final void setStartPage(final int firstPage) {
        // Same effect as setFirstPage.
        this.firstPage = firstPage;
    }
    
    public final void setEndPage(final int lastPage) {
        // Same effect as setLastPage.
        this.lastPage = lastPage;
    }
    
    public final void setPageCount(final int pageCount) {
        this.pageCount = pageCount;
    }
    
    static {
        (acsStyleGuide = new Reference(ReferenceType.BOOK_WITH_EDITORS)).addEditor(new AuthorName("Anne", "M", "Coghill"));
        // The static initializer writes the fields directly instead of using the setters, giving
        // the shared instance two editors, a title, subtitle, publisher, place, edition and year.
        Reference.acsStyleGuide.addEditor(new AuthorName("Lorrin", "R", "Garson"));
        Reference.acsStyleGuide.title = "The ACS Style Guide";
        Reference.acsStyleGuide.subtitle = "Effective Communication of Scientific Information";
        Reference.acsStyleGuide.publisher = "Oxford University Press";
        Reference.acsStyleGuide.place = "New York, NY";
        Reference.acsStyleGuide.edition = 3;
        Reference.acsStyleGuide.year = 2006;
    }
}
