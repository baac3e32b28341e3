/*
 * Mouse listener that shows a cut, copy, paste and select-all popup for one text component on a
 * right click. It enables each entry from the component's state and the system clipboard just
 * before showing the menu. The four actions are built once into a single menu, and each is given
 * this listener and the text component.
 */
package unnamed;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Action;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

public final class ViewContext extends MouseAdapter {

    private final JPopupMenu popupMenu;
    private final Action cutAction;
    private final Action copyAction;
    private final Action pasteAction;
    private final Action selectAllAction;
    private final JTextComponent textComponent;

    public ViewContext(JTextComponent textComponent) {
        this.textComponent = textComponent;

        this.popupMenu = new JPopupMenu();

        this.cutAction = new CutAction(this, "Cut", textComponent);
        this.popupMenu.add(this.cutAction);

        this.copyAction = new CopyAction2(this, "Copy", textComponent);
        this.popupMenu.add(this.copyAction);

        this.pasteAction = new PasteAction4(this, "Paste", textComponent);
        this.popupMenu.add(this.pasteAction);
        this.popupMenu.addSeparator();

        this.selectAllAction = new SelectAllAction(this, "Select All", textComponent);
        this.popupMenu.add(this.selectAllAction);

    }

    @Override
    public final void mouseClicked(MouseEvent mouseEvent) {
        if (SwingUtilities.isRightMouseButton(mouseEvent)) {
            // Right clicks from anything other than a text component are ignored, even though the
            // menu acts on the stored component.
            if (!(mouseEvent.getSource() instanceof JTextComponent)) {
                return;
            }
            this.textComponent.requestFocus();

            boolean enabled = this.textComponent.isEnabled();
            boolean editable = this.textComponent.isEditable();
            // Null or empty text counts as no text and disables Select All.
            boolean hasText = this.textComponent.getText() != null && !this.textComponent.getText().equals("");
            boolean hasSelection = this.textComponent.getSelectedText() != null;

            Toolkit defaultToolkit = Toolkit.getDefaultToolkit();
            Clipboard clipboard = defaultToolkit.getSystemClipboard();
            // Paste is offered only when the clipboard contents can be read as a string.
            boolean dataFlavorSupported = clipboard.getContents(null).isDataFlavorSupported(DataFlavor.stringFlavor);

            if (this.cutAction != null) {
                // Cut needs an enabled, editable component with a selection; Copy needs only
                // enabled plus a selection; Paste needs enabled, editable and a string on the
                // clipboard; Select All needs enabled plus some text.
                this.cutAction.setEnabled(enabled && editable && hasSelection);
            }
            if (this.copyAction != null) {
                this.copyAction.setEnabled(enabled && hasSelection);
            }
            if (this.pasteAction != null) {
                this.pasteAction.setEnabled(enabled && editable && dataFlavorSupported);
            }
            if (this.selectAllAction != null) {
                this.selectAllAction.setEnabled(enabled && hasText);
            }

            // Keep the menu on screen when clicking far to the right
            int x = mouseEvent.getX();
            // Clicks beyond x 500 shift the menu left by its width: at x 600 with a 120-pixel menu
            // it opens at 480.
            if (x > 500) {
                x -= this.popupMenu.getSize().width;
            }

            // Subtracting the menu's height puts its bottom edge at the click point.
            this.popupMenu.show(mouseEvent.getComponent(), x, mouseEvent.getY() - this.popupMenu.getSize().height);
        }
    }
}
