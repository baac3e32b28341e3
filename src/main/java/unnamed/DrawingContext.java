package unnamed;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Iterator;

import javax.vecmath.Point2f;

/**
 * The contents of the open drawing: its atoms, bonds, molecules and shapes, and the state of the
 * gesture in progress. Inserting and removing objects goes through undoable edits.
 */
public class DrawingContext
{
	protected final AppContext view;
	/**
	 * One state object serves every getter below.
	 */
	private final DrawingState state;

	private ArrayList<DrawableAtom> atoms = new ArrayList<DrawableAtom>();
	private ArrayList<DrawableBond> bonds = new ArrayList<DrawableBond>();
	private ArrayList<DrawableMolecule> molecules = new ArrayList<DrawableMolecule>();
	private ArrayList<DrawableShape> shapes = new ArrayList<DrawableShape>();
	/** How the tag tools label the molecules. */
	private final TagSettings tagSettings = new TagSettings();
	/** The multiplets that carry spin systems, as documents register them when read. */
	private final ArrayList spinSystems = new ArrayList();
	/** The change of charge the charge buttons give. */
	private final ChargeStep charge = new ChargeStep();

	public DrawingContext(AppContext view)
	{
		this.view = view;
		this.state = new DrawingState(this);
	}

	// ---------------- the gesture in progress ----------------

	public final DrawingState getState()
	{
		return state;
	}

	/**
	 * This and each getter down to getOverlay return that same object, so a change through one is
	 * seen through all.
	 */
	public final DrawingState getEditState()
	{
		return state;
	}

	public final DrawingState getDrawingState()
	{
		return state;
	}

	public final DrawingState getRingPreview()
	{
		return state;
	}

	public final DrawingState getPickState()
	{
		return state;
	}

	public final DrawingState getFocus()
	{
		return state;
	}

	public final DrawingState getHover()
	{
		return state;
	}

	public final DrawingState getCurrentState()
	{
		return state;
	}

	public final DrawingState getSelectionState()
	{
		return state;
	}

	public final DrawingState getSelectionInfo()
	{
		return state;
	}

	public final DrawingState getSelection()
	{
		return state;
	}

	public final DrawingState getOverlay()
	{
		return state;
	}

	/**
	 * Unlocks the draft atom of an unfinished bond gesture and forgets it.
	 */
	public final void clearPendingShape()
	{
		state.clearPendingShape(state.firstShape);
	}

	// ---------------- the contents ----------------

	public final ArrayList<DrawableAtom> getAtoms()
	{
		// The live lists are handed out, so callers that change them change the drawing.
		return atoms;
	}


	public final ArrayList<DrawableBond> getBonds()
	{
		return bonds;
	}



	public final ArrayList<DrawableMolecule> getMolecules()
	{
		return molecules;
	}








	public final ArrayList<DrawableShape> getShapes()
	{
		return shapes;
	}





	/**
	 * The lists are taken as they are, so switching documents swaps whole lists.
	 */
	public final void setAtoms(ArrayList atoms)
	{
		this.atoms = atoms;
	}

	public final void setBonds(ArrayList bonds)
	{
		this.bonds = bonds;
	}

	public final void setMolecules(ArrayList molecules)
	{
		this.molecules = molecules;
	}

	/**
	 * Replaces the molecule list, as setMolecules does.
	 */
	public final void setAnnotations(ArrayList molecules)
	{
		this.molecules = molecules;
	}

	public final void setShapes(ArrayList shapes)
	{
		this.shapes = shapes;
	}





	// ---------------- the text being edited ----------------

	/** Inserts the text at the caret of the open text editor; false when none is open. */
	public final boolean insertText(String text)
	{
		return view.getEditSession().insertText(text);
	}

	/** The reaction arrow whose labels are being edited, or null. */
	public final ArrowLine getEditedShape()
	{
		return view.getEditSession().getEditedArrow();
	}

	public final boolean hasContent()
	{
		// Only atoms and shapes count here.
		return !atoms.isEmpty() || !shapes.isEmpty();
	}

	public final boolean hasMolecules()
	{
		return !molecules.isEmpty();
	}

	// ---------------- undoable changes ----------------

	/**
	 * Reads a document of the format and puts its contents into the drawing in place of what it
	 * held (as a revert reads the file again), recording no edit: the open records the load as
	 * its one edit. The document then applies what it carries besides the structures, such as
	 * its settings.
	 */
	public final void load(FileFormat format, TokenReader reader) throws java.io.IOException, java.text.ParseException, FileFormatException
	{
		// Reading comes first, so a read that throws leaves the drawing as it was.
		ChemDocument document = format.createDocument();
		document.read(reader, true);
		// The lists are copied so the edit holds a fixed set while the drawing's own lists change.
		removeObjects(false, new ArrayList(getMolecules()), new ArrayList(getShapes()));
		addObjects(false, document.buildFragments(), document.getShapes());
		// the readers place what they read as the selection, by passing no lists of their own
		view.getSelection().setSelection(document.getAtoms(), document.getShapes());
		// Runs last, after the structures and selection are in place.
		document.setContext(view);
	}

