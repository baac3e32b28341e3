package unnamed;

import gui.twod.DocumentTabPanel;

import java.awt.Graphics2D;
import java.awt.GridBagLayout;
import java.awt.event.ComponentEvent;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;

/**
 * The document tabs of the 3D window: holds the open scene documents and the view that shows the
 * current one. The scene code reaches the view through it: it shows the scene again, keeps the
 * scene's transform, zoom and animation, and picks what is under the pointer.
 */
public final class MainDocumentPanel extends DocumentTabPanel {

	private final MainContext context;
	private final PickRenderer picker;
	/** The running or last run animation; spinning until another is chosen. */
	private TimedAnimation animation;
	private boolean picking;
	private float zoom = 1.0F;
	private float scale = 1.0F;

	public MainDocumentPanel(final MainContext context) {
		super(new UndoableDocumentState(context, null), "Untitled", "ic3");
		this.context = context;
		this.picker = new PickRenderer(context);
		// Until another is set, the animation is a spin.
		this.animation = new SpinAnimator(context);
		setLayout(new GridBagLayout());
	}

	// ---- the documents ----

	/**
	 * Removes the document; when it was the current one, its neighbour becomes current and its
	 * contents are put back into the scene.
	 */
	@Override
	protected final void onDocumentClosed(final AbstractTool document) {
		// The index is taken before removal. Closing index 2 of [a, b, c, d] makes b current;
		// closing index 0 makes the former index 1 current.
		final int index = documents.indexOf(document);
		documents.remove(document);
		if (document == current && !documents.isEmpty()) {
			current = (AbstractTool) documents.get(index == 0 ? 0 : index - 1);
			current.setSelected(true);
			// The new current document's contents go back into the scene.
			current.restoreState();
		}
	}

	/**
	 * A saved document closes at once; for one with unsaved changes the user is asked first, and
	 * only NO closes it without saving. YES closes it after a save that was not cancelled.
	 */
	@Override
	public final ConfirmChoice confirmClose(final AbstractTool document) {
		final UndoableDocumentState state = (UndoableDocumentState) document;
		// An empty current document closes without asking, even when unsaved, because && binds
		// before ||.
		if (state.isSaved() || context.getContent().isEmpty() && document == current) {
			onDocumentClosed(document);
			return ConfirmChoice.YES;
		}
		if (document != current) {
			// The document is brought to the front first, so the question and the save concern the
			// one shown.
			select(document);
		}
		final MessageDialog prompt = new MessageDialog(MessageType.QUESTION_YES_NO, new MessageContent("Unsaved Changes", state.getFileName() + " has unsaved changes, would you like to save?"), context.getPanels().getFrame(), null);
		prompt.show();
		final ConfirmChoice result = prompt.getResult();
		if (result == ConfirmChoice.YES) {
			context.getPanels().getMenuBar().getViewMenu().getSaveAction().perform();
			// Checked again because the save can be cancelled, which leaves the document open.
			if (state.isSaved()) {
				onDocumentClosed(document);
			}
		} else if (result == ConfirmChoice.NO) {
			onDocumentClosed(document);
		}
		// Any other answer, such as a cancel, leaves the document open.
		return result;
	}

	/**
	 * Opens a new, empty document named name, or the next untitled name, in front of the others.
	 */
	@Override
	public final void setModified(final String name, final boolean newDialog) {
		// Called on the outgoing document before the scene and the undo stack are cleared below.
		current.loadState();
		final UndoableDocumentState document = new UndoableDocumentState(context, name == null ? nextUniqueName() : name);
		// The new document goes in front, at index 0.
		documents.add(0, document);
		current.setSelected(false);
		current = document;
		current.setSelected(true);
		context.getContent().clear();
		// The undo history is per document, so it starts empty.
		context.getUndoRedoStack().reset();
		refreshView();
		display();
	}

	@Override
	protected final void refreshView() {
		// The menu bar and tab bar may not exist yet; each is skipped while null.
		if (context.getPanels().getMenuBar() != null) {
			context.getPanels().getMenuBar().updateCloseItems();
		}
		if (context.getPanels().getTabBar() != null) {
			context.getPanels().getTabBar().repaint();
		}
	}

	@Override
	protected final void afterRemove() {
		context.refreshView();
	}

	@Override
	protected final JComponent getPopupAnchor() {
		return context.getPanels().getView();
	}

	@Override
	public final void componentResized(final ComponentEvent e) {
		display();
	}

