/*
 * Tagged record with code 0x5b, no default value and a last constructor argument of 9.
 */
package unnamed;

public class TemplateAtomProperty extends TaggedRecord {
	public TemplateAtomProperty() {
		super(0x5b, "Atom_tplatchpt", null, 9);
	}
}
