package unnamed;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

final class ValueKeyListener implements KeyListener {
	/** the parent panel */
	private CoordinateFieldsPanel table;
	/** the field whose value is written back to the panel's model */
	private final DecimalTextField source;

	ValueKeyListener(CoordinateFieldsPanel table, DecimalTextField source) {
		super();
		this.table = table;
		this.source = source;
	}

	@Override
	public final void keyPressed(KeyEvent ke) {
	}

	@Override
	public final void keyReleased(KeyEvent ke) {
		// On each key release, the field's value is written to the model slot that matches the
		// field's index, and the panel is then refreshed. This assumes the field is in
		// table.fields.
		table.model.values[table.fields.indexOf(source)] = (float) source.getValue();
		table.applyModel(table.model);
	}

	@Override
	public final void keyTyped(KeyEvent ke) {
	}
}
