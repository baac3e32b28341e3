/*
 * Abstract drawable command whose only state is a visibility flag, kept in the field named
 * selected, and a children list that starts empty. addChild passes the child and this item to
 * HorizontalFlip.copyMatchingProperties instead of appending to that list; location and bounds are
 * always null and highlighting does nothing.
 */
package unnamed;

import java.util.ArrayList;

import javax.vecmath.Point3f;

public abstract class FlaggedItem extends CategorizedCommand implements GLDrawable {
    
    private boolean selected;
    private ArrayList children; 
    
    public FlaggedItem() {
        children = new ArrayList();
    }
    
    @Override
    public final void addChild(GLDrawable child) {
        HorizontalFlip.copyMatchingProperties(child, this);
    }
    
    @Override
    public final boolean isVisible() {
        return selected;
    }
    
    @Override
    public final void setVisible(boolean visible) {
        selected = visible;
    }
    
    @Override
    public final ArrayList getChildren() {
        return children;
    }
    
    public final Point3f getLocation() {
        return null;
    }
    
    public final AbstractChemObject getBounds() {
        return null;
    }
    
    @Override
    public final void setHighlighted(boolean selected) {}
}
