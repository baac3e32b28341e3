package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;

import javax.media.opengl.GL2;
import javax.media.opengl.GLAutoDrawable;
import javax.media.opengl.GLCapabilities;
import javax.media.opengl.GLEventListener;
import javax.media.opengl.GLProfile;
import javax.media.opengl.awt.GLJPanel;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * The GL canvas of the 3D viewer's main window, which shows the open document: it draws the
 * scene's atoms, bonds and other drawables with the camera (the view transform), the projection
 * and the render settings, and hands the mouse and keys to the viewer's current tool.
 */
public final class DocumentView extends GLJPanel implements GLEventListener {

    private static final long serialVersionUID = 1L;

    private final MainContext context;
    private final RenderSettings scene = new RenderSettings();
    private final TextTexture textRenderer = new TextTexture();
    private final Interaction interaction = new Interaction();
    /** The programs by the shader setting: standard, flat and cartoon; then the labels' program. */
    private final ShaderProgram[] shaders = { new PhongReference(), new FlatShading(), new CartoonStyle(), new LabelShading() };
    private RendererHolder renderers = new RendererHolder();

    public DocumentView(final MainContext context) {
        super(new GLCapabilities(GLProfile.get(GLProfile.GL2)));
        this.context = context;
        setPreferredSize(new Dimension(500, 500));
        setFocusable(true);
        addGLEventListener(this);
        // One adapter handles press, drag, release, move and wheel; it is registered below for all
        // three listener kinds.
        final MouseAdapter tools = new MouseAdapter() {
            @Override
            public void mousePressed(final MouseEvent e) {
                // Focus is taken on press, so the key listener below receives keys afterwards.
                requestFocusInWindow();
                // A right press goes only to contextClicked; the tool's mousePressed never sees
                // it.
                if (SwingUtilities.isRightMouseButton(e)) {
                    context.getWizard().contextClicked(e);
                } else {
                    context.getWizard().mousePressed(e);
                }
            }

            @Override
            public void mouseDragged(final MouseEvent e) {
                // Set before the tool handles the drag, so the tool already sees a drag in
                // progress.
                interaction.dragging = true;
                context.getWizard().mouseDragged(e);
            }

            @Override
            public void mouseReleased(final MouseEvent e) {
                context.getWizard().mouseReleased(e);
                // Cleared only after the tool has handled the release, so the drag still counts as
                // in progress while it does.
                interaction.finish();
            }

            @Override
            public void mouseMoved(final MouseEvent e) {
                context.getWizard().mouseMoved(e);
            }

            @Override
            public void mouseWheelMoved(final MouseWheelEvent e) {
                context.getWizard().mouseWheelMoved(e);
            }
        };
        addMouseListener(tools);
        addMouseMotionListener(tools);
        addMouseWheelListener(tools);
        addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(final KeyEvent e) {
                context.getWizard().keyPressed(e);
            }

            @Override
            public void keyReleased(final KeyEvent e) {
                context.getWizard().keyReleased(e);
            }
        });
    }

    /** Links the shader programs in the new GL context; the meshes are built at the next draw. */
    @Override
    public final void init(final GLAutoDrawable drawable) {
        final GL2 gl = drawable.getGL().getGL2();
        for (final ShaderProgram shader : shaders) {
            shader.link(gl);
        }
        // A new holder, since buffers made in an earlier GL context do not carry over into a new
        // one.
        renderers = new RendererHolder();
        gl.glEnable(GL2.GL_DEPTH_TEST);
    }

    /**
     * Draws the document: the atoms, the bonds and the other drawables of the scene, moved by the
     * camera, or, while the picker picks, the atoms in their pick colours. Lines (bonds drawn as
     * lines, the strokes of measurements) have no normals to be lit by, so the flat program draws
     * them.
     */
    @Override
    public final void display(final GLAutoDrawable drawable) {
        final GL2 gl = drawable.getGL().getGL2();
        final MainDocumentPanel canvas = context.getPanels().getCanvas();
        final boolean picking = canvas.isPicking();
        if (renderers.isDirty()) {
            renderers.rebuild(gl);
        }
        // While picking, black replaces the user's background, so any read-back pixel that lies
        // off every atom is black.
        final float[] background = (picking ? Color.BLACK : Preferences.colorBackground.color).getColorComponents(null);
        gl.glClearColor(background[0], background[1], background[2], 1);
        gl.glClear(GL2.GL_COLOR_BUFFER_BIT | GL2.GL_DEPTH_BUFFER_BIT);
        final MatrixStack stack = new MatrixStack();
        // The stack ends as the shift times the rotation, so points are turned about the scene's
        // origin first and only then moved back by the minimum depth.
        stack.translate(0, 0, scene.getMinDepth());
        stack.multiply(scene.getMatrix());
        // Picking always uses the flat program, index 1, whatever the shader setting says.
        ShaderProgram shader = use(gl, picking ? 1 : Preferences.shaderType.value, drawable, canvas);
        if (picking) {
            canvas.getPicker().renderPickPass(gl, shader, renderers, stack);
            // The pick pass draws atoms only; bonds, shapes and labels are left out.
            return;
        }
        // the view axis in the scene's own space, which the bond orders are set out across
        final DistanceMatrix toScene = scene.getMatrix().inverse();
        setMaterial(gl, shader, Preferences.renderAtomsColorAmbient, Preferences.renderAtomsColorSpecular, Preferences.renderAtomsShininess);
        for (final AtomShape atom : context.getHistory().getAtoms()) {
            atom.draw(gl, shader, renderers, stack, toScene);
        }
        VertexBuffer.unbind(gl, shader);
        if (Preferences.renderBonds.value) {
            if (Preferences.renderBondsLines.value) {
                // Bonds drawn as lines switch to the flat program; tube bonds keep the atoms'
                // program.
                shader = use(gl, 1, drawable, canvas);
            }
            setMaterial(gl, shader, Preferences.renderBondsColorAmbient, Preferences.renderBondsColorSpecular, Preferences.renderBondsShininess);
            gl.glLineWidth(Preferences.renderBondsLineWidth.value);
            (Preferences.renderBondsLines.value ? renderers.getDefaultRenderer() : renderers.getSecondaryRenderer()).prepare(gl, shader);
            for (final RenderableBond bond : context.getHistory().getBonds()) {
                bond.draw(gl, shader, renderers, stack, toScene);
            }
            VertexBuffer.unbind(gl, shader);
        }
        // Shapes always use the flat program, with a black ambient colour.
        shader = use(gl, 1, drawable, canvas);
        shader.setMaterialAmbientColor(gl, Color.BLACK);
        for (final Object shape : context.getHistory().getShapes()) {
            if (shape instanceof GLDrawable) {
                ((GLDrawable) shape).draw(gl, shader, renderers, stack, toScene);
            }
        }
        // the labels: the atoms' symbols when shown, in front of their atoms, and the measurements'
        // values, over all
        final LabelShading labels = (LabelShading) use(gl, 3, drawable, canvas);
        labels.setDimension(gl, drawable.getWidth(), drawable.getHeight());
        labels.setModelView(gl, stack.getMatrix());
        textRenderer.upload(gl);
        textRenderer.bind(gl);
        gl.glEnable(GL2.GL_BLEND);
        // Premultiplied-alpha blending: the source colour is added as is and the destination is
        // scaled by one minus the source alpha.
        gl.glBlendFunc(GL2.GL_ONE, GL2.GL_ONE_MINUS_SRC_ALPHA);
        if (Preferences.renderAtomLabels.value) {
            for (final AtomShape atom : context.getHistory().getAtoms()) {
                renderers.getCache().buildGeometry(gl, labels, textRenderer, atom.getSymbol(), atom.getPosition3D(), atom.getRadius());
            }
        }
        // Depth test off, so measurement values show over everything; the atom labels above were
        // depth tested.
        gl.glDisable(GL2.GL_DEPTH_TEST);
        for (final Object shape : context.getHistory().getShapes()) {
            if (shape instanceof Measurement) {
                renderers.getCache().buildGeometry(gl, labels, textRenderer, ((Measurement) shape).getLabel(), ((Measurement) shape).getLabelPosition(), 0);
            }
        }
        // Puts back the state init set, so the next frame's atoms are depth tested again.
        gl.glEnable(GL2.GL_DEPTH_TEST);
        gl.glDisable(GL2.GL_BLEND);
        TextTexture.unbind(gl);
        ShaderProgram.unuse(gl);
    }

    /** Makes the program of the given index the one in use, with the projection and the light. */
    private ShaderProgram use(final GL2 gl, final int index, final GLAutoDrawable drawable, final MainDocumentPanel canvas) {
        final ShaderProgram shader = shaders[index];
        shader.use(gl);
        shader.setProjectionMatrix(gl, getProjection(drawable.getWidth(), drawable.getHeight(), canvas));
        final DistanceMatrix light = scene.getLightColor();
        // Only the first three entries of the first column are used, as the light direction.
        shader.setLightDirection(gl, (float) light.get(0, 0), (float) light.get(1, 0), (float) light.get(2, 0));
        shader.setLightDiffuseColor(gl, Preferences.renderLightColorDiffuse.color);
        shader.setLightSpecularColor(gl, Preferences.renderLightColorSpecular.color);
        return shader;
    }

    private static void setMaterial(final GL2 gl, final ShaderProgram shader, final ColorProperty ambient, final ColorProperty specular, final IntegerOption shininess) {
        shader.setMaterialAmbientColor(gl, ambient.color);
        shader.setMaterialSpecularColor(gl, specular.color);
        shader.setShininess(gl, shininess.value);
    }

    /**
     * The perspective projection (45 degrees high times the zoom; the camera stands at the near
     * depth) or the orthographic one (the far depth times the scale high on either side).
     */
    private DistanceMatrix getProjection(final int width, final int height, final MainDocumentPanel canvas) {
        // Sizes below 1 are raised to 1, so a zero-height panel causes no division by zero.
        final double aspect = (double) Math.max(1, width) / Math.max(1, height);
        final DistanceMatrix m = new DistanceMatrix(4, 4);
        final double near = 0.1, far = 10000;
        if (Preferences.projection.value == 0) {
            // The view is 45 degrees high times the zoom, capped at 179 so the tangent stays
            // finite. For example, zoom 2 gives 90 degrees and f = 1 / tan(45 degrees) = 1.
            final double f = 1 / Math.tan(Math.toRadians(Math.min(45 * canvas.getZoom(), 179)) / 2);
            m.set(0, 0, f / aspect);
            m.set(1, 1, f);
            // The usual OpenGL perspective terms for near 0.1 and far 10000, which map depth onto
            // -1 to 1.
            m.set(2, 2, (far + near) / (near - far));
            m.set(2, 3, 2 * far * near / (near - far));
            m.set(3, 2, -1);
        } else {
            // The half-height of the visible box: a max depth of 10 at scale 0.5 shows 5 units
            // above and below the centre.
            final double top = scene.getMaxDepth() * canvas.getScale();
            m.set(0, 0, 1 / (top * aspect));
            m.set(1, 1, 1 / top);
            m.set(2, 2, -2 / (far - near));
            m.set(2, 3, -(far + near) / (far - near));
            m.set(3, 3, 1);
        }
        return m;
    }

    @Override
    public final void reshape(final GLAutoDrawable drawable, final int x, final int y, final int width, final int height) {
    }

    @Override
    public final void dispose(final GLAutoDrawable drawable) {
    }

    /** The canvas the scene is shown on: this panel. */
    public final DocumentView getCanvas() {
        return this;
    }

    public final DocumentView getRenderer() {
        return this;
    }

    /** The view transform of the scene. */
    public final RenderSettings getRenderSettings() {
        return scene;
    }

    public final RenderSettings getTransform() {
        return scene;
    }

    public final TextTexture getTextRenderer() {
        return textRenderer;
    }

    /** The meshes the atoms and bonds are drawn with; marked dirty, they are built anew. */
    public final RendererHolder getRenderers() {
        return renderers;
    }

    public final Interaction getInteraction() {
        return interaction;
    }

    public final JFrame getFrame() {
        return context.getPanels().getFrame();
    }

    public final void updateProjection() {
        // Redraws now; the projection is worked out anew from the current settings in each draw.
        display();
    }

    public final void refresh() {
        display();
    }

    /** Whether a drag over the view is in progress. */
    public static final class Interaction {
        /**
         * Set by the panel's drag handler and cleared once the tool has handled the release.
         */
        private boolean dragging;

        public final boolean isDragging() {
            return dragging;
        }

        /** Ends the drag in progress. */
        public final void finish() {
            dragging = false;
        }
    }
}
