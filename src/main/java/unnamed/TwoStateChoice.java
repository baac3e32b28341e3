/*
 * Two-valued enumeration with the constants ONE and TWO and no other data.
 */
package unnamed;

public enum TwoStateChoice {
    ONE,
    TWO;
}
