/*
 * HTML editor kit whose view factory wraps the default factory in an ImageViewFactory, created on
 * the first request and reused afterwards.
 */
package unnamed;

import javax.swing.text.ViewFactory;
import javax.swing.text.html.HTMLEditorKit;

public final class CustomHtmlEditorKit extends HTMLEditorKit
{
	private ViewFactory viewFactory = null;
	
	@Override
	public final ViewFactory getViewFactory()
	{
		if (viewFactory == null)
			viewFactory = new ImageViewFactory(super.getViewFactory());
		
		return viewFactory;
	}
}
