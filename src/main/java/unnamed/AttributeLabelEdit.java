/*
 * Undo record for a label change on an Arrow. The constructor keeps the label before editing, and
 * captureEdit must be called after the edit to keep the new one. undo and redo then write back the
 * matching label, and a null arrow makes all three do nothing.
 */
package unnamed;

public final class AttributeLabelEdit extends UndoableEdit {

  private final Arrow attribute;
  private final String originalLabel;
  private String editedLabel;


  public AttributeLabelEdit(AppContext environs, Arrow attribute) {
    super(environs);
    this.attribute = attribute;
    this.originalLabel = attribute == null ? null : attribute.getText();
  }


  /**
   * Returns whether the edited label equals the original one.
   */
  public final boolean isUnchanged() {
    // Requires captureEdit to have stored a label first; while editedLabel is null this throws
    // NullPointerException.
    return editedLabel.equals(originalLabel);
  }


  /**
   * Records the attribute's current label as the edited label.
   */
  public final void captureEdit() {
    if (this.attribute != null) {
      editedLabel = attribute.getText();
    }
  }


  /**
   * {@inheritDoc}
   */
  @Override
  public final void redo() {
    if (this.attribute != null) {
      attribute.setText(editedLabel);
    }
  }


  /**
   * {@inheritDoc}
   */
  @Override
  public final String getDescription() {
    return "Changed attribute label from <b>" + originalLabel + "</b> to <b>" + editedLabel + "</b>";
  }


  /**
   * {@inheritDoc}
   */
  @Override
  public final void undo() {
    if (this.attribute != null) {
      attribute.setText(originalLabel);
    }
  }

}
