package unnamed;

import org.jdom.Element;

public abstract class NamedItem
{
    protected final String name;
    protected final String value;
    
    public NamedItem(final String name, final String value) {
        this.name = name;
        this.value = value;
    }
    
    public abstract void copyFrom(final NamedItem other);
    
    public abstract void readXml(final Element element);
    
    public abstract org.w3c.dom.Element writeXml(final XmlWriter writer);
    
    public abstract void reset();
    
    public abstract void apply();
    
    public abstract void store();
    
    public abstract boolean isChanged();
    
    public abstract void assign(final NamedItem other);
    
    public abstract boolean isSameAs(final NamedItem other);
    
    public final String getName() {
        return this.name;
    }
    
    public final String getValue() {
        return this.value;
    }
}
