package unnamed;

import javax.measure.Measure;

/**
 * A data type for storing a {@link Measure} along with its {@link Reference}.
 */
public class MeasuredDouble extends AbstractCitationFormat {

    private final Measure measure;
    
    /**
     * Creates a format for storing the given measure along with a
     * <code>Reference</code>.
     *
     * @param measure  Computed value.
     * @param citation Reference for the computation.
     */
    public MeasuredDouble(Measure measure, Reference citation) {
        super(citation);
        this.measure = measure;
        // A missing reference is only reported on standard error; construction still goes ahead.
        // The empty instance has no measure and so is not reported.
        if (citation == null && measure != null){
            System.err.println("Null Double Reference: " + measure);
        }
    }


	public final Measure getValue() {
		return measure;
	}

	public final Measure getMeasure() {
		return measure;
	}

	public final Measure get() {
		return measure;
	}

	public final Measure getEntry() {
		return measure;
	}
	
	/**
	 * Returns an instance with no measure and no reference.
	 */
	public static MeasuredDouble empty(){
		return new MeasuredDouble(null, null);
	}
}
