/*
 * Turns a SMARTS string into a SmartsMolecule with a recursive-descent parser. parse walks the top
 * level and keeps the previous atom, a stack of branch points, a map of open ring closures and a
 * pending bond. Atom and bond expressions descend through lowAnd, or, highAnd and not, down to the
 * primitives, each of which becomes a Rule wrapped in a SmartsQuery. Parser state (text, pos,
 * symbol, negations) lives in fields, so an instance parses one string at a time and each nested
 * '$(...)' pattern gets a fresh parser. RecursiveRule matches a nested pattern by a backtracking
 * search over the target's bonds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * Reads SMARTS patterns into query molecules (SmartsMolecule) of SmartsAtom and SmartsBond, for the
 * substructure searches and the descriptors that count or type atoms by pattern.
 *
 * Atoms: the organic subset (B C N O P S F Cl Br I, aromatic b c n o p s), '*', 'a', 'A' and
 * bracket expressions with the primitives element symbol, '#n', 'a', 'A', 'D', 'X', 'H', 'h',
 * 'R', 'r', 'v', '+', '-' and recursive '$(...)', joined by '!', '&', ',' and ';'. Bonds: '-', '=', '#', ':', '~', '@'
 * with the same operators; an unwritten bond is single or aromatic. Branches in parentheses, ring
 * closures as digits or '%nn'. Chirality ('@' in an atom) and isotopes are read and not matched.
 */
public final class ReferenceHelper {

    /** The description of the SMARTS language. */
    public static final Reference reference;

    static {
        reference = new Reference(ReferenceType.WEBSITE);
        reference.setTitle("SMARTS - A Language for Describing Molecular Patterns");
        reference.setUrl("http://www.daylight.com/dayhtml/doc/theory/theory.smarts.html");
    }

    /**
     * The trimmed pattern being read, and pos, the index of the next unread character, which every
     * reader method advances.
     */
    private String text;
    private int pos;
    /** The first element named, not negated, in the atom being read: the query atom's name. */
    private String symbol;
    /**
     * How many '!' enclose the primitive being read; while it is above zero, named() ignores
     * element symbols.
     */
    private int negations;

    /** The query molecule of a SMARTS pattern; throws IllegalArgumentException on a bad one. */
    public final SmartsMolecule parse(String smarts) {
        // Only outer whitespace is trimmed; a space inside the pattern reaches atomExpression and
        // fails there as an unknown atom.
        this.text = smarts.trim();
        this.pos = 0;
        SmartsMolecule molecule = new SmartsMolecule();
        // A '(' pushes the atom it follows and ')' pops it back as previous, so in "C(O)N" both O
        // and N are bonded to C.
        LinkedList<SmartsAtom> branches = new LinkedList<SmartsAtom>();
        // Maps an open ring number to {the atom that opened it, the bond written before the
        // digit}.
        HashMap<Integer, Object[]> rings = new HashMap<Integer, Object[]>();
        SmartsAtom previous = null;
        // The bond written since the last atom, or null when none was written.
        SmartsQuery bond = null;
        while (pos < text.length()) {
            char c = text.charAt(pos);
            if (c == '(') {
                if (previous == null) {
                    throw error("branch without an atom before it");
                }
                branches.push(previous);
                pos++;
            } else if (c == ')') {
                if (branches.isEmpty()) {
                    throw error("unmatched ')'");
                }
                previous = branches.pop();
                pos++;
            } else if (c == '.') {
                previous = null;
                pos++;
            } else if (Character.isDigit(c) || c == '%') {
                int number;
                if (c == '%') {
                    // '%' takes exactly the next two characters as the ring number, so "%12" is
                    // ring 12; a bare digit names rings 0 to 9.
                    number = Integer.parseInt(text.substring(pos + 1, pos + 3));
                    pos += 3;
                } else {
                    number = c - '0';
                    pos++;
                }
                if (previous == null) {
                    throw error("ring closure without an atom");
                }
                // The entry is removed on closing, so a number can be reused: "C1CC1C1CC1" makes
                // two separate rings with 1.
                Object[] open = rings.remove(number);
                if (open == null) {
                    rings.put(number, new Object[] { previous, bond });
                } else {
                    // A bond written at the closing digit wins over one written at the opening: in
                    // "C=1CCC1" the opening '=' makes the ring-closing bond double.
                    SmartsQuery query = bond != null ? bond : (SmartsQuery) open[1];
                    molecule.getBondList().add(new SmartsBond((SmartsAtom) open[0], previous, query));
                }
                bond = null;
            } else if ("-=#:~@!&;,/\\".indexOf(c) >= 0 && previous != null && bond == null) {
                bond = bondExpression();
            } else {
                // The symbol and negation count are reset for each atom, so each atom is named
                // from its own primitives only.
                symbol = null;
                negations = 0;
                SmartsAtom atom = new SmartsAtom(atomExpression());
                // An atom with no non-negated element, such as "*" or "[R]", is named "*".
                atom.setSymbol(symbol == null ? "*" : symbol);
                molecule.getAtoms().add(atom);
                if (previous != null) {
                    // When nothing was written between the two atoms, the bond's query is null.
                    molecule.getBondList().add(new SmartsBond(previous, atom, bond));
                }
                previous = atom;
                bond = null;
            }
        }
        // Both checks run after the whole string is read, so the error position is the end of the
        // text.
        if (!branches.isEmpty()) {
            throw error("unclosed branch");
        }
        if (!rings.isEmpty()) {
            throw error("unclosed ring");
        }
        return molecule;
    }

