/*
 * Builds a one-image HTML page with the program's editor kit and finds the img element by its src
 * attribute. It then asks the kit's view factory for that element's view, which the test casts to
 * the resource image view. A bundled name must resolve to its own resource path and pixel size. A
 * name with no resource must resolve to the failed-load image instead.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Image;
import java.io.StringReader;

import javax.swing.text.Element;
import javax.swing.text.View;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLDocument;

import org.junit.jupiter.api.Test;

/**
 * Images named in the program's HTML texts are read from the bundled resources, through the HTML
 * kit the dialogs use; a name with no resource shows the bundled "failed to load" image.
 */
class HtmlImageResourceTest {

	private static View imageView(final String source) throws Exception {
		final CustomHtmlEditorKit kit = new CustomHtmlEditorKit();
		final HTMLDocument document = (HTMLDocument) kit.createDefaultDocument();
		kit.read(new StringReader("<html><body><img src=\"" + source + "\"></body></html>"), document, 0);
		// getElement searches down from the root for the element whose SRC attribute equals the
		// source, which is the single img tag read above.
		final Element image = document.getElement(document.getDefaultRootElement(), HTML.Attribute.SRC, source);
		return kit.getViewFactory().create(image);
	}

	@Test
	void bundledImagesLoadAndAMissingOneFallsBackToTheFailedLoadImage() throws Exception {
		final ResourceImageView present = (ResourceImageView) imageView("materials/images/flipDim.png");
		assertTrue(present.getImageURL().getPath().endsWith("/materials/images/flipDim.png"));
		final Image image = present.getImage();
		// The bundled flip image is 20 by 20 pixels, read here with no image observer.
		assertEquals(20, image.getWidth(null));
		assertEquals(20, image.getHeight(null));

		final ResourceImageView warning = (ResourceImageView) imageView("materials/images/messages/warning.png");
		assertTrue(warning.getImage().getWidth(null) > 0);

		final ResourceImageView missing = (ResourceImageView) imageView("materials/images/noSuchImage.png");
		assertNotNull(missing.getImageURL());
		assertTrue(missing.getImageURL().getPath().endsWith("/materials/images/failedLoad.png"));
		// The fallback image is 16 pixels wide, which tells it apart from the 20-pixel image
		// checked above.
		assertEquals(16, missing.getImage().getWidth(null));
	}
}
