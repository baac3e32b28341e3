/*
 * Static helper that hides and reshows the application's secondary windows. hideWindows and
 * showHiddenWindows form a pair. The first hides every visible window owned by a frame, except
 * message dialogs, and remembers it. The second shows those windows again and brings the app to
 * front. restoreWindows separately reshows the deactivatedWindows list, but only when the helper
 * is enabled, a restore is pending and the hide-on-deactivate setting is on. BaseDialog windows
 * are switched through setVisibleDirect instead of setVisible.
 */
package unnamed;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Window;
import java.util.ArrayList;

public final class ModalWindowManager {
   /**
    * Reshown and then emptied by restoreWindows; nothing in this class adds to it.
    */
   static final ArrayList deactivatedWindows = new ArrayList();
   private static final ArrayList hiddenWindows = new ArrayList();
   /**
    * Set only by enable. Until then, deferRefresh and restoreWindows do nothing.
    */
   private static boolean enabled;
   static boolean restorePending;
   public static boolean autoRestore = true;

   public static void deferRefresh() {
      if (enabled && AppSettings.hideDialogsOnDeactivate.value) {
         EventQueue.invokeLater(new WindowHider());
      }

   }

   public static void restoreWindows(boolean bringToFront, Owner owner) {
      // nothing is restored while the main frame is iconified
      if (!AppContext.getInstance().hasMainWindow() || AppContext.getInstance().getMainWindow().getFrame().getState() != 1) {
         if (enabled && restorePending && AppSettings.hideDialogsOnDeactivate.value) {
            // The pending flag is cleared before the windows are shown, so each request restores
            // only once.
            restorePending = false;
            boolean restored = false;

            for(Window window : (ArrayList<Window>)deactivatedWindows) {
               if (window instanceof BaseDialog) {
                  ((BaseDialog)window).setVisibleDirect(true);
               } else {
                  window.setVisible(true);
               }

               restored = true;
            }

            deactivatedWindows.clear();
            // The app is brought forward only if at least one window was shown. The given owner is
            // used when there is one, otherwise the application context.
            if (restored && bringToFront) {
               if (owner != null) {
                  owner.bringToFront();
               } else {
                  AppContext.getInstance().bringToFront();
               }
            }
         }
      }
   }

   private ModalWindowManager() {
   }

   public static void enable() {
      enabled = true;
   }

   public static boolean hasHiddenWindows() {
      return !hiddenWindows.isEmpty();
   }

   public static void hideWindows() {
      Frame[] frames = Frame.getFrames();
      int frameCount = frames.length;

      // Only windows owned directly by a frame are visited, one level less than isAnyWindowFocused
      // walks.
      for(int i = 0; i < frameCount; ++i) {
         Frame frame = frames[i];
         Window[] ownedWindows = frame.getOwnedWindows();
         int ownedCount = ownedWindows.length;

         for(int j = 0; j < ownedCount; ++j) {
            Window window;
            // Message dialogs are never hidden and never recorded.
            if ((window = ownedWindows[j]).isVisible() && !(window instanceof MessageDialog)) {
               hiddenWindows.add(window);
               if (window instanceof BaseDialog) {
                  ((BaseDialog)window).setVisibleDirect(false);
               } else {
                  window.setVisible(false);
               }
            }
         }
      }

   }

   public static void showHiddenWindows() {
      boolean shown = false;

      for(Window window : (ArrayList<Window>)hiddenWindows) {
         if (window instanceof BaseDialog) {
            ((BaseDialog)window).setVisibleDirect(true);
         } else {
            window.setVisible(true);
         }

         shown = true;
      }

      // The list is emptied after showing, so a second call does nothing and hasHiddenWindows then
      // returns false.
      hiddenWindows.clear();
      if (shown) {
         AppContext.getInstance().bringToFront();
      }

   }

   // checks frames, their owned windows and those windows' owned windows
   static boolean isAnyWindowFocused() {
      Frame[] frames = Frame.getFrames();
      int frameCount = frames.length;

      for(int i = 0; i < frameCount; ++i) {
         Frame frame;
         // A window counts if it is visible and either focused, the focus owner, or holding a
         // component that has focus. The same test is repeated at each of the three levels.
         if ((frame = frames[i]).isVisible() && (frame.isFocused() || frame.isFocusOwner() || frame.getFocusOwner() != null)) {
            return true;
         }

         Window[] ownedWindows = frame.getOwnedWindows();
         int ownedCount = ownedWindows.length;

         for(int j = 0; j < ownedCount; ++j) {
            Window window;
            if ((window = ownedWindows[j]).isVisible() && (window.isFocused() || window.isFocusOwner() || window.getFocusOwner() != null)) {
               return true;
            }

            Window[] childWindows = window.getOwnedWindows();
            int childCount = childWindows.length;

            for(int k = 0; k < childCount; ++k) {
               Window child;
               if ((child = childWindows[k]).isVisible() && (child.isFocused() || child.isFocusOwner() || child.getFocusOwner() != null)) {
                  return true;
               }
            }
         }
      }

      return false;
   }

   static void setRestorePending(boolean pending) {
      restorePending = true;
   }
}
