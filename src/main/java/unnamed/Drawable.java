package unnamed;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

import javax.vecmath.Point3f;

/**
 * This is the base interface for classes representing entities that can appear
 * in a molecule.
 *
 */
public interface Drawable {
    /**
     * Draws a highlight entity for the item to show that it will be acted upon
     * 
     * @param g2 the Graphics2D object to draw to
     */
    void drawHighlight(Graphics2D g2);
    
    /**
     * Draws the item to the graphics object provided.
     * 
     * @param g2 the Graphics2D object to draw to
     */
    void drawBody(Graphics2D g2);
    
    /**
     * Draws the labels of the item to the graphics object provided.
     * 
     * @param g2 the Graphics2D object to draw to
     */
    void drawLabels(Graphics2D g2);
    
    /**
     * Returns the bounds of the item as a 2D rectangle within the default
     * coordinate system of Molecular drawing View
     * 
     * @return the bounding rectangle
     */
    Rectangle2D getBounds();
    
    /**
     * Sets whether the object is selected
     * 
     * @param selected whether the object is selected
     */
    void setSelected2(boolean selected);
    
    /**
     * Not documented here; its meaning depends on each implementation.
     */
    boolean isActive();

    /**
     * Sets whether a Drawable object is hidden or not.
     * 
     * @param hidden the hidden status
     */
    void setHidden(boolean hidden);
    
    /**
     * Sets whether a Drawable is "locked" - i.e., whether it can be acted upon
     * by the builder
     * 
     * @param locked whether the item is "locked" or not
     */
    void setLocked(boolean locked);
    
    /**
     * Sets whether the object is flagged - (whether rings are part of an
     * aromatic ring system, or atoms are part of a neighbour set).
     * 
     * @param flagged whether the object is flagged
     */
    void setFlagged(boolean flagged);

    /**
     * Returns a list of parented Drawable objects
     * 
     * @return the children
     */
    ArrayList getChildren();
    
    /**
     * Adds a child Drawable to this Item's collection of children
     * 
     * @param child the child to be added
     */
    void addChild(Drawable child);
    
    /**
     * Returns a point representing the model coordinates of the Drawable.
     * 
     * @return the position
     */
    Point3f getPosition2();
    
    /**
     * Sets a key/value property pair for this Drawable object
     * 
     * @param key the key to register the property under
     * @param value the value for the property with the given key
     */
    void setProperty(String key, String value);
    
    /**
     * Returns the property for the given key.
     * 
     * @param key the property key to use to find the property
     */
    Arrow getProperty(String key);

    /**
     * Removes the property corresponding to the given key.
     * 
     * @param key the key to use to find the property
     */
    void removeProperty(String key);

    /**
     * Returns a list of references to bond objects
     * 
     * @return the Bonds
     */
    ArrayList getBonds();

    /**
     * Marks the item as being dragged. Items drawn the same way during a drag keep no state for
     * it.
     */
    default void setDragging(boolean dragging) {}

    /**
     * Sets whether hovering highlights the item. Items whose highlight follows the hover pick
     * alone keep no state for it.
     */
    default void setHighlightable(boolean highlightable) {}

    /** Marks the item selected, as setSelected2 does; chemical objects keep their own flag. */
    default void setSelected(boolean selected) {
        // DrawableAtom overrides setSelected2 to set its hovered flag, which drawLabels rings in
        // the selected color at the optimize-zone size. So on an atom, selecting and hovering give
        // the same ring. An implementation whose setSelected2 does something else changes what
        // setSelected means here.
        setSelected2(selected);
    }

    /** Shows or clears the item's hover highlight, as setHidden does. */
    default void setHovered(boolean hovered) {
        // On a DrawableAtom, setHidden sets the marked flag and does not hide the atom. drawLabels
        // rings a marked atom in the highlight color at the hover diameter, which is how this
        // hover highlight shows. When the atom is also hovered, the hovered ring wins.
        setHidden(hovered);
    }

    /**
     * Gets a name for this Drawable object
     * 
     * @return the name
     */
    String getName();
}
