package unnamed;

import java.awt.FlowLayout;
import java.util.ArrayList;

import javax.swing.JLabel;

/**
 * Three number fields, x, y and z, bound to a vector option; typing in a field stores its value
 * in the matching component of the vector.
 */
public final class CoordinateFieldsPanel extends ToolPanel {

	private static final String[] AXES = { "x", "y", "z" };

	final VectorProperty model;
	/** One field per vector component, in component order. */
	final ArrayList fields = new ArrayList(3);
	/** Digits shown after the point; 0 shows the value as it is. */
	private final int decimals;

	public CoordinateFieldsPanel(VectorProperty model, int decimals) {
		super();
		this.model = model;
		this.decimals = decimals;
		setLayout(new FlowLayout(FlowLayout.LEADING, 2, 0));
		// One field per entry of model.values. Components past the third get an empty label.
		for (int i = 0; i < model.values.length; i++) {
			DecimalTextField field = new DecimalTextField(4);
			field.addKeyListener(new ValueKeyListener(this, field));
			fields.add(field);
			add(new JLabel(i < AXES.length ? AXES[i] : ""));
			add(field);
		}
		// The fields are filled from the model only after all of them exist.
		execute();
	}

	/**
	 * Called after a field changed the vector.
	 */
	final void applyModel(NamedItem item) {
		update(item);
		refresh();
	}

	@Override
	public final void execute() {
		for (int i = 0; i < fields.size(); i++) {
			float value = model.values[i];
			((DecimalTextField) fields.get(i)).setText(decimals > 0 ? String.format("%." + decimals + "f", value) : Float.toString(value));
		}
	}
}
