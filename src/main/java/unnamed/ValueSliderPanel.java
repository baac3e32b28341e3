/*
 * Shows one numeric setting as a horizontal slider, a text field and either a unit label or a unit
 * combo box, laid out in one row. A panel is bound to a FloatSetting or an IntegerOption, and the
 * matching init method stores the model, builds the controls and their listeners, lays them out
 * and then calls execute. execute copies the model value into the slider and text field,
 * converting it by scale, to degrees or to percent according to the flags fixed at construction.
 */
package unnamed;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Hashtable;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.event.ChangeListener;

public final class ValueSliderPanel extends ToolPanel {
    JSlider slider;
    /**
     * Only the FloatSetting path creates textBox and only the IntegerOption path creates
     * textBoxAlt, so the other one stays null.
     */
    DecimalTextField textBox;
    NumericTextField textBoxAlt;
    /**
     * Created only when no unit toggle was given or the toggle is not available; otherwise it
     * stays null and the toggle takes its cell.
     */
    JLabel unitLabel;
    private FloatSetting sourceModel;
    private IntegerOption altSourceModel;
    /**
     * Multiplier from the model value to slider units: with scale 100, a value of 0.42 puts the
     * slider at 42.
     */
    private int scale;
    private boolean inDegrees;
    boolean radians;
    boolean dirty;
    private boolean percent;
    private UnitComboBox unitToggle;

    public ValueSliderPanel(FloatSetting source, int min, int max,
							int tick, String minLabel, String maxLabel, int scale,
							UnitComboBox unitToggle, boolean inDegrees, boolean percent) {
	// With no explicit super call, the no-argument ToolPanel constructor runs; the caller's range,
	// scale and flags are used, but no unit toggle is attached.
	initFromSource(source, min, max, tick, minLabel, maxLabel, scale, null,
		       inDegrees, percent);
    }

    /**
     * Constructs the panel given the source object with a parent dialog.
     */
    public ValueSliderPanel(ToolDialog dialog, FloatSetting source, int min, int max,
							int tick, String minLabel, String maxLabel, int scale,
							UnitComboBox unitToggle, boolean inDegrees, boolean percent) {
	super(dialog);
	// Builds with a fixed range of 0 to 100, ticks every 10, scale 100, no unit toggle and neither
	// degrees nor percent; only the two labels come from the arguments.
	initFromSource(source, 0, 100, 10,
		       minLabel, maxLabel, 100, null, false, false);
    }

    /**
     * Constructs the panel given the source object with an owning pane.
     * 
     * @param owner
     *            the owning pane
     * @param source
     *            the source model
     */
    public ValueSliderPanel(Owner owner, FloatSetting source, int min, int max,
							int tick, String minLabel, String maxLabel, int scale,
							UnitComboBox unitToggle, boolean inDegrees, boolean percent) {
	super(owner);
		// This is the only constructor that passes the caller's unit toggle through, so only its
		// panels can show a combo box in place of a fixed unit label.
		initFromSource(source, min, max, tick, minLabel, maxLabel, scale,
				unitToggle, inDegrees, percent);
    }

	public ValueSliderPanel(IntegerOption altSource, int min, int max,
			int tick, String minLabel, String maxLabel, int scale,
			UnitComboBox unitToggle, boolean inDegrees, boolean percent) {
		// IntegerOption panels use scale 1, no unit toggle and neither degrees nor percent; this
		// one keeps the caller's range and ticks.
		initFromAltSource(altSource, min, max, tick, minLabel, maxLabel, 1,
				null, false, false);
	}

	/**
	 * Constructs the panel given the source object with a parent dialog.
	 */
	public ValueSliderPanel(ToolDialog dialog, IntegerOption altSource,
			int min, int max, int tick, String minLabel, String maxLabel,
			int scale, UnitComboBox unitToggle, boolean inDegrees,
			boolean percent) {
		super(dialog);
		// As with the FloatSetting dialog constructor, the range is fixed at 0 to 100 with ticks
		// every 10.
		initFromAltSource(altSource, 0, 100, 10, minLabel, maxLabel, 1, null,
				false, false);
	}

	/**
	 * Constructs the panel given the source object with an owning pane.
	 * 
	 * @param owner
	 *            the owning pane
	 * @param altSource
	 *            the source model
	 */
	public ValueSliderPanel(Owner owner, IntegerOption altSource, int min,
			int max, int tick, String minLabel, String maxLabel, int scale,
			UnitComboBox unitToggle, boolean inDegrees, boolean percent) {
		super(owner);
		initFromAltSource(altSource, min, max, tick, minLabel, maxLabel, 1,
				null, false, false);
	}

