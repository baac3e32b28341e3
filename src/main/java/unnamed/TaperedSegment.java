/*
 * Models one piece of a curve path drawn as an offset outline along a TaperedStroke shared with
 * every copy. When a piece is cut, it rotates the piece by minus the stroke angle and stores in
 * tValues the parameters in [0, 1] where the rotated y has a turning point, meaning the tangent
 * runs along the stroke direction. drawOutline then writes the piece into a PathBuilder2 shifted
 * by width along the stroke angle; at each stored parameter it moves the shift to the opposite
 * side, and it returns the side flag for the next piece.
 */
package unnamed;

final class TaperedSegment extends CurvePath {
    private float[] tValues;
    private TaperedStroke transform;

    public TaperedSegment(TaperedStroke stroke, float x, float y) {
        super(x, y);
        transform = stroke;
    }

    private TaperedSegment(TaperedStroke stroke) {
        super();
        transform = stroke;
    }

    @Override
    protected final CurvePath copy() {
        return new TaperedSegment(transform);
    }

    @Override
    public final CurvePath cutCubic(float x1, float y1, float x2, float y2, float x3, float y3) {
        TaperedSegment cut;
        (cut = (TaperedSegment) super.cutCubic(x1, y1, x2, y2, x3, y3)).rotate(-transform.angle);
        cut.next.rotate(-transform.angle);
        float[] coeffs = cut.yCoefficients();
        float disc;
        // dy/dt = 3a t² + 2b t + c has roots (-2b ± √(4b² − 12ac)) / 6a. For a = 1, b = -1.5, c =
        // 0.5: disc = 9 − 6 = 3, sq ≈ 1.732, roots ≈ 0.789 and 0.211. A negative disc leaves
        // tValues unset.
        if ((disc = 4.0F * coeffs[1] * coeffs[1] - 12.0F * coeffs[0] * coeffs[2]) >= 0.0F) {
            float t2 = -1.0F;
            float sq;
            float t1;
            // A zero root term is a double root, so only one parameter exists and t2 stays at -1.
            if ((sq = (float) Math.sqrt(disc)) == 0.0F) {
                t1 = -2.0F * coeffs[1] / (6.0F * coeffs[0]);
            } else {
                t1 = (-2.0F * coeffs[1] + sq) / (6.0F * coeffs[0]);
                t2 = (-2.0F * coeffs[1] - sq) / (6.0F * coeffs[0]);
            }

            // A rejected root is set to -1, which the range tests below treat as absent.
            if (!cut.isInRange(t1)) {
                t1 = -1.0F;
            }

            if (!cut.isInRange(t2)) {
                t2 = -1.0F;
            }

            // Sorting keeps tValues ascending; the example above becomes {0.211, 0.789}.
            if (t2 < t1) {
                float swap = t1;
                t1 = t2;
                t2 = swap;
            }

            // Once sorted, a non-negative t1 puts both values in range; otherwise at most one
            // survives.
            if (t1 >= 0.0F && t2 <= 1.0F) {
                cut.tValues = new float[]{t1, t2};
            } else if (t1 >= 0.0F && t1 <= 1.0F) {
                cut.tValues = new float[]{t1};
            } else if (t2 >= 0.0F && t2 <= 1.0F) {
                cut.tValues = new float[]{t2};
            }
        }

        cut.rotate(transform.angle);
        cut.next.rotate(transform.angle);
        return cut;
    }

    @Override
    public final CurvePath cutQuadratic(float x1, float y1, float x2, float y2) {
        TaperedSegment cut;
        (cut = (TaperedSegment) super.cutQuadratic(x1, y1, x2, y2)).rotate(-transform.angle);
        cut.next.rotate(-transform.angle);
        float[] coeffs;
        float t;
        // For y = a t² + b t + c the turning point is -b / 2a; a zero a gives an infinite or NaN
        // t, which fails the range test, so no split is stored.
        if ((t = -(coeffs = cut.yCoefficients())[1] / (2.0F * coeffs[0])) >= 0.0F && t <= 1.0F) {
            cut.tValues = new float[]{t};
        }

        cut.rotate(transform.angle);
        cut.next.rotate(transform.angle);
        return cut;
    }

    @Override
    public final String toString() {
        return (new StringBuilder("Segment[ path=")).append(describePath((CurvePath) null)).append(", t=").append(formatValues(tValues)).append("]").toString();
    }

