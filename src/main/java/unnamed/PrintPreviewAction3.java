package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.border.EmptyBorder;

import org.jdesktop.swingx.graphics.ShadowRenderer;

/** Shows a preview of the printed page. */
public final class PrintPreviewAction3 extends MenuAction {
  /** The scene window this action works on; hides the editor context of MenuAction. */
  final MainContext context;

  /** Creates the print preview action. */
  public PrintPreviewAction3(final MainContext context) {
    super(context, "Print Preview");
      this.context = context;
  }

  @Override
  public final void perform() {
    BaseDialog dialog = new BaseDialog(context.getWorkspace()
      .getWindow(), "Print Preview");
    JComponent content = dialog.getContentPanel();
    // Make the print preview as large as the screen, with some whitespace at the edges:
    Dimension     screen = Toolkit.getDefaultToolkit().getScreenSize();
    // Maintain the same aspect ratio as the page has:
    double viewWidth     = (double) (screen.width - 200) / AppSettings.pageWidth.value;
    double viewHeight     = (double) (screen.height - 200) / AppSettings.pageHeight.value;
    // Uses the smaller factor, so the page fits both ways with its aspect ratio kept. E.g. on
    // 1920x1080 with a 600x800 page: min(2.87, 1.1)=1.1, giving a 660x880 page.
    double scale  = Math.min(viewWidth, viewHeight);
    int width  = (int) Math.round(AppSettings.pageWidth.value * scale);
    int height = (int) Math.round(AppSettings.pageHeight.value * scale);
    BufferedImage pageBackground = CompatibleImages.createRgbImage(width, height);
    Graphics      graphics = pageBackground.getGraphics();
    // Fill the page area the shadow is made from:
    graphics.setColor(Color.BLACK);
    graphics.fillRect(0, 0, width, height);
    graphics.dispose();
    ShadowRenderer renderer = new ShadowRenderer();
    renderer.setSize(6);
    BufferedImage shadow = renderer.createShadow(pageBackground);
    ScaledPagePanel sheet  = new ScaledPagePanel(this);
    sheet.setPreferredSize(new Dimension(width, height));
    JPanel panel  = new ImageOverlayPanel(this, sheet, shadow);
    panel.setBorder(new EmptyBorder(10, 10, 10, 10));
    panel.add(sheet);
    content.add(panel, BorderLayout.CENTER);
    // Add some buttons:
    Component[] buttons = new Component[] {
                            ComponentUtil.createCloseButton(dialog, "Ok")
                          };
    content.add(ComponentUtil.createButtonBar(buttons, null), BorderLayout.SOUTH);
    dialog.setVisible(true);
  }

  @Override
  public final void configureMenuItem(final JMenuItem menuItem) {
  }

  @Override
  public final void configureMenuItemAt(final JMenuItem menuItem, final int modifiers) {
  }

  @Override
  public final String getDescription() {
    return null;
  }

  @Override
  public final KeyStroke getAccelerator() {
    // Shortcut is the menu key plus Alt plus P.
    return KeyStroke.getKeyStroke(KeyEvent.VK_P,
      Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() + InputEvent.ALT_DOWN_MASK);
  }
}
