package unnamed;

/** Minimum, maximum and center coordinates of a region. */
final class BoundsBox {
  public float minX;

  public float minY;

  public float maxX;

  public float maxY;

  public float centerX;

  public float centerY;

  /**
   * The owner and marker are not stored; every field starts at zero.
   */
  private BoundsBox(final BoundsCalculator owner, final byte marker) {
  }

  BoundsBox(final BoundsCalculator owner) {
    this(owner, (byte) 0);
  }
}
