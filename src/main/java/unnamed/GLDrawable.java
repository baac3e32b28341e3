/*
 * Contract for nodes of an OpenGL scene tree. Each node can be shown, hidden or highlighted, has a
 * name and child nodes, and draws itself with a GL2 context, shader program and matrix stack.
 */
package unnamed;

import java.util.ArrayList;

import javax.media.opengl.GL2;

public abstract interface GLDrawable {

	public abstract void setVisible(boolean v);

	public abstract boolean isVisible();

	public abstract void setHighlighted(boolean v);

	public abstract ArrayList getChildren();

	public abstract void addChild(GLDrawable child);

	public abstract String getName();

	public abstract void draw(GL2 g, ShaderProgram sp, RendererHolder t, MatrixStack stack, DistanceMatrix d);
}
