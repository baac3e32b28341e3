/*
 * Builds, once at class load, five maps that take each constant's getKey() value to the constant
 * itself, one map per keyed type. The static block fills all five from the matching getAll()
 * arrays. Only the first two maps are public. typeByName and bondByName point to those same two
 * map objects, so a change through either name shows under both.
 */
package unnamed;

import java.util.HashMap;

public final class ElementRegistry
{
    public static final HashMap constantsByKey = new HashMap(AtomProperty.getAll().length);
    public static final HashMap settingsByKey = new HashMap(BondProperty.getAll().length);
    private static HashMap optionsByKey = new HashMap(KeyedOption.getAll().length);
    private static HashMap modesByKey = new HashMap(KeyedMode.getAll().length);
    private static HashMap stylesByKey = new HashMap(KeyedStyle.getAll().length);
    /** The V3000 atom and bond properties by their keys, as the reader looks them up. */
    public static final HashMap typeByName = constantsByKey;
    public static final HashMap bondByName = settingsByKey;
    
    /**
     * A later constant in getAll() order replaces an earlier one that has the same key, so each
     * map holds one entry per distinct key.
     */
    static 
    {
        for (final AtomProperty constant : AtomProperty.getAll()) {
            ElementRegistry.constantsByKey.put(constant.getKey(), constant);
        }
        for (final BondProperty setting : BondProperty.getAll()) {
            ElementRegistry.settingsByKey.put(setting.getKey(), setting);
        }
        for (final KeyedOption option : KeyedOption.getAll()) {
            ElementRegistry.optionsByKey.put(option.getKey(), option);
        }
        for (final KeyedMode mode : KeyedMode.getAll()) {
            ElementRegistry.modesByKey.put(mode.getKey(), mode);
        }
        for (final KeyedStyle style : KeyedStyle.getAll()) {
            ElementRegistry.stylesByKey.put(style.getKey(), style);
        }
    }
}
