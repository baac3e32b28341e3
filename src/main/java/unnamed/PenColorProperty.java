/*
 * Fixed record type whose tag data comes only from the constants passed to TaggedRecord.
 */
package unnamed;

public class PenColorProperty extends TaggedRecord {

	public PenColorProperty() {
		super(7, "Pen_color", null, 9);
	}

}
