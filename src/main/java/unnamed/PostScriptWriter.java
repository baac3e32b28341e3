/*
 * Writes graphics as Encapsulated PostScript. createDocument makes a single PathRecordingGraphics
 * tied to this writer, writeHeader emits the EPS comment block and writeFooter closes the file
 * with a trailer. writePoint, writeLine and writeColor are the primitives that emit numbers and
 * operators as text ending in a space or a newline.
 */
package unnamed;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.BufferedWriter;
import java.util.Map;
import java.util.Set;

/**
 * PostScriptWriter writes graphics as an Encapsulated PostScript file.
 * 
 */
public final class PostScriptWriter extends GraphicsWriter {

	public PostScriptWriter(final BufferedWriter bufferedWriter,
			final Rectangle2D rectangle2D) {
		super(bufferedWriter, rectangle2D, 1.0);
	}

	@Override
	public final CanvasGraphics createDocument() {
		// The document is made on the first call only, so later calls return the same object.
		if (this.document == null) {
			this.document = new PathRecordingGraphics(this);
		}
		return this.document;
	}

	@Override
	public final void writeHeader() {
		this.writeText("%!PS-Adobe-3.0 EPSF-3.0\n");
		this.writeText("%%Creator: ChemDoodle v"
				+ AppSettings.versionNumber.value + "\n");
		this.writeText("%%CreationDate: "
				+ TextUtils.formatDate("MM/dd/yy HH:mm:ss")
				+ "\n");
		// The bounding box is written as min x, min y, max x, max y, each followed by a space,
		// e.g. bounds from (0,0) to (200,100) give "0.0 0.0 200.0 100.0 ".
		this.writeText("%%BoundingBox: ");
		this.writePoint(new Point2D.Double(this.bounds.getMinX(),
				this.bounds.getMinY()));
		this.writePoint(new Point2D.Double(this.bounds.getMaxX(),
				this.bounds.getMaxY()));
		this.writeText("\n");
		// Each property becomes one %%Key: Value comment line; newlines inside a value are
		// replaced by a literal backslash-n so the comment stays on one line.
		for (final Map.Entry entry : (Set<Map.Entry>) this.properties.entrySet()) {
			this.writeText("%%");
			this.writeText((String) entry.getKey());
			this.writeText(": ");
			this.writeText(((String) entry.getValue())
					.replaceAll("\n", "\\\\n"));
			this.writeText("\n");
		}
		this.writeText("%%EndComments\n\n");
		// flipY is turned on once the header is written; PostScript's y axis points up while
		// Java2D's points down.
		this.flipY = true;
	}

	@Override
	public final void writeFooter() {
		this.writeText("%%Trailer\n");
		this.writeLine(GsDevice.SHOWPAGE);
		this.writeText("%%EOF");
	}

	public final void writePoint(final Point2D point2D) {
		this.writeText(Double.toString(point2D.getX()));
		this.writeText(" ");
		this.writeText(Double.toString(point2D.getY()));
		this.writeText(" ");
	}

	public final void writeLine(final PostScriptKeyword command) {
		this.writeText(command.getOperatorName());
		this.writeText("\n");
	}

	public final void writeColor(final Color color) {
		// Each component is scaled from 0–255 to 0–1, e.g. 255 becomes 1.0 and 128 about 0.502; an
		// extra space follows the blue value.
		this.writeText(color.getRed() / 255.0f + " ");
		this.writeText(color.getGreen() / 255.0f + " ");
		this.writeText(color.getBlue() / 255.0f + " ");
		this.writeText(" ");
	}
}
