package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Action that copies the text of the targeted atom label or text label to the clipboard.
 * @see ClipboardManager
 */
public final class CopyTextAction extends MenuAction
{
   /**
    * Creates a new <code>CopyTextAction</code> instance.
    * @param appContext the application context
    */
   public CopyTextAction(AppContext appContext)
   {
      super(appContext, "Copy Text");
   }

   /** {@inheritDoc} */
   @Override
   public void configureMenuItem(JMenuItem item)
   {
   }

   /** {@inheritDoc} */
   @Override
   public void configureMenuItemAt(JMenuItem item, int modifiers)
   {
   }

   /** {@inheritDoc} */
   @Override
   public String getDescription()
   {
      return null;
   }

   /** {@inheritDoc} */
   @Override
   public KeyStroke getAccelerator()
   {
      return null;
   }

   /** {@inheritDoc} */
   @Override
   public void perform()
   {
      // Stays null if the second object is neither kind, in which case nothing is copied.
      TextLabel label = null;
      
      if (context.getViewState().getDrawingState().secondObject instanceof DrawableAtom)
         label = ((DrawableAtom) context.getViewState().getDrawingState().secondObject).getTextBox();
      else if (context.getViewState().getDrawingState().secondObject instanceof LabelShape)
         label = ((LabelShape) context.getViewState().getDrawingState().secondObject).getCurrentState();
         
      if (label != null)
      {
         // The clipboard receives plain, HTML and RTF flavours, all derived from the same HTML.
         String html = label.toHtml();
         String rtf = TextUtils.htmlToRtf(html);
         String text = TextUtils.cleanHtml(html);
         
         ClipboardManager.getInstance().copyText(context, text, html, rtf);
      }
   }
}