	/** Pastes copies of the objects: placed on the page, added as one edit and left selected. */
	public final void insert(ArrayList fragments, ArrayList shapes)
	{
		((PasteStateUpdater) view.getActionStateUpdater()).paste(fragments, shapes);
	}

	/**
	 * Adds the fragments, with their atoms and bonds, and the shapes as one undoable edit.
	 */
	public final void addObjects(ArrayList fragments, ArrayList shapes)
	{
		addObjects(true, fragments, shapes);
	}

	/** Adds them as addObjects does, recording the edit only when record is set, as removeObjects. */
	public final void addObjects(boolean record, ArrayList fragments, ArrayList shapes)
	{
		CompoundAction edit = new CompoundAction(view, "Inserted objects");
		if (fragments != null && !fragments.isEmpty())
			edit.getActions().add(new AddMoleculesAction(view, fragments));
		if (shapes != null && !shapes.isEmpty())
			edit.getActions().add(new AddMoleculesEdit(view, shapes));
		// With nothing to add, no edit is applied or recorded and the view is not refreshed.
		if (edit.getActions().isEmpty())
			return;
		// The edit is applied here and then recorded as already done.
		edit.redo();
		if (record)
			view.getUndoManager().addEdit(edit, true);
		view.refreshView();
	}

	/**
	 * Adds as addObjects(fragments, shapes) does, as one recorded edit.
	 */
	public final void addItems(ArrayList fragments, ArrayList shapes)
	{
		addObjects(fragments, shapes);
	}

	/** The molecules the selection touches. */
	public final ArrayList getSelectedMolecules()
	{
		return view.getSelection().getMolecules();
	}

	/**
	 * Shows or hides the pair of brackets the bracket tool has joined, and draws the drawing
	 * again.
	 */
	public final void link(BracketDrawable first, BracketDrawable second, boolean show)
	{
		if (first != null)
			first.setHidden(!show);
		if (second != null)
			second.setHidden(!show);
		view.repaintCanvas();
	}

	/**
	 * Adds as addObjects(fragments, shapes) does, as one recorded edit.
	 */
	public final void addStructures(ArrayList fragments, ArrayList shapes)
	{
		addObjects(fragments, shapes);
	}

	/**
	 * Adds as addObjects(fragments, shapes) does, as one recorded edit.
	 */
	public final void replaceObjects(ArrayList fragments, ArrayList shapes)
	{
		addObjects(fragments, shapes);
	}

	/** The editing commands on the drawing; this context itself. */
	public final DrawingContext getActions()
	{
		return this;
	}

	/**
	 * Deletes the selection: its atoms with every bond they have, the bonds chosen between other
	 * atoms, and its shapes. Emptied molecules go and split ones fall apart, as DeleteEdit does.
	 * Unless silent, the deletion is one undoable edit.
	 */
	public final void delete(boolean silent)
	{
		RotationController selection = view.getSelection();
		if (!selection.hasSelection())
			return;
		// Copied, because the selection is cleared before the edit runs.
		ArrayList atoms = new ArrayList(selection.getAtoms());
		ArrayList bonds = new ArrayList(selection.getBonds());
		// Each bond of a selected atom is added once, even when it joins two selected atoms.
		for (Iterator i = atoms.iterator(); i.hasNext();)
			for (Iterator b = ((DrawableAtom) i.next()).getNeighbors().iterator(); b.hasNext();)
			{
				Object bond = b.next();
				if (!bonds.contains(bond))
					bonds.add(bond);
			}
		CompoundAction edit = new CompoundAction(view, "Deleted selection");
		if (!atoms.isEmpty() || !bonds.isEmpty())
			edit.getActions().add(new DeleteEdit(view, atoms, bonds, null));
		for (Iterator i = selection.getShapes().iterator(); i.hasNext();)
			edit.getActions().add(new RemoveItemEdit(view, (DrawableShape) i.next()));
		// Cleared before the deletion, so the selection holds none of the removed objects
		// afterwards.
		selection.clearSelection();
		edit.redo();
		// A silent deletion is still applied; it just stays out of the undo history.
		if (!silent)
			view.getUndoManager().addEdit(edit, true);
		view.refreshView();
	}

