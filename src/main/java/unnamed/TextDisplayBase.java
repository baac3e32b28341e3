/*
 * Holds text built by a subclass for the current model. refreshText clears the text, then lets
 * updateText set it, so without a model the text is null.
 */
package unnamed;

public abstract class TextDisplayBase {
  protected String text;
  protected AbstractMolecule model;
  
  protected abstract void updateText();
  public final String refreshText() {
    text = null;
    if (model != null)
      updateText();
    return text;
  }
  public final void setModel(AbstractMolecule model) {
    this.model = model;
    refreshText();
  }
  public final String renderText(AbstractMolecule model) {
    setModel(model);
    return text;
  }
}