    /**
     * Returns the incoming flip unchanged for an order-0 piece. atEnd selects which of the two
     * traversal orders is written and which neighbour, next or previous, is compared.
     */
    public final boolean drawOutline(PathBuilder2 path, float width, boolean flip, boolean atEnd) {
        if (order == 0) {
            return flip;
        }
        if (next != null && next.order != 0 && atEnd) {
            float endAngle = next.evaluate(1.0F, -1);
            float otherAngle = evaluate(0.0F, 1);
            // Opposite signs of the two sines, both taken relative to the stroke angle, mean the
            // neighbouring pieces lie on opposite sides of the stroke direction, so the offset
            // side flips.
            if (Math.sin(endAngle - transform.angle) * Math.sin(otherAngle - transform.angle) < 0.0D) {
                flip = !flip;
            }
        } else if (previous != null && !atEnd) {
            float startAngle = previous.evaluate(0.0F, 1);
            float otherAngle = evaluate(1.0F, -1);
            if (Math.sin(startAngle - transform.angle) * Math.sin(otherAngle - transform.angle) < 0.0D) {
                flip = !flip;
            }
        }
        // Offset of width along the stroke angle, negated unless flip: angle 0 and width 2 give
        // (2, 0), or (-2, 0) with flip false.
        float dx = (float) (width * Math.cos(transform.angle));
        float dy = (float) (width * Math.sin(transform.angle));
        if (!flip) {
            dx = -dx;
            dy = -dy;
        }

        float endX = next.controlPoints[next.controlPoints.length - 2];
        float endY = next.controlPoints[next.controlPoints.length - 1];
        float startX;
        float startY;
        float px;
        float py;
        if (order == 1) {
            px = endX;
            py = endY;
            startX = controlPoints[0];
            startY = controlPoints[1];
            if (atEnd) {
                path.lineTo(px + dx, py + dy);
                path.lineTo(startX + dx, startY + dy);
            } else {
                path.lineTo(startX + dx, startY + dy);
                path.lineTo(px + dx, py + dy);
            }
        } else if (order == 2) {
            if (tValues == null) {
                if (atEnd) {
                    path.lineTo(endX + dx, endY + dy);
                    path.quadTo(controlPoints[0] + dx, controlPoints[1] + dy, controlPoints[2] + dx, controlPoints[3] + dy);
                } else {
                    path.lineTo(controlPoints[2] + dx, controlPoints[3] + dy);
                    path.quadTo(controlPoints[0] + dx, controlPoints[1] + dy, endX + dx, endY + dy);
                }
            } else {
                float[] xs = xCoefficients();
                float[] ys = yCoefficients();
                float t0;
                float t1;
                if (atEnd) {
                    t0 = 0.0F;
                    t1 = 1.0F;
                } else {
                    t0 = 1.0F;
                    t1 = 0.0F;
                }
                // Horner evaluation of the quadratic at t0 plus the offset, the point where this
                // piece's outline starts.
                path.lineTo((xs[0] * t0 + xs[1]) * t0 + xs[2] + dx, (ys[0] * t0 + ys[1]) * t0 + ys[2] + dy);
                float split = tValues[0];
                PathSink.quadToPath(path, t0, split, xs[0], xs[1], xs[2] + dx, ys[0], ys[1], ys[2] + dy);
                // Past the split the offset switches to the opposite side, and the flag toggles
                // once to match.
                flip = !flip;
                float negDx = -dx;
                float negDy = -dy;
                path.lineTo((xs[0] * split + xs[1]) * split + xs[2] + negDx, (ys[0] * split + ys[1]) * split + ys[2] + negDy);
                PathSink.quadToPath(path, split, t1, xs[0], xs[1], xs[2] + negDx, ys[0], ys[1], ys[2] + negDy);
            }
        } else if (order == 3) {
            if (tValues != null) {
                float[] xs = xCoefficients();
                float[] ys = yCoefficients();
                float t0 = atEnd ? 0 : 1;
                float t1 = atEnd ? 1 : 0;
                path.lineTo(((xs[0] * t0 + xs[1]) * t0 + xs[2]) * t0 + xs[3] + dx, ((ys[0] * t0 + ys[1]) * t0 + ys[2]) * t0 + ys[3] + dy);
                float prevT = t0;
                // Splits are walked forward when atEnd and backward otherwise, each one toggling
                // the side; two splits toggle twice, so the returned flip equals the side at
                // entry.
                int index = atEnd ? 0 : tValues.length - 1;
                int finished = 0;

                while (true) {
                    if (finished != 0) {
                        PathSink.cubicToPath(path, prevT, t1, xs[0], xs[1], xs[2], xs[3] + dx, ys[0], ys[1], ys[2], ys[3] + dy);
                        break;
                    }

                    float t = tValues[index];
                    PathSink.cubicToPath(path, prevT, t, xs[0], xs[1], xs[2], xs[3] + dx, ys[0], ys[1], ys[2], ys[3] + dy);
                    flip = !flip;
                    dx = -dx;
                    dy = -dy;
                    path.lineTo(((xs[0] * t + xs[1]) * t + xs[2]) * t + xs[3] + dx, ((ys[0] * t + ys[1]) * t + ys[2]) * t + ys[3] + dy);
                    prevT = t;
                    if (atEnd) {
                        ++index;
                    } else {
                        --index;
                    }

                    // The loop ends once the index leaves tValues, and the final pass draws from
                    // the last split to t1.
                    finished = index >= 0 && index < tValues.length ? 0 : 1;
                }
            } else if (atEnd) {
                path.lineTo(endX + dx, endY + dy);
                path.curveTo(controlPoints[0] + dx, controlPoints[1] + dy, controlPoints[2] + dx, controlPoints[3] + dy, controlPoints[4] + dx, controlPoints[5] + dy);
            } else {
                path.lineTo(controlPoints[4] + dx, controlPoints[5] + dy);
                path.curveTo(controlPoints[2] + dx, controlPoints[3] + dy, controlPoints[0] + dx, controlPoints[1] + dy, endX + dx, endY + dy);
            }
        }
        return flip;
    }
}