	/**
	 * Takes the molecules, with their atoms and bonds, and the shapes out of the drawing. With
	 * record set the removal is one undoable edit; otherwise it is not kept in the history.
	 */
	public final void removeObjects(boolean record, ArrayList molecules, ArrayList shapes)
	{
		CompoundAction edit = new CompoundAction(view, "Removed objects");
		// Null or empty lists add nothing; with neither, the method returns without refreshing.
		if (molecules != null && !molecules.isEmpty())
			edit.getActions().add(new RemoveItemsEdit(view, molecules));
		if (shapes != null)
			for (Iterator i = shapes.iterator(); i.hasNext();)
				edit.getActions().add(new RemoveItemEdit(view, (DrawableShape) i.next()));
		if (edit.getActions().isEmpty())
			return;
		edit.redo();
		if (record)
			view.getUndoManager().addEdit(edit, true);
		view.refreshView();
	}

	// ---------------- the shape tool and its helpers ----------------

	/**
	 * Clears the flags left on the atoms and shapes, so none stays marked.
	 */
	public final void clearMarks()
	{
		for (DrawableAtom atom : atoms)
			atom.setFlagged(false);
		for (DrawableShape shape : shapes)
			shape.setFlagged(false);
	}

	/**
	 * Selects the atoms and shapes, as a click on them does, and repaints.
	 */
	public final void update(ArrayList atoms, ArrayList shapes)
	{
		view.getSelection().select(atoms, shapes);
		view.repaint();
	}

	/** The ring tool's handler of presses and drags on the drawing, made on first use. */
	private DrawingMouseHandler selectionHandler;

	public final DrawingMouseHandler getSelectionHandler()
	{
		// Made on first use with the managers of that moment, then kept.
		if (selectionHandler == null)
			selectionHandler = new DrawingMouseHandler(view.getManagers());
		return selectionHandler;
	}

	/** The selection, whose marquee or lasso box the select tools finish. */
	public final RotationController getSelectionBox()
	{
		return view.getSelection();
	}

	/** The drawing places the template at the pointer itself; see pointerAt. */
	public final DrawingContext getPointer()
	{
		return this;
	}

	/**
	 * Previews the template at the pointer: the atom under it becomes the anchor the template is
	 * laid out from, and the laid-out copy is kept as the pending molecule until it is placed.
	 */
	public final void pointerAt(float x, float y, boolean keepLengths, boolean keepAngles)
	{
		// A press is simulated so the hit test sets the object under the pointer as the second
		// object.
		view.getPointerState().handleMousePress(x, y, true, false, false, false);
		// Anything under the pointer other than an atom clears the anchor.
		state.setFirstObject(state.secondObject instanceof DrawableAtom ? state.secondObject : null);
		// Without an anchored atom or a molecule, the previous pending molecule is kept as it was.
		if (state.firstObject instanceof DrawableAtom && state.molecule != null)
			state.pendingMolecule = AddTemplateEdit.layoutTemplate(view, (DrawableAtom) state.firstObject, new DrawableAtom(x, y), keepLengths, keepAngles);
		view.repaint();
	}

	/** The drawing places labels itself; see placeLabel. */
	public final DrawingContext getView()
	{
		return this;
	}

	/**
	 * Adds an atom with the carbon tool's label at the point, as a molecule of its own, in one
	 * undoable edit. It becomes the picked object, so a drag moves it on.
	 */
	public final void placeLabel(float x, float y)
	{
		DrawableAtom atom = new DrawableAtom(view.getToolManager().getCarbonTool().getLabel(), x, y);
		ArrayList<DrawableAtom> fragmentAtoms = new ArrayList<DrawableAtom>(1);
		fragmentAtoms.add(atom);
		DrawableMolecule fragment = new DrawableMolecule(fragmentAtoms, new ArrayList());
		// The atom is given its molecule before the molecule is added.
		atom.setDocument(fragment);
		ArrayList fragments = new ArrayList(1);
		fragments.add(fragment);
		addObjects(fragments, null);
		// Set after adding, so the picked atom is already part of the drawing.
		state.setSecondObject(atom);
	}

	/** The drawing is its own model. */
	public final DrawingContext getModel()
	{
		return this;
	}

	/**
	 * Adds a finished path as one undoable edit.
	 */
	public final void addPolyline(DrawableShape path)
	{
		ArrayList added = new ArrayList(1);
		added.add(path);
		// No fragments, so only the shape edit is made.
		addObjects(null, added);
	}

	/**
	 * The committer that turns the pending drag, or a given shape, into a shape of the drawing.
	 */
	public final ShapeCommitter getHistory()
	{
		return view.getManagers().getPrintManager();
	}

	public final HitTester getHitTester()
	{
		return view.getPointerState();
	}