    /**
     * Sets up the layout and controls using the source.
     * 
     * @param source
     *            the value source
     */
    private void initFromSource(FloatSetting source, int min, int max, int tick,
			    		String minLabel, String maxLabel, int scale,
			    		UnitComboBox unitToggle, boolean inDegrees, boolean percent) {
	this.sourceModel = source;
	this.scale = scale;
	this.inDegrees = inDegrees;
	this.percent = percent;
	this.unitToggle = unitToggle;
	if(unitToggle != null) {
	    unitToggle.addActionListener(new UnitDisplayActionListener(this, unitToggle, inDegrees, source));
	    if(unitToggle.isAvailable()) {
		unitToggle.reset();
	    }
	}
	// The label is built exactly when the toggle cannot be shown, which is the same test the
	// layout and setEnabled use to choose between them.
	if(unitToggle == null || !unitToggle.isAvailable()) {
	    // Degrees take precedence over percent; otherwise the text is a unit sign when the
	    // inherited host is a MainContext, and pixel for any other host.
	    unitLabel = new JLabel(inDegrees ? CharacterName.DEGREE_SIGN.toString() : percent ?  "%" : host instanceof MainContext ?  "\u212b" : "pixel");
	}
	// The start position is clamped to the range: a value of 0.3 at scale 100 starts at 30,
	// anything under min starts at min, and anything over max starts at max.
	slider = new JSlider(JSlider.HORIZONTAL, min, max, Math.min(max, Math.round(source.value*scale) > min ? Math.round(source.value*scale) : min));
	slider.setPaintTrack(true);
	slider.setMajorTickSpacing(tick);
	slider.setPaintTicks(true);
	slider.setPaintLabels(true);
	Hashtable<Integer, JLabel> labelTable = new Hashtable<Integer, JLabel>();
	// The label table has three keys: min, the default's position marked with a star, and max.
	// Hashtable.put replaces an equal key, so a default at min replaces the min label with the
	// star, and a default at max loses its star to the max label.
	labelTable.put(min, new JLabel("<html><font size=\"2\" face=\""
				    + AppSettings.systemFont + "\">" + minLabel
				    + "</html>"));
	// The star's key is the default in degrees for angles, otherwise the default times scale,
	// times 100 for percent, cut toward zero: a default of 1.5 at scale 10 marks 15.
	labelTable.put((int)(inDegrees ? Math.toDegrees(source.getDefaultValue()) : source.getDefaultValue() * scale * (percent ? 100 : 1)),
		       new JLabel("<html><font size=\"2\" face=\""
				  + AppSettings.systemFont
				  + "\">*</html>"));
	labelTable.put(max, new JLabel("<html><font size=\"2\" face=\""
				       + AppSettings.systemFont + "\">" + maxLabel
				       + "</html>"));
	slider.setLabelTable(labelTable);
	slider.addChangeListener(new FloatSpinnerListener(this, scale, inDegrees, source, percent,
					  unitToggle));
	textBox = new DecimalTextField(3);
	textBox.setLocked(true);
	textBox.addKeyListener(new PixelValueKeyListener(this, unitToggle, scale));
	
	JPanel innerPanel=new JPanel(new GridBagLayout());
	GridBagBuilder cursor = new GridBagBuilder();
	if (inDegrees) {
	    slider.setUI(new SliderThumbUI(slider));
	}
	cursor.anchor = GridBagConstraints.LINE_END;
	innerPanel.add(slider, cursor);
	GridBagBuilder textCell = cursor.advanceColumn();
	textCell.weightx = 0.0;
	innerPanel.add(textBox, textCell);
	JComponent unit = (unitToggle != null) && unitToggle.isAvailable() ? unitToggle : unitLabel;
	GridBagBuilder unitCell = cursor.advanceColumn();
	unitCell.anchor = GridBagConstraints.LINE_START;
	innerPanel.add(unit, unitCell);
	
	this.add(innerPanel);
	// execute runs only after the slider and text field exist; it moves the slider to the model
	// value under the degree and percent rules, replacing the start value set above.
	execute();
    }

