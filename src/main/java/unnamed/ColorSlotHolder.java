package unnamed;

/**
 * Holds three colour references. Each slot starts as its own empty reference, so a getter returns
 * null only after a setter stored null.
 */
public final class ColorSlotHolder {
    private ColorReference primary;
    private ColorReference secondary;
    private ColorReference tertiary;

    public ColorSlotHolder() {
        this.primary = ColorReference.createEmpty();
        this.secondary = ColorReference.createEmpty();
        this.tertiary = ColorReference.createEmpty();
    }

    /**
     * @return the primary
     */
    public final ColorReference getPrimary() {
        return this.primary;
    }

    /**
     * @param primary the primary to set
     */
    public final void setPrimary(ColorReference primary) {
        // Stores the given reference itself.
        this.primary = primary;
    }

    /**
     * @return the secondary
     */
    public final ColorReference getSecondary() {
        return this.secondary;
    }

    /**
     * @param secondary the secondary to set
     */
    public final void setSecondary(ColorReference secondary) {
        this.secondary = secondary;
    }

    /**
     * @return the tertiary
     */
    public final ColorReference getTertiary() {
        return this.tertiary;
    }

    /**
     * @param tertiary the tertiary to set
     */
    public final void setTertiary(ColorReference tertiary) {
        this.tertiary = tertiary;
    }

}
