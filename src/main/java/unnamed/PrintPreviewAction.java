/*
 * Opens a Print Preview dialog. perform sizes a preview area so the configured page fits on screen
 * and puts a drop shadow behind it. It then fills a right-hand column with 100-pixel-wide
 * thumbnails, one for the main drawing panel and one for each additional page. createThumbnail
 * renders each thumbnail image and wires it, through a click listener, to the preview panel and
 * thumbnail list that perform shares with every thumbnail. The dialog, its panels and the shadow
 * are rebuilt on every call to perform.
 */
package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.border.EmptyBorder;

import gui.twod.PagePanel;
import org.jdesktop.swingx.graphics.ShadowRenderer;

public final class PrintPreviewAction extends MenuAction
{
    public PrintPreviewAction(AppContext context)
    {
        super(context, "Print Preview");
        // selectedIndex starts at -1, the same index that perform passes for the main drawing
        // panel's thumbnail.
        selectedIndex = -1;
    }

    @Override
    public final void perform()
    {
        BaseDialog baseDialog = new BaseDialog(context.getMainWindow().getFrame(), "Print Preview");
        JComponent contentPanel = baseDialog.getContentPanel();
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Fits the whole page into the screen less 200 pixels each way and keeps its aspect ratio.
        // For example, a 1920x1080 screen and a 612x792 page give min(1720/612, 880/792) =
        // min(2.81, 1.11) = 1.11, so the preview is 680x880.
        double scale = Math.min((double)(screenSize.width - 200) / AppSettings.pageWidth.value, (double)(screenSize.height - 200) / AppSettings.pageHeight.value);
        int width = (int)Math.round(AppSettings.pageWidth.value * scale);
        int height = (int)Math.round(AppSettings.pageHeight.value * scale);
        // This solid page-sized image exists only as the input from which ShadowRenderer builds
        // the shadow, and its graphics are disposed before it is handed over.
        BufferedImage image = CompatibleImages.createRgbImage(width, height);
        Graphics graphics = image.getGraphics();
        graphics.setColor(Color.BLACK);
        graphics.fillRect(0, 0, width, height);
        graphics.dispose();
        ShadowRenderer r = new ShadowRenderer();
        // The shadow size is set before createShadow, which uses it.
        r.setSize(6);
        BufferedImage shadow = r.createShadow(image);
        ScenePanel previewPanel = new ScenePanel(this);
        previewPanel.setPreferredSize(new Dimension(width, height));
        JPanel shadowPanel = new DragPreviewPanel(this, previewPanel, shadow);
        shadowPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
        shadowPanel.add(previewPanel);
        JPanel thumbnailList = new GrayBackgroundPanel(this, new GridBagLayout());
        GridBagBuilder gridBagBuilder = new GridBagBuilder(5);
        // The main drawing panel takes index -1, so its thumbnail is labelled 1 and the additional
        // pages follow from 2.
        JPanel firstThumbnail = createThumbnail(context.getMainWindow().getDrawingPanel(), -1, previewPanel, thumbnailList);
        // A zero vertical weight keeps each thumbnail at its preferred height instead of sharing
        // spare space in the column.
        gridBagBuilder.weighty = 0.0F;
        thumbnailList.add(firstThumbnail, gridBagBuilder);
        // Additional page i gets index i and label i + 2, and nextRow places each one below the
        // previous one.
        for(int i = 0; i < context.getMainWindow().getDrawingPanel().getAdditionalPages().size(); i++)
        {
            JPanel panel = createThumbnail(context.getMainWindow().getDrawingPanel().getAdditionalPages().get(i), i, previewPanel, thumbnailList);
            GridBagBuilder rowConstraints = gridBagBuilder.nextRow();
            rowConstraints.weighty = 0.0F;
            thumbnailList.add(panel, rowConstraints);
        }

        SmallScrollPane scrollpane = new SmallScrollPane(thumbnailList);
        // Only the 150-pixel width matters here, because the border layout stretches an East
        // component to the container's height.
        scrollpane.setPreferredSize(new Dimension(150, 1));
        contentPanel.add(scrollpane, "East");
        contentPanel.add(shadowPanel, "Center");
        // The single Ok button closes the dialog.
        contentPanel.add(ComponentUtil.createButtonBar(new Component[]{ComponentUtil.createCloseButton(baseDialog, "Ok")}, null), "South");
        baseDialog.setVisible(true);
    }

