package unnamed;

/**
 * The drawing styles a bond's stroke can take. A style is stored in the settings by its name, as
 * toString gives it (for example "Basic").
 */
public enum BondStyle {
    BASIC("Basic"),
    BRISTLE("Bristle"),
    BRUSH("Brush"),
    CALLIGRAPHY("Calligraphy"),
    CHARCOAL("Charcoal"),
    SCRIBBLE("Scribble"),
    WOBBLE("Wobble");

    private final String name;

    BondStyle(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Changing a display name changes the text the settings hold for that style.
        return name;
    }
}
