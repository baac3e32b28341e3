/*
 * Builds a sampled spectrum by computing one Gaussian or Lorentzian profile per peak on a grid of
 * step fwhm / 50 and adding all profiles into one chart that spans from the lowest to the highest
 * sampled position. Each chart row holds a position and the summed intensity there.
 */
package unnamed;

import static java.lang.Math.log;
import static java.lang.Math.max;
import static java.lang.Math.min;
import static java.lang.Math.round;
import static java.lang.Math.sqrt;

import java.util.ArrayList;
import java.util.List;

public final class SpectrumBuilder {

    private boolean lorentzian = false;

    private float fwhm = 1.F;

    public final float getStep() {
        // Grid spacing is fixed at one fiftieth of the full width at half maximum; with fwhm 1 the
        // step is 0.02.
        return fwhm / 50.F;
    }

    public final float[][] computeSpectrum(final Peak[] peaks) {

        final float step = fwhm / 50.F;

        final List<float[][]> profiles = new ArrayList<float[][]>(peaks.length);

        float minimum = Float.POSITIVE_INFINITY;
        float maximum = Float.NEGATIVE_INFINITY;

        for(final Peak peak: peaks) {

            final float position = peak.getPosition();
            final float intensity = peak.getIntensity();

            // converts the full width at half maximum into a standard deviation
            final float sigma = (float)(fwhm / 2D / sqrt(-2D * log(.5D)));

            final float[][] profile = computeProfile(position, intensity, sigma, step);
            profiles.add(profile);

            minimum = min(minimum, profile[0][0]);
            maximum = max(maximum, profile[profile.length-1][0]);
        }

        // Needs at least one peak: with none the size computation goes negative and array creation
        // fails. Two peaks at 0 and 1 with fwhm 1 span -5 to 6, giving 1 + round(11 / 0.02) = 551
        // rows.
        final float[][] chart = new float[1 + round((maximum - minimum) / step)][2];

        chart[0][0] = minimum;
        for(int i = 1; i < chart.length; i++) {
            chart[i][0] = chart[i-1][0] + step;
        }

        for(final float[][] profile: profiles) {
            final float x0 = profile[0][0];
            // Rounding the offset snaps each profile onto the nearest chart row despite float
            // drift in the positions.
            final int offset = round((x0 - minimum) / step);
            for(int i = 0; i < profile.length; i++) {
                chart[i + offset][1] += profile[i][1];
            }
        }

        return chart;
    }

    private float[][] computeProfile(final float position, final float intensity, final float sigma, final float step) {

        // 250 samples on each side of the peak plus its center, which covers five FWHM either way.
        final int size = 501;

        final float[][] profile = new float[size][2];

        for(int i = 0; i < profile.length; i++) {
            // Sample i sits (250 - i) steps below the peak, so sample 250 is exactly at the peak
            // position.
            profile[i][0] = position - (250 - i) * step;
            profile[i][1] = (lorentzian
                ? GeometryUtils.lorentzianDerivative(position, sigma, profile[i][0], 0)
                : GeometryUtils.gaussianDerivative(position, sigma, profile[i][0], 0)) * intensity;
        }

        return profile;

    }

    public final void setLorentzian(final boolean lorentzian) {
        this.lorentzian = lorentzian;
    }

    public final void setFwhm(final float fwhm) {
        this.fwhm = fwhm;
    }

}
