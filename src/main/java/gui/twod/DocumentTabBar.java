/*
 * Draws a strip of 100-pixel document tabs, starting 5 pixels in from the left, one for each
 * document in the DocumentTabPanel. When not all tabs fit, a 30-pixel overflow area after the last
 * visible tab shows how many documents are hidden. mouseMoved turns the pointer position into a
 * tab index and sets the tooltip and the close-mark hover markers. mouseReleased closes a
 * document, switches to one through loadState and restoreState, or opens the context or overflow
 * menu. Painting moves the current document to the front of the list whenever its tab would be
 * hidden, so the selected tab is always drawn.
 */
package gui.twod;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.GeneralPath;
import java.awt.image.BufferedImage;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import unnamed.AppContext;
import unnamed.AbstractTool;
import unnamed.Owner;
import unnamed.AppSettings;
import unnamed.ImageUtils;
import unnamed.CompatibleImages;
import unnamed.TextStroke;

/**
 * <code>DocumentTabBar</code> is a custom-drawn UI element for navigating
 * amongst multiple open documents.
 */
public final class DocumentTabBar extends JPanel implements MouseListener, MouseMotionListener {

	/**
	 * Loaded once when the class initialises, from classpath images.
	 */
	private static final BufferedImage tabGreyImage, tabSelectedImage;
	static final BufferedImage xRedImage, xImage;
	private static final Color[] gradientColors = {Color.LIGHT_GRAY, Color.LIGHT_GRAY.darker()};

	static {
		URL url = DocumentTabBar.class.getResource("/materials/images/panels/tabs/tab_grey.png");
        tabGreyImage = ImageUtils.toBufferedImage(Toolkit.getDefaultToolkit().getImage(url));
		url = DocumentTabBar.class.getResource("/materials/images/panels/tabs/tabSelected.png");
        tabSelectedImage = ImageUtils.toBufferedImage(Toolkit.getDefaultToolkit().getImage(url));
		url = DocumentTabBar.class.getResource("/materials/images/panels/tabs/xred.png");
        xRedImage = ImageUtils.toBufferedImage(Toolkit.getDefaultToolkit().getImage(url));
		url = DocumentTabBar.class.getResource("/materials/images/panels/tabs/x.png");
		xImage = ImageUtils.toBufferedImage(Toolkit.getDefaultToolkit().getImage(url));
	}

	/**
	 * closeHover tracks the close mark on the selected tab. dropHover tracks the close mark on a
	 * non-selected tab under the pointer; a position of -1 hides it.
	 */
	private final ImageMarker closeHover = new ImageMarker(), dropHover = new ImageMarker();

	final DocumentTabPanel tabModel;
	final Owner host;

	/**
	 * tabMenu serves both as the right-click menu and as the list of hidden documents, so each use
	 * rebuilds its items.
	 */
	private JPopupMenu tabMenu, overflowMenu;
	private JMenuItem closeItem, closeOthersItem, newDocumentItem, restoreItem;

	/**
	 * Set by mouseMoved, and read by mouseReleased and paintComponent.
	 */
	private boolean overflowHover;

