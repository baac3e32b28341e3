/*
 * Owns the application's tool dialogs, which initPanels creates, packs and stores in creation
 * order; the lists stay null until it runs. visiblePanels is a scratch list. stackVisiblePanels
 * fills it with the visible dialogs and lines them up beside the viewer frame.
 * cascadeDefaultPanels shows whatever is queued in it, or else three default dialogs, and both
 * methods empty it afterwards. suppressLayout turns the next of those two calls into a no-op.
 * updateVisibility refreshes only the dialogs that are showing.
 */
package unnamed;

import java.awt.Toolkit;
import java.util.ArrayList;

public final class WindowLayoutManager {
	
	private final AppContext application;
	/**
	 * Set by suppressNextLayout and cleared by the first later stack or cascade call, which then
	 * returns without moving anything.
	 */
	private boolean suppressLayout;
	private ArrayList panels;
	/**
	 * Queue of dialogs to place; callers can fill it through getVisiblePanels before initialize
	 * shows them.
	 */
	private ArrayList visiblePanels;
	private StatisticsPanel statisticsPanel;
	private HistoryPanel secondaryPanel;
	private SymbolsPanel symbolsPanel;
	private TemplatesPanel outlinePanel;
	private BusyTask toolPanel;
	private LineNotationPad layerPanel;
	private NmrDialog nmrDialog;
	private PropertiesWidget dialogPanel;
	private SearchPanel searchPanel;
	private NmrSignalPanel nmrSignalPanel;
	private TlcCanvas tlcCanvas;
	private ElementalAnalysisPanel elementalAnalysisPanel;

	public WindowLayoutManager(final AppContext application) {
		this.application = application;
	}

	/** The window dialogs are shown over: the main frame. */
	public final java.awt.Window getActiveWindow() {
		return application.getWindow().getFrame();
	}

	public final java.awt.Window getMainFrame() {
		return getActiveWindow();
	}

	/** The main window's tool bars, whose default tool button is selected when a tool finishes. */
	public final ToolPanelManager getToolbar() {
		return application.getToolPanelManager();
	}

	public final void initPanels() {
		this.panels = new ArrayList();
		this.visiblePanels = new ArrayList();
		this.addPanel(this.statisticsPanel = new StatisticsPanel(this.application));
		this.addPanel(this.elementalAnalysisPanel = new ElementalAnalysisPanel(this.application));
		this.addPanel(this.secondaryPanel = new HistoryPanel(this.application));
		this.addPanel(this.layerPanel = new LineNotationPad(this.application));
		this.addPanel(this.toolPanel = new BusyTask(this.application));
		this.addPanel(this.nmrDialog = new NmrDialog(this.application));
		this.addPanel(this.nmrSignalPanel = new NmrSignalPanel(this.application));
		this.addPanel(this.dialogPanel = new PropertiesWidget(this.application));
		this.addPanel(this.searchPanel = new SearchPanel(this.application));
		this.addPanel(this.symbolsPanel = new SymbolsPanel(this.application));
		this.addPanel(this.outlinePanel = new TemplatesPanel(this.application));
		this.addPanel(this.tlcCanvas = new TlcCanvas(this.application));
	}

	private void addPanel(final ToolDialog panel) {
		// Each dialog is packed as it is registered, before any layout method reads its height.
		panel.packDialog();
		this.panels.add(panel);
	}

	public final StatisticsPanel getPrimaryPanel() {
		return this.statisticsPanel;
	}

	public final BusyTask getToolPanel() {
		return this.toolPanel;
	}

	public final NmrDialog getToolbarPanel() {
		return this.nmrDialog;
	}

	public final LineNotationPad getLayerPanel() {
		return this.layerPanel;
	}

	public final SymbolsPanel getSymbolsPanel() {
		return this.symbolsPanel;
	}

	public final TemplatesPanel getOutlinePanel() {
		return this.outlinePanel;
	}

	public final PropertiesWidget getDialogPanel() {
		return this.dialogPanel;
	}

	public final HistoryPanel getSecondaryPanel() {
		return this.secondaryPanel;
	}

	/** The tool windows as one: see setShown. */
	public final WindowLayoutManager getPanel() {
		return this;
	}

	/**
	 * Shows again the tool windows that were hidden while the application was inactive, or hides
	 * them as on deactivation (only once no window of the application has the focus).
	 */
	public final void setShown(final boolean shown) {
		if (shown) {
			ModalWindowManager.restoreWindows(false, this.application);
		} else {
			ModalWindowManager.deferRefresh();
		}
	}

	public final ArrayList getPanels() {
		return this.panels;
	}

	public final void updateVisibility() {
		// Null checks let this run before initPanels has created the dialogs.
		if (this.statisticsPanel != null && this.statisticsPanel.isVisible()) {
			this.statisticsPanel.refresh();
		}
		if (this.secondaryPanel != null && this.secondaryPanel.isVisible()) {
			this.secondaryPanel.updateHistory();
		}
		if (this.nmrSignalPanel != null && this.nmrSignalPanel.isVisible()) {
			this.nmrSignalPanel.refresh();
		}
		if (this.layerPanel != null && this.layerPanel.isVisible()) {
			this.layerPanel.refresh();
		}
		// With a single document the active document is not consulted; the properties widget is
		// also skipped while the settings are locked.
		if (application.getDocumentManager().getDocuments().size() == 1
				|| application.getDocumentManager().getActiveDocument().dirty) {
			if (this.dialogPanel != null && this.dialogPanel.isVisible()
					&& !application.getSettings().isLocked()) {
				this.dialogPanel.refreshIfAutoUpdate();
			}
			if (this.elementalAnalysisPanel != null && this.elementalAnalysisPanel.isVisible()) {
				this.elementalAnalysisPanel.refreshIfVisible();
			}
		}
	}

