/*
 * Preferences form with a title, checkboxes for inverted zoom and inertia, and sliders for
 * rotation speed, inertia cutoff and inertia duration, each bound to its Preferences value;
 * populate does nothing.
 */
package unnamed;

/**
 * Transform controls preferences panel
 */
public final class TransformControlsPreferences extends FormPanel
{	
	public TransformControlsPreferences()
	{
		ValueSliderPanel s;
		addTitle("Transform Controls");
		addLabeledField("Invert Zoom", new CheckBoxPanel(Preferences.transformInvertZoom, ""));
		addLabeledField("Rotation Speed Multiplier", s = new ValueSliderPanel(Preferences.transformRotateMod, 0, 50, 10, "Slow","Fast", 10, null, false, false) );
		// s always holds the slider just added, so each setUnitText labels the one before it: x
		// for rotation, s for both inertia sliders.
		s.setUnitText("x");
		addLabeledField("Enable Inertia", new CheckBoxPanel(Preferences.inertia, ""));
		addLabeledField("Inertia Cutoff", s = new ValueSliderPanel(Preferences.inertiaCutoff, 0, 500, 100, "Go","Wait", 100, null, false, false) );
		s.setUnitText("s");
		addLabeledField("Inertia Duration",  s = new ValueSliderPanel(Preferences.inertiaDuration, 0, 500, 100, "Short","Long", 100, null, false, false) );
		s.setUnitText("s");
	}

	@Override
	public final void populate(){}
}
