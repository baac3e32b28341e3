package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;

import javax.vecmath.Point2f;

import org.junit.jupiter.api.Test;

/**
 * JCAMP-DX spectra: data tables in plain (AFFN) and compressed (DIF, DUP) form and peak tables,
 * read into spectrum plots, and plots written back so they read the same; a 1H spectrum in Hz is
 * read in ppm while Convert Hz to PPM is on.
 */
class JcampSpectrumTest {

    /**
     * Reads JCAMP text and returns the document's shapes; each test takes the first shape as the
     * spectrum.
     */
    private static ArrayList read(String text) throws Exception {
        ChemDocument document = FileFormat.JCAMP.createDocument();
        document.read(new TokenReader(new BufferedReader(new StringReader(text)), "test"), true);
        return document.getShapes();
    }

    private static String write(SpectrumPlot plot) throws Exception {
        StringWriter text = new StringWriter();
        // The plot is written as a shape, with an empty molecule list.
        FileFormat.JCAMP.createDocument().write(new BufferedWriter(text), "test", new ArrayList(), new ArrayList(Arrays.asList(plot)), new ExportOptions());
        return text.toString();
    }

    @Test
    void dataTablesAndPeakTablesBecomeSpectra() throws Exception {
        // FIRSTX 400 to LASTX 403 over 4 points gives an X step of 1.
        String header = "##JCAMP-DX=4.24\n##XFACTOR=1\n##FIRSTX=400\n##LASTX=403\n##NPOINTS=4\n";
        // Each Y is scaled by YFACTOR, so 100 becomes 100 * 0.001 = 0.1.
        SpectrumPlot plain = (SpectrumPlot) read("##TITLE=plain\n" + header + "##XUNITS=1/CM\n##YFACTOR=0.001\n##XYDATA=(X++(Y..Y))\n400 100 200 300 400\n##END=\n").get(0);
        assertTrue(plain.isContinuous());
        assertEquals("1/CM", plain.getXUnit());
        assertEquals(Arrays.asList(new Point2f(400, 0.1f), new Point2f(401, 0.2f), new Point2f(402, 0.3f), new Point2f(403, 0.4f)), plain.getDataPoints());

        // A0 is 10, each J0 adds 10 to the value before, and U repeats that difference three times
        SpectrumPlot packed = (SpectrumPlot) read("##TITLE=packed\n" + header + "##YFACTOR=2\n##XYDATA=(X++(Y..Y))\n400A0J0U\n##END=\n").get(0);
        // YFACTOR 2 doubles the decoded 10, 20, 30, 40.
        assertEquals(Arrays.asList(new Point2f(400, 20), new Point2f(401, 40), new Point2f(402, 60), new Point2f(403, 80)), packed.getDataPoints());

        // Peak pairs may run over several lines, and a peak table reads as a stick spectrum, not a
        // continuous one.
        SpectrumPlot peaks = (SpectrumPlot) read("##TITLE=peaks\n##JCAMP-DX=4.24\n##XUNITS=M/Z\n##PEAK TABLE=(XY..XY)\n15,100 28,50.5\n44,20\n##END=\n").get(0);
        assertFalse(peaks.isContinuous());
        assertEquals(Arrays.asList(new Point2f(15, 100), new Point2f(28, 50.5f), new Point2f(44, 20)), peaks.getDataPoints());

        // A file with neither a data table nor a peak table is refused with IOException.
        assertThrows(IOException.class, () -> read("##TITLE=empty\n##JCAMP-DX=4.24\n##END=\n"));
    }

    @Test
    void writtenSpectraReadBackPointForPoint() throws Exception {
        SpectrumPlot spectrum = new SpectrumPlot(new Point2f(0, 0), new Point2f(400, 250));
        spectrum.setTitle("ramp");
        spectrum.setContinuous(true);
        // the first step up equals the first value, which a repeat must not take for the value
        spectrum.getDataPoints().addAll(Arrays.asList(new Point2f(400, 0.1f), new Point2f(401, 0.2f), new Point2f(402, 0.3f), new Point2f(403, 0.5f)));
        // Only the title, the continuity flag and each y are checked after the round trip, each y
        // to within 1e-6.
        SpectrumPlot read = (SpectrumPlot) read(write(spectrum)).get(0);
        assertEquals("ramp", read.getTitle());
        assertTrue(read.isContinuous());
        for (int i = 0; i < 4; i++) {
            assertEquals(((Point2f) spectrum.getDataPoints().get(i)).y, ((Point2f) read.getDataPoints().get(i)).y, 1e-6);
        }

        SpectrumPlot peaks = new SpectrumPlot(new Point2f(0, 0), new Point2f(400, 250));
        peaks.setContinuous(false);
        peaks.getDataPoints().addAll(Arrays.asList(new Point2f(15, 100), new Point2f(44, 20)));
        // Peak table points come back unchanged, so plain list equality is used.
        assertEquals(peaks.getDataPoints(), ((SpectrumPlot) read(write(peaks)).get(0)).getDataPoints());
    }