    /** The default bond of SMARTS: single or aromatic. */
    static SmartsQuery singleOrAromatic() {
        ArrayList<SmartsQuery> terms = new ArrayList<SmartsQuery>();
        terms.add(bondOrder(1f));
        terms.add(SmartsQuery.of(new SelectionFilter()));
        return SmartsQuery.or(terms);
    }

    private IllegalArgumentException error(String message) {
        // For example, "C(" fails with "SMARTS C(, at 2: unclosed branch", because pos is 2 once
        // the text is used up.
        return new IllegalArgumentException("SMARTS " + text + ", at " + pos + ": " + message);
    }

    private SmartsQuery atomExpression() {
        char c = text.charAt(pos);
        if (c == '[') {
            pos++;
            // Inside brackets the whole operator grammar applies; outside them, only
            // organic-subset symbols, '*', 'a' and 'A' are allowed.
            SmartsQuery query = lowAnd(true);
            if (pos >= text.length() || text.charAt(pos) != ']') {
                throw error("unclosed '['");
            }
            pos++;
            return query;
        }
        if (c == '*') {
            pos++;
            return new SmartsQuery();
        }
        if (c == 'A' || c == 'a') {
            pos++;
            return SmartsQuery.of(c == 'a' ? new AromaticAtomFilter() : new ActiveAtomFilter());
        }
        // Two-letter symbols come first in the array, so "Cl" and "Br" are not read as C or B
        // followed by a stray lowercase letter.
        for (String symbol : new String[] { "Cl", "Br", "B", "C", "N", "O", "P", "S", "F", "I" }) {
            if (text.startsWith(symbol, pos)) {
                pos += symbol.length();
                return element(symbol, false);
            }
        }
        for (String symbol : new String[] { "b", "c", "n", "o", "p", "s" }) {
            if (text.startsWith(symbol, pos)) {
                pos += symbol.length();
                // A lowercase symbol names the uppercase element and adds the aromatic filter, so
                // "c" becomes and(name C, AromaticAtomFilter).
                return element(symbol.toUpperCase(), true);
            }
        }
        throw error("unknown atom '" + c + "'");
    }

    private SmartsQuery bondExpression() {
        // Bonds use the same three operator levels as bracket atoms; atom=false switches to bond
        // primitives and to the bond stop characters.
        return lowAnd(false);
    }

    /** The lowest-precedence conjunction, ';'. */
    private SmartsQuery lowAnd(boolean atom) {
        ArrayList<SmartsQuery> terms = new ArrayList<SmartsQuery>();
        terms.add(or(atom));
        while (pos < text.length() && text.charAt(pos) == ';') {
            pos++;
            terms.add(or(atom));
        }
        // A single term is returned unwrapped, so a lone primitive adds no extra AND node.
        return terms.size() == 1 ? terms.get(0) : SmartsQuery.and(terms);
    }

    private SmartsQuery or(boolean atom) {
        ArrayList<SmartsQuery> terms = new ArrayList<SmartsQuery>();
        terms.add(highAnd(atom));
        while (pos < text.length() && text.charAt(pos) == ',') {
            pos++;
            terms.add(highAnd(atom));
        }
        return terms.size() == 1 ? terms.get(0) : SmartsQuery.or(terms);
    }

