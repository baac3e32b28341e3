/*
 * Swing panel that lays a wrapping text area over an HtmlArea for editing. It loads the area's
 * HTML, inserts a font tag with the display font family if none exists, converts the result to
 * editor text, and places itself over the area's scaled bounding box. Edits in the text area go to
 * the owner's style as undoable-edit events. The Edit menu's undo and redo state is taken from
 * that style's undo manager when the panel is built. compact is only stored and returned.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.vecmath.Point2f;

public final class TextAreaPanel extends JPanel {

  private final JTextArea textArea;
  private final boolean compact;

  private final HtmlArea owner;


  public TextAreaPanel(HtmlArea owner, AppContext m, boolean compact) {
    this.textArea = new JTextArea();

    this.setLayout(new BorderLayout());

    this.compact = compact;
    this.owner = owner;

    // Undo and redo availability is copied from the owner style's undo manager at construction,
    // before any new edit.
    m.getEditMenu().setUndoEnabled(owner.getStyle().getUndoManager().canUndo());
    m.getEditMenu().setRedoEnabled(owner.getStyle().getUndoManager().canRedo());


    textArea.setFont(AppSettings.systemFont12);
    textArea.setDragEnabled(true);
    textArea.setEnabled(true);
    textArea.setAutoscrolls(true);
    textArea.setLineWrap(true);
    textArea.setWrapStyleWord(true);

    String text = owner.getHtml();
    // A font tag is inserted right after <body> only when no <font appears; 6 is the length of
    // <body>. If <body> is missing, indexOf gives -1 and the split falls at index 5.
    if (text.indexOf("<font") < 0) {
      text =
          text.substring(0, text.indexOf("<body>") + 6)
              + "<font face=\""
              + AppSettings.displayFont.value.getFamily()
              + "\">"
              + text.substring(text.indexOf("<body>") + 6);
    }

    textArea.setText(HtmlArea.toEditorText(text));
    // The listener is added after setText, so loading the initial text creates no undo entry.
    textArea.getDocument().addUndoableEditListener(owner.getStyle());

    Point2f topLeft =
        new Point2f((float) (owner.getMinCorner().x * AppSettings.scale.value),
            (float) (owner.getMinCorner().y * AppSettings.scale.value));
    Point2f bottomRight =
        new Point2f((float) (owner.getMaxCorner().x * AppSettings.scale.value),
            (float) (owner.getMaxCorner().y * AppSettings.scale.value));

    // Corners are scaled by AppSettings.scale and then ordered, so the box is right even if the
    // min and max corners are swapped.
    float minX = Math.min(topLeft.x, bottomRight.x);
    float maxX = Math.max(topLeft.x, bottomRight.x);
    float minY = Math.min(topLeft.y, bottomRight.y);
    float maxY = Math.max(topLeft.y, bottomRight.y);

    float width = maxX - minX;
    float height = maxY - minY;

    SmallScrollPane scrollPane = new SmallScrollPane(textArea);
    scrollPane.setLocation(0, 0);
    scrollPane.setPreferredSize(new Dimension(Math.round(width), Math.round(height)));
    add(scrollPane, BorderLayout.NORTH);

    // Corners (10,20) and (110,70) at scale 2 give bounds at (20,40) with size 200x100.
    this.setBounds(Math.round(minX), Math.round(minY), Math.round(width), Math.round(height));
  }


  /**
   * @return the owner
   */
  public final HtmlArea getOwner() {
    return owner;
  }


  /**
   * @return the textArea
   */
  public final JTextArea getTextArea() {
    return textArea;
  }


  public final String getText() {
    return textArea.getText();
  }


  /**
   * @return the compact
   */
  public final boolean isCompact() {
    return compact;
  }

}
