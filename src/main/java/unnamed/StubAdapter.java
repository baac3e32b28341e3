package unnamed;

/**
 * Holds no state: the constructor takes a writer and does not keep it.
 */
public final class StubAdapter {

    public StubAdapter(BinaryDocumentWriter writer) {
        super();
    }
}