    /** The highest-precedence conjunction: '&' or primitives written side by side. */
    private SmartsQuery highAnd(boolean atom) {
        ArrayList<SmartsQuery> terms = new ArrayList<SmartsQuery>();
        terms.add(not(atom));
        while (pos < text.length()) {
            char c = text.charAt(pos);
            if (c == '&') {
                pos++;
            } else if (atom ? c == ']' || c == ';' || c == ',' : "-=#:~@!/\\".indexOf(c) < 0) {
                break;
            }
            terms.add(not(atom));
        }
        return terms.size() == 1 ? terms.get(0) : SmartsQuery.and(terms);
    }

    /**
     * Each '!' wraps the rest of the primitive, and "!!" nests two NOTs. negations is raised only
     * while the negated part is read.
     */
    private SmartsQuery not(boolean atom) {
        if (pos < text.length() && text.charAt(pos) == '!') {
            pos++;
            negations++;
            SmartsQuery negated = SmartsQuery.not(not(atom));
            negations--;
            return negated;
        }
        return atom ? atomPrimitive() : bondPrimitive();
    }

    private SmartsQuery bondPrimitive() {
        if (pos >= text.length()) {
            throw error("bond without an atom after it");
        }
        // '~', '/' and '\\' give a SmartsQuery with no rule, so bond direction is read and
        // dropped.
        char c = text.charAt(pos++);
        switch (c) {
            case '-':
                return bondOrder(1f);
            case '=':
                return bondOrder(2f);
            case '#':
                return bondOrder(3f);
            case ':':
                return SmartsQuery.of(new SelectionFilter());
            case '@':
                return SmartsQuery.of(new RingBondFilter());
            case '~':
            case '/':
            case '\\':
                return new SmartsQuery();
            default:
                // Stepping back makes the error report the position of the bad character.
                pos--;
                throw error("unknown bond '" + c + "'");
        }
    }

    private SmartsQuery atomPrimitive() {
        if (pos >= text.length()) {
            throw error("unclosed '['");
        }
        char c = text.charAt(pos);
        // In "[13C]" the isotope "13" is consumed here, and C is then read as the next
        // side-by-side primitive.
        if (Character.isDigit(c)) {
            // an isotope: read and not matched
            number(0);
            return new SmartsQuery();
        }
        // A pair such as "Hg" or "Al" is taken as one element when it is a key of elementRadii, so
        // it is not read as the 'H' or 'A' primitive followed by a lowercase letter.
        if (Character.isUpperCase(c) && pos + 1 < text.length() && Character.isLowerCase(text.charAt(pos + 1))
                && ElementProperties.elementRadii.containsKey(text.substring(pos, pos + 2))) {
            return elementPrimitive();
        }
        pos++;
        switch (c) {
            case '*':
                return new SmartsQuery();
            case 'a':
                return SmartsQuery.of(new AromaticAtomFilter());
            case 'A':
                return SmartsQuery.of(new ActiveAtomFilter());
            case '#': {
                // A '#' with no number gives -1 and fails the range check; n picks the nth entry
                // of Element2.getAll() and also names the atom unless it is negated.
                int n = number(-1);
                if (n < 1 || n > Element2.getAll().length) {
                    throw error("no element numbered " + n);
                }
                named(Element2.getAll()[n - 1].getSymbol());
                return SmartsQuery.of(new NameMatchFilter(Element2.getAll()[n - 1].getSymbol()));
            }
            case 'D':
                // D matches atoms whose neighbor count equals the value; a bare "D" means D1.
                return SmartsQuery.of(withValue(new Rule() {
                    @Override
                    public boolean matches(AbstractChemObject object) {
                        return object instanceof BaseAtom && ((BaseAtom) object).getNeighbors().size() == value;
                    }

                    @Override
                    public int computeValue() {
                        return 1;
                    }

                    @Override
                    public String toString() {
                        return "D" + value;
                    }
                }, number(1)));
            case 'X':
                // X, v and H default to 1 when no number follows, while h and R default to -1.
                return SmartsQuery.of(withValue(new ExactValenceFilter(), number(1)));
            case 'v':
                return SmartsQuery.of(withValue(new DegreeFilter(), number(1)));
            case 'H':
                return SmartsQuery.of(withValue(new TypeMatcher(), number(1)));
            case 'h':
                return SmartsQuery.of(withValue(new HydrogenCountFilter(), number(-1)));
            case 'R':
                return SmartsQuery.of(withValue(new RingSizeMatcher(), number(-1)));
            case 'r': {
                // A size of -1 from a bare "r" matches an atom in any ring; "r5" needs one of the
                // atom's rings to have exactly five atoms.
                final int size = number(-1);
                return SmartsQuery.of(new Rule() {
                    @Override
                    public boolean matches(AbstractChemObject object) {
                        if (!(object instanceof BaseAtom)) {
                            return false;
                        }
                        for (Object ring : ((BaseAtom) object).getRings()) {
                            if (size == -1 || ((RingShape) ring).getAtoms().size() == size) {
                                return true;
                            }
                        }
                        return false;
                    }

                    @Override
                    public int computeValue() {
                        return 0;
                    }

                    @Override
                    public String toString() {
                        return size == -1 ? "r" : "r" + size;
                    }
                });
            }
            case '+':
            case '-': {
                // The charge starts at 1: "+" gives 1, "+++" gives 3 and "+2" gives 2. A '-' uses
                // NegativeChargeFilter, and the value stays positive.
                int charge = 1;
                if (pos < text.length() && Character.isDigit(text.charAt(pos))) {
                    charge = number(1);
                } else {
                    while (pos < text.length() && text.charAt(pos) == c) {
                        charge++;
                        pos++;
                    }
                }
                return SmartsQuery.of(withValue(c == '+' ? new IntValueMatcher() : new NegativeChargeFilter(), charge));
            }
            case '$': {
                // a recursive SMARTS: the atom must be the first atom of a match of the pattern
                if (pos >= text.length() || text.charAt(pos) != '(') {
                    throw error("'(' expected after '$'");
                }
                // Scans to the matching ')' while counting nesting; in "$(C(O)N)" the inner text
                // is "C(O)N", and pos ends just past the closing ')'.
                int start = pos + 1;
                int depth = 0;
                do {
                    char d = text.charAt(pos++);
                    if (d == '(') {
                        depth++;
                    } else if (d == ')') {
                        depth--;
                    }
                } while (depth > 0 && pos < text.length());
                if (depth > 0) {
                    throw error("unclosed '$('");
                }
                // A fresh parser keeps the inner parse from overwriting this parser's text, pos
                // and symbol fields.
                return SmartsQuery.of(new RecursiveRule(new ReferenceHelper().parse(text.substring(start, pos - 1))));
            }
            case '@':
                // chirality is not matched
                while (pos < text.length() && (text.charAt(pos) == '@' || text.charAt(pos) == '?')) {
                    pos++;
                }
                return new SmartsQuery();
            default:
                // Any other character is read again as an element symbol, where an unknown one
                // raises the error.
                pos--;
                return elementPrimitive();
        }
    }