    /**
     * Draws a 100-pixel-wide thumbnail whose height keeps the page's aspect ratio, for example 129
     * for a 612x792 page. The image gets the background colour and a large faded page number. Then
     * the document's atoms and shapes are painted at thumbnail scale inside the margin box. The
     * passed component only supplies the origin offset, and only when it is a PagePanel.
     */
    private JPanel createThumbnail(JComponent component, int i, JPanel previewPanel, JPanel thumbnailList)
    {
        int height = Math.round(100.0F * AppSettings.pageHeight.value / AppSettings.pageWidth.value);
        BufferedImage image = CompatibleImages.createRgbImage(100, height);
        Graphics2D graphics2d = (Graphics2D)image.getGraphics();
        graphics2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        double scale = 100D / AppSettings.pageWidth.value;
        graphics2d.setColor(AppSettings.colorBackground.color);
        graphics2d.fillRect(0, 0, 100, height);
        // Index -1 (the main panel) shows 1, and index 0 shows 2.
        String label = Integer.toString(i + 2);
        graphics2d.setFont(previewFont);
        graphics2d.setColor(overlayColor);
        Dimension dimension = ServiceRegistry.textMeasurer.measure(graphics2d, label, null);
        // Centres the label at x = 50 - width/2, with the baseline at half the height plus half
        // the text height. height / 2 is integer division, so a height of 129 gives 64.
        graphics2d.drawString(label, 50F - (float)dimension.getWidth() / 2.0F, (float)(height / 2) + (float)dimension.getHeight() / 2.0F);
        // Scaling after the label keeps the text in pixel units, while the clip and page painting
        // below use page units. A 612-wide page scales by 100/612, about 0.163.
        graphics2d.scale(scale, scale);
        // Clips to the printable area, which starts at the left and top margins and has its width
        // and height reduced by both margins on each axis.
        graphics2d.setClip(new Rectangle2D.Float(AppSettings.marginLeft.value, AppSettings.marginTop.value, (AppSettings.pageWidth.value - AppSettings.marginLeft.value) - AppSettings.marginRight.value, (AppSettings.pageHeight.value - AppSettings.marginTop.value) - AppSettings.marginBottom.value));
        if(component instanceof PagePanel)
        {
            Point origin = ((PagePanel)component).getOrigin();
            // Shifting by the negative origin brings the page's origin to the top-left corner of
            // the thumbnail.
            graphics2d.translate(-origin.x, -origin.y);
        }
        RenderUtils.paintPages(graphics2d, context.getDocument().getAtoms(), context.getDocument().getShapes());
        graphics2d.dispose();
        JPanel thumbnail = new PageThumbnailPanel(this, image, i, height);
        // Each listener holds this thumbnail's index together with the shared preview panel and
        // list.
        thumbnail.addMouseListener(new ThumbnailClickListener(this, i, previewPanel, thumbnailList));
        thumbnail.setBorder(BorderFactory.createLineBorder(Color.GRAY));
        thumbnail.setPreferredSize(new Dimension(100, height));
        return thumbnail;
    }

    /**
     * Leaves the menu item unchanged.
     */
    @Override
    public final void configureMenuItem(JMenuItem jmenuitem)
    {
    }

    @Override
    public final void configureMenuItemAt(JMenuItem jmenuitem, int i)
    {
    }

    @Override
    public final KeyStroke getAccelerator()
    {
        // The accelerator is the menu shortcut key plus Alt plus P. The two masks are separate
        // bits, so adding them combines them.
        return KeyStroke.getKeyStroke(KeyEvent.VK_P, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() + InputEvent.ALT_DOWN_MASK);
    }

    @Override
    public final String getDescription()
    {
        return null;
    }

    /**
     * A 50-point derivation of systemFont9, used for the thumbnail page numbers.
     */
    private static final Font previewFont = AppSettings.systemFont9.deriveFont(50F);
    /**
     * Light grey with alpha 200 of 255, drawn before the page content, which paints over it.
     */
    private static final Color overlayColor = new Color(200, 200, 200, 200);
    /**
     * Starts at -1 in the constructor, and this action is handed to the panels and listener built
     * here.
     */
    int selectedIndex;
}
