/*
 * Runnable that scrolls an editor pane to its top-left corner by asking it to show the 1×1
 * rectangle at the origin.
 */
package unnamed;

import java.awt.Rectangle;

import javax.swing.JEditorPane;

final class EditorPaneScrollTask implements Runnable
{
   private final JEditorPane editorPane;
   
   EditorPaneScrollTask(RepaintThread disabler, JEditorPane editorPane)
   {
      this.editorPane = editorPane;
   }
   
   @Override
   public final void run()
   {
      editorPane.scrollRectToVisible(new Rectangle(0, 0, 1, 1));
   }
}