	public DocumentTabBar(final Owner host, final DocumentTabPanel tabModel) {
		this.host = host;
		this.tabModel = tabModel;
		// The preferred width is 500 pixels unless the host is the AppContext, which uses the page
		// width setting; the height is always 25.
		int width = 500;
		if (host instanceof AppContext) {
			width = AppSettings.pageWidth.value;
		}
		this.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, Color.GRAY));
		this.setPreferredSize(new Dimension(width, 25));
		// popup menu init
		this.addMouseListener(this);
		this.addMouseMotionListener(this);
		closeItem = new JMenuItem("Close");
		closeItem.addActionListener(new OwnerRepaintListener(this));
		closeOthersItem = new JMenuItem("Close Others");
		closeOthersItem.addActionListener(new OwnerRefreshListener(this));
		newDocumentItem = new JMenuItem("New Document");
		newDocumentItem.addActionListener(new OwnerClearListener(this));
		restoreItem = new JMenuItem("Restore");
		restoreItem.addActionListener(new OwnerRunListener(this));
		tabMenu = new JPopupMenu();
		tabMenu.add(closeItem);
		tabMenu.add(closeOthersItem);
		tabMenu.addSeparator();
		tabMenu.add(newDocumentItem);
		tabMenu.addSeparator();
		tabMenu.add(restoreItem);
		add(tabMenu);
		// overflow
		overflowMenu = new JPopupMenu();
		add(overflowMenu);
	}

	@Override
	public final void mouseClicked(MouseEvent e) {

	}

	@Override
	public final void mouseDragged(MouseEvent e) {

	}

	@Override
	public final void mouseEntered(MouseEvent e) {

	}

	@Override
	public final void mouseExited(MouseEvent e) {
		// Clears every hover state so nothing stays highlighted after the pointer leaves the bar.
		closeHover.setHighlighted(false);
		dropHover.setPosition(-1);
		dropHover.setHighlighted(false);
		overflowHover = false;
		this.repaint();
	}

	@Override
	public final void mouseMoved(MouseEvent e) {
		Point click = e.getPoint();
		// Tabs are 100 pixels wide from x = 5, and the last 30 pixels are kept for the overflow
		// area. For example, with width 735, maxTab = 705 / 100 = 7, and a pointer at x = 295
		// gives index 2 at offset 90 inside that tab.
		int index = (click.x - 5) / 100;
		int maxTab = (this.getWidth() - 30) / 100;
		if (index < tabModel.getDocuments().size() && click.x - 5 < maxTab * 100) {
			setToolTipText(((AbstractTool) tabModel.getDocuments().get(index)).getTitle());
		} else {
			setToolTipText(null);
		}
		if (click.x - 5 < maxTab * 100) {
			// Offsets 87 to 98 within a tab form its close-mark zone, so the example offset 90
			// highlights the close mark if tab 2 is the current one.
			if (tabModel.getDocuments().indexOf(tabModel.getCurrent()) == index && (click.x - 5) % 100 > 86 && (click.x - 5) % 100 <= 98) {
				closeHover.setHighlighted(true);
			} else {
				closeHover.setHighlighted(false);
			}
			if (index < tabModel.getDocuments().size() && tabModel.getDocuments().indexOf(tabModel.getCurrent()) != index) {
				// index*100+90 is the same x at which paintComponent draws the selected tab's
				// close mark, so the mark on another tab appears in the matching place.
				dropHover.setPosition(index * 100 + 85 + 5);
				if ((click.x - 5) % 100 > 86 && (click.x - 5) % 100 <= 98) {
					dropHover.setHighlighted(true);
				} else {
					dropHover.setHighlighted(false);
				}
			} else {
				dropHover.setPosition(-1);
				dropHover.setHighlighted(false);
			}
		} else {
			dropHover.setPosition(-1);
			dropHover.setHighlighted(false);
		}
		// The overflow area covers offsets strictly between maxTab*100 and maxTab*100+30.
		if (click.x - 5 > maxTab * 100 && click.x - 5 < maxTab * 100 + 30) {
			overflowHover = true;
		} else {
			overflowHover = false;
		}
		this.repaint();
	}

	@Override
	public final void mousePressed(MouseEvent e) {

	}

	@Override
	public final void mouseReleased(MouseEvent e) {
		Point click = e.getPoint();
		int index = (click.x - 5) / 100;
		int maxTab = (this.getWidth() - 30) / 100;
		// Only releases over a visible tab slot act on tabs.
		if (index < maxTab) {
			dropHover.setPosition(-1);
			if (tabModel.getDocuments().indexOf(tabModel.getCurrent()) == index && (click.x - 5) % 100 > 86 && (click.x - 5) % 100 <= 98 && !SwingUtilities.isRightMouseButton(e)) {
				// The last remaining document cannot be closed from its tab.
				if (tabModel.getDocuments().size() > 1) {
					closeHover.setHighlighted(false);
					tabModel.confirmClose(tabModel.getCurrent());
					host.refreshView();
				}
			} else if (index < tabModel.getDocuments().size() && tabModel.getDocuments().indexOf(tabModel.getCurrent()) != index) {
				if ((click.x - 5) % 100 > 86 && (click.x - 5) % 100 <= 98 && !SwingUtilities.isRightMouseButton(e)) {
					dropHover.setHighlighted(false);
					tabModel.confirmClose((AbstractTool) tabModel.getDocuments().get(index));
					host.refreshView();
				} else {
					// Switching order: the old document captures the app state, its copySelection
					// is turned off, the new one is selected, and then its copySelection is turned
					// on before it pushes its state back.
					tabModel.getCurrent().loadState();
					tabModel.getCurrent().setCopySelection(false);
					tabModel.select((AbstractTool) tabModel.getDocuments().get(index));
					tabModel.getCurrent().setCopySelection(true);
					tabModel.getCurrent().restoreState();
				}
			}
		}
		// The menu is rebuilt because the overflow branch may have replaced its items with
		// document entries. Close and Close Others are enabled only with more than one document,
		// and Restore only when the current document has a description.
		if (SwingUtilities.isRightMouseButton(e) && !overflowHover) {
			tabMenu.removeAll();
			tabMenu.add(closeItem);
			tabMenu.add(closeOthersItem);
			tabMenu.addSeparator();
			tabMenu.add(newDocumentItem);
			tabMenu.addSeparator();
			tabMenu.add(restoreItem);

			if (tabModel.getDocuments().size() > 1) {
				closeItem.setEnabled(true);
				closeOthersItem.setEnabled(true);
			} else {
				closeItem.setEnabled(false);
				closeOthersItem.setEnabled(false);
			}
			if (tabModel.getCurrent().getDescription() != null) {
				restoreItem.setEnabled(true);
			} else {
				restoreItem.setEnabled(false);
			}
			tabMenu.show(this, click.x, click.y);
		} else if (overflowHover) {
			tabMenu.removeAll();
			for (int i = maxTab; i < tabModel.getDocuments().size(); i++) {
				AbstractTool d = (AbstractTool) tabModel.getDocuments().get(i);
				JMenuItem refresh = new JMenuItem(d.getTitle());
				refresh.addActionListener(new MoveToFrontListener(this, d));
				tabMenu.add(refresh);
			}
			tabMenu.show(this, maxTab * 100 + 10, click.y);
		}
		// Reruns the hover logic so the markers match the tab list after a close or a switch.
		this.mouseMoved(e);
	}

	@Override
	protected final void paintComponent(Graphics g) {
		super.paintComponent(g);
		Graphics2D g2 = (Graphics2D) g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		// The gradient spans twice the bar's height, so only its lighter half is visible.
		g2.setPaint(new GradientPaint(0, 0, gradientColors[0], 0, (this.getHeight() << 1), gradientColors[1]));
		g2.fillRect(0, 0, this.getWidth(), this.getHeight());
		g2.setColor(Color.BLACK);
		// draw tabs
		int maxTab = (int) ((this.getWidth() - 30 - 5) / 100d);
		// For example, with maxTab 3 and the current document at index 4, that document moves to
		// index 0 and the others shift right by one, so the selected tab is always among the
		// visible slots.
		if (tabModel.getDocuments().indexOf(tabModel.getCurrent()) >= maxTab) {
			AbstractTool temp = tabModel.getCurrent();
			tabModel.getDocuments().remove(tabModel.getCurrent());
			tabModel.getDocuments().add(0, temp);
		}
		for (int i = 0; i < Math.min(maxTab, tabModel.getDocuments().size()); i++) {
			AbstractTool panel = (AbstractTool) tabModel.getDocuments().get(i);
			if (!panel.isSelected()) {
				// Each tab image is drawn 10 pixels left of its slot, so neighbouring images
				// overlap. The selected tab is drawn after the loop so it lies on top.
				g2.drawImage(tabGreyImage, i * 100 - 10 + 5, 0, null);
				g2.setFont(AppSettings.systemFont9);
				String title = panel.getTitle();
				// A title longer than 15 characters keeps its first 13 plus "...". A modified
				// online document therefore reads "*^" followed by the shortened title.
				if (title.length() > 15) {
					title = title.substring(0, 13) + "...";
				}
				// The "^" prefix marks documents whose description is "Online", and "*" marks
				// modified documents. This matches the selected-tab label built below.
				if (panel.getDescription() != null && panel.getDescription().equals("Online")) {
					title = "^" + title;
				}
				if (panel.isModified()) {
					title = "*" + title;
				}
				g2.drawString(title, i * 100 + 12 + 5, 14);
			}
		}
		// The count shows the hidden documents; for example, 9 documents with maxTab 7 show "2",
		// after a double chevron drawn from four lines.
		if (maxTab < tabModel.getDocuments().size()) {
			if (overflowHover) {
				g2.setPaint(new GradientPaint(maxTab * 100 + 2 + 5, 1, Color.YELLOW, maxTab * 100 + 2 + 5, 18, Color.YELLOW.darker()));
				g2.fillRoundRect(maxTab * 100 + 2 + 5, 1, 28, 17, 5, 5);
			}
			g2.setColor(Color.BLACK);
			g2.drawLine(maxTab * 100 + 5 + 5, 3, maxTab * 100 + 8 + 5, 5);
			g2.drawLine(maxTab * 100 + 5 + 5, 7, maxTab * 100 + 8 + 5, 5);
			g2.drawLine(maxTab * 100 + 9 + 5, 3, maxTab * 100 + 12 + 5, 5);
			g2.drawLine(maxTab * 100 + 9 + 5, 7, maxTab * 100 + 12 + 5, 5);
			g2.setFont(AppSettings.systemFont11);
			g2.drawString(Integer.toString(tabModel.getDocuments().size() - maxTab), maxTab * 100 + 14 + 5, 13);
		}
		// draw selected tab
		AbstractTool panel = tabModel.getCurrent();
		int index = tabModel.getDocuments().indexOf(panel);
		g2.drawImage(tabSelectedImage, index * 100 - 10 + 5, 0, null);
		g2.setFont(AppSettings.systemFont9);
		String title = panel.getTitle();
		if (title.length() > 15) {
			title = title.substring(0, 13) + "...";
		}
		if (panel.getDescription() != null && panel.getDescription().equals("Online")) {
			title = "^" + title;
		}
		if (panel.isModified()) {
			title = "*" + title;
		}
		// The curved label is cached as the document's icon, with its name as the key, and is
		// redrawn only when the label text changes, for example when "*" is added.
		if (panel.getIcon() == null || !title.equals(panel.getName())) {
			panel.setName(title);
			BufferedImage label = CompatibleImages.createArgbImage(100, 24);
			Graphics2D g3 = (Graphics2D) label.getGraphics();
			g3.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			g3.setColor(Color.BLACK);
			TextStroke stroke = new TextStroke(title, AppSettings.systemFont9, false, false);
			GeneralPath pth = new GeneralPath();
			pth.moveTo(12, 15);
			// The title is stroked along a quadratic curve from (12,15) to (100,15) with its
			// control point at (50,8), so the label bows upward.
			pth.quadTo(50, 8, 100, 15);
			g3.setStroke(stroke);
			g3.draw(pth);
			g3.dispose();
			panel.setIcon(label);
		}
		g2.drawImage(panel.getIcon(), index * 100 + 5, 0, this);

		// draw the close mark
		if (tabModel.getDocuments().size() > 1) {
			closeHover.paintAt(g2, index * 100 + 85 + 5);
		}
		if (dropHover.getPosition() >= 0) {
			dropHover.paint(g2);
		}
	}

	/** Whether any document has a tab. */
	public final boolean hasTabs() {
		return !tabModel.getDocuments().isEmpty();
	}
}
