package unnamed;

import java.awt.Color;
import java.awt.Point;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.HashMap;

import javax.media.opengl.GL2;

/**
 * Picks objects by drawing each one in a unique color and reading back the
 * color of the pixel under the pick point.
 */
public final class PickRenderer {

  /**
   * Maps packed RGB values to the objects drawn in that color during the current pick.
   */
  private final HashMap colorToTarget = new HashMap();
  private final MainContext owner;
  private int nextColorIndex;
  private boolean picking;
  private boolean drawsShapes;
  private boolean drawsLabels;
  private Point pickPoint;
  private GLDrawable pickedObject;

  public final boolean isPicking() {
    return picking;
  }

  public PickRenderer(final MainContext module) {
    owner = module;
  }

  public final void renderPickPass(final GL2 gl, final ShaderProgram shader, final RendererHolder renderers, final MatrixStack stack) {
    if (drawsShapes) {
      renderers.getPrimaryRenderer().prepare(gl, shader);
      for (AtomShape atom : owner.getHistory().getAtoms()) {
        shader.setPickColor(gl, colorFor(atom));
        atom.render(gl, shader, renderers, stack);
      }
      PolyMesh.unbind(gl, shader);
    }
    if (drawsLabels) {
      renderers.getSecondaryRenderer().prepare(gl, shader);
      for (RenderableBond bond : owner.getHistory().getBonds()) {
        shader.setPickColor(gl, colorFor(bond));
        bond.drawSolid(gl, shader, renderers, stack);
      }
      PolyMesh.unbind(gl, shader);
    }
    ShaderProgram.unuse(gl);
    if (pickPoint != null) {
      // Reads a single pixel of four float components.
      FloatBuffer rgba = FloatBuffer.allocate(4);
      // OpenGL rows start at the bottom, AWT rows at the top
      gl.glReadPixels(pickPoint.x, owner.getPanels().getCanvas().getHeight() - pickPoint.y, 1, 1, GL2.GL_RGBA, GL2.GL_FLOAT, rgba);
      float[] components = rgba.array();
      Color c = new Color(components[0], components[1], components[2]);
      int rgb = c.getRGB();
      // A background pixel or unregistered color yields null.
      pickedObject = (GLDrawable) colorToTarget.get(rgb);
    }
  }

  public final GLDrawable pick(final Point point, final boolean drawsShapes, final boolean drawsLabels) {
    owner.getPanels().getCanvas().setPicking(true);
    picking = true;
    colorToTarget.clear();
    pickedObject = null;
    pickPoint = null;
    // Starts at 1, so color value 0 stays unassigned and the background cannot match an object.
    nextColorIndex = 1;
    // The parameters are ignored; only shapes are drawn in the pick pass.
    this.drawsShapes = true;
    this.drawsLabels = false;
    // The first pass runs with no pick point, so nothing is read back.
    owner.getPanels().getCanvas().display();
    pickPoint = point;
    owner.getPanels().getCanvas().display();
    picking = false;
    owner.getPanels().getCanvas().setPicking(false);
    // A final redraw in normal colors replaces the pick colors on screen.
    owner.getPanels().getCanvas().display();
    return pickedObject;
  }

  private Color colorFor(final GLDrawable d) {
    // The index is packed across the red, green and blue channels.
    Color c = new Color(nextColorIndex++);
    colorToTarget.put(c.getRGB(), d);
    return c;
  }
}
