package unnamed;

import java.util.ArrayList;

/**
 * Undoable edit that restores the properties of a {@link Drawable} to the
 * copy taken before or after the change.
 */
public final class PropertiesChangeAction extends UndoableEdit {

	private final Drawable newProps;
	private final Drawable originalProps;
	private Drawable currentProps;

	public PropertiesChangeAction(final AppContext context, final Drawable props) {
		super(context);
		newProps = props;
		// The copy is taken at construction, so the edit must be created before the change.
		originalProps = (Drawable) ((AbstractChemObject) props).duplicate();
	}

	public final void captureCurrentProps() {
		// Must be called before redo or propertiesMatch, which use this copy.
		currentProps = (Drawable) ((AbstractChemObject) newProps).duplicate();
	}

	@Override
	public final void redo() {
		// Redo and undo both write a stored copy's values back into the live object.
		currentProps.addChild(newProps);
	}

	@Override
	public final String getDescription() {
		return new StringBuilder("Changed ").append(newProps.getName()).append(" Properties").toString();
	}

	@Override
	public final void undo() {
		originalProps.addChild(newProps);
	}

	/** The settings dialogs' Cancel buttons put the original properties back under these names. */
	public final void release() { undo(); }

	public final void apply() { undo(); }

	public final void save() { undo(); }

	/**
	 * Returns {@code true} if every property of the original copy equals the
	 * property of the same name in the captured copy.
	 *
	 * @return {@code false} as soon as one same-named property differs
	 */
	public final boolean propertiesMatch() {
		boolean shared = true;
		for (NamedItem childA : (ArrayList<NamedItem>) originalProps.getChildren()) {
			for (NamedItem childB : (ArrayList<NamedItem>) currentProps.getChildren()) {
				// Only same-named properties are compared; a property missing from either side is
				// ignored.
				if (childA.getName().equals(childB.getName()) && !childB.equalsValue(childA)) {
					shared = false;
					break;
				}
			}
			if (!shared) {
				return shared;
			}
		}
		return shared;
	}
}
