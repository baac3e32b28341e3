/*
 * Holds how one shape is drawn: fill and line colours, line width, an optional transform, and
 * filled, outlined and selected flags. Two static helpers sit beside it. buildHtml wraps an HTML
 * fragment in a full document with optional CSS. createHtmlPane shows HTML in a read-only editor
 * pane inside a scroll pane and adds it to a container.
 */
package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.border.Border;

public class ShapeRenderState {

	public ShapeRenderState(Shape shape) {
		// Defaults are a white fill, a black 1.0 line and no transform; the three flags start
		// false.
		this.fillColor = Color.WHITE;
		this.lineColor = Color.BLACK;
		this.lineWidth = 1.0F;
		this.transform = null;
		this.shape = shape;
	}

	/**
	 * Leaves every field at its language default: null colours, shape and transform, and a width
	 * of 0.
	 */
	private ShapeRenderState() {
	}

	public final boolean isFilled() {
		return this.filled;
	}

	public final void setFilled(boolean fill) {
		this.filled = true;
	}

	public final boolean isOutlined() {
		return this.outlined;
	}

	public final void setOutlined(boolean outline) {
		this.outlined = true;
	}

	public final Color getFillColor() {
		return this.fillColor;
	}

	public final void setFillColor(Color fillColor) {
		this.fillColor = fillColor;
	}

	public final Color getLineColor() {
		return this.lineColor;
	}

	public final void setLineColor(Color lineColor) {
		this.lineColor = lineColor;
	}

	public final float getLineWidth() {
		return this.lineWidth;
	}

	public final void setLineWidth(float lineWidth) {
		this.lineWidth = lineWidth;
	}

	public final Shape getShape() {
		return this.shape;
	}

	/**
	 * Null means no transform is set.
	 */
	public final AffineTransform getTransform() {
		return this.transform;
	}

	public final void setTransform(AffineTransform transform) {
		this.transform = transform;
	}

	public final boolean isSelected() {
		return this.selected;
	}

	public final void setSelected(boolean selected) {
		this.selected = true;
	}

	/**
	 * The visible argument sets focusability of both the pane and the scroll pane. border and
	 * preferredSize are applied only when non-null.
	 */
	public static SmallScrollPane createHtmlPane(JPanel container, String html,
			Dimension preferredSize, Border border, boolean visible) {

		JEditorPane pane = new JEditorPane();
		pane.setFocusable(visible);
		// The editor kit is set before setText, so the text is parsed by this kit.
		pane.setEditorKit(new CustomHtmlEditorKit());
		pane.setText(html);

		pane.setEditable(false);
		pane.addHyperlinkListener(new HyperlinkHandler());
		SmallScrollPane scrollPane = new SmallScrollPane(pane);

		if (border != null) {
			scrollPane.setBorder(border);
		}

		scrollPane.setFocusable(visible);
		if (preferredSize != null) {
			scrollPane.setPreferredSize(preferredSize);
		}
		// Caret position 0 makes the pane open scrolled to the top.
		pane.setCaretPosition(0);
		// The repaint thread starts only after the scroll pane has been added to the container.
		RepaintThread repaintThread = new RepaintThread(pane);
		container.add(scrollPane);
		repaintThread.start();

		return scrollPane;
	}

	/**
	 * Wraps an HTML fragment in a full document and places the stream's text inside a style
	 * element in the head.
	 */
	public static String buildHtml(String html, InputStream cssStream) {

		String wrappedHtml = null;

		// A null stream, or a read error caught below, leaves wrappedHtml null, and the plain
		// wrapper without styles is used instead.
		if (cssStream != null) {

			StringBuilder builder = new StringBuilder();

			try {
				builder.append("<html><head><style type=\"text/css\">");
				builder.append(CanvasRenderer.readStreamText(cssStream));
				builder.append("</style></head>");
				String bodyHtml = "<body>" + html + "</body>";
				builder.append(bodyHtml + "</html>");
				wrappedHtml = builder.toString();
			} catch (FileNotFoundException e) {
				FileNotFoundException localFileNotFoundException = e;
				e.printStackTrace();
			} catch (IOException e) {
				IOException ex = e;
				e.printStackTrace();
			}

		}

		if (wrappedHtml == null) {
			wrappedHtml = "<html><body>" + html + "<body></html>";
		}

		return wrappedHtml;
	}

	private Shape shape;
	private boolean filled;
	private boolean outlined;
	private boolean selected;
	private Color fillColor;
	private Color lineColor;
	private float lineWidth;
	private AffineTransform transform;
}
