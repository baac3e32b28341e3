/*
 * Query tree evaluated against an atom or bond. Each node is a leaf wrapping a Rule, a negation of
 * one child, or a conjunction or disjunction of any number of children, and the static factories
 * build them. prepare flattens nested nodes of the same kind in place. matches walks the tree and
 * stops at the first deciding term. toString writes the tree back as text with '!', '&' and ','.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The query of a SMARTS atom or bond: a logical expression over rules (element, aromaticity,
 * charge, hydrogen count, bond order ...). A query with no terms matches everything.
 */
public final class SmartsQuery {

    /**
     * Node kinds, set only through the private constructor, so a node's kind and rule never change
     * after it is created.
     */
    private static final int RULE = 0;
    private static final int NOT = 1;
    private static final int AND = 2;
    private static final int OR = 3;

    private final int operator;
    private final Rule rule;
    private final ArrayList<SmartsQuery> terms = new ArrayList<SmartsQuery>();

    /** The query that matches every atom or bond. */
    public SmartsQuery() {
        // An AND with no terms, so the loop in matches finds no failing term and returns true.
        this(AND, null);
    }

    private SmartsQuery(int operator, Rule rule) {
        this.operator = operator;
        this.rule = rule;
    }

    public static SmartsQuery of(Rule rule) {
        return new SmartsQuery(RULE, rule);
    }

    public static SmartsQuery not(SmartsQuery query) {
        SmartsQuery not = new SmartsQuery(NOT, null);
        not.terms.add(query);
        return not;
    }

    public static SmartsQuery and(ArrayList<SmartsQuery> queries) {
        SmartsQuery and = new SmartsQuery(AND, null);
        and.terms.addAll(queries);
        return and;
    }

    public static SmartsQuery or(ArrayList<SmartsQuery> queries) {
        SmartsQuery or = new SmartsQuery(OR, null);
        or.terms.addAll(queries);
        return or;
    }

    /** Merges nested conjunctions and disjunctions into their parents, so matching walks less. */
    public final void prepare() {
        for (SmartsQuery term : terms) {
            term.prepare();
        }
        if (operator == AND || operator == OR) {
            ArrayList<SmartsQuery> flat = new ArrayList<SmartsQuery>();
            for (SmartsQuery term : terms) {
                // Only a child of the same kind is merged, so AND(a, AND(b, c)) becomes AND(a, b,
                // c), while an OR inside an AND stays a child. The children were prepared first,
                // so a single pass lifts terms that were already flattened below.
                if (term.operator == operator) {
                    flat.addAll(term.terms);
                } else {
                    flat.add(term);
                }
            }
            terms.clear();
            terms.addAll(flat);
        }
    }

    public final boolean matches(AbstractChemObject object) {
        switch (operator) {
            case RULE:
                return rule.matches(object);
            case NOT:
                // A negation holds exactly one term, the one added by not.
                return !terms.get(0).matches(object);
            // An OR with no terms matches nothing, while an empty AND, handled under default,
            // matches everything.
            case OR:
                for (SmartsQuery term : terms) {
                    if (term.matches(object)) {
                        return true;
                    }
                }
                return false;
            default:
                for (SmartsQuery term : terms) {
                    if (!term.matches(object)) {
                        return false;
                    }
                }
                return true;
        }
    }

    @Override
    public final String toString() {
        switch (operator) {
            case RULE:
                return rule.toString();
            case NOT:
                return "!" + terms.get(0);
            default:
                if (terms.isEmpty()) {
                    return "*";
                }
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < terms.size(); i++) {
                    if (i > 0) {
                        // OR(a, b) prints as a,b and AND(a, b) prints as a&b.
                        sb.append(operator == OR ? ',' : '&');
                    }
                    sb.append(terms.get(i));
                }
                return sb.toString();
        }
    }
}
