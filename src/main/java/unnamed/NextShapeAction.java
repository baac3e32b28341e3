/*
 * Menu action bound to Shift+Tab that switches to the shape tool when another tool is current,
 * then moves the selection on to the next shape.
 */
package unnamed;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Action used to select the next shape.
 */
public final class NextShapeAction extends MenuAction
{
   public NextShapeAction(AppContext docCon)
   {
      super(docCon, "Next Shape");
   }

   @Override
   public final void perform()
   {
      // The tool switch and toolbar update run only when the shape tool is not already current, so
      // repeated presses just keep stepping through shapes.
      if (appContext.getToolManager().getCurrentTool() != appContext.getToolManager().getShapeTool())
      {
         context.getToolManager().setTool(context.getToolManager().getShapeTool());
         appContext.getToolbars().getShapeToolbar().getToolButton().setSelected(true);
      }
      appContext.getSelection().selectNextShape();
   }

   @Override
   public final void configureMenuItem(JMenuItem item)
   {
   }

   @Override
   public final void configureMenuItemAt(JMenuItem item, int index)
   {
   }

   @Override
   public final String getDescription()
   {
      return null;
   }
   
   @Override
   public final KeyStroke getAccelerator()
   {
      return KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_DOWN_MASK);
   }
}
