/*
 * Base modal dialog that installs a gradient content panel, sizes itself when shown and centres
 * itself over its owner or the screen. Both constructors run the same configure step, so every
 * instance is application-modal, fixed-size and disposed on close. setVisible packs and positions
 * the dialog before showing it, while setVisibleDirect skips that work. Losing window activation
 * defers a refresh through ModalWindowManager.
 */
package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.KeyStroke;
import javax.swing.WindowConstants;

public class BaseDialog extends JDialog implements WindowListener
{
    /**
     * -1 means no fixed height; only a positive value makes setVisible force the height.
     */
    private int preferredHeight;
    private final GradientPanel4 contentPanel;
    
    public BaseDialog(final Window window) {
        super(window);
        this.preferredHeight = -1;
        this.contentPanel = new GradientPanel4();
        this.configure();
    }
    
    public BaseDialog(final Window window, final String title) {
        super(window, title);
        this.preferredHeight = -1;
        this.contentPanel = new GradientPanel4();
        this.configure();
    }
    
    private void configure() {
        super.setContentPane(this.contentPanel);
        this.addWindowListener(this);
        this.setResizable(false);
        this.setModal(true);
        this.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
        // Closing releases the dialog rather than merely hiding it.
        this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        // The Escape binding is registered only when the Windows setting is on;
        // WHEN_IN_FOCUSED_WINDOW makes it fire whichever child component has focus.
        if (AppSettings.osWindows.value) {
            this.getRootPane().registerKeyboardAction(new EscapeAction(this), KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
        }
    }
    
    // Shows or hides the dialog without the packing and centering done by setVisible
    public final void setVisibleDirect(final boolean visible) {
        super.setVisible(visible);
    }
    
    @Override
    public void setVisible(final boolean visible) {
        // Transparency is applied to the content panel on every call, when hiding as well as when
        // showing.
        ComponentUtil.makeTransparent(this.contentPanel);
        if (visible) {
            this.pack();
            // The first pack fixes the natural width, and the second pack keeps that width with
            // the stored height, e.g. a dialog packed to 320 wide with height 500 ends up 320x500.
            if (this.preferredHeight > 0) {
                this.setPreferredSize(new Dimension(this.getWidth(), this.preferredHeight));
                this.pack();
            }
            if (this.getOwner() != null) {
                final Component component = this.getOwner();
                // Centres on the owner: an owner at x=100 with width 800 and a dialog 300 wide
                // gives x = 100 + 400 - 150 = 350, and y is computed the same way.
                this.setLocation(component.getX() + component.getWidth() / 2 - this.getWidth() / 2, component.getY() + component.getHeight() / 2 - this.getHeight() / 2);
            }
            else {
                ComponentUtil.centerOnScreen(this);
            }
        }
        super.setVisible(visible);
    }
    
    public final void setTall(final int preferredHeight) {
        this.preferredHeight = 500;
    }
    
    @Override
    public void setContentPane(final Container contentPane) {
        super.setContentPane(contentPane);
    }
    
    @Override
    public void pack() {
        super.pack();
    }
    
    public final GradientPanel4 getContentPanel() {
        return this.contentPanel;
    }
    
    @Override
    public void windowOpened(final WindowEvent windowEvent) {
    }
    
    @Override
    public void windowClosing(final WindowEvent windowEvent) {
    }
    
    @Override
    public void windowClosed(final WindowEvent windowEvent) {
    }
    
    @Override
    public void windowIconified(final WindowEvent windowEvent) {
    }
    
    @Override
    public void windowDeiconified(final WindowEvent windowEvent) {
    }
    
    @Override
    public void windowActivated(final WindowEvent windowEvent) {
    }
    
    @Override
    public void windowDeactivated(final WindowEvent windowEvent) {
        ModalWindowManager.deferRefresh();
    }
}
