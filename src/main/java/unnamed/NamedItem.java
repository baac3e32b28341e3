/*
 * Abstract base for a named setting whose name and string value are fixed in the constructor.
 * Subclasses supply copying, XML reading and writing, reset, store and restore, and comparisons
 * against defaults and other items. The constructor's second argument is kept in description and
 * returned by getValue.
 */
package unnamed;

import org.jdom.DataConversionException;
import org.jdom.Element;

public abstract class NamedItem
{
    protected final String name;
    protected final String description;
    
    public NamedItem(final String name, final String value) {
        this.name = name;
        this.description = value;
    }
    
    public abstract void copyFrom(final NamedItem other);
    
    public abstract void readXml(final Element element) throws DataConversionException;
    
    public abstract org.w3c.dom.Element writeXml(final XmlWriter writer);
    
    public abstract void reset();
    
    public abstract void restore();
    
    public abstract void store();
    
    public abstract boolean isDefault();
    
    public abstract void copyDefaultTo(final NamedItem other);
    
    public abstract boolean equalsValue(final NamedItem other);
    
    public final String getName() {
        return this.name;
    }
    
    public final String getValue() {
        return this.description;
    }
}
