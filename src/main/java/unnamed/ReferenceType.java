/*
 * Formats a Reference as an HTML citation, with one format body per constant. Each body appends
 * pieces to a StringBuilder through shared static helpers. The helpers skip unset fields: null
 * strings, empty lists, a year of 0, and -1 for volume, issue, edition and page numbers. Pieces
 * leave a trailing space or separator for the next one, and end then trims the text and adds the
 * closing punctuation.
 */
package unnamed;

import java.util.List;

/**
 * The kinds of reference, each with its own citation format after the ACS Style Guide
 * (Reference.acsStyleGuide). Fields that a reference leaves unset are left out.
 */
public enum ReferenceType {
    /** Authors. Title. Journal Year, Volume (Issue), pages. */
    JOURNAL_ARTICLE {
        // The publisher field is what appears in italics where the journal name stands, and the
        // year is bold; volume 12, issue 3 and pages 5 to 9 give ", <i>12</i> (3), pp 5–9".
        @Override
        String format(Reference r) {
            StringBuilder sb = new StringBuilder();
            appendNames(sb, r.authors, "");
            appendSentence(sb, r.title);
            if (r.publisher != null) {
                sb.append("<i>").append(r.publisher).append("</i>");
            }
            if (r.year != 0) {
                sb.append(" <b>").append(r.year).append("</b>");
            }
            if (r.volume != -1) {
                sb.append(", <i>").append(r.volume).append("</i>");
            }
            if (r.number != -1) {
                sb.append(" (").append(r.number).append(')');
            }
            appendPages(sb, r, ", ");
            return end(sb);
        }
    },
    /** Authors. Title: Subtitle, edition; Series; Publisher: Place, Year; pages. */
    BOOK {
        @Override
        String format(Reference r) {
            StringBuilder sb = new StringBuilder();
            appendNames(sb, r.authors, "");
            appendBook(sb, r);
            return end(sb);
        }
    },
    /** Editors, Eds. Title: Subtitle, edition; Publisher: Place, Year; or, for a chapter, Authors. Title. In Book; Editors, Eds.; Publisher. */
    BOOK_WITH_EDITORS {
        @Override
        String format(Reference r) {
            StringBuilder sb = new StringBuilder();
            if (r.authors.isEmpty()) {
                // With no authors the whole book is cited under its editors, with ", Ed." for one
                // editor and ", Eds." for more.
                appendNames(sb, r.editors, r.editors.size() == 1 ? ", Ed." : ", Eds.");
                appendBook(sb, r);
                return end(sb);
            }
            // a chapter: its authors and title, then the book it stands in and its editors
            appendNames(sb, r.authors, "");
            appendSentence(sb, r.title);
            if (r.series != null) {
                sb.append("In <i>").append(r.series).append("</i>");
                if (r.volume != -1) {
                    sb.append(", Vol. ").append(r.volume);
                }
                sb.append("; ");
            }
            appendNames(sb, r.editors, r.editors.size() == 1 ? ", Ed." : ", Eds.");
            // trim drops the space appendNames left, so the publisher's "; " follows "Eds."
            // directly, or follows the title when there are no editors.
            trim(sb);
            appendPublisher(sb, r);
            appendPages(sb, r, "; ");
            return end(sb);
        }
    },
    /** Title, edition; Editors, Eds.; Publisher: Place, Year. */
    HANDBOOK {
        @Override
        String format(Reference r) {
            StringBuilder sb = new StringBuilder();
            if (r.title != null) {
                sb.append("<i>").append(r.title).append("</i>");
            }
            if (r.edition != -1) {
                // The suffix is picked from the last two digits, so edition 112 passes 12.
                sb.append(", ").append(r.edition).append(Reference.getOrdinalSuffix(r.edition % 100)).append(" ed.");
            }
            if (!r.editors.isEmpty()) {
                sb.append("; ");
                appendNames(sb, r.editors, r.editors.size() == 1 ? ", Ed." : ", Eds.");
                // The trailing space is removed before appendPublisher adds its own "; ".
                trim(sb);
            }
            appendPublisher(sb, r);
            return end(sb);
        }
    },
    /** Authors. Title. URL (accessed Month Day, Year). */
    WEBSITE {
        @Override
        String format(Reference r) {
            StringBuilder sb = new StringBuilder();
            appendNames(sb, r.authors, "");
            appendSentence(sb, r.title);
            appendSentence(sb, r.documentName);
            if (r.url != null) {
                sb.append(r.url).append(' ');
            }
            // The accessed note appears only when the publication text or the year is set; the
            // comma goes in only when a year follows the publication text.
            if (r.publication != null || r.year != 0) {
                sb.append("(accessed");
                if (r.publication != null) {
                    sb.append(' ').append(r.publication);
                    if (r.day > 0) {
                        sb.append(' ').append(r.day);
                    }
                    if (r.year != 0) {
                        sb.append(',');
                    }
                }
                if (r.year != 0) {
                    sb.append(' ').append(r.year);
                }
                sb.append(')');
            }
            return end(sb);
        }
    };

