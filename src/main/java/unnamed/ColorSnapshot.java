/*
 * For one drawable's direct ColorProperty children, remembers each color that differs from the
 * edit's target color. applyColor can then set all of them to that target, and restoreColors can
 * put each original back. Children already at the target color are not recorded, so both methods
 * leave them alone.
 */
package unnamed;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Iterator;

final class ColorSnapshot {
	private final ArrayList savedColors;
	private QuickColorChangeEdit model;
	
	public ColorSnapshot(final QuickColorChangeEdit model, final Drawable object) {
		this.model = model;
		this.savedColors = new ArrayList();
		final ArrayList children = object.getChildren();
		for (final Object child : children) {
			if (child instanceof ColorProperty) {
				final ColorProperty colorProp = (ColorProperty) child;
				if (!colorProp.color.equals(model.color)) savedColors.add(new Pair(colorProp, colorProp.color));
			}
		}
	}
	
	public final void applyColor() {
		final Iterator j = this.savedColors.iterator();
		while (j.hasNext()) {
			final Pair entry = (Pair) j.next();
			((ColorProperty) entry.getFirst()).color = this.model.color;
		}
	}
	
	public final void restoreColors() {
		final Iterator<?> j = this.savedColors.iterator();
		while (j.hasNext()) {
			final Pair entry = (Pair) j.next();
			((ColorProperty) entry.getFirst()).color = (Color) entry.getSecond();
		}
	}
}
