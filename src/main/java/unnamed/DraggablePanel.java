package unnamed;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceContext;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTarget;
import java.awt.dnd.InvalidDnDOperationException;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;
import javax.swing.border.Border;

/**
 *  DraggablePanel class implements the Drag Source part of
 *  the DnD support of a panel.
 */
public class DraggablePanel
	extends JPanel implements DragGestureListener, DragSourceListener
{
	protected boolean dragInProgress = false;
	private final ToolDialog transferSource;

	public DraggablePanel(final ToolDialog wizardTabs, final boolean createDragSource, final boolean createDropTarget)
	{
		super();
		transferSource = wizardTabs;
		setBackground(Color.WHITE);
		setBorder((Border) ComponentUtil.shadowBorder);
		if (createDragSource)
		{
			DragSource dragSource = DragSource.getDefaultDragSource();

			//recognize copy drag gestures on this panel
			dragSource.createDefaultDragGestureRecognizer (this, DnDConstants.ACTION_COPY, this);
		}
		if (createDropTarget)
		{
			//set up the DropTarget: the object responsible for discerning and acting upon
			//DnD operations dropped on this panel
			new DropTarget(this, DnDConstants.ACTION_COPY, new PanelDropHandler(this, wizardTabs), true);
		}
	}

	/**
	 *  Paints a white background and the default JComponent
	 *  painting unless a drag is in progress.
	 */
	@Override
	public void paintComponent(final Graphics g)
	{
		// During a drag nothing is painted, so the panel stays blank while its snapshot is being
		// dragged.
		if (!dragInProgress)
		{
			g.setColor(Color.WHITE);
			g.fillRect(0, 0, getWidth(), getHeight());
			super.paintComponent(g);
		}
	}

	/**
	 *  A drag source has entered a drop site.
	 *
	 *	@param dsde
	 *		the DragSourceDragEvent
	 */
	@Override
	public void dragEnter(final DragSourceDragEvent dsde)
	{
		DragSourceContext context = dsde.getDragSourceContext();

		//intersection of the users selected action
		// and the source and target actions
		int myaction = dsde.getDropAction();

		// Any action containing the copy bit counts as a valid drop here.
		if( (myaction & DnDConstants.ACTION_COPY) != 0)
		{
			context.setCursor(DragSource.DefaultCopyDrop);
		}
		else
		{
			context.setCursor(DragSource.DefaultCopyNoDrop);
		}
	}

	/**
	 * a drag gesture has been recognized on this panel
	 */
	@Override
	public void dragGestureRecognized(final DragGestureEvent dge)
	{
		try
		{
			// Set before the snapshot, so the image is built while the panel is still flagged as
			// dragging.
			dragInProgress = true;
			//get a reference to the (JComponent)visual representation
			BufferedImage source;
			{
				// The panel is painted into an ARGB image the size of the panel to serve as the
				// drag image.
				source = CompatibleImages.createArgbImage(getWidth(), getHeight());
				Graphics sourceGraphics = source.getGraphics();
				// With dragInProgress already true this paints nothing, so the drag image stays
				// empty.
				paintComponent(sourceGraphics);
				sourceGraphics.dispose();
			}
			MoleculeTransferable moleculeTransferable = transferSource.createCanvas();
			//start the drag operation
			if(DragSource.isDragImageSupported())
			{
				Point p = new Point();
				// The image offset is the panel's half size, positive on Windows and negative
				// elsewhere; for a 100x60 panel that gives (50,30) or (-50,-30).
				if(AppSettings.osWindows.value)
					p = new Point(source.getWidth()/2, source.getHeight()/2);
				else
					p = new Point(-source.getWidth()/2, -source.getHeight()/2);
				// The cursor starts as no-drop; dragEnter switches it to copy-drop when the drop
				// site accepts copying.
				dge.startDrag(DragSource.DefaultCopyNoDrop, source, p, moleculeTransferable, this);
			}
			else
			{
				dge.startDrag(DragSource.DefaultCopyNoDrop, moleculeTransferable, this);
			}
			// Skipped if startDrag throws, so the flag then stays true and the panel stops
			// painting.
			dragInProgress = false;
		}
		catch (InvalidDnDOperationException e)
		{
			System.err.println(e);
		}
	}

	/**
	 *  as the hotspot enters a platform dependent drop site
	 *  @param dsde
	 *              the DragSourceDragEvent
	 */

	@Override
	public void dragOver(final DragSourceDragEvent dsde)
	{
		//you can provide visual feedback here as neccessary
	}

	/**
	 *  when the user changes the drop action during the operation
	 *
	 *  @param dsde
	 *              the DragSourceDragEvent
	 */

	@Override
	public void dropActionChanged ( final DragSourceDragEvent dsde)
	{
		// if your UI does something based on
		// what the user is pressing then this method
		// is an ideal spot to re-set the cursor
	}

	/**
	 *  This method is invoked to signify that the Drag
	 *  and Drop operation is complete. The getDropSuccess()
	 *  method of the DragSourceDropEvent can be used to
	 *  determine the termination state. The getDropAction()
	 *  method returns the operation that the drop site selected
	 *  to apply to the Drop operation.
	 *
	 *  @param dsde
	 *              the DragSourceDragEvent
	 */

	@Override
	public void dragDropEnd (DragSourceDropEvent dsde)
	{
		if(!dsde.getDropSuccess())
		{
		}
	}

	/**
	 *  as the hotspot leaves a platform dependent drop site
	 *  @param dse
	 *              the DragSourceEvent
	 */

	@Override
	public void dragExit(DragSourceEvent dse)
	{
		//you can provide visual feedback here as neccessary
	}
}