    /**
     * Sets up the layout and controls using the source.
     * 
     * @param altSource
     *            the value source
     */
	private void initFromAltSource(IntegerOption altSource, int min, int max,
			int tick, String minLabel, String maxLabel, int scale,
			UnitComboBox unitToggle, boolean inDegrees, boolean percent) {
		this.altSourceModel = altSource;
		this.scale = scale;
		this.inDegrees = inDegrees;
		this.percent = percent;
		if (unitToggle != null) {
			unitToggle.addActionListener(new UnitChangeListener4(this,
					unitToggle, inDegrees, altSource));
			if (unitToggle.isAvailable()) {
				unitToggle.reset();
			}
		}
		// Unlike the FloatSetting path, there is no MainContext case here, so the label is a
		// degree sign, % or pixel.
		if (unitToggle == null || !unitToggle.isAvailable()) {
			unitLabel = new JLabel(inDegrees ? CharacterName.DEGREE_SIGN
					.toString() : percent ? "%" : "pixel");
		}
		// Integer arithmetic clamps value times scale into the range: a value of 7 with scale 1
		// and range 0 to 5 starts at 5.
		slider = new JSlider(JSlider.HORIZONTAL, min, max, Math.max(min,
				Math.min(max, altSource.value * scale)));
		slider.setPaintTrack(true);
		slider.setMajorTickSpacing(tick);
		slider.setPaintTicks(true);
		slider.setPaintLabels(true);
		Hashtable<Integer, JLabel> labelTable = new Hashtable<Integer, JLabel>();
		labelTable.put(min,
				new JLabel("<html><font size=\"2\" face=\""
						+ AppSettings.systemFont + "\">" + minLabel
						+ "</html>"));
		labelTable.put((int) (inDegrees ? Math.toDegrees(altSource
				.getDefaultValue()) : altSource.getDefaultValue() * scale
				* (percent ? 100 : 1)), new JLabel(
				"<html><font size=\"2\" face=\"" + AppSettings.systemFont
						+ "\">*</html>"));
		labelTable.put(max,
				new JLabel("<html><font size=\"2\" face=\""
						+ AppSettings.systemFont + "\">" + maxLabel
						+ "</html>"));
		slider.setLabelTable(labelTable);
		slider.addChangeListener(new IntSpinnerListener(this, scale,
				inDegrees, altSource, percent, unitToggle));
		textBoxAlt = new NumericTextField(3);
		textBoxAlt.lock(true);
		textBoxAlt.addKeyListener(new ScaleKeyListener(this,
				unitToggle, scale));

		JPanel innerPanel = new JPanel(new GridBagLayout());
		GridBagBuilder cursor = new GridBagBuilder();
		cursor.anchor = GridBagConstraints.LINE_END;
		innerPanel.add(slider, cursor);
		GridBagBuilder textCell = cursor.advanceColumn();
		textCell.weightx = 0.0;
		innerPanel.add(textBoxAlt, textCell);
		JComponent unit = (unitToggle != null) && unitToggle.isAvailable() ? unitToggle
				: unitLabel;
		GridBagBuilder unitCell = cursor.advanceColumn();
		unitCell.anchor = GridBagConstraints.LINE_START;
		innerPanel.add(unit, unitCell);

		this.add(innerPanel);
		execute();
	}

    /**
     * unitLabel exists only when no available toggle was given, so this works only on such panels;
     * on others it throws a NullPointerException.
     */
    public final void setUnitText(String text) {
	unitLabel.setText(text);
    }
    
    public final void markDirty(boolean dirty) {
    	this.dirty =  true;
    }
    
    public final void setRadians(boolean radians) {
    	this.radians = radians;
    }

	/**
	 * Each optional control is checked because only one text field exists, and only one of the
	 * label and an available toggle; every init path builds the slider.
	 */
	@Override
	public final void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		if (textBox != null) {
			textBox.setEnabled(enabled);
		}
		if (textBoxAlt != null) {
			textBoxAlt.setEnabled(enabled);
		}
		slider.setEnabled(enabled);
		if (unitLabel != null) {
			unitLabel.setEnabled(enabled);
		}
		if (unitToggle != null && unitToggle.isAvailable()) {
			unitToggle.setEnabled(enabled);
		}
	}

    /**
     * Places the listener ahead of the slider's current first listener.
     * 
     * @param listener
     *            the listener to insert.
     */
    public final void insertChangeListener(ChangeListener listener) {
	// The slider must already have a change listener, which both init methods add, or indexing [0]
	// throws. The first registered listener is removed and added again after the new one, so in
	// registration order the new one sits directly before it, and that first listener moves to the
	// end when others are present.
	final ChangeListener l = slider.getChangeListeners()[0];
	slider.removeChangeListener(l);
	slider.addChangeListener(listener);
	slider.addChangeListener(l);
    }


    @Override
    public final void execute() {
		// The slider gets the value in degrees for angles, otherwise the value times scale, times
		// 100 for percent, rounded. The text shows degrees, the value times 100 for percent, or
		// the raw value, without scale: a value of 0.25 at scale 100 puts the slider at 25 and the
		// text at 0.25.
		if (sourceModel != null) {
			slider.setValue((int) Math.round(inDegrees ? Math
					.toDegrees(sourceModel.value) : (sourceModel.value * scale * (percent ? 100
					: 1))));
			textBox.setText(ServiceRegistry.dates.format(inDegrees ? Math
					.toDegrees(sourceModel.value)
					: (percent ? (sourceModel.value * 100) : sourceModel.value)));
		} else	if (altSourceModel != null) {
			// The IntegerOption path follows the same rules; its unscaled text agrees with the
			// slider because these panels use scale 1.
			slider
					.setValue((int) Math
							.round(inDegrees ? Math
									.toDegrees(altSourceModel.value)
									: (altSourceModel.value * scale * (percent ? 100
											: 1))));
			textBoxAlt.setText(ServiceRegistry.dates.format(inDegrees ? Math.toDegrees(altSourceModel.value)
							: (altSourceModel.value * (percent ? 100 : 1))));

		}
	}

}
