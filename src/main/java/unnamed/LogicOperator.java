/*
 * Four logical operators, with AND listed at two precedence levels.
 */
package unnamed;

public enum LogicOperator {
    NOT,
    AND_HIGH_PRECEDENCE,
    OR,
    AND_LOW_PRECEDENCE
}
