package unnamed;

/**
 * How the measure action rules off the selection: one diagonal line, or a line along its width and
 * one along its height.
 */
public enum MeasureStyle {
    DIAGONAL, WIDTH_AND_HEIGHT
}
