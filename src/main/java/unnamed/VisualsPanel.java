package unnamed;

/**
 * Preferences page for the look of new drawings: the page size, the bond length and the default
 * colors. The page size is read from the chooser when the settings are applied.
 */
public final class VisualsPanel extends FormPanel {
	private final DimensionPanel pageSizeChooser;

	public VisualsPanel(final AppContext context) {
		addTitle("Visuals");
		addSeparatorLabel("Page");
		// Only the page size chooser is kept, because populate and the getter need it. The other
		// fields write through to the AppSettings entries they are given.
		addLabeledField("Page Size", pageSizeChooser = new DimensionPanel(context));
		addSeparatorLabel("Bonds");
		addLabeledField("Bond Length", new ValueSliderPanel(context, AppSettings.bondsLength, 0, 1500, 100, "Short", "Long", 10, null, false, false));
		addSeparatorLabel("Colors");
		addLabeledField("Background", new ColorChooserPanel(context, AppSettings.colorBackground));
		addLabeledField("Bonds", new ColorChooserPanel(context, AppSettings.colorBond));
		addLabeledField("Atom Labels", new ColorChooserPanel(context, AppSettings.colorAtomText));
		addLabeledField("Text", new ColorChooserPanel(context, AppSettings.colorText));
	}

	public final DimensionPanel getPageSizeChooser() {
		return pageSizeChooser;
	}

	@Override
	public final void populate() {
		// Only the page size is applied here. The slider and colour choosers are not touched.
		pageSizeChooser.execute();
	}
}
