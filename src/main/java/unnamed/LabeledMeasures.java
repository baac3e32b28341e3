/*
 * Holds a label and two measures. toString gives only the label, so a list or combo box showing
 * these objects shows the label text.
 */
package unnamed;

import javax.measure.Measure;

public final class LabeledMeasures {
	private final String label;
	private final Measure firstMeasure;
	private final Measure secondMeasure;

	public LabeledMeasures(int length, String label, Measure firstMeasure, Measure secondMeasure) {
		this.label = label;
		this.firstMeasure = firstMeasure;
		this.secondMeasure = secondMeasure;
	}
	public final Measure getSecondMeasure() {
		return secondMeasure;
	}
	public final Measure getFirstMeasure() {
		return firstMeasure;
	}
	@Override
	public final String toString() {
		return label;
	}
}
