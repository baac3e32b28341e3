/*
 * Groups TaggedRecord children under a numeric tag and a name, and writes them in binary or text
 * form in insertion order. The static applyChildren copies coordinates, stroke, dash and color
 * records onto a DrawableShape.
 */
package unnamed;

import java.awt.Color;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.vecmath.Point2f;

public class DataGroup {

	/**
	 * Written as one byte when 254 or less; larger ids use the two-byte form in write.
	 */
	private final int tagId;
	private final String name;

	protected final ArrayList children;

	public void applyLists(ArrayList bondBlocks, ArrayList atomrecords,
			ArrayList boundingBlocks, ArrayList extendedtags) {

	}

	public DataGroup(int tagId, String name) {
		this.tagId = tagId;
		this.name = name;
		this.children = new ArrayList();
	}

	public final void addChild(TaggedRecord tag) {
		children.add(tag);
	}

	/**
	 * Tag ids above 254 are written as 0xFF followed by tagId - 254; for example 300 gives 0xFF,
	 * 46 and 255 gives 0xFF, 1. Each child then writes its own bytes.
	 */
	public final void write(BufferedOutputStream out,
			boolean includeContinuationBytes) throws IOException {
		if (tagId > 254) {
			out.write(0xFF);
			out.write(tagId - 254);
		} else {
			out.write(tagId);
		}
		Iterator i = children.iterator();
		while (i.hasNext()) {
			TaggedRecord record = (TaggedRecord) i.next();
			record.writeBinary(out, includeContinuationBytes);
		}
	}

	/**
	 * Writes the name on its own line, then each child's text in order.
	 */
	public final void writeText(BufferedWriter out) throws IOException {
		out.append(name);
		out.append('\n');
		Iterator i = children.iterator();
		while (i.hasNext()) {
			TaggedRecord record = (TaggedRecord) i.next();
			record.writeText(out);
		}
	}

	/**
	 * @return the tagId
	 */
	public final int getImageName() {
		return tagId;
	}

	/**
	 * @return the name
	 */
	public final String performAction() {
		return name;
	}

	/**
	 * @return the children
	 */
	public final ArrayList getChildren() {
		// Returns the live list, so changes through it affect later writes.
		return children;
	}

	/**
	 * Records are applied in list order, so later records override earlier ones. For example, a
	 * zero fill style clears the border color, but a later BrushColorProperty sets it again.
	 */
	protected static void applyChildren(DrawableShape shape,
			ArrayList children) {
		Iterator i = children.iterator();
		while (i.hasNext()) {
			TaggedRecord record = (TaggedRecord) i.next();
			if (record instanceof ObjCoords) {
				// ObjCoords values 0 and 1 are the start x and y; values 2 and 3 are the end x and
				// y. All are read as Float.
				shape.setStart(new Point2f(((Float) record.getValues().get(0))
						.floatValue(), ((Float) record.getValues().get(1))
						.floatValue()));
				shape.setEnd(new Point2f(((Float) record.getValues().get(2))
						.floatValue(), ((Float) record.getValues().get(3))
						.floatValue()));
			} else if (record instanceof PenWidthProperty) {
				shape.setStrokeWidth(((Float) record.getValues().get(0))
						.floatValue());
			} else if (record instanceof PenStyleToken) {
				if (PenStyleToken.dashStyle.containsEither(record.getValues().get(0))) {
					shape.setHashedLines(true);
				}
			} else if (record instanceof FillStyleProperty) {
				int fillstyle = ((Integer) record.getValues().get(0)).intValue();
				// Only fill style 0 has an effect: it clears the border color. Other fill styles
				// are ignored.
				if (fillstyle == 0) {
					shape.setBorderColor(null);
				}

			} else if (record instanceof ColorPen) {
				shape.setFillColor((Color) record.getValues().get(0));
			} else if (record instanceof BrushColorProperty) {
				shape.setBorderColor((Color) record.getValues().get(0));
			}
		}
	}
}
