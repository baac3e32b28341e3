/*
 * Declares a float value that can be read with getValue and written with setValue.
 */
package unnamed;

public interface FloatAccessor {

    float getValue();

    void setValue(float value);

}
