/*
 * Keeps the OpenGL meshes used for drawing, along with a shared vertex buffer shape. rebuild
 * replaces the primary and secondary meshes with new ones sized from the current mesh-resolution
 * preferences and disposes the old ones. The default mesh is created only once. rebuild also
 * clears the dirty flag, which starts true and which setDirty sets again.
 */
package unnamed;

import javax.media.opengl.GL2;

public final class RendererHolder {

	private final VertexBufferShape cache = new VertexBufferShape();

	private PolyMesh primaryRenderer;

	private PolyMesh secondaryRenderer;

	private PolyMesh defaultRenderer;

	private boolean dirty;

	public RendererHolder() {
		dirty = true;
	}

	public void rebuild(GL2 g) {
		dirty = false;
		if (primaryRenderer != null) {
			primaryRenderer.dispose(g);
		}
		// The meshes are null until the first rebuild, so the getters return null before then.
		primaryRenderer = new PolyMesh(1.0F, Preferences.meshAtomsResolution.value,
				Preferences.meshAtomsResolution.value);
		primaryRenderer.init(g);
		if (secondaryRenderer != null) {
			secondaryRenderer.dispose(g);
		}
		secondaryRenderer = new PolyMesh(1.0F, 1.0F, Preferences.meshBondsResolution.value);
		secondaryRenderer.init(g);
		// The default mesh does not depend on the preferences, so later rebuilds keep it.
		if (defaultRenderer == null) {
			defaultRenderer = new PolyMesh();
			defaultRenderer.init(g);
		}
	}

	public PolyMesh getPrimaryRenderer() {
		return primaryRenderer;
	}

	public PolyMesh getSecondaryRenderer() {
		return secondaryRenderer;
	}

	public boolean isDirty() {
		return dirty;
	}

	public void setDirty(boolean value) {
		dirty = true;
	}

	public PolyMesh getDefaultRenderer() {
		return defaultRenderer;
	}

	public VertexBufferShape getCache() {
		return cache;
	}
}
