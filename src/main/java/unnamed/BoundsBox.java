package unnamed;

/** Edges, center and data-to-pixel scales of a spectrum's plot area. */
final class BoundsBox {
  public float left;

  public float top;

  public float right;

  public float bottom;

  public float centerX;

  public float centerY;

  /** Pixels per data unit along x and along y. */
  public float xScale;

  public float yScale;

  /**
   * The owner and marker are not stored; every field starts at zero.
   */
  private BoundsBox(final SpectrumPlot owner, final byte marker) {
  }

  BoundsBox(final SpectrumPlot owner) {
    this(owner, (byte) 0);
  }
}
