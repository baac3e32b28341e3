/*
 * Draws a text string as textured triangles in OpenGL, creating, drawing and freeing the geometry
 * within one buildGeometry call. The texture's layout yields three lists: the first and third go
 * to the superclass's setData, and the second holds texture coordinates copied into a direct float
 * buffer. init uploads that buffer, the attribute is bound as two floats per vertex, draw issues
 * the triangles, and dispose deletes the buffer and resets its id.
 */
package unnamed;

import com.jogamp.common.nio.Buffers;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Iterator;

import javax.media.opengl.GL2;
import javax.vecmath.Point3f;

public final class VertexBufferShape extends VertexBuffer {

    private int bufferId = -1;
    private FloatBuffer vertexData;

    public final void buildGeometry(final GL2 gl, final AttributeBinding aBinding, final TextTexture textTexture, final String primaryText, final Point3f primaryTextCoord, final float primaryTextSize) {
        final ArrayList textTriangles = textTexture.layoutText(primaryText, primaryTextCoord, primaryTextSize);

        // STEP 1
        this.setData((ArrayList) textTriangles.get(0), (ArrayList) textTriangles.get(2), null);
        final ArrayList texCoordList = (ArrayList) textTriangles.get(1);
        vertexData = Buffers.newDirectFloatBuffer(texCoordList.size());
        float tmpF;
        for (final Iterator i = texCoordList.iterator(); i.hasNext(); vertexData.put(tmpF)) {
            tmpF = ((Float) i.next());
        }

        // Rewinding sets the position back to 0 so the upload reads from the first float rather
        // than from past the last one.
        vertexData.rewind();

        // STEP 2
        this.init(gl);

        // STEP 3
        super.bindAttributes(gl, aBinding);
        // Binding this buffer right before the pointer call makes the attribute read from it,
        // since the pointer records whichever array buffer is bound.
        gl.glBindBuffer(GL2.GL_ARRAY_BUFFER, bufferId);
        gl.glEnableVertexAttribArray(aBinding.getLocation());
        gl.glVertexAttribPointer(aBinding.getLocation(), 2, GL2.GL_FLOAT, false, 0, 0);

        // STEP 4
        this.draw(gl);

        // STEP 5
        gl.glDisableVertexAttribArray(aBinding.getLocation());
        VertexBuffer.unbindAttributes(gl, aBinding);
        this.dispose(gl);

    }

    @Override
	public final void init(final GL2 gl) {
        // The id -1 marks no buffer yet, so a buffer name is generated only once until dispose
        // resets it.
        if (bufferId == -1) {
            final int[] bufferIds = new int[1];
            gl.glGenBuffers(1, bufferIds, 0);
            bufferId = bufferIds[0];
        }

        gl.glBindBuffer(GL2.GL_ARRAY_BUFFER, bufferId);
        // For example, 12 texture coordinates upload 48 bytes.
        final int size = vertexData.capacity() << 2; // Multiply by 4 (float takes 4 bytes)

        gl.glBufferData(GL2.GL_ARRAY_BUFFER, size, vertexData, GL2.GL_STATIC_DRAW);
        super.init(gl);
    }

    @Override
	public final void draw(final GL2 gl) {
        // Three floats per vertex: 18 floats give 6 vertices, that is two triangles.
        gl.glDrawArrays(GL2.GL_TRIANGLES, 0, vertices.capacity() / 3);
    }

    @Override
	public final void dispose(final GL2 gl) {
        super.dispose(gl);
        gl.glDeleteBuffers(1, new int[]{bufferId}, 0);
        vertexData = null;
        bufferId = -1;
    }
}
