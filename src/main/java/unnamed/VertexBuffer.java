package unnamed;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;

import javax.media.opengl.GL2;

import com.jogamp.common.nio.Buffers;

/**
 * Geometry held in OpenGL buffer objects: vertex positions and normals (three floats each) and,
 * optionally, triangle indices. Without indices the vertices are drawn in order as a strip.
 */
public abstract class VertexBuffer {

	protected FloatBuffer vertices;
	protected FloatBuffer normals;
	protected IntBuffer indices;

	private int positionBuffer = -1;
	private int normalBuffer = -1;
	private int indexBuffer = -1;

	/**
	 * Replaces the geometry; the lists hold Floats (Integers for the indices). Null normals or
	 * indices leave those out.
	 */
	protected final void setData(ArrayList positions, ArrayList normalList, ArrayList indexList) {
		// Sized to the list exactly. positions holds three Floats per vertex, so draw counts size
		// / 3 vertices.
		vertices = Buffers.newDirectFloatBuffer(positions.size());
		for (Object o : positions) {
			vertices.put(((Float) o).floatValue());
		}
		// rewind sets the position back to 0, so glBufferData reads from the first float.
		vertices.rewind();
		normals = null;
		if (normalList != null) {
			normals = Buffers.newDirectFloatBuffer(normalList.size());
			for (Object o : normalList) {
				normals.put(((Float) o).floatValue());
			}
			normals.rewind();
		}
		indices = null;
		if (indexList != null) {
			indices = Buffers.newDirectIntBuffer(indexList.size());
			for (Object o : indexList) {
				indices.put(((Integer) o).intValue());
			}
			indices.rewind();
		}
	}

	/**
	 * Uploads the geometry into buffer objects, creating them the first time.
	 */
	public void init(GL2 gl) {
		int[] ids = new int[3];
		// All three ids are made at once; those not needed are deleted again below.
		gl.glGenBuffers(3, ids, 0);
		positionBuffer = ids[0];
		gl.glBindBuffer(GL2.GL_ARRAY_BUFFER, positionBuffer);
		// The size is in bytes, 4 per float, computed as a long so it does not overflow int.
		gl.glBufferData(GL2.GL_ARRAY_BUFFER, vertices.capacity() * 4L, vertices, GL2.GL_STATIC_DRAW);
		if (normals != null) {
			normalBuffer = ids[1];
			gl.glBindBuffer(GL2.GL_ARRAY_BUFFER, normalBuffer);
			gl.glBufferData(GL2.GL_ARRAY_BUFFER, normals.capacity() * 4L, normals, GL2.GL_STATIC_DRAW);
		} else {
			// Deletes ids[1] alone; normalBuffer is not set here, so bind skips normals.
			gl.glDeleteBuffers(1, ids, 1);
		}
		if (indices != null) {
			indexBuffer = ids[2];
			gl.glBindBuffer(GL2.GL_ELEMENT_ARRAY_BUFFER, indexBuffer);
			gl.glBufferData(GL2.GL_ELEMENT_ARRAY_BUFFER, indices.capacity() * 4L, indices, GL2.GL_STATIC_DRAW);
			gl.glBindBuffer(GL2.GL_ELEMENT_ARRAY_BUFFER, 0);
		} else {
			gl.glDeleteBuffers(1, ids, 2);
		}
		gl.glBindBuffer(GL2.GL_ARRAY_BUFFER, 0);
	}

	/**
	 * Points the binding's position and normal attributes at this geometry.
	 */
	public final void bindAttributes(GL2 gl, AttributeBinding binding) {
		bind(gl, binding.getVertexPositionLocation(), binding.getVertexNormalLocation());
	}

	public static void unbindAttributes(GL2 gl, AttributeBinding binding) {
		unbind(gl, binding.getVertexPositionLocation(), binding.getVertexNormalLocation());
	}

	/**
	 * Makes the program draw this geometry: its position and normal attributes read from here.
	 */
	public final void prepare(GL2 gl, ShaderProgram shader) {
		shader.use(gl);
		bind(gl, shader.getVertexPositionLocation(), shader.getVertexNormalLocation());
	}

	public static void unbind(GL2 gl, ShaderProgram shader) {
		unbind(gl, shader.getVertexPositionLocation(), shader.getVertexNormalLocation());
	}

	private void bind(GL2 gl, int positionLocation, int normalLocation) {
		// A negative location means the program has no such attribute; GL reports that as -1.
		if (positionLocation >= 0) {
			gl.glBindBuffer(GL2.GL_ARRAY_BUFFER, positionBuffer);
			gl.glEnableVertexAttribArray(positionLocation);
			gl.glVertexAttribPointer(positionLocation, 3, GL2.GL_FLOAT, false, 0, 0);
		}
		// Normals are bound only if they were uploaded; otherwise the normal attribute is left
		// unset.
		if (normalLocation >= 0 && normalBuffer != -1) {
			gl.glBindBuffer(GL2.GL_ARRAY_BUFFER, normalBuffer);
			gl.glEnableVertexAttribArray(normalLocation);
			gl.glVertexAttribPointer(normalLocation, 3, GL2.GL_FLOAT, false, 0, 0);
		}
		if (indexBuffer != -1) {
			gl.glBindBuffer(GL2.GL_ELEMENT_ARRAY_BUFFER, indexBuffer);
		}
	}

	private static void unbind(GL2 gl, int positionLocation, int normalLocation) {
		if (positionLocation >= 0) {
			gl.glDisableVertexAttribArray(positionLocation);
		}
		if (normalLocation >= 0) {
			gl.glDisableVertexAttribArray(normalLocation);
		}
		gl.glBindBuffer(GL2.GL_ARRAY_BUFFER, 0);
		gl.glBindBuffer(GL2.GL_ELEMENT_ARRAY_BUFFER, 0);
	}

	/**
	 * Draws the bound geometry: indexed triangles, a line for two vertices, or else the vertices
	 * in order as a triangle strip.
	 */
	public void draw(GL2 gl) {
		if (indices != null) {
			// The count is of indices, not triangles; the element buffer must have been bound by
			// bind first.
			gl.glDrawElements(GL2.GL_TRIANGLES, indices.capacity(), GL2.GL_UNSIGNED_INT, 0);
		} else {
			// Three floats per vertex: 6 floats make 2 vertices, drawn as one line; 12 floats make
			// 4, a strip of 2 triangles.
			int count = vertices.capacity() / 3;
			gl.glDrawArrays(count == 2 ? GL2.GL_LINES : GL2.GL_TRIANGLE_STRIP, 0, count);
		}
	}

	/**
	 * Draws the geometry once the program's attributes have been bound by prepare.
	 */
	public final void render(GL2 gl) {
		draw(gl);
	}

	public void dispose(GL2 gl) {
		// Only the ids still held are deleted, and all are reset to -1, so a second dispose
		// deletes nothing.
		int[] ids = { positionBuffer, normalBuffer, indexBuffer };
		for (int id : ids) {
			if (id != -1) {
				gl.glDeleteBuffers(1, new int[] { id }, 0);
			}
		}
		positionBuffer = normalBuffer = indexBuffer = -1;
	}
}
