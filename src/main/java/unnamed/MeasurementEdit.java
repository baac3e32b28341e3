package unnamed;

/**
 * Adds a measurement to the scene; undoing it takes the measurement out again.
 */
public final class MeasurementEdit extends UndoableEdit {

	private final Measurement measurement;

	public MeasurementEdit(final MainContext context, final Measurement measurement) {
		super(context);
		this.measurement = measurement;
	}

	@Override
	public final void redo() {
		// Undo and redo move the one measurement object, so repeated undo and redo stay
		// consistent.
		document.getHistory().getShapes().add(measurement);
	}

	@Override
	public final void undo() {
		document.getHistory().getShapes().remove(measurement);
	}

	@Override
	public final String getDescription() {
		// Uses the measurement's name at the time it is asked.
		return "Add " + measurement.getName();
	}
}
