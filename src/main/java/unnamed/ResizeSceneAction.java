/*
 * Menu action that opens a "Resize Scene" dialog holding a SceneSizePanel above a button bar with
 * a close button and an Ok button. Ok is also the dialog's default button, so Enter triggers it.
 * It passes the action, the panel and the dialog to ResizeApplyListener. The accelerator is the
 * platform menu shortcut plus R.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.border.TitledBorder;

public final class ResizeSceneAction extends MenuAction {
  
  public ResizeSceneAction(MainContext chemFrame) {
    super(chemFrame, "Resize Scene...");
  }

  @Override
  public final void perform() {
    BaseDialog dialog = new BaseDialog(mainContext.getPanels().getFrame(), "Resize Scene");
    JComponent content = dialog.getContentPanel();
    JPanel top = new JPanel(new GridBagLayout());
    // The settings panel goes in the north area and the button bar in the south, so the bar stays
    // at the bottom of the content panel.
    content.add(top, BorderLayout.NORTH);
    
    GridBagBuilder gbc = new GridBagBuilder();
    final SceneSizePanel dim = new SceneSizePanel(mainContext);
    dim.setBorder(new TitledBorder("Scene Size"));
    // Fill BOTH lets the size panel stretch in both directions within its grid cell.
    gbc.fill = GridBagConstraints.BOTH;
    top.add(dim, gbc);
    
    JButton ok = new JButton("Ok");
    // Making Ok the root pane's default button means pressing Enter in the dialog fires the same
    // listener as clicking it.
    dialog.getRootPane().setDefaultButton(ok);
    ok.addActionListener(new ResizeApplyListener(this, dim, dialog));
    // The bar lists the close button first and Ok second.
    content.add(ComponentUtil.createButtonBar(new Component[]{
        ComponentUtil.createCloseButton(dialog, null),
        ok
    }, null), BorderLayout.SOUTH);
    
    dialog.setVisible(true);
  }
  
  @Override
  public final KeyStroke getAccelerator() {
    return KeyStroke.getKeyStroke(KeyEvent.VK_R, 
        Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
  }
  @Override
  public final String getDescription() { return null; }

  @Override
  public final void configureMenuItem(JMenuItem mit) {
  }
  @Override
  public final void configureMenuItemAt(JMenuItem mit, int index) {
  }

}
