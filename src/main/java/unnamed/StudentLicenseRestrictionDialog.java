/*
 * Message content shown when a feature is blocked under the student license. It holds a title, a
 * short text that points to the details section, and an HTML details body listing each disabled
 * feature.
 */
package unnamed;

public final class StudentLicenseRestrictionDialog extends MessageContent {

	public StudentLicenseRestrictionDialog() {
		super("Student License Restriction",
				"This feature is not available with the Student license of ChemDoodle. The full list of Student license restrictions is listed in the <em>Details</em> section below.");
		// The details are set after the super call and hold the numbered list that the main text
		// points to in its Details section.
		setDetails("<h2>Student License Restrictions</h2><p>The following features are disabled with the Student license:</p><ol><li>Round-trip editing is not available.</li><li>Images output from ChemDoodle will not contain chemical metadata.</li><li>Formatted documents and publishing style sheets are not available.</li><li>Import/Export of style sheets is disabled.</li><li>Only ChemDoodle Documents can be saved.</li><li>No conversion utility.</li><li>The only chemical data format you can copy is the ChemDoodle format.</li></ol>");
	}
}