    @Test
    void aWrittenSpectrumKeepsItsPeaksWhereTheyWere() throws Exception {
        // a 1H quartet, lines 0.016 ppm (6.4 Hz at 400 MHz) apart, on points 0.002 ppm apart
        SpectrumPlot spectrum = new SpectrumPlot(new Point2f(0, 0), new Point2f(400, 250));
        spectrum.setContinuous(true);
        float[] lines = {3.640f, 3.656f, 3.672f, 3.688f};
        // Points 1800 to 1860 times 0.002 run from 3.600 to 3.720 ppm, 61 points spanning all four
        // lines.
        for (int i = 1800; i <= 1860; i++) {
            float x = i * 0.002f, y = 0;
            for (int k = 0; k < 4; k++)
                y += (k == 0 || k == 3 ? 100 : 300) / (1 + (x - lines[k]) * (x - lines[k]) / 4e-6f);
            spectrum.getDataPoints().add(new Point2f(x, y));
        }
        // every point, so every peak, comes back within 0.0005 ppm of where it was
        ArrayList read = ((SpectrumPlot) read(write(spectrum)).get(0)).getDataPoints();
        assertEquals(spectrum.getDataPoints().size(), read.size());
        for (int i = 0; i < read.size(); i++) {
            assertEquals(((Point2f) spectrum.getDataPoints().get(i)).x, ((Point2f) read.get(i)).x, 0.0005);
        }
    }

    @Test
    void aWrittenSpectrumKeepsItsValuesAfterAGap() throws Exception {
        // the points after a gap of more than five steps start a line of their own
        SpectrumPlot spectrum = new SpectrumPlot(new Point2f(0, 0), new Point2f(400, 250));
        spectrum.setContinuous(true);
        for (int i = 0; i < 8; i++) {
            // Points 0 to 3 sit at x 400 to 403 with y 1 to 4, then points 4 to 7 at x 420 to 423
            // with y 5, 7, 9, 11, after a gap of 17 steps.
            spectrum.getDataPoints().add(new Point2f(i < 4 ? 400 + i : 416 + i, i < 4 ? 1 + i : 2 * i - 3));
        }
        ArrayList read = ((SpectrumPlot) read(write(spectrum)).get(0)).getDataPoints();
        for (int i = 0; i < 8; i++) {
            assertEquals(((Point2f) spectrum.getDataPoints().get(i)).y, ((Point2f) read.get(i)).y, 1e-4);
        }
    }

    @Test
    void aSpectrumInHzIsReadInPpmWhileConvertHzToPpmIsOn() throws Exception {
        // Five points over 0 to 2000 Hz give a 500 Hz step, so the third point is at 1000 Hz.
        String file = "##TITLE=1H\n##JCAMP-DX=4.24\n##.OBSERVE FREQUENCY=400.0\n##XUNITS=HZ\n##FIRSTX=0\n##LASTX=2000\n##NPOINTS=5\n"
                + "##XYDATA=(X++(Y..Y))\n0 0 10 100 10 0\n##END=\n";
        // The setting is global, so it is saved here and restored in finally for the other tests.
        boolean before = AppSettings.fileJcampConvertHzToPpm.value;
        try {
            // on as shipped: 0 to 2000 Hz at 400 MHz is 0 to 5 ppm, shown falling from left to right
            SpectrumPlot ppm = (SpectrumPlot) read(file).get(0);
            assertEquals("PPM", ppm.getXUnit());
            assertEquals(0, ppm.getXMin());
            assertEquals(5, ppm.getXMax());
            // 1000 Hz at 400 MHz is 1000 / 400 = 2.5 ppm.
            assertEquals(new Point2f(2.5f, 100), ppm.getDataPoints().get(2));
            assertTrue(ppm.isFlipXAxis());

            AppSettings.fileJcampConvertHzToPpm.value = false;
            SpectrumPlot hz = (SpectrumPlot) read(file).get(0);
            assertEquals("HZ", hz.getXUnit());
            assertEquals(new Point2f(1000, 100), hz.getDataPoints().get(2));
            assertFalse(hz.isFlipXAxis());
        } finally {
            AppSettings.fileJcampConvertHzToPpm.value = before;
        }
    }
}
