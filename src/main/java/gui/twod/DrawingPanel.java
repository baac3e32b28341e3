/*
 * Hosts the first page of the drawing and acts as the event hub for it and for the extra
 * PagePanels it keeps in a list. Key, mouse and wheel events from either end up in the handlers
 * here, which pass them on to the tool manager. A pressed flag and an ignore flag carry state
 * between the press, drag, exit and release handlers, and a release clears both. Sizing keeps this
 * panel and every page at one dimension scaled by the global zoom, and Alt-wheel changes that
 * zoom. Dragging a translated selection out of all pages turns the move into a copy drag-and-drop
 * and reverts it in the drawing.
 */
package gui.twod;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureRecognizer;
import java.awt.dnd.DragSource;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.vecmath.Point2f;

import unnamed.AppContext;
import unnamed.AppSettings;
import unnamed.GeometryUtils;
import unnamed.MainContext;
import unnamed.ModalWindowManager;
import unnamed.MoleculeDragHandler;
import unnamed.PolylineTool;
import unnamed.SelectTool;
import unnamed.TriggeredDragGestureEvent;
import unnamed.UndoableEdit;
import unnamed.DragMode;

/**
 * Responsible for drawing display of all molecules with in page panels.
 *
 */
public final class DrawingPanel extends JPanel implements KeyListener, MouseListener,
		MouseMotionListener, MouseWheelListener {
	private final AppContext context;
	/**
	 * True from a press that came from this panel or a page until the next release; mouseExited
	 * uses it to tell a plain exit from a drag leaving the panel.
	 */
	private boolean pressed;
	private final MoleculeDragHandler dragListener;
	private final DragGestureRecognizer dragRecognizer;
	/**
	 * While true, drag, move and press handling stops early; only mouseReleased clears it.
	 */
	private boolean ignoreEvents = false;
	/**
	 * Raw list of the PagePanels that follow this panel, which itself counts as the first page;
	 * getAdditionalPages hands it out typed.
	 */
	private final ArrayList pages = new ArrayList();

	/** Creates new form DrawingPanel */
	public DrawingPanel(AppContext context) {
		this.context = context;
		// Starts at the unscaled page size; resize and resetZoomSize apply the zoom later.
		setPreferredSize(new Dimension(AppSettings.pageWidth.value, AppSettings.pageHeight.value));
		setLayout(null);
		addMouseListener(this);
		addMouseMotionListener(this);
		addMouseWheelListener(this);
		addKeyListener(this);
		// Keeps Tab and Shift-Tab as key events for the tools instead of letting them move focus.
		setFocusTraversalKeysEnabled(false);

		dragListener = new MoleculeDragHandler(context);
		// The recognizer turns a drag gesture on this panel into a copy drag run by the molecule
		// drag handler; mouseExited also reuses both to start such a drag by hand.
		dragRecognizer = DragSource.getDefaultDragSource().createDefaultDragGestureRecognizer(this,
				DnDConstants.ACTION_COPY, dragListener);
	}
	
	/**
	 * Resizes the whole display including behind pages. Takes scaling in consideration.
	 */
	public final void resize(int width, int height, boolean save, boolean scaled) {
		// Only a saving call stores the size, and it stores the width and height before any
		// scaling, so the settings keep page units.
		if (save) {
			AppSettings.pageWidth.value = width;
			AppSettings.pageHeight.value = height;
		}
		
		Dimension conDim = new Dimension(width, height);

		// Example: 612 by 792 at scale 1.5 gives 918 by 1188, rounded rather than truncated.
		if (scaled)
			conDim = new Dimension((int) Math.round(width * AppSettings.scale.value), (int) Math.round(height * AppSettings.scale.value));
		
		// Minimum, maximum and preferred are all set, so a layout cannot stretch or shrink the
		// page.
		setMinimumSize(conDim);
		setMaximumSize(conDim);
		setPreferredSize(conDim);
		
		// Every extra page gets the same dimension, so all pages stay equal in size.
		for (PagePanel panel : (ArrayList<PagePanel>)pages) {
			panel.setMinimumSize(conDim);
			panel.setMaximumSize(conDim);
			panel.setPreferredSize(conDim);
		}

		context.getMainWindow().getPainter().revalidate();
	}

	/**
	 * Returns component that's mouse is hovering.
	 * 
	 * @return {@link PagePanel} or itself with mouse hovering or <b>null</b> if
	 *         mouse is outside
	 */
	public final JComponent getHoveredComponent() {
		// This panel is checked before the pages; getMousePosition gives null when the pointer is
		// not over the component, so the first non-null one wins.
		if (getMousePosition() != null)
			return this;
		
		for (PagePanel panel : (ArrayList<PagePanel>)pages) {
			if (panel.getMousePosition() != null)
				return panel;
		}
		
		return null;
	}
	
	public final PagePanel getPage(int row, int col) {
		// Extra pages are stored row by row after this panel, hence the minus one: with 3 columns,
		// row 1 column 0 gives index 2, the fourth page overall. An index at or beyond the list
		// size gives null.
		int pos = (AppSettings.pageColumnCount.value * row) + col - 1;
		if (pos < pages.size())
			return (PagePanel) pages.get(pos);
		else
			return null;
	}
	
	@Override
	public final void keyPressed(KeyEvent e) {
		context.getToolManager().keyPressed(e);
	}

	@Override
	public final void keyReleased(KeyEvent e) {
		context.getToolManager().keyReleased(e);
	}

	@Override
	public final void keyTyped(KeyEvent e) {
	}

	@Override
	public final void mouseClicked(MouseEvent e) {
	}

	@Override
	public final void mouseDragged(MouseEvent e) {
		if (ignoreEvents) {
			return;
		}

		// Only events from this panel or a page reach the tools; PagePanel has already shifted its
		// coordinates into drawing space.
		if (e.getSource() instanceof DrawingPanel || e.getSource() instanceof PagePanel) {
			// With drag-out enabled, a drag whose pointer has left its source panel is handled as
			// an exit instead.
			if (((JComponent) e.getSource()).getMousePosition() == null && context.getPreferences().isDragOutEnabled()) {
				mouseExited(e); // if outside while dragging, switch back over
								// to normal to have appropriate effect of tool
								// being considered as exited
				return;
			}
			
			// Autoscrolls toward the pointer, except while the select tool is drawing a selection.
			if (!(context.getToolManager().getCurrentTool() instanceof SelectTool) || !context.getToolManager().getSelectTool().isSelecting())
				scrollRectToVisible(new Rectangle(e.getX(), e.getY(), 1, 1));
			context.getToolManager().mouseDragged(e);
		}
	}

	@Override
	public final void mouseEntered(MouseEvent e) {
	}

	@Override
	public final void mouseExited(MouseEvent e) {
		// With no button held, an exit counts as a last move followed by a full repaint, so the
		// tool can drop any hover state.
		if (!pressed) {
			context.getToolManager().mouseMoved(e);
			context.repaintAll();
		} else if (context.getSelection().hasSelection() && context.getToolManager().getCurrentTool() == context.getToolManager().getSelectTool() && context.getToolManager().getSelectTool().isDragging() && context.getToolManager().getSelectTool().getDragMode() == DragMode.TRANSLATE && getHoveredComponent() == null) {
			// Reached only for a translate drag of a selection by the select tool with the pointer
			// over no panel. The bound spans every column or row plus 5 pixels each: width 612 and
			// 2 columns give 1234.
			int maxX = getWidth() * AppSettings.pageColumnCount.value + 5 * AppSettings.pageColumnCount.value;
			int maxY = getHeight() * AppSettings.pageRowCount.value + 5 * AppSettings.pageRowCount.value;
			// The hand-off happens when the point lies outside that box, or when drag-out is
			// enabled and the pointer has left the event source.
			if (!GeometryUtils.inRangeInclusive(e.getPoint().x, 0, maxX) || !GeometryUtils.inRangeInclusive(e.getPoint().y, 0, maxY)
					|| (((JComponent) e.getSource()).getMousePosition() == null && context.getPreferences().isDragOutEnabled())) {
				// Applies the last drag step, then releases, which ends the tool's drag and clears
				// pressed and ignoreEvents before the drag-and-drop starts.
				context.getToolManager().mouseDragged(e);
				mouseReleased(e); // if outside while dragging, switch back
									// over to normal to have appropriate
									// effect of tool being considered as
									// exited

				// Hand the moved selection over to a drag and drop operation
				// and undo the move inside the drawing
				DrawingPanel dp = context.getMainWindow().getDrawingPanel();
				MouseEvent m = e;
				// The handler is off only for this synthetic gesture call. The selection bounds
				// are refreshed first so the gesture starts at the current center, with this event
				// as its only trigger.
				dp.dragListener.setDragEnabled(false);
				List<MouseEvent> guideline = new ArrayList<MouseEvent>(1);
				guideline.add(m);
				dp.context.getSelection().updateBounds();

				dp.dragListener.dragGestureRecognized(new TriggeredDragGestureEvent(dp.dragRecognizer, DnDConstants.ACTION_COPY, GeometryUtils.toAwtPoint(dp.context.getSelection().getCenter()), guideline, m));
				dp.dragListener.setDragEnabled(true);

				((UndoableEdit) context.getUndoManager().getUndoStack().pop()).undo();
				// Refresh comes before the repaint, so the view is redrawn from the state left
				// after the undo.
				context.refresh();
				context.repaintAll();
			}
		}
	}

	@Override
	public final void mouseMoved(MouseEvent e) {
		// Hovering takes focus so keys reach the tools, but not during a text edit, while a dialog
		// is open or with auto-restore off; this runs even while events are ignored.
		if (!hasFocus() && !context.getTextEditor().isEditing() && !MainContext.getInstance().isDialogOpen() && ModalWindowManager.autoRestore)
			requestFocus();

		if (ignoreEvents) {
			return;
		}
		if (e.getSource() instanceof DrawingPanel || e.getSource() instanceof PagePanel) {
			context.getToolManager().mouseMoved(e);
		}
	}

	@Override
	public final void mousePressed(MouseEvent e) {
		// A press takes focus unless a text edit is running, and does so before the ignore check.
		if (!hasFocus() && !context.getTextEditor().isEditing()) {
			requestFocus();
		}

		if (ignoreEvents) {
			return;
		}
		// A press beside an open editor applies its text first.
		if (context.getTextEditor().isEditing())
			context.getTextEditor().finishEdit();

		if (e.getSource() instanceof DrawingPanel || e.getSource() instanceof PagePanel) {
			// A right click, or Control-click when osMac is set, is a context click. A double
			// click goes to doubleClicked only for the polyline and select tools; other tools get
			// it as a plain press.
			if ((SwingUtilities.isRightMouseButton(e)) || (AppSettings.osMac.value && e.isControlDown()))  {
				context.getToolManager().contextClicked(e);
			} else if (e.getClickCount() == 2 && (context.getToolManager().getCurrentTool() instanceof PolylineTool || context.getToolManager().getCurrentTool() == context.getToolManager().getSelectTool()))
				context.getToolManager().doubleClicked(e);
			else
				context.getToolManager().mousePressed(e);

			// Set in every branch, context clicks included, so mouseExited treats the button as
			// held until release.
			pressed = true;
		}
	}

	@Override
	public final void mouseReleased(MouseEvent e) {
		// A release ends any ignored stretch that setIgnoreEvents started.
		ignoreEvents = false;
		if (e.getSource() instanceof DrawingPanel || e.getSource() instanceof PagePanel) {
			context.getToolManager().mouseReleased(e);

		}
		// Cleared for releases from any source, not only from the panels.
		pressed = false;
	}

	@Override
	public final void paintComponent(Graphics g) {
		super.paintComponent(g);
		// The painter is given null here, where each PagePanel passes itself.
		context.getRenderer().getPainter().paint(g, null);
	}
	
	public final void resetZoomSize() {
		// Passes already scaled sizes with scaled and save both false, so the zoom is applied once
		// and the stored page size stays unscaled.
		resize((int) Math.round(AppSettings.pageWidth.value * AppSettings.scale.value), (int) Math.round(AppSettings.pageHeight.value * AppSettings.scale.value), false, false);
	}
	
	/** Scrolls the selection, or else the whole drawing, into the middle of the view. */
	public final void scrollToContent() {
		// Without an open document there is nothing to center on.
		if (context.getDocument() == null)
			return;

		Rectangle rect = getVisibleRect();

		Point2f m = null;

		// The selection's center wins; otherwise the union bounds of all atoms, bonds and shapes
		// are used. An empty document leaves m null, and nothing scrolls.
		if (context.getSelection().hasSelection()) {
			context.getSelection().updateBounds();
			m = context.getSelection().getCenter();
		}

		else if (!context.getDocument().getMolecules().isEmpty() || !context.getDocument().getShapes().isEmpty()) {
			Rectangle2D bounds = GeometryUtils.unionBoundsOfMolecule(context.getDocument().getAtoms(), context.getDocument().getBonds(), context.getDocument().getShapes(), true);
			m = new Point2f((float) bounds.getCenterX(), (float) bounds.getCenterY());
		}

		if (m != null) {
			// Builds a view-sized rectangle centered on the scaled point: center (300, 400) at
			// scale 2 in an 800 by 600 view gives x 500, y 500.
			Rectangle scaledCenter = new Rectangle((int) Math.round(m.x * AppSettings.scale.value) - rect.width / 2, (int) Math.round(m.y * AppSettings.scale.value) - rect.height / 2, rect.width, rect.height);
			scrollRectToVisible(scaledCenter);
			scrollRectToVisible(scaledCenter);
		}
	}
	
	public final void setIgnoreEvents(boolean flag) {
		ignoreEvents = true;
	}
	
	@Override
	public final void mouseWheelMoved(MouseWheelEvent e) {
		if (e.isAltDown()) {
			// Alt-wheel zooms. Each notch changes the scale by a thirtieth of itself, and positive
			// rotation shrinks it: one notch from 1.0 gives about 0.967. The result is held
			// between 0.1 and 8.0.
			int notches = e.getWheelRotation();

			double newScale = AppSettings.scale.value * ((float) 1 - (notches / (float) 30));

			if (newScale < 0.1)
				newScale = 0.1;
			else if (newScale > 8.0)
				newScale = 8.0;
			AppSettings.scale.value = newScale;
			// resetZoomSize resizes this panel and all pages to the new scale before the repaint.
			resetZoomSize();
			context.repaintAll();
			
			// The zoom box is moved to entry 13 only if it shows another one, with its actions
			// switched off around the change.
			if (context.getToolbar().getDrawTools().getZoomBox().getSelectedIndex() != 13) {
				context.getToolbar().getDrawTools().getZoomBox().setActionsEnabled(false);
				context.getToolbar().getDrawTools().getZoomBox().setSelectedIndex(13);
				context.getToolbar().getDrawTools().getZoomBox().setActionsEnabled(true);
			}
	
		} else {
			// A plain wheel goes to the scroll pane's first wheel listener so the view scrolls;
			// both rulers are then repainted to follow it.
			MouseWheelListener[] l = context.getMainWindow().getDocumentPane().getScrollPane().getMouseWheelListeners();
			l[0].mouseWheelMoved(e);
			context.getMainWindow().getDocumentPane().getHorizontalRuler().repaint();
			context.getMainWindow().getDocumentPane().getVerticalRuler().repaint();
			
	
		}
	}

	/** The pages after this first one. */
	public final ArrayList<PagePanel> getAdditionalPages() {
		return pages;
	}

	/**
	 * Shows the tool's cursor over this panel and every page panel.
	 */
	public final void applyCursor(Cursor cursor) {
		setCursor(cursor);
		for (PagePanel panel : (ArrayList<PagePanel>) pages)
			panel.setCursor(cursor);
	}
}
