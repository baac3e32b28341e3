/*
 * Runnable that scrolls a text area to its top-left corner by asking it to show the 1×1 rectangle
 * at the origin.
 */
package unnamed;

import java.awt.Rectangle;

import javax.swing.JTextArea;

final class TextAreaScrollTask implements Runnable
{
   private final JTextArea textArea;
   
   TextAreaScrollTask(RepaintThread disabler, JTextArea textArea)
   {
      this.textArea = textArea;
   }
   
   @Override
   public final void run()
   {
      textArea.scrollRectToVisible(new Rectangle(0, 0, 1, 1));
   }
}
