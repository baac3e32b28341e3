/*
 * Base for tools tied to a Swing component: it converts screen points into that component's
 * coordinates and offers an empty onEvent hook for subclasses.
 */
package unnamed;

import java.awt.Point;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public abstract class ComponentTool {
	protected JComponent component;
	
	public ComponentTool(){
		this(null);
	}
	
	public ComponentTool(JComponent component){
		this.component = component;
	}
	
	protected final Point toLocalPoint(Point screen){
		// The point is cloned because convertPointFromScreen changes its argument in place, and
		// the caller's point must stay as it was.
		Point return_val = (Point) screen.clone();
		SwingUtilities.convertPointFromScreen(return_val, component);
		return return_val;
	}
	
	public void onEvent(PointHolder p){
		
	}
	
}
