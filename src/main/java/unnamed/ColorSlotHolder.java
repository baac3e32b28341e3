package unnamed;

public final class ColorSlotHolder {
    private AtomColorStyle primary;
    private AtomColorStyle secondary;
    private AtomColorStyle tertiary;

    public ColorSlotHolder() {
        this.primary = AtomColorStyle.createEmpty();
        this.secondary = AtomColorStyle.createEmpty();
        this.tertiary = AtomColorStyle.createEmpty();
    }

    /**
     * @return the primary
     */
    public final AtomColorStyle getPrimary() {
        return this.primary;
    }

    /**
     * @param primary the primary to set
     */
    public final void setPrimary(AtomColorStyle primary) {
        this.primary = primary;
    }

    /**
     * @return the secondary
     */
    public final AtomColorStyle getSecondary() {
        return this.secondary;
    }

    /**
     * @param secondary the secondary to set
     */
    public final void setSecondary(AtomColorStyle secondary) {
        this.secondary = secondary;
    }

    /**
     * @return the tertiary
     */
    public final AtomColorStyle getTertiary() {
        return this.tertiary;
    }

    /**
     * @param tertiary the tertiary to set
     */
    public final void setTertiary(AtomColorStyle tertiary) {
        this.tertiary = tertiary;
    }

}
