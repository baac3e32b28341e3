package unnamed;

/**
 * Structure for buffering tokens that may reference other buffered token collections.
 *
 * <p>Appends integer values and nested buffers, and serializes them later
 * to the output writer.</p>
 *
 * @see GraphicsWriter
 */
public class TokenBuffer {

    /**
     * Shared write index into both values and children; each add advances one slot, so total adds
     * must not exceed the descriptor length.
     */
    private int count;
    private final int[] types;
    private final int[] values;
    private final byte[][] blobs;
    private final TokenBuffer[] children;

    /**
     * Constructs a token buffer from a type descriptor.
     *
     * @param typeDescriptor Array of field types
     */
    public TokenBuffer(int[] typeDescriptor) {
        this.count = 0;
        this.types = typeDescriptor;
        this.values = new int[typeDescriptor.length];
        // Blobs start as empty arrays, not null, so raw slots write zero bytes unless filled.
        this.blobs = new byte[typeDescriptor.length][0];
        this.children = new TokenBuffer[typeDescriptor.length];
    }

    /**
    * Appends an integer value.
    *
    * @param value Integer to append
    */
    public final void addValue(int value) {
        values[count++] =value;
    }

    /**
     * Appends a nested token buffer.
     *
     * @param child Nested buffer
     */
    public final void addChild(TokenBuffer child) {
        children[count++] = child;
    }

    /**
     * Flushes buffered tokens to the output writer.
     *
     * @param w Target writer
     * @param binaryMode Binary or text mode
     */
    public final void writeTo(GraphicsWriter w, boolean binaryMode) {
        // Output follows the order of the descriptor: -1 writes raw bytes, -2 writes a nested
        // buffer (skipped if absent), and any other code writes the int with that type code.
        for(int i = 0; i < types.length; i++) {
            if (types[i] == -1 && blobs[i] != null) {
                w.writeRaw(blobs[i]);
            } else if (types[i] == -2){
                if (children[i] != null) {
                    children[i].writeTo(w, binaryMode);
                }
            } else {
                w.writeInt(values[i], types[i], binaryMode);
            }
        }
    }
}
