package unnamed;

import java.util.HashMap;

public final class ElementRegistry
{
    public static final HashMap constantsByKey = new HashMap(KeyedConstant.getAll().length);
    public static final HashMap settingsByKey = new HashMap(KeyedSetting.getAll().length);
    private static HashMap optionsByKey = new HashMap(KeyedOption.getAll().length);
    private static HashMap modesByKey = new HashMap(KeyedMode.getAll().length);
    private static HashMap stylesByKey = new HashMap(KeyedStyle.getAll().length);
    
    static 
    {
        for (final KeyedConstant constant : KeyedConstant.getAll()) {
            ElementRegistry.constantsByKey.put(constant.getKey(), constant);
        }
        for (final KeyedSetting setting : KeyedSetting.getAll()) {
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
