package unnamed;

/**
 * Holds an <code>IntegerHolder</code>.
 */
public final class ModelHolder {

	final IntegerHolder model;

	/**
	 * Creates a new <code>ModelHolder</code> for the given model.
	 * @param model The model.
	 */
	public ModelHolder(IntegerHolder model) {
		// Runs the startup check before any holder is created.
		Startup.check();
		this.model = model;
	}

	public final IntegerHolder getModel() {
		return model;
	}
}
