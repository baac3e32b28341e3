/*
 * Holds three book citations as static final fields, each built once in the static initializer
 * with its contributors, title, subtitle where present, publisher, place and year. Every caller
 * shares the same Reference objects, so a change made through one of these fields is visible
 * everywhere.
 */
package unnamed;

public final class ChemoinformaticsReferences {
    public static final Reference gasteigerBook;
    public static final Reference leachBook;
    public static final Reference goldBook;

    static {
        // The first citation is an edited book, so its names go in through addEditor under
        // BOOK_WITH_EDITORS; the other two use BOOK with addAuthor.
        gasteigerBook = new Reference(ReferenceType.BOOK_WITH_EDITORS);
        gasteigerBook.addEditor(new AuthorName("Johann", "Gasteiger"));
        gasteigerBook.addEditor(new AuthorName("Thomas", "Engel"));
        gasteigerBook.setTitle("Chemoinformatics");
        gasteigerBook.setPublisher("WILEY-VCH GmbH & Co. KGaA");
        gasteigerBook.setPlace("Weinheim");
        gasteigerBook.setYear(2003);

        leachBook = new Reference(ReferenceType.BOOK);
        leachBook.addAuthor(new AuthorName("Andrew", "R", "Leach"));
        leachBook.addAuthor(new AuthorName("Valerie", "J", "Gillet"));
        leachBook.setTitle("An Introduction to Chemoinformatics");
        leachBook.setSubtitle("Revised Edition");
        leachBook.setPublisher("Springer");
        leachBook.setPlace("P.O. Box 17, 3300 AA Dordrecht, The Netherlands");
        leachBook.setYear(2007);

        goldBook = new Reference(ReferenceType.BOOK);
        goldBook.addAuthor(new AuthorName("Victor", "Gold"));
        goldBook.addAuthor(new AuthorName("Kurt", "L", "Loening"));
        goldBook.addAuthor(new AuthorName("Alan", "D", "McNaught"));
        goldBook.addAuthor(new AuthorName("Pamil", "Sehmi"));
        goldBook.setTitle("Compendium of Chemical Terminology");
        goldBook.setSubtitle("IUPAC Recommendations");
        goldBook.setPublisher("Blackwell Scientific Publications");
        goldBook.setPlace("Oxford");
        goldBook.setYear(1992);
    }
}
