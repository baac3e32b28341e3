/*
 * Loads a 40 by 20 SVG from an in-memory stream with a null file name, as a paste does. It then
 * checks that the image object's end x equals the width attribute of 40, so the whole drawing
 * became one picture.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class SvgImageLoadTest {

    @Test
    void anSvgStreamWithNoFileNameIsDrawnAsOnePicture() throws Exception {
        String svg = "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"40\" height=\"20\">"
                + "<rect x=\"0\" y=\"0\" width=\"40\" height=\"20\"/></svg>";
        ImageExporter loader = ImageFormat2.SVG.createLoader();
        // a paste hands loaders a stream and no file name
        loader.loadFrom(new BufferedInputStream(new ByteArrayInputStream(svg.getBytes(StandardCharsets.UTF_8))), null, "from paste");
        assertEquals(40f, loader.getImageObject().getEnd().x);
    }
}
