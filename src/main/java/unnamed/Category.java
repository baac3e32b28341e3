package unnamed;

/**
 * The classes of chemical element, as the periodic table colors them.
 */
public enum Category {
    ALKALI_METAL("Alkali Metal"),
    ALKALINE_EARTH_METAL("Alkaline Earth Metal"),
    TRANSITION_METAL("Transition Metal"),
    LANTHANIDE("Lanthanide"),
    ACTINIDE("Actinide"),
    OTHER_METAL("Other Metal"),
    OTHER_NON_METAL("Other Non-Metal"),
    HALOGEN("Halogen"),
    NOBLE_GAS("Noble Gas");

    private final String name;

    Category(String name) {
        this.name = name;
    }

    /**
     * toString gives the display name, while name() still gives the constant, for example
     * ALKALI_METAL.
     */
    @Override
    public String toString() {
        return name;
    }
}
