/*
 * Key and value pair with an enabled flag, false by default, and a color symbol. It renders as
 * HTML for display and as an assignment statement for source text.
 */
package unnamed;

public class NamedValueEntry
{
    protected final String key;
    protected final String value;
    protected boolean enabled = false;
    private ColorValue symbol;

    public NamedValueEntry(String key, String value, ColorValue symbol)
    {
        this.key = key;
        this.value = value;
        this.symbol = symbol;
    }

    @Override
    public String toString()
    {
        return "<html>" + getHtml() + "</html>";
    }

    public final String getHtml()
    {
        // The symbol is shown in a fixed color, followed by the key in italics; toString wraps
        // this in html tags for Swing rendering.
        return "<span style=\"color:#860F5f;\">" + symbol + "</span> <i>" + key + "</i>";
    }

    public final void setEnabled(boolean el)
    {
        enabled = el;
    }

    public final boolean isEnabled()
    {
        return enabled;
    }

    public String toSource()
    {
        // Example: key "x" and value "1" give "x = 1;".
        return key + " = " + value + ";";
    }

    public final String getKey()
    {
        return key;
    }
}
