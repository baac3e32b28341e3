/*
 * Enumerates kinds of values, such as numbers, strings, colors, molecules and spectra.
 */
package unnamed;

public enum ColorValue {
	Array, Object, Number, Integer, Function, String, Boolean, Color, Event, Context, Molecule, Shape, Spectrum, VisualSpecifications, PeriodicCell;
	private ColorValue(){}
}
