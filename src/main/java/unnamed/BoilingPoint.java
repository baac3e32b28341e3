package unnamed;

import javax.measure.Measure;

/**
 * A measured value with its reference, under the name some data tables build it with.
 */
public final class BoilingPoint extends MeasuredDouble {

    public BoilingPoint(Measure measure, Reference citation) {
        super(measure, citation);
    }
}