    /** The reference as an HTML citation. */
    abstract String format(Reference reference);

    /** Names separated by semicolons, ending with a period: "Lide, D. R.; Dean, J. A." */
    private static void appendNames(StringBuilder sb, List names, String suffix) {
        // An empty list adds nothing, not even the trailing space.
        if (names.isEmpty()) {
            return;
        }
        for (int i = 0; i < names.size(); i++) {
            if (i > 0) {
                sb.append("; ");
            }
            sb.append(names.get(i));
        }
        sb.append(suffix);
        // No second period when the suffix or the last name already ends with one: ", Eds." stays
        // as it is, while names "A; B" become "A; B. ".
        if (sb.charAt(sb.length() - 1) != '.') {
            sb.append('.');
        }
        sb.append(' ');
    }

    private static void appendSentence(StringBuilder sb, String text) {
        if (text == null) {
            return;
        }
        sb.append(text);
        // A title ending in '.', '?' or '!' keeps its own mark, and any other ending gets a
        // period.
        char last = text.charAt(text.length() - 1);
        if (last != '.' && last != '?' && last != '!') {
            sb.append('.');
        }
        sb.append(' ');
    }

    private static void appendBook(StringBuilder sb, Reference r) {
        if (r.title != null) {
            sb.append("<i>").append(r.title);
            if (r.subtitle != null) {
                sb.append(": ").append(r.subtitle);
            }
            sb.append("</i>");
        }
        if (r.edition != -1) {
            sb.append(", ").append(r.edition).append(Reference.getOrdinalSuffix(r.edition % 100)).append(" ed.");
        }
        // With a series, the volume follows the series name as ", Vol. 3"; without one it stands
        // alone as "; Vol. 3".
        if (r.series != null) {
            sb.append("; ").append(r.series);
            if (r.volume != -1) {
                sb.append(", Vol. ").append(r.volume);
            }
        } else if (r.volume != -1) {
            sb.append("; Vol. ").append(r.volume);
        }
        appendPublisher(sb, r);
        appendPages(sb, r, "; ");
    }

    /**
     * Gives "; Publisher: Place, Year"; a place alone gives "; Place", and a year with neither is
     * appended as ", Year".
     */
    private static void appendPublisher(StringBuilder sb, Reference r) {
        if (r.publisher != null) {
            sb.append("; ").append(r.publisher);
            if (r.place != null) {
                sb.append(": ").append(r.place);
            }
        } else if (r.place != null) {
            sb.append("; ").append(r.place);
        }
        if (r.year != 0) {
            sb.append(", ").append(r.year);
        }
    }

    private static void appendPages(StringBuilder sb, Reference r, String separator) {
        if (r.firstPage != -1) {
            sb.append(separator);
            // A range needs a last page that is set and differs: pages 10 and 14 give "pp 10–14",
            // while 10 and 10 give "p 10"; with no first page, a page count gives "250 pp".
            if (r.lastPage != -1 && r.lastPage != r.firstPage) {
                sb.append("pp ").append(r.firstPage).append('\u2013').append(r.lastPage);
            } else {
                sb.append("p ").append(r.firstPage);
            }
        } else if (r.pageCount != -1) {
            sb.append(separator).append(r.pageCount).append(" pp");
        }
    }

    /**
     * Only spaces are removed, not other whitespace.
     */
    private static void trim(StringBuilder sb) {
        while (sb.length() > 0 && sb.charAt(sb.length() - 1) == ' ') {
            sb.setLength(sb.length() - 1);
        }
    }

    /** Trims the text and closes it with a period, unless it ends with one or with a link. */
    private static String end(StringBuilder sb) {
        trim(sb);
        if (sb.length() > 0 && sb.charAt(sb.length() - 1) != '.' && sb.charAt(sb.length() - 1) != ')') {
            sb.append('.');
        }
        // A closing ')' gets a period unless the text holds the accessed note, so a journal entry
        // ending "(3)" becomes "(3)." while a website entry ending "(accessed …)" is left as it
        // is.
        if (sb.length() > 0 && sb.charAt(sb.length() - 1) == ')' && sb.indexOf("(accessed") < 0) {
            sb.append('.');
        }
        return sb.toString();
    }
}
