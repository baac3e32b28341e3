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
   public final void apply()
   {
      // Selecting a shape needs the shape tool, so switch to it and sync its toolbar button first.
      if (appContext.getToolManager().getCurrentTool() != appContext.getToolManager().getShapeTool())
      {
         appContext.getToolManager().setCurrentTool(appContext.getToolManager().getShapeTool());
         appContext.getToolbars().getShapeToolbar().getToolButton().setSelected(true);
      }
      appContext.getSelection().selectNextShape();
   }

   @Override
   public final void decorateItem(JMenuItem item)
   {
   }

   @Override
   public final void addToGroup(JMenuItem item, int index)
   {
   }

   @Override
   public final String getTooltip()
   {
      return null;
   }
   
   @Override
   public final KeyStroke getAccelerator()
   {
      return KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_DOWN_MASK);
   }
}
