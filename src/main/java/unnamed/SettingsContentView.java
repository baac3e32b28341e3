package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The editable settings of the shape in a ShapeSettingsDialog: a check box for each on/off setting, a
 * color chooser for each color and a spinner for each number, labelled from the setting's name.
 * Every change is applied to the shape at once; the dialog records or drops them.
 */
public final class SettingsContentView extends FormPanel {

	private final AppContext context;

	public SettingsContentView(final ShapeSettingsDialog dialog, AppContext context) {
		this.context = context;
		addTitle(dialog.document.getName());
		// Children of other kinds get no field. Fields appear in the order of the children.
		for (NamedItem item : (ArrayList<NamedItem>) dialog.document.getChildren()) {
			if (item instanceof BooleanOption) {
				addLabeledField(toLabel(item.getName()), new CheckBoxPanel(context, (BooleanOption) item, ""));
			} else if (item instanceof ColorProperty) {
				addLabeledField(toLabel(item.getName()), new ColorChooserPanel(context, (ColorProperty) item));
			} else if (item instanceof FloatSetting) {
				addLabeledField(toLabel(item.getName()), createSpinner((FloatSetting) item));
			}
		}
		// An arrow's heads are set in a dialog of their own, whose edits this dialog records.
		if (dialog.leftPanel != null) {
			JButton heads = new JButton("Arrowheads...");
			heads.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					new ArrowOptionsDialog(SettingsContentView.this.context, dialog);
				}
			});
			addLabeledField("Arrowheads", heads);
		}
		populate();
	}

	private JSpinner createSpinner(final FloatSetting setting) {
		// The range is ±10000 in steps of 0.5. A setting outside that range makes this model
		// constructor throw.
		final JSpinner spinner = new JSpinner(new SpinnerNumberModel((double) setting.value, -10000.0, 10000.0, 0.5));
		spinner.addChangeListener(new ChangeListener() {
			@Override
			public void stateChanged(ChangeEvent e) {
				// Writes into the setting on every step and then redraws, so a change shows before
				// Done or Cancel.
				setting.value = ((Number) spinner.getValue()).floatValue();
				context.refreshView();
			}
		});
		return spinner;
	}

	/**
	 * "shapes_hashed_lines" becomes "Shapes Hashed Lines".
	 */
	static String toLabel(String name) {
		// Sized to the name, because each character maps to exactly one output character.
		StringBuilder label = new StringBuilder(name.length());
		boolean start = true;
		for (char c : name.toCharArray()) {
			if (c == '_') {
				label.append(' ');
				// Every underscore turns into a space and capitalises what follows, so "a__b"
				// becomes "A  B".
				start = true;
			} else {
				label.append(start ? Character.toUpperCase(c) : c);
				start = false;
			}
		}
		return label.toString();
	}

	@Override
	public final void populate() {
		refreshTree();
	}
}