	/** The shape tool holds the style of the next shape; see ModeController.getTemplate. */
	public final ShapeDrawTool getTemplate()
	{
		return view.getToolManager().getShapeTool();
	}

	public final void applyTemplate(ShapeDrawTool template)
	{
		view.getToolManager().setTool(template);
	}

	public final DrawingState getCurrent()
	{
		return state;
	}

	/**
	 * @return the molecule waiting to be placed, or null
	 */
	public final DrawableMolecule getItem()
	{
		return state.pendingMolecule;
	}

	/**
	 * After a context-menu action: with false, the object under the pointer is dropped, so its
	 * highlight goes.
	 */
	public final void setActive(boolean active)
	{
		// True changes nothing.
		if (!active)
			state.setSecondObject(null);
	}

	/**
	 * False drops the pointed-at object, as setActive(false) does.
	 */
	public final void setUpdatesEnabled(boolean enabled)
	{
		setActive(enabled);
	}

	/** Drops the picked and pointed-at objects, which may be atoms just removed. */
	public final void reset()
	{
		state.setFirstObject(null);
		state.setSecondObject(null);
	}


	/** The drawing keeps its own counters. */
	public final DrawingContext getCounters()
	{
		return this;
	}

	/**
	 * A plain counter; nothing here changes it but setAttributeCount.
	 */
	private int attributeCount;

	public final int getAttributeCount()
	{
		return attributeCount;
	}

	public final void setAttributeCount(int count)
	{
		attributeCount = count;
	}

	/** Drops the molecule waiting to be placed. */
	public final void clear()
	{
		state.pendingMolecule = null;
	}

	/** The drawing places templates on atoms itself; see hitTest and selectAt. */
	public final DrawingContext getSelectTool()
	{
		return this;
	}

	/** Whether an atom, bond or shape lies within the hover distance of the point. */
	public final boolean hitTest(float x, float y)
	{
		return getHitTester().isHit(x, y);
	}

	/**
	 * Places the template at the point, on the atom picked there, as one undoable edit; the flags
	 * keep the template's bond lengths and angles as they are.
	 */
	public final void selectAt(float x, float y, boolean keepLengths, boolean keepAngles)
	{
		AddTemplateEdit edit = new AddTemplateEdit(view, x, y, keepLengths, keepAngles);
		edit.redo();
		view.getUndoManager().addEdit(edit, true);
		view.refreshView();
	}

	public final ArrayList getSpinSystems()
	{
		return spinSystems;
	}

	public final TagSettings getTagSettings()
	{
		return tagSettings;
	}

	/**
	 * Puts the settings' tags, in turn, 15 units under the molecules, centred, as one undoable
	 * edit: under every molecule for the tag type ALL_MOLECULES, else under the selected ones.
	 */
	public final void apply(TagSettings settings)
	{
		// With ALL_MOLECULES this walks the drawing's own molecule list.
		ArrayList targets = settings.getTagType() == TagSettings.ALL_MOLECULES ? molecules : getSelectedMolecules();
		ArrayList labels = new ArrayList(targets.size());
		for (int i = 0; i < targets.size(); i++)
		{
			Rectangle2D bounds = ((DrawableMolecule) targets.get(i)).getBounds();
			// Centre x and 15 below the bottom edge: bounds centred at x 100 with a bottom at 80
			// give a label at (100, 95).
			LabelShape label = new LabelShape(new Point2f((float) bounds.getCenterX(), (float) bounds.getMaxY() + 15.0F));
			// Tags are taken by the molecule's position in the target list.
			label.setText(settings.getTag(i), true);
			labels.add(label);
		}
		// With no targets the list is empty and no edit is made.
		addObjects(null, labels);
	}

	public final ChargeStep getCharge()
	{
		return charge;
	}

	/** Changes the charge of every selected atom by the step, as one undoable edit. */
	public final void setCharge(ChargeStep step)
	{
		CompoundAction edit = new CompoundAction(view, "Changed charge");
		for (Iterator it = view.getSelection().getAtoms().iterator(); it.hasNext();)
			edit.getActions().add(new ChangeChargeAction(view, (DrawableAtom) it.next(), step.getValue()));
		// With no atoms selected nothing is recorded.
		if (edit.getActions().isEmpty())
			return;
		edit.redo();
		view.getUndoManager().addEdit(edit, true);
		view.refreshView();
	}

	/** Whether the drawing holds a hydrogen atom of its own. */
	public final boolean hasHydrogens()
	{
		for (DrawableAtom atom : atoms)
			if (atom.getSymbol().equals(Element2.HYDROGEN.getSymbol()))
				return true;
		return false;
	}
}
