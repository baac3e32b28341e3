package unnamed;

import java.util.Vector;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * A styled tree. When initialized, the UI and cell renderer for this tree are
 * prepared.
 */
public final class StyledTree extends JTree {

	/**
	 * An optional renderer for this tree.
	 */
	private DefaultTreeCellRenderer cellRenderer;

	/**
	 * Prepares the tree for this style.
	 */
	private void initialize() {
		// update colors
		ComponentUtil.prepareTree(this);
		// set tree UI
		setUI(new AnimatedTreeUI());
		// hide the root and apply the renderer
		setRootVisible(false);
		// The field is still null when the first three constructors run initialize, so they get
		// the icon renderer; only the last constructor sets a custom renderer beforehand.
		setCellRenderer(cellRenderer == null ? new TreeIconRenderer()
				: cellRenderer);
	}

	/**
	 * Constructs a tree with the default model.
	 */
	public StyledTree() {
		// construct with default model
		super();
		// update tree
		initialize();
	}

	/**
	 * Constructs a tree with the given tree data.
	 * 
	 * @param value
	 *            the tree content
	 */
	@SuppressWarnings("rawtypes")
	public StyledTree(Vector value) {
		// construct super tree
		super(value);
		// update tree
		initialize();
	}

	/**
	 * Constructs a tree with the given model and default icons.
	 * 
	 * @param model
	 *            the tree data
	 */
	public StyledTree(TreeNodeList model) {
		// construct super tree
		setModel(model);
		// update tree
		initialize();
	}

	/**
	 * Constructs a tree with the given model and renderer.
	 * 
	 * @param model
	 *            the tree data
	 * @param cellRenderer
	 *            the icons for the renderer
	 */
	public StyledTree(TreeNodeList model, DefaultTreeCellRenderer cellRenderer) {
		// construct super tree
		setModel(model);
		// The renderer has to be assigned before initialize runs, or the default icon renderer
		// would be used in its place.
		this.cellRenderer = cellRenderer;
		// update tree
		initialize();
	}

}
