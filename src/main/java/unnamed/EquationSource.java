/*
 * Declares one method that supplies an equation as a RadicalType.
 */
package unnamed;

// interface EquationSource
public interface EquationSource {
	public RadicalType getEquation();
}
