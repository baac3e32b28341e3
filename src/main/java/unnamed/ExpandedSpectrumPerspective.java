/*
 * Snapshots a spectrum plot's axis ranges and tick spacings when it is constructed, so that a
 * fit-to-data change can be undone: redo calls fitToData, and undo writes all seven captured
 * values back. The object must be built before the plot is refitted, because the constructor reads
 * whatever state the plot has at that moment.
 */
package unnamed;

public final class ExpandedSpectrumPerspective extends UndoableEdit {

	private final SpectrumPlot spectrum;
	private final float xMin;
	private final float xMax;
	private final float yMin;
	private final float yMax;
	private final float xMinorTickSpacing;
	private final float xMajorTickSpacing;
	private final float yTickSpacing;

	public ExpandedSpectrumPerspective(AppContext context,
			SpectrumPlot spectrum) {
		super(context);
		this.spectrum = spectrum;
		// With a null plot every captured value is zero, and both redo and undo do nothing.
		this.xMin = (spectrum == null ? 0.0F : spectrum
				.getXMin());
		this.yMin = (spectrum == null ? 0.0F : spectrum
				.getYMin());
		this.xMax = (spectrum == null ? 0.0F : spectrum
				.getXMax());
		this.yMax = (spectrum == null ? 0.0F : spectrum
				.getYMax());
		this.xMinorTickSpacing = (spectrum == null ? 0.0F
				: spectrum.getXMinorTickSpacing());
		this.xMajorTickSpacing = (spectrum == null ? 0.0F
				: spectrum.getXMajorTickSpacing());
		this.yTickSpacing = (spectrum == null ? 0.0F : spectrum
				.getYTickSpacing());
	}

	@Override
	public final void redo() {
		if (this.spectrum != null) {
			this.spectrum.fitToData();
		}
	}

	@Override
	public final String getDescription() {
		return "Expanded spectrum perspective";
	}

	@Override
	public final void undo() {
		if (this.spectrum != null) {
			this.spectrum.setXMin(this.xMin);
			this.spectrum.setYMin(this.yMin);
			this.spectrum.setXMax(this.xMax);
			this.spectrum.setYMax(this.yMax);
			this.spectrum.setXMinorTickSpacing(this.xMinorTickSpacing);
			this.spectrum.setXMajorTickSpacing(this.xMajorTickSpacing);
			this.spectrum.setYTickSpacing(this.yTickSpacing);
		}
	}
}
