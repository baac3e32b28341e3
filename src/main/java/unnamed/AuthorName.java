package unnamed;

/**
 * The name of an author or editor of a reference: a first name, optional middle names or
 * initials, and a last name.
 */
public class AuthorName {

    private final String first;
    private final String middle;
    private final String last;

    public AuthorName(String first, String last) {
        this(first, null, last);
    }

    public AuthorName(String first, String middle, String last) {
        this.first = first;
        this.middle = middle;
        this.last = last;
    }

    /**
     * The name as a citation gives it: the last name, then the initials, "Lide, D. R.".
     * Initials already written with a period, such as "J. R.", are kept as they are.
     */
    @Override
    public String toString() {
        // A null last name throws NullPointerException here.
        StringBuilder sb = new StringBuilder(last);
        String initials = initials(first) + initials(middle);
        if (initials.length() != 0) {
            // trim drops the space each initial leaves behind: "D. R. " becomes "D. R.".
            sb.append(", ").append(initials.trim());
        }
        return sb.toString();
    }

    private static String initials(String names) {
        StringBuilder sb = new StringBuilder();
        if (names == null) {
            return "";
        }
        // Trimming first keeps leading spaces from giving an empty first part.
        for (String part : names.trim().split("\\s+")) {
            // An empty or blank name splits into one empty part, which is skipped here.
            if (part.length() == 0) {
                continue;
            }
            // A part ending in a period is kept whole, so "J." stays as written.
            if (part.endsWith(".")) {
                sb.append(part).append(' ');
            } else {
                // hyphenated first names keep the hyphen: Xiang-Kun gives X.-K.
                String[] pieces = part.split("-");
                for (int i = 0; i < pieces.length; i++) {
                    // A piece left empty by a leading, trailing or doubled hyphen adds no initial.
                    if (pieces[i].length() == 0) {
                        continue;
                    }
                    if (i > 0) {
                        sb.append('-');
                    }
                    sb.append(pieces[i].charAt(0)).append('.');
                }
                sb.append(' ');
            }
        }
        return sb.toString();
    }
}
