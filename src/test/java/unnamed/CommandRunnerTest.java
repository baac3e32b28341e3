/*
 * Runs the command-line entry point with argument arrays and reads what it prints. System.out is
 * swapped for a buffer before all tests and restored afterwards. run clears the buffer, constructs
 * a CommandRunner with the arguments and returns the printed text. The tests convert an ethanol
 * molfile to PNG, tell an aromatic ring from a plain one by counting the opaque runs across the
 * image's middle row, check the error lines for an unknown command, a missing file and a missing
 * input, and feed a molfile padded with 300 KB of newlines.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CommandRunnerTest {

    /**
     * A V2000 molfile of ethanol with three atoms and two single bonds, laid out in a zig-zag with
     * bonds of length 1.5.
     */
    private static final String ETHANOL = "ethanol\n  test\n\n  3  2  0  0  0  0  0  0  0  0999 V2000\n"
            + "    0.0000    0.0000    0.0000 C   0  0  0  0  0  0  0  0  0  0  0  0\n"
            + "    1.2990    0.7500    0.0000 C   0  0  0  0  0  0  0  0  0  0  0  0\n"
            + "    2.5981    0.0000    0.0000 O   0  0  0  0  0  0  0  0  0  0  0  0\n"
            + "  1  2  1  0  0  0  0\n  2  3  1  0  0  0  0\nM  END\n";

    // The commands print to the standard output the program started with, so it is caught once.
    private static final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    /**
     * Keeps the original stream so it can be restored after all tests.
     */
    private static PrintStream out;

    @BeforeAll
    static void catchOutput() {
        out = System.out;
        System.setOut(new PrintStream(printed, true));
    }

    @AfterAll
    static void restoreOutput() {
        System.setOut(out);
    }

    private static String run(String... args) {
        printed.reset();
        // The constructor runs the command and returns nothing, so the printed text is the only
        // result.
        new CommandRunner(args);
        return new String(printed.toByteArray(), StandardCharsets.UTF_8);
    }

    @Test
    void file2imageWritesTheStructureAsAnImage(@TempDir Path dir) throws Exception {
        File mol = dir.resolve("ethanol.mol").toFile();
        Files.write(mol.toPath(), ETHANOL.getBytes(StandardCharsets.US_ASCII));
        File png = dir.resolve("ethanol.png").toFile();
        String printed = run("-file2image", "-i", mol.getPath(), "-o", png.getPath(), "-f", "png");
        // The printed text is used as the assertion message, so a failure shows the error the
        // runner reported.
        assertTrue(printed.startsWith("SUCCESS"), printed);
        assertTrue(png.length() > 0);
    }

    /** How many strokes the (transparent) image's middle row crosses: the ring's two sides, and its circle twice if drawn. */
    private static int strokesAcrossTheMiddle(Path dir, String name, String smiles) throws Exception {
        Files.writeString(dir.resolve(name + ".smi"), smiles);
        File png = dir.resolve(name + ".png").toFile();
        run("-file2image", "-i", dir.resolve(name + ".smi").toString(), "-o", png.getPath(), "-f", "png");
        BufferedImage image = ImageIO.read(png);
        int strokes = 0;
        boolean dark = false;
        for (int x = 0; x < image.getWidth(); x++) {
            // The top byte of getRGB is alpha, and a value above 128 counts as a drawn pixel on
            // the transparent background.
            boolean now = image.getRGB(x, image.getHeight() / 2) >>> 24 > 128;
            // A stroke is counted only when a dark pixel follows a light one, so a line several
            // pixels wide counts once.
            if (now && !dark)
                strokes++;
            dark = now;
        }
        return strokes;
    }

    @Test
    void file2imageDrawsTheCircleOfAnAromaticRingOnly(@TempDir Path dir) throws Exception {
        // Benzene's two ring sides plus its inner circle, crossed twice, give 4 strokes, while
        // cyclohexane gives only its 2 sides.
        assertEquals(4, strokesAcrossTheMiddle(dir, "benzene", "c1ccccc1"));
        assertEquals(2, strokesAcrossTheMiddle(dir, "cyclohexane", "C1CCCCC1"));
    }

    @Test
    void unknownCommandsAndMissingInputAreReported() {
        assertEquals("ERROR: Unknown command (image2file)", run("-image2file").trim());
        assertEquals("ERROR: File does not exist (nowhere.mol)", run("-file2image", "-i", "nowhere.mol").trim());
        assertEquals("ERROR: No input file specified (~i)", run("-file2image", "-f", "png").trim());
    }

    @Test
    void file2imageTakesAFileOfAFewHundredKilobytes(@TempDir Path dir) throws Exception {
        File mol = dir.resolve("ethanol.mol").toFile();
        // Appending 300 × 1024 newline bytes after M END pads the file to about 300 KB without
        // adding any structure.
        Files.write(mol.toPath(), (ETHANOL + "\n".repeat(300 * 1024)).getBytes(StandardCharsets.US_ASCII));
        File png = dir.resolve("ethanol.png").toFile();
        String printed = run("-file2image", "-i", mol.getPath(), "-o", png.getPath(), "-f", "png");
        assertTrue(printed.startsWith("SUCCESS"), printed);
    }
}
