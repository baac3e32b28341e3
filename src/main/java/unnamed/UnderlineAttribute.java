/*
 * Text attribute for underline on a text pane. applyValue writes the value into clearAttributes
 * and expects a Boolean; any other type fails the cast. getValueAt reports false wherever the
 * inherited lookup returns null.
 */
package unnamed;

import javax.swing.JTextPane;
import javax.swing.text.StyleConstants;

public final class UnderlineAttribute
  extends AbstractTextAttribute
{
  public UnderlineAttribute(JTextPane textPane)
  {
    super(textPane, StyleConstants.Underline);
  }
  
  @Override
  protected final void applyValue(Object value)
  {
     StyleConstants.setUnderline(this.clearAttributes, ((Boolean)value).booleanValue());
  }
  
  @Override
  public final Boolean getValueAt(int position)
  {
    Object obj;
    return (obj = super.getValueAt(position)) != null ? (Boolean)obj : Boolean.valueOf(false);
  }
}