    /** An element symbol in a bracket: uppercase for aliphatic, lowercase for aromatic. */
    private SmartsQuery elementPrimitive() {
        char c = text.charAt(pos);
        // Case decides aromaticity: "[se]" names Se as aromatic when "Se" is a key of
        // elementRadii, and otherwise the one-letter symbol is tried.
        boolean aromatic = Character.isLowerCase(c);
        String symbol = null;
        if (pos + 1 < text.length() && Character.isLowerCase(text.charAt(pos + 1))) {
            String two = Character.toUpperCase(c) + text.substring(pos + 1, pos + 2);
            if (ElementProperties.elementRadii.containsKey(two)) {
                symbol = two;
            }
        }
        if (symbol == null) {
            symbol = String.valueOf(Character.toUpperCase(c));
        }
        // The one-letter fallback must still be a key of elementRadii.
        if (!ElementProperties.elementRadii.containsKey(symbol)) {
            throw error("unknown element '" + symbol + "'");
        }
        pos += symbol.length();
        return element(symbol, aromatic);
    }

    private void named(String element) {
        // Only the first non-negated element names the atom: "[!C;N]" is named N, and "[C,N]" is
        // named C.
        if (symbol == null && negations == 0) {
            symbol = element;
        }
    }

    private SmartsQuery element(String symbol, boolean aromatic) {
        named(symbol);
        ArrayList<SmartsQuery> terms = new ArrayList<SmartsQuery>();
        // An element is the AND of a name match and either the aromatic or the 'A' filter, so "C"
        // and "c" differ only in the second term.
        terms.add(SmartsQuery.of(new NameMatchFilter(symbol)));
        terms.add(SmartsQuery.of(aromatic ? new AromaticAtomFilter() : new ActiveAtomFilter()));
        return SmartsQuery.and(terms);
    }

