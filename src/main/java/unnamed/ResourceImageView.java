/*
 * HTML image view that loads its image through the class loader by resource name and falls back to
 * a failed-load image when the resource is missing; getImage loads once and caches, while
 * getImageURL looks the resource up again on every call.
 */
package unnamed;

import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.text.Element;
import javax.swing.text.html.ImageView;

/** Subclass ImageView so we can load them from the jar. */
final class ResourceImageView extends ImageView {
	private final String resourceName;
	private Image image = null;

	public ResourceImageView(final Element element, final String resourceName) {
		super(element);
		this.resourceName = resourceName;
	}

	@Override
	public final Image getImage() {
		// The image is cached after the first call, so a missing resource is reported on standard
		// error at most once per view.
		if (image == null) {
			final URL mapDir = getClass().getClassLoader().getResource(resourceName);
			if (mapDir == null) {
				System.err.println("Could not find image: " + resourceName);
				image = Toolkit.getDefaultToolkit()
						.getImage(getClass().getClassLoader().getResource("materials/images/failedLoad.png"));
			} else {
				image = Toolkit.getDefaultToolkit().getImage(mapDir);
			}
			final ImageIcon ii = new ImageIcon();
			ii.setImage(image);
		}
		return image;
	}

	@Override
	public final URL getImageURL() {
		try {
			final URL mapDir = getClass().getClassLoader().getResource(resourceName);
			// Uses the same fallback as getImage, so the URL and the drawn image name the same
			// resource.
			return mapDir != null ? mapDir : getClass().getClassLoader().getResource("materials/images/failedLoad.png");
		} catch (final Exception e) {
			e.printStackTrace();
			return getClass().getClassLoader().getResource("materials/images/failedLoad.png");
		}
	}
}
