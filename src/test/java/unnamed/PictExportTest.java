/*
 * Runs the command-line conversion on a small molfile whose two bonds cross, writing a PICT file,
 * and checks that the file ends with the picture's end opcode, showing the writer got past the
 * crossing bonds to the end.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PictExportTest {

    /** Two bonds crossing as an X: the lower is drawn clipped clear of the upper. */
    private static final String CROSSING = "cross\n  test\n\n  4  2  0  0  0  0  0  0  0  0999 V2000\n"
            + "    0.0000    0.0000    0.0000 C   0  0\n    1.0000    1.0000    0.0000 C   0  0\n"
            + "    0.0000    1.0000    0.0000 O   0  0\n    1.0000    0.0000    0.0000 N   0  0\n"
            + "  1  2  1  0\n  3  4  1  0\nM  END\n";

    @Test
    void crossingBondsAreWrittenToTheEndOfThePicture(@TempDir Path dir) throws Exception {
        File mol = dir.resolve("cross.mol").toFile();
        Files.write(mol.toPath(), CROSSING.getBytes(StandardCharsets.US_ASCII));
        File pict = dir.resolve("cross.pct").toFile();
        new CommandRunner(new String[] { "-file2image", "-i", mol.getPath(), "-o", pict.getPath(), "-f", "pct" });
        // The last two bytes are read big-endian: 0x00 then 0xff give (0 << 8) | 255 = 0x00ff, and
        // masking with 0xff keeps the byte 0xff from widening to -1.
        byte[] written = Files.readAllBytes(pict.toPath());
        // the picture ends with the end opcode 0x00ff
        assertEquals(0x00ff, (written[written.length - 2] & 0xff) << 8 | written[written.length - 1] & 0xff);
    }
}