	@Override
	public final void componentMoved(final ComponentEvent e) {
	}

	@Override
	public final void componentShown(final ComponentEvent e) {
	}

	@Override
	public final void componentHidden(final ComponentEvent e) {
	}

	public final AbstractTool getCurrentDocument() {
		return current;
	}

	// ---- the view of the scene ----

	/** The panel itself, which the scene code calls the canvas. */
	public final MainDocumentPanel getCanvas() {
		return this;
	}

	/** Shows the scene again. */
	public final void display() {
		// Without a view only this panel is repainted.
		if (context.getPanels().getView() != null) {
			context.getPanels().getView().display();
		}
		repaint();
	}

	public final void refresh() {
		display();
	}

	/** The view transform of the scene; the camera turns it. */
	public final RenderSettings getScene() {
		// Unlike display, this needs the view to exist.
		return context.getPanels().getView().getRenderSettings();
	}

	public final RenderSettings getCamera() {
		return getScene();
	}

	/** Takes over the transform, depths and light of the given scene settings. */
	public final void setScene(final RenderSettings scene) {
		if (scene != null) {
			// A null scene leaves the settings unchanged but still redraws.
			getScene().copyFrom(scene);
		}
		display();
	}

	public final PickRenderer getPicker() {
		return picker;
	}

	public final boolean isPicking() {
		return picking;
	}

	/** While picking, the scene is drawn in pick colours. */
	public final void setPicking(final boolean picking) {
		this.picking = picking;
	}

	public final TimedAnimation getAnimation() {
		return animation;
	}

	public final TimedAnimation getAnimator() {
		return animation;
	}

	/** Makes the given animation the one that is run; a running one is stopped first. */
	public final void setAnimation(final TimedAnimation animation) {
		// Only a running animation is stopped; the new one is not started here.
		if (this.animation != null && this.animation.isRunning()) {
			this.animation.stop();
		}
		this.animation = animation;
	}

	/** The zoom of the perspective projection. */
	public final float getZoom() {
		return zoom;
	}

	public final void setZoom(final float zoom) {
		this.zoom = zoom;
		display();
	}

	/** The scale of the orthographic projection. */
	public final float getScale() {
		return scale;
	}

	public final void setScale(final float scale) {
		this.scale = scale;
		display();
	}

	/** An image of the view as shown, of the given size. */
	public final BufferedImage renderImage(final int width, final int height) {
		// Sizes below 1 become 1: 0 by 200 gives a 1 by 200 image.
		final BufferedImage image = CompatibleImages.createArgbImage(Math.max(1, width), Math.max(1, height));
		final Graphics2D g = image.createGraphics();
		if (context.getPanels().getView() != null) {
			// Double buffering is off while painting into the image, so a paint from within another
			// window's paint (the print preview's page) leaves that window's buffer alone.
			context.getPanels().getView().setDoubleBuffered(false);
			context.getPanels().getView().paint(g);
			context.getPanels().getView().setDoubleBuffered(true);
		} else {
			// Without a view, the panel paints itself.
			paint(g);
		}
		g.dispose();
		return image;
	}

	/** Records where the current document was saved. */
	public final void setFilePath(final String path) {
		current.setFilePath(path);
	}

	/** Records the name, path and format the current document was saved under. */
	public final void setFileInfo(final String name, final String path, final FileFormat format) {
		current.setTitle(name);
		current.setFilePath(path);
		current.setData(format);
		current.refreshTitle();
	}

	/** The panel itself, as the renderer of the scene. */
	public final MainDocumentPanel getRenderer() {
		return this;
	}

	/** Shows the scene again after the render settings changed. */
	public final void reset() {
		display();
	}

	/** Marks the current document as changed since it was saved, or not. */
	public final void setModified(final boolean modified) {
		current.setDirty(modified);
	}

	/** The panel itself, as the style of the scene; apply shows the scene in the changed style. */
	public final MainDocumentPanel getStyle() {
		return this;
	}

	/** Shows the scene again in the render settings as they now are. */
	public final void apply() {
		display();
	}

	/** Builds the shown scene again from its document, as after the render settings changed. */
	public final void reload() {
		display();
	}

	/** With true, the meshes are built anew (their resolution changed) and the scene is drawn again. */
	public final void setDirty(final boolean dirty) {
		// false does nothing: it neither clears a flag nor redraws.
		if (dirty) {
			context.getPanels().getView().getRenderers().setDirty(true);
			display();
		}
	}
}
