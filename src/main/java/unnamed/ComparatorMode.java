package unnamed;

public enum ComparatorMode {
    ASCENDING, DESCENDING, EQUALITY_ONLY;
}
