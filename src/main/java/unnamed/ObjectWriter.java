package unnamed;

import java.awt.geom.Rectangle2D;

/**
 * Writes the header record (type 1, 88 bytes) at the current position: the bounds in output
 * units, the frame in hundredths of a millimetre, the signature and version, then the totals
 * given and counted so far. It is written once at the start and again over the first one when
 * the length of the whole output is known.
 */
public final class ObjectWriter {

    /** Output units per millimetre, at 72 units to the inch. */
    private static final double UNITS_PER_MM = 72.0 / 25.4;

    final BinaryDocumentWriter owner;

    public ObjectWriter(BinaryDocumentWriter owner) {
        this.owner = owner;
    }

    /**
     * @param totalBytes the length of the whole output, 0 while it is not yet known
     */
    public final void seek(int totalBytes) {
        Rectangle2D area = owner.getOutputBounds();
        // Bounds are rounded to whole output units.
        int width = (int) Math.round(area.getWidth());
        int height = (int) Math.round(area.getHeight());
        ZigzagPattern header = new ZigzagPattern();
        header.addChild(new Margins(area));
        // A width of 595 units is 595 × 25.4 / 72 ≈ 209.9 mm, written as 20990.
        header.addChild(new Margins((int) Math.round(area.getMinX() * 100 / UNITS_PER_MM), (int) Math.round(area.getMinY() * 100 / UNITS_PER_MM),
                (int) Math.round(area.getMaxX() * 100 / UNITS_PER_MM), (int) Math.round(area.getMaxY() * 100 / UNITS_PER_MM)));
        header.addValue(0x464D4520);
        header.addValue(0x10000);
        // This is 0 on the first pass; the second pass writes the real length over it.
        header.addValue(totalBytes);
        header.addValue(owner.getGroupCount());
        header.addValue(owner.getObjectCount());
        header.addValue(0);
        header.addValue(0);
        header.addValue(0);
        header.addValue(0);
        header.addChild(new PointXY(width, height));
        // The same size in millimetres: 595 units gives 210.
        header.addChild(new PointXY((int) Math.round(width / UNITS_PER_MM), (int) Math.round(height / UNITS_PER_MM)));
        // The type and size come before the body. The record must keep its size so the second pass
        // overwrites exactly the first.
        owner.writeInt(1, 4, true);
        owner.writeInt(88, 4, true);
        header.writeTo(owner, true);
    }
}
