/*
 * Enum of three fixed modes: ALWAYS, UNSATURATED and NEVER.
 */
package unnamed;

public enum SaturationMode
{
    ALWAYS, UNSATURATED, NEVER
}
