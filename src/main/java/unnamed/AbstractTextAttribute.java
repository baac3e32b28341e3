package unnamed;

import javax.swing.JTextPane;
import javax.swing.text.Element;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyledDocument;

/** Provides a text formatting abstraction layer for changing the format of
    specific attributes in the text. */

public abstract class AbstractTextAttribute
{
    /** Shared attribute set that applyValue fills and that is then
        applied to the text. */

    protected static final MutableAttributeSet clearAttributes =
        new SimpleAttributeSet();
    
    /** The key to get the specific attribute. */
    
    private final Object attributeKey;

    /** The text pane whose text style is managed by this attribute class. */

    private JTextPane textPane;
    
    /** Gets the specific value of the attribute and applies it to the style. */

    protected abstract void applyValue(Object value);
    
    /** Creates a text attribute class. */
    
    protected AbstractTextAttribute(JTextPane textPane, Object attributeKey)
    {
        this.attributeKey = attributeKey;

        this.textPane = textPane;
    }
    
    /** Applies the specified attribute value to the selected text. */
    
    public final void applyToSelection(Object value)
    {
        applyRange(value, textPane.getSelectionStart(),
            textPane.getSelectionEnd());
    }
    
    /** Applies the specified attribute value to the given range. */
    
    public final void applyRange(Object value, int startIndex, int endIndex)
    {
        // Reset the attribute style before setting it.
        
        clearAttributes.removeAttributes(clearAttributes);
        
        // Possibly edit the text and change the attribute.

        if(!isRangeCompatible(value, startIndex, endIndex))
        {
            // Only changes the text when some character in the range differs from the given value.
            applyValue(value);

            // Apply to the range if there is one.

            if(startIndex < endIndex)
            {
                // Passing false merges the attributes into the existing ones instead of replacing
                // them.
                textPane.getStyledDocument().setCharacterAttributes(startIndex,
                    endIndex - startIndex, clearAttributes, false);
            }
            else // Otherwise apply to the text pane's input attributes.
            {
                // With an empty selection, only the attributes for the next typed text change.
                textPane.setCharacterAttributes(clearAttributes, false);
            }
        }
    }

    /** Gets the value of this attribute at the specified location in the
        document. If there is no such value, return null. */

    public Object getValueAt(int location)
    {
        StyledDocument styledDocument = textPane.getStyledDocument();

        return styledDocument.getCharacterElement(location).getAttributes().
            getAttribute(attributeKey);
    }

    /** Returns true and only if any part of the text has the same value
        as the specified one. */

    public final boolean containsValue(Object value)
    {
        // Each character is checked one by one, so this costs time linear in document length.
        for(int i = 0; i < textPane.getStyledDocument().getLength(); i++)
        {
            Object current = getValueAt(i);

            if(current != null && current.equals(value))
            {
                return true;
            }
        }

        return false;
    }

    /** Whether any part of the text holds the given value, as containsValue. */
    public final boolean isActive(Object value)
    {
        return containsValue(value);
    }

    /** Returns true if and only if the values at the specified locations in
        the document are the same. */

    public final boolean hasSameValue(int location1, int location2)
    {
        Object value1 = getValueAt(location1);
        Object value2 = getValueAt(location2);
        
        if(value1 != null && value2 != null)
        {
            return value1.equals(value2);
        }
        else
        {
            // Two missing values count as the same.
            return value1 == null && value2 == null;
        }
    }

    /** Gets whether the text in the specified range already has the given
        value; for an empty range, the character that precedes it is checked.
        That is, if the attribute should change, returns false. Otherwise,
        returns true. */

    public final boolean isRangeCompatible(Object value, int startIndex,
        int endIndex)
    {
        // With an empty range, the character before the caret is checked; at position 0 there is
        // none, so the attribute always changes.
        if(startIndex == endIndex)
        {
            if(startIndex == 0)
            {
                return false;
            }
            else
            {
                startIndex--;
            }
        }

        for(int i = startIndex; i < endIndex; i++)
        {
            Element element = textPane.getStyledDocument().getCharacterElement(i);
            Object currentValue = element.getAttributes().getAttribute(attributeKey);
            
            // A position where both values are null is compatible and is skipped.
            if(value != null || currentValue != null)
            {
                /* This line is true only if the attribute value already
                    exists and is the same as the selected value, if there's
                    no current attribute it's false. */

                if(!MathUtil.xor(value == null, currentValue == null) &&
                    element.getAttributes().containsAttribute(attributeKey, value))
                {
                    continue;
                }

                return false;
            }
        }

        return true;
    }
}
