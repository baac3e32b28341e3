/*
 * Holds one tagged record as two parallel lists, value type keys and values, and writes it either
 * as binary or as one text line. The binary form is the tag code in one or two bytes, a two-byte
 * length, then each value packed by its type key. The text form is the tag, optionally preceded by
 * '$' and followed by ':', then the values separated by spaces. Both writers first append the
 * default value when the record is empty and the default type is not 9. Records with type code 3
 * hand their body to the DataGroup held as the first value.
 */
package unnamed;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.vecmath.Point2f;

public class TaggedRecord {
    private final int typeCode;
    private final String tag;

    /**
     * Parallel to valueKeys: entry i here is encoded according to the key at index i there, so
     * entries must be added through addValue to keep both lists in step.
     */
    protected final ArrayList values;

    private final ArrayList valueKeys;
    private final Object defaultValue;
    private final int defaultType;
    /**
     * This flag and hasColon affect only writeText; the binary form ignores them.
     */
    private final boolean dollarPrefix;
    private final boolean hasColon;

    public TaggedRecord(int typeCode, String tag, boolean dollarPrefix, boolean hasColon, Object defaultValue, int defaultType) {
        this.typeCode = typeCode;
        this.tag = tag;

        this.dollarPrefix = dollarPrefix;
        this.hasColon = hasColon;

        this.valueKeys = new ArrayList();
        this.values = new ArrayList();

        this.defaultValue = defaultValue;
        this.defaultType = defaultType;
    }

    public TaggedRecord(int typeCode, String tag, Object defaultValue, int defaultType) {
        // Uses a '$' prefix and a colon after the tag.
        this(typeCode, tag, true, true, defaultValue, defaultType);
    }

    /**
     * Adds a value together with its type key.
     */
    protected final void addValue(int type, Object object) {
        this.valueKeys.add(Integer.valueOf(type));
        this.values.add(object);
    }

    /**
     * Writes the lowest {@code size} bytes of {@code value}, least significant first when {@code reverse} is set.
     */
    private static void writeInt(BufferedOutputStream baos, int value, int size, boolean reverse) throws IOException {
        if (reverse) {
            for (int i = 0; i < size; i++) {
                // write(int) keeps only the low 8 bits, so each shift selects one byte; for value
                // 0x1234 and size 2, reverse writes 0x34 then 0x12, otherwise 0x12 then 0x34.
                baos.write(value >>> i * 8);
            }
        } else {
            for (int i = size - 1; i >= 0; i--) {
                baos.write(value >>> i * 8);
            }
        }
    }

    public final void writeBinary(BufferedOutputStream baos, boolean reverse) throws IOException {
        // The default is stored in the lists rather than just written, so a later writeText or
        // writeBinary finds the record non-empty and does not add it a second time.
        if (this.values.isEmpty() && this.defaultType != 9) {
            this.addValue(this.defaultType, this.defaultValue);
        }
        // Codes up to 254 take one byte; larger codes write 255 and then the code minus 254, e.g.
        // 300 gives 255 then 46, and 255 gives 255 then 1.
        int tagLength = Math.min(this.typeCode, 255);
        int extraLength = this.typeCode - 254;

        writeInt(baos, tagLength, 1, reverse);
        if (extraLength > 0) {
            writeInt(baos, extraLength, 1, reverse);
        }
        if (this.typeCode == 3) {
            // A DataGroup body always gets the fixed length 3, and any values after the first are
            // not written.
            writeInt(baos, 3, 2, reverse);

            ((DataGroup) this.values.get(0)).write(baos, reverse);

            return;
        }

        // Starts at 2, not 0, so the written length is two more than the bytes of the packed
        // values.
        int dataLength = 2; // length of contained data

        // The sizes here must match what the write loop below emits for each key; a key with no
        // case adds nothing here and writes nothing there.
        for (int i = 0; i < this.valueKeys.size(); i++) {
            switch (((Integer) this.valueKeys.get(i)).intValue()) {
            case 0:
                dataLength++;
                break;
            case 1:
                dataLength += 2;
                break;
            case 2:
                dataLength += 4;
                break;
            case 3:
                // One extra byte for the length prefix; the same getBytes call is used when
                // writing, so the count agrees, e.g. "abc" adds 4.
                dataLength += ((String) this.values.get(i)).getBytes().length + 1;
                break;
            case 4:
                dataLength += 4;
                break;
            case 5:
                dataLength += 8;
                break;
            case 6:
                dataLength += 8;
                break;
            case 7: // color
                dataLength += 3;
                break;
            case 8:
                dataLength += ((byte[]) this.values.get(i)).length;
                break;
            }
        }

        writeInt(baos, dataLength, 2, reverse);

        for (int i = 0; i < this.valueKeys.size(); i++) {
            int tokenId = ((Integer) this.valueKeys.get(i)).intValue();
            Object obj = this.values.get(i);

            switch (tokenId) {
            case 0: // length 1
                // For a Pair the binary form writes its first element as the byte, while writeText
                // prints its second element as text.
                if (obj instanceof Pair) {
                    Pair pair = (Pair) obj;
                    writeInt(baos, ((Integer) pair.getFirst()).intValue(), 1, reverse);
                } else {
                    writeInt(baos, ((Integer) obj).intValue(), 1, reverse);
                }

                break;
            case 1: // length 2
                writeInt(baos, ((Integer) obj).intValue(), 2, reverse);

                break;
            case 2: // length 4
                // The float goes out as its raw IEEE 754 bits, four bytes.
                int value = Float.floatToIntBits(((Float) obj).floatValue());
                writeInt(baos, value, 4, reverse);

                break;
            case 3: // length-prefixed string
                String str = (String) obj;
                byte[] strBytes = str.getBytes();
                writeInt(baos, strBytes.length, 1, reverse);
                baos.write(strBytes);

                break;
            case 4:
                Point pt = (Point) obj;
                // Only PolyPointsData in non-reverse mode puts y before x; every other case writes
                // x then y.
                if (reverse || !(this instanceof PolyPointsData)) {
                    writeInt(baos, pt.x, 2, reverse);
                    writeInt(baos, pt.y, 2, reverse);
                } else {
                    writeInt(baos, pt.y, 2, reverse);
                    writeInt(baos, pt.x, 2, reverse);
                }

                break;
            case 5:
                Rectangle rect = (Rectangle) obj;
                writeInt(baos, rect.x, 2, reverse);
                writeInt(baos, rect.y, 2, reverse);
                // The rectangle is written as two corners rather than a size, e.g. x 10 with width
                // 5 gives 10 then 15.
                writeInt(baos, rect.x + rect.width, 2, reverse);
                writeInt(baos, rect.y + rect.height, 2, reverse);
                break;
            case 6:
                Point2f pt2f = (Point2f) obj;
                writeInt(baos, Float.floatToIntBits(pt2f.x), 4, reverse);
                writeInt(baos, Float.floatToIntBits(pt2f.y), 4, reverse);
                break;
            case 7: // color
                Color color = (Color) obj;
                writeInt(baos, color.getRed(), 1, reverse);
                writeInt(baos, color.getGreen(), 1, reverse);
                writeInt(baos, color.getBlue(), 1, reverse);
                break;
            case 8: // data
                baos.write((byte[]) obj);
                break;
            }
        }
    }

