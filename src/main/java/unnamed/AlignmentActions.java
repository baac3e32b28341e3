package unnamed;

/**
 * Writes the path bracket records, each only a type and the size 8: begin path (59), close
 * figure (61) and end path (60).
 */
public final class AlignmentActions {

    final BinaryDocumentWriter owner;

    public AlignmentActions(BinaryDocumentWriter owner) {
        this.owner = owner;
    }

    /** Begins a path. */
    public final void alignLeft() {
        write(59);
    }

    /** Closes the current figure of the path. */
    public final void alignRight() {
        write(61);
    }

    /** Ends the path. */
    public final void alignCenter() {
        write(60);
    }

    private void write(int type) {
        // Each record is counted by the owner before its bytes are written.
        owner.incrementGroupCount();
        owner.writeInt(type, 4, true);
        // 8 is the whole record: the 4-byte type plus this 4-byte size.
        owner.writeInt(8, 4, true);
    }
}
