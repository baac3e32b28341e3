/*
 * Wraps another ViewFactory and replaces any ImageView it creates with a ResourceImageView built
 * from the element's src attribute. All other views pass through unchanged.
 */
package unnamed;

import javax.swing.text.Element;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;
import javax.swing.text.html.HTML;
import javax.swing.text.html.ImageView;

final class ImageViewFactory implements ViewFactory {
	private final ViewFactory delegate;
	public ImageViewFactory(ViewFactory delegate) {this.delegate = delegate;}
	@Override
	public final View create(Element element) {
		View view = delegate.create(element);
		if (view instanceof ImageView) {
			String src = (String) element.getAttributes().getAttribute(HTML.Attribute.SRC);
			view = new ResourceImageView(element, src);
		}
		return view;
	}
}