	/**
	 * Brings the open widgets up to date once the main window is shown, showing first those that a
	 * workspace read before it showed has queued.
	 */
	public final void initialize() {
		// Skipped when nothing is queued, because cascading would otherwise fill the empty list
		// with the three default dialogs.
		if (!this.visiblePanels.isEmpty()) {
			this.cascadeDefaultPanels();
		}
		updateVisibility();
	}

	/**
	 * The templates widget, which keeps the template groups.
	 */
	public final TemplatesPanel getGroups() {
		return this.outlinePanel;
	}

	public final TemplatesPanel getLibrary() {
		return getGroups();
	}

	public final TlcCanvas getPropertyPanel() {
		return this.tlcCanvas;
	}

	public final SearchPanel getDataPanel() {
		return this.searchPanel;
	}

	public final NmrSignalPanel getModelPanel() {
		return this.nmrSignalPanel;
	}

	public final ElementalAnalysisPanel getStatusPanel() {
		return this.elementalAnalysisPanel;
	}

	public final ArrayList getVisiblePanels() {
		return this.visiblePanels;
	}

	public final void stackVisiblePanels() {
		if (this.suppressLayout) {
			this.suppressLayout = false;
			return;
		}
		for (final ToolDialog a : (ArrayList<ToolDialog>) this.panels) {
			if (a.isVisible()) {
				this.visiblePanels.add(a);
			}
		}
		if (!this.visiblePanels.isEmpty()) {
			// Heights are summed with a 20 pixel gap between dialogs, e.g. 200 and 300 give 520.
			int totalHeight = 0;
			for (final ToolDialog a : (ArrayList<ToolDialog>) this.visiblePanels) {
				if (totalHeight > 0) {
					totalHeight += 20;
				}
				totalHeight += a.getHeight();
			}
			// Uses the bounds of the screen that shows the viewer frame, falling back to y 0 and
			// the full screen height.
			final int y = (application.getViewer().getFrame().getGraphicsConfiguration() != null) ? application.getViewer().getFrame()
					.getGraphicsConfiguration().getBounds().y : 0;
					final int height = (application.getViewer().getFrame().getGraphicsConfiguration() != null) ? application
							.getViewer().getFrame().getGraphicsConfiguration().getBounds().height : Toolkit
									.getDefaultToolkit().getScreenSize().height;
									// The column starts 20 pixels right of the viewer frame's
									// right edge.
									final int x = application.getViewer().getFrame().getX() + application.getViewer().getFrame().getWidth() + 20;
									// center the stack vertically, keeping a 50 pixel margin
									int i = y + Math.max(50, height / 2 - totalHeight / 2);
									// Example: screen at y 0, height 1000, total 520 gives a start
									// of max(50, 500 - 260) = 240; a total of 1200 gives a start
									// of 50.
									for (final ToolDialog d : (ArrayList<ToolDialog>) this.visiblePanels) {
										// A dialog whose bottom would pass 50 pixels above the
										// screen bottom is moved up to end there, e.g. i 900 and
										// height 200 become 750; later dialogs follow on from that
										// point.
										if (i + d.getHeight() > y + height - 50) {
											i = y + height - 50 - d.getHeight();
										}
										d.setLocation(x, i);
										i += d.getHeight() + 20;
									}
		}
		// Emptied so the next layout starts from a fresh queue.
		this.visiblePanels.clear();
	}

	public final void cascadeDefaultPanels() {
		if (this.suppressLayout) {
			this.suppressLayout = false;
			return;
		}
		// Queued dialogs keep their positions; only the defaults (statistics, history and busy
		// task) are placed, in a column from 20 pixels below the viewer frame's top.
		if (this.visiblePanels.isEmpty()) {
			this.visiblePanels.add(this.statisticsPanel);
			this.visiblePanels.add(this.secondaryPanel);
			this.visiblePanels.add(this.toolPanel);
			final int x = application.getViewer().getFrame().getX() + application.getViewer().getFrame().getWidth() + 20;
			int i = application.getViewer().getFrame().getY() + 20;
			for (final ToolDialog d : (ArrayList<ToolDialog>) this.visiblePanels) {
				d.setLocation(x, i);
				i += d.getHeight() + 20;
			}
		}
		for (final ToolDialog d : (ArrayList<ToolDialog>) this.visiblePanels) {
			d.showDialog();
		}
		this.updateVisibility();
		this.visiblePanels.clear();
	}

	public final void suppressNextLayout(final boolean suppress) {
		// The next stack or cascade call returns early and clears this flag.
		this.suppressLayout = true;
	}

	public final boolean isCursorOverPanel() {
		for (final ToolDialog owner : (ArrayList<ToolDialog>) this.panels) {
			// getMousePosition is non-null only while the pointer is over that dialog.
			if (owner.isVisible() && owner.getMousePosition() != null) {
				return true;
			}
		}
		return false;
	}
}
