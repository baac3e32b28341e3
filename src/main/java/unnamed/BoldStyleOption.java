package unnamed;

import javax.swing.JTextPane;
import javax.swing.text.StyleConstants;

/**
 * <p>Title: BoldStyleOption</p>
 * <p>Description: Text property option to change the bold style</p>
 */
public final class BoldStyleOption extends AbstractTextAttribute
{
  /**
   * Constructor
   * @param editor the text pane
   */
  public BoldStyleOption(final JTextPane editor)
  {
    super(editor, StyleConstants.Bold);
  }

  @Override
  protected final void applyValue(final Object newValue)
  {
    // The value must be a Boolean; any other type throws ClassCastException.
    StyleConstants.setBold(this.clearAttributes, ((Boolean) newValue).booleanValue());
  }

  @Override
  public final Boolean getValueAt(final int chars)
  {
    final Object o = super.getValueAt(chars);
    // A missing attribute counts as not bold.
    if (o == null || !(((Boolean) o).booleanValue()))
    {
      return Boolean.FALSE;
    }
    else
    {
      return Boolean.TRUE;
    }
  }
}
