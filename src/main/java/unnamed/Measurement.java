package unnamed;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.media.opengl.GL2;
import javax.vecmath.Point3f;

/**
 * A measurement drawn in the scene: line segments between the measured points and a text label
 * with the measured value. Subclasses compute the geometry and hand it over with setGeometry.
 */
public abstract class Measurement extends CategorizedCommand implements GLDrawable {

	private ArrayList positions;
	private ArrayList normals;
	private ArrayList indices;
	private Point3f labelPosition;
	private String label;
	private LineMesh mesh;
	private boolean dirty;
	private boolean visible = true;
	private boolean highlighted;
	private final ArrayList children = new ArrayList();

	/**
	 * Replaces the drawn geometry. The lists hold Floats, three per vertex, for the positions and
	 * normals, and Integer pairs of vertex indices, one pair per line segment.
	 */
	protected final void setGeometry(final List positions, final List normals, final List indices, final Point3f labelPosition, final String label) {
		// Copies, so later changes to the caller's lists do not reach the drawing; positions must
		// not be null.
		this.positions = new ArrayList(positions);
		this.normals = normals == null ? null : new ArrayList(normals);
		this.indices = indices == null ? null : new ArrayList(indices);
		this.labelPosition = labelPosition;
		this.label = label;
		// The mesh is rebuilt on the next draw, where a GL context exists.
		dirty = true;
	}

	/**
	 * Same as setGeometry.
	 */
	protected final void setLabelData(final List positions, final List normals, final List indices, final Point3f labelPosition, final String label) {
		setGeometry(positions, normals, indices, labelPosition, label);
	}

	public final String getLabel() {
		return label;
	}

	public final Point3f getLabelPosition() {
		return labelPosition;
	}

	@Override
	public final Point3f getPosition() {
		// The label position stands for the measurement's position.
		return labelPosition;
	}

	@Override
	public final AbstractChemObject duplicate() {
		// A measurement refers to the atoms it measures, so a copy is the same measurement.
		return this;
	}

	@Override
	public final void setVisible(final boolean visible) {
		this.visible = visible;
	}

	@Override
	public final boolean isVisible() {
		return visible;
	}

	@Override
	public final void setHighlighted(final boolean highlighted) {
		this.highlighted = highlighted;
	}

	public final boolean isHighlighted() {
		return highlighted;
	}

	@Override
	public final ArrayList getChildren() {
		return children;
	}

	@Override
	public final void addChild(final GLDrawable child) {
		children.add(child);
	}

	/**
	 * Draws the segments in the shape stroke color; nothing is drawn before the geometry is set.
	 */
	@Override
	public final void draw(final GL2 gl, final ShaderProgram shader, final RendererHolder holder, final MatrixStack stack, final DistanceMatrix transform) {
		// No mesh is made until there are positions to draw.
		if (positions == null || positions.isEmpty()) {
			return;
		}
		if (dirty) {
			// The old mesh's buffers are freed before it is replaced, so rebuilding does not pile
			// them up.
			if (mesh != null) {
				mesh.dispose(gl);
			}
			mesh = new LineMesh(positions, normals, indices);
			mesh.init(gl);
			dirty = false;
		}
		final Color color = highlighted ? HIGHLIGHT_COLOR : Preferences.renderShapesStrokesColor.color;
		mesh.prepare(gl, shader);
		shader.setColor(gl, color);
		shader.setModelView(gl, stack.getMatrix());
		gl.glLineWidth(Preferences.renderShapesStrokeWidth.value);
		mesh.render(gl);
		// Unbinds after rendering, so the next drawable starts from no bound buffer.
		VertexBuffer.unbind(gl, shader);
	}

	/** The segments of a measurement, drawn as lines rather than triangles. */
	private static final class LineMesh extends VertexBuffer {

		LineMesh(final ArrayList positions, final ArrayList normals, final ArrayList indices) {
			setData(positions, normals, indices);
		}

		@Override
		public final void draw(final GL2 gl) {
			// With indices, each pair is one line segment; without, the vertices are joined in
			// order.
			if (indices != null) {
				// The count is the number of indices, two per segment, not the number of segments.
				gl.glDrawElements(GL2.GL_LINES, indices.capacity(), GL2.GL_UNSIGNED_INT, 0);
			} else {
				// Three floats per vertex.
				gl.glDrawArrays(GL2.GL_LINE_STRIP, 0, vertices.capacity() / 3);
			}
		}
	}
}
