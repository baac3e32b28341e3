/*
 * Two senses of rotation: clockwise and counterclockwise.
 */
package unnamed;

public enum RotationDirection {
    CLOCKWISE, COUNTERCLOCKWISE
}
