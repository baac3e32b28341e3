package unnamed;

/**
 * What the nanotube tool builds: a nanotube or a prism.
 */
public enum StructureType {
    /**
     * Declaration order fixes ordinal() and the order of values().
     */
    NANOTUBE, PRISM
}