    /**
     * @param writer
     * @throws IOException
     */
    public final void writeText(BufferedWriter writer) throws IOException {
        // The byte length that heads the poly points is written in binary only.
        int first = this instanceof PolyPointsData ? 1 : 0;

        // Same default rule as writeBinary, applied before the tag is written.
        if (this.values.isEmpty() && this.defaultType != 9) {
            this.addValue(this.defaultType, this.defaultValue);
        }

        if (this.dollarPrefix) {
            writer.append('$');
        }
        writer.append(this.tag);

        if (this.hasColon) {
            writer.append(':');
        }

        writer.append(' ');

        // The tag prefix is still written before the DataGroup writes its own text.
        if (this.typeCode == 3) {
            ((DataGroup) this.values.get(0)).writeText(writer);

            return;
        }

        // For PolyPointsData the loop starts at index 1, so the first value is left out of the
        // text.
        for (int i = first; i < this.valueKeys.size(); i++) {
            int tokenId = ((Integer) this.valueKeys.get(i)).intValue();
            Object obj = this.values.get(i);

            switch (tokenId) {
            case 0: // length 1
                if (obj instanceof Pair) {
                    Pair pair = (Pair) obj;
                    writer.append(((String) pair.getSecond()) + ' ');
                } else {
                    writer.append(obj.toString() + ' ');
                }
                break;
            case 1: // length 2
            case 2: // length 4
                writer.append(obj.toString() + ' ');
                break;
            case 3: // quoted string
                // Strings are wrapped in double quotes, unlike the length-prefixed binary form.
                writer.append('"' + obj.toString() + '"' + " ");

                break;
            case 4:
                Point pt = (Point) obj;
                writer.append(String.valueOf(pt.x) + " " + pt.y + ' ');

                break;
            case 5:
                Rectangle rect = (Rectangle) obj;
                // Like the binary form, this prints the corner x+width and y+height rather than
                // width and height.
                writer.append(String.valueOf(rect.x) + " " + rect.y + ' ' + (rect.x + rect.width) + ' ' + (rect.y + rect.height) + ' ');

                break;
            case 6:
                Point2f pt2f = (Point2f) obj;
                writer.append(String.valueOf(pt2f.x) + " " + pt2f.y + ' ');

                break;
            case 7:
                Color color = (Color) obj;
                writer.append(String.valueOf(color.getRed()) + " " + color.getGreen() + ' ' + color.getBlue() + ' ');
                break;
            case 8:
                // Unlike the other cases, no trailing space is added after this value.
                writer.append(obj.toString());
                break;
            }
        }

        // Each record ends its own line, so records written one after another give one line each.
        writer.append('\n');
    }

    /**
     * Scales by ten and rounds to the nearest integer.
     */
    public static int scaleToInt(double number) {
        // Math.round rounds halves upward, e.g. 1.26 gives 13 and -0.05 gives 0.
        return (int) Math.round(number * 10.0);
    }

    /**
     * Scales the point by ten, either into a new integer point or in place.
     *
     * @param point2
     */
    public static Object scalePoint(Point2f point2, boolean integerPoint) {
        // The integer path builds a new Point and leaves the argument unchanged, e.g. (1.26, 2.0)
        // gives (13, 20); the other path multiplies the argument in place and returns that same
        // object.
        if (integerPoint) {
            return new Point(scaleToInt(point2.x), scaleToInt(point2.y));
        } else {
            point2.x *= 10.0F;
            point2.y *= 10.0F;

            return point2;
        }
    }

    /**
     * @return the typeCode
     */
    public final int getTypeCode() {
        return this.typeCode;
    }

    /**
     * @return the tag
     */
    public final String getTag() {
        return this.tag;
    }

    /**
     * @param tokenizer
     */
    public void parseTokens(StringTokenizer tokenizer) {

    }

    /**
     * @param bytes
     * @param reverse
     */
    public void readBytes(byte[] bytes, boolean reverse) {

    }

    /**
     * @return the values
     */
    public final ArrayList getValues() {
        // This is the live list, so adding to it directly leaves valueKeys out of step with it.
        return this.values;
    }
}