    /**
     * Matches an atom onto which the first atom of a query molecule maps in some match of the
     * whole query around it, searched outward from the atom along the bonds.
     */
    private static final class RecursiveRule extends Rule {
        /**
         * The pattern parsed from the text inside '$(...)'.
         */
        private final SmartsMolecule pattern;

        RecursiveRule(SmartsMolecule pattern) {
            super(0);
            this.pattern = pattern;
        }

        @Override
        public boolean matches(AbstractChemObject object) {
            // Query atom 0 is anchored on the tested atom, and an empty pattern matches nothing.
            if (!(object instanceof BaseAtom) || pattern.getAtoms().isEmpty()
                    || !((SmartsAtom) pattern.getAtoms().get(0)).getQuery().matches(object)) {
                return false;
            }
            BaseAtom[] mapped = new BaseAtom[pattern.getAtoms().size()];
            mapped[0] = (BaseAtom) object;
            return extend(mapped, 1);
        }

        /** Maps the query atoms from the given index on, each through a bond to one mapped before. */
        private boolean extend(BaseAtom[] mapped, int next) {
            // Every query atom has a target atom, so the whole pattern matched.
            if (next == mapped.length) {
                return true;
            }
            SmartsAtom query = (SmartsAtom) pattern.getAtoms().get(next);
            // Collects the bonds from this query atom to atoms earlier in the list; because parse
            // bonds each new atom to an earlier one, this is non-empty for every atom connected to
            // atom 0.
            ArrayList<SmartsBond> back = new ArrayList<SmartsBond>();
            for (Object o : pattern.getBondList()) {
                SmartsBond bond = (SmartsBond) o;
                BaseAtom other = bond.getFirstAtom() == query ? bond.getSecondAtom() : bond.getSecondAtom() == query ? bond.getFirstAtom() : null;
                if (other != null && pattern.getAtoms().indexOf(other) < next) {
                    back.add(bond);
                }
            }
            if (back.isEmpty()) {
                // An atom after a '.' has no bond back, so a pattern split by '.' never matches
                // here.
                return false;
            }
            // The first back bond picks the parent, and the candidates are the parent's neighbors
            // in the target.
            BaseAtom parent = mapped[pattern.getAtoms().indexOf(back.get(0).getOtherAtom(query))];
            candidates: for (Bond bond : parent.getNeighbors()) {
                BaseAtom candidate = bond.getOtherAtom(parent);
                // A target atom is used at most once in a mapping.
                for (int i = 0; i < next; i++) {
                    if (mapped[i] == candidate) {
                        continue candidates;
                    }
                }
                if (!back.get(0).getQuery().matches(bond) || !query.getQuery().matches(candidate)) {
                    continue;
                }
                // the ring closures back to atoms mapped before must be bonds of the target too
                for (int k = 1; k < back.size(); k++) {
                    BaseAtom closing = mapped[pattern.getAtoms().indexOf(back.get(k).getOtherAtom(query))];
                    Bond found = null;
                    for (Bond b : candidate.getNeighbors()) {
                        if (b.getOtherAtom(candidate) == closing) {
                            found = b;
                        }
                    }
                    if (found == null || !back.get(k).getQuery().matches(found)) {
                        continue candidates;
                    }
                }
                // If a candidate leads to a full mapping the search stops; otherwise its slot is
                // cleared and the next candidate is tried, which backtracks.
                mapped[next] = candidate;
                if (extend(mapped, next + 1)) {
                    return true;
                }
                mapped[next] = null;
            }
            return false;
        }

        @Override
        public int computeValue() {
            return 0;
        }

        @Override
        public String toString() {
            // Prints only the atom count, not the pattern text.
            return "$(" + pattern.getAtoms().size() + " atoms)";
        }
    }

    private static SmartsQuery bondOrder(float order) {
        return SmartsQuery.of(new FloatValueMatcher(order));
    }

    private static Rule withValue(Rule rule, int value) {
        // Returns the same rule so the value can be set inline inside SmartsQuery.of.
        rule.setValue(value);
        return rule;
    }

    /** The number written at the position, or the given default when there is none. */
    private int number(int otherwise) {
        // "D12" yields 12; a digit run beyond the int range makes parseInt throw
        // NumberFormatException, itself an IllegalArgumentException.
        int start = pos;
        while (pos < text.length() && Character.isDigit(text.charAt(pos))) {
            pos++;
        }
        return pos == start ? otherwise : Integer.parseInt(text.substring(start, pos));
    }
}
