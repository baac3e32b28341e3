package unnamed;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Undoable action in which a template is added to the context.<br>
 * Includes the layout of the template to a given start point
 */
public final class AddTemplateEdit extends UndoableEdit
{
	/**
	 * Atoms and bonds found once, at construction, and then added or removed together by redo and
	 * undo.
	 */
	private final ArrayList addedNodes = new ArrayList();
	private final ArrayList addedLinks = new ArrayList();
	private final DrawableAtom anchor;
	private ChangeAtomLabel layoutAction;
	private String templateName;
	/**
	 * Everything is worked out here, once: the layout, which atoms and bonds are new, and a label
	 * change when the anchor's symbol differs from the root's. x and y give the point the template
	 * is drawn towards.
	 */
	public AddTemplateEdit(AppContext view, float x, float y, boolean preserveLengths, boolean preserveAngles)
	{
		super(view);
		// The name is read now, so the description keeps the template that was in use when the
		// edit was made.
		this.templateName = view.getTools().getTemplateTool().getTemplateName();
		// HTML wrappers are stripped from the name so the description can wrap it in its own
		// markup.
		if (templateName.startsWith("<html>")) templateName = templateName.substring(6);
		// 7 is the length of "</html>", as 6 is of "<html>".
		if (templateName.endsWith("</html>")) templateName = templateName.substring(0, templateName.length() - 7);
		// we need a selected node, which will be the atom of reference for layout
		anchor = (DrawableAtom)view.getModel().getSelection().firstObject;
		// With no selected atom, the action records nothing, and redo and undo do nothing.
		if (anchor != null)
		{
			// layout the template
			DrawableMolecule layout = layoutTemplate(view, anchor, new DrawableAtom(x, y), preserveLengths, preserveAngles);
			// find the root atom, it shouldn't be added
			DrawableAtom root = (DrawableAtom)layout.getAtoms().get(view.getTools().getTemplateTool().getReferenceIndex());
			// mark new atoms and bonds as unselected
			for (DrawableAtom a: (ArrayList<DrawableAtom>)layout.getAtoms())
				a.setSelected(false);
			// Bonds are unselected too, since layoutTemplate selected every atom and bond of the
			// template.
			for (DrawableBond b: (ArrayList<DrawableBond>)layout.getBondList())
				b.setSelected(false);
			// The root is dropped from the atoms because the existing anchor takes its place; its
			// bonds are moved onto the anchor below.
			layout.getAtoms().remove(root);

			// set the anchor atom's label to the root's label
			if (!anchor.getSymbol().equals(root.getSymbol()))
				layoutAction = new ChangeAtomLabel(view, anchor, root.getSymbol());
			// add the nodes to the added list, and insert them into the molecule
			for (DrawableAtom a: (ArrayList<DrawableAtom>)layout.getAtoms())
			{
				// avoid adding atoms which are already in the scene
				if (!view.getModel().getAtoms().contains(a))
				{
					// Only atoms not already in the scene are added. Atoms merged by auto-connect
					// are already there and are skipped.
					a.setMolecule((AbstractMolecule) null);
					// This list is fixed from now on; each redo adds and each undo removes the
					// same atoms.
					addedNodes.add(a);
				}
			}
			// move the root's bonds onto the anchor atom
			for (Bond b: root.getNeighbors())
				b.replaceAtom(root, anchor, false);
			// register bond to be added if it isn't a duplicate of one which already exists in the scene
			bondIterator: for (DrawableBond b: (ArrayList<DrawableBond>)layout.getBondList())
			{
				// A bond is left out if any scene bond duplicates it, so applying a template twice
				// does not double the bonds.
				for (DrawableBond b2: view.getModel().getBonds())
					if (b2.isDuplicateOf(b))
						continue bondIterator;
				// add it if we get here
				addedLinks.add(b);
			}
		}
	}
	/**
	 * Redoes the action
	 */
	@Override
	public final void redo()
	{
		// Atoms and bonds go into both the scene lists and the anchor's fragment, so the two stay
		// in step.
		if (anchor != null)
		{
			// add new atoms from this template to the scene
			view.getModel().getAtoms().addAll(addedNodes);
			// add new bonds to the scene
			view.getModel().getBonds().addAll(addedLinks);
			// add new atoms and bonds to their molecules
			anchor.getFragment().getAtoms().addAll(addedNodes);
			anchor.getFragment().getBondList().addAll(addedLinks);
			// Bonds are registered after being added to the fragment; then the temporary template
			// molecule is removed, scanning backward so removal does not skip indices.
			for (Bond l: (ArrayList<Bond>)addedLinks)
				l.register();
			for (int i = view.getModel().getMolecules().size()-1; i >=0; i--)
			{
				DrawableMolecule cg = view.getModel().getMolecules().get(i);
				if (cg.isTemporary())
					view.getModel().getMolecules().remove(i);
			}
			// The label change runs after the structure is added, and is undone after it is
			// removed.
			if (layoutAction != null)
				layoutAction.redo();
		}
	}
	/**
	 * @return a text description of the action as HTML
	 */
	@Override
	public final String getDescription()
	{
		// generate template name text
		return "Added a" + (CharUtil.isVowel(templateName.charAt(0)) ? "n" : "") + " <b>" + templateName + "</b> template"; 
	}
	

	/**
	 * Undoes the action
	 */
	@Override
	public final void undo()
	{
		if (anchor != null)
		{
			// remove nodes and links related to the template from the scene (which will be the nodes that were added)
			view.getModel().getAtoms().removeAll(addedNodes);
			// Bonds leave the scene before unlink, the reverse of redo, which adds them and then
			// registers them.
			view.getModel().getBonds().removeAll(addedLinks);
			for (Bond l: (ArrayList<Bond>)addedLinks)
				l.unlink();
			// remove atoms and bonds from their molecules
			anchor.getFragment().getBondList().removeAll(addedLinks);
			// Atoms leave the fragment after the bonds, so the fragment's split check below sees
			// the remaining structure.
			anchor.getFragment().getAtoms().removeAll(addedNodes);
			// If removing the template splits the fragment, it is replaced by its separate
			// components.
			if (anchor.getFragment().isDisjoint())
			{
				// The old fragment is taken out of the list, then its separate components take its
				// place.
				view.getModel().getMolecules().remove(anchor.getFragment());
				view.getModel().getMolecules().addAll(anchor.getFragment().splitComponents());
			}
			if (layoutAction != null)
				layoutAction.undo();
		}
	}
	/**
	 * Lays out a template structure at a specific anchor point
	 * @param view - the drawing context
	 * @param anchor - the atom the template is attached to
	 * @param destination - the atom the anchor atom should go towards. It indicates the direction to draw the template in
	 * @param preserveLengths - whether the old lengths should be preserved or new lengths should be imposed
	 * @param keepAngles - whether the input angle should be maintained, or new angles should be imposed based on the best position
	 * @return the laid out template molecule
	 */
    public static DrawableMolecule layoutTemplate(AppContext view, DrawableAtom anchor, DrawableAtom destination, boolean preserveLengths, boolean keepAngles)
	{
    	// Highlight and mark flags from an earlier layout are cleared, since the auto-connect step
    	// below sets them on reused scene atoms.
    	for (DrawableAtom a: view.getModel().getAtoms())
    	{
    		a.setHighlighted(false);
    		a.setMarked(false);
    	}

        // determine where to anchor the new ring
        float cx = anchor.getPoint().x;
        // The anchor's position is read before the template moves; turning and scaling below are
        // about this point.
        float cy = anchor.getPoint().y;
        // The template is built from the current selection and marked temporary; redo removes it
        // from the molecule list.
        DrawableMolecule template = view.getModel().getSelection().molecule.build(false);
        template.setTemporary(true);
        // get the node which is to be the reference node
        DrawableAtom refNode = (DrawableAtom)template.getAtoms().get(view.getTools().getTemplateTool().getReferenceIndex());
        // Every template atom and bond is selected here; the edit's constructor unselects them
        // again before they are added.
        for (DrawableAtom a: (ArrayList<DrawableAtom>)template.getAtoms())
        	a.setSelected(true);
        for (DrawableBond b: (ArrayList<DrawableBond>)template.getBondList())
        	b.setSelected(true);
        // get the angle from the anchor to the destination
        double rotAngle = GeometryUtils.directionAngle(anchor.getLocation(), destination.getLocation(), 0, false);
        // Cleared only when the anchor has no neighbours; then the template is only moved, neither
        // turned nor scaled.
        boolean layoutRequired = true;
        // Automatic angles are used only when keepAngles differs from the fixed-angle setting.
        if (!MathUtil.xnor(keepAngles, AppSettings.fixedBondAngles.value))
        {
	            // find the largest opening then bisect it
	            if (anchor.getLocation().distance(destination.getLocation()) <= AppSettings.optimizeZoneSize.value/2f)
	            {
	                // first find the angles to the neighbours of the anchor
	                double[] anchorHeavyAngles = GeometryUtils.neighborAngles(anchor, false);
	                double newPreferredAngle;
	                // if there is no other atom, the template isn't rotated
	                if (anchorHeavyAngles.length == 0)
	                {
	                    // If the anchor has no neighbours, no rotation is applied and only the
	                    // translation happens.
	                    newPreferredAngle = 0;
	                    layoutRequired = false;
	                }
	                else if (anchorHeavyAngles.length == 1)
	                {
	                    // point to the opposite position
	                    newPreferredAngle = Math.PI + anchorHeavyAngles[0];
	                }
	                else
	                {
	                    // find largest opening
	                    newPreferredAngle = GeometryUtils.findLargestGap(anchorHeavyAngles)[0];
	                }
	                double[] refNeighborAngles = GeometryUtils.neighborAngles(refNode, false);
	                // When both the reference atom and the anchor have exactly one neighbour, an
	                // extra PI/3 (60 degrees) is taken off the turn.
	                if (refNeighborAngles.length == 1)
	                {
	                    // try to place the reference atom opposite it
	                    rotAngle = newPreferredAngle - (refNeighborAngles[0] + (anchorHeavyAngles.length == 1 ? Math.PI / 3 : 0));
	                }
	                else
	                {
	                    // aim for the largest angle
	                    rotAngle = newPreferredAngle - (Math.PI + GeometryUtils.findLargestGap(refNeighborAngles)[0]);
	                }
	            }
	            else
	            {
	                // snap to the closest multiple of 30 degrees
	                rotAngle = (int)Math.round(rotAngle / (Math.PI / 6)) * Math.PI / 6;
	            }
        }

        // move the template so that the reference node lies on the anchor atom
        template.translate(cx - refNode.getPoint().x, cy - refNode.getPoint().y);
        // The turn is about the anchor, so the reference atom, which now lies on it, stays in
        // place.
        if (layoutRequired)
        {
        	// rotate each atom about the anchor, scaling the distance if required
        	for (DrawableAtom a: (ArrayList<DrawableAtom>)template.getAtoms())
        	{
	        	double a1 = GeometryUtils.directionAngle(a.getLocation(), anchor.getLocation(), 0, false) + rotAngle;
	        	// Measured after the translation, so the distance is from the anchor where the
	        	// reference atom now sits.
	        	double d = Point2D.distance(cx, cy, a.getPoint().x, a.getPoint().y);// this is the distance from the anchor to this point 
	        	// Distances are scaled by drag length divided by the standard bond length, but
	        	// only when preserveLengths matches the fixed-length setting.
	        	if (MathUtil.xnor(preserveLengths, AppSettings.fixedBondLengths.value))
	        		d *= anchor.getLocation().distance(destination.getLocation()) / AppSettings.bondsLength.value;
	        	// With scaling, a drag of 30 against a bond length of 20 gives a factor of 1.5, so
	        	// an atom 10 from the anchor ends up 15 away.
	        	a.moveTo((float)(cx - Math.cos(a1) * d), (float)(cy + Math.sin(a1) * d));
        	}
        }
        // identify atoms which may be overlapping
        if (AppSettings.drawingAutoConnect.value)
        	for (int i = 0; i < template.getAtoms().size(); i++)
        	{
        		DrawableAtom a = (DrawableAtom)template.getAtoms().get(i);
        		// The reference atom is never swapped, since the anchor takes its place.
        		if (a != refNode)
        		for (DrawableAtom t: view.getModel().getAtoms())
        			if ((!t.isConnectedTo((BaseAtom)refNode)) && 
        					(t.getLocation().distance(a.getLocation()) < AppSettings.autoConnectCutoff.value) 
        					&& (!template.getAtoms().contains(t)))
        			{
        				// replace the template atom a with the nearby scene atom t
        				template.getAtoms().remove(i);
        				// Put back at the same index, so the loop goes on through the list in
        				// order.
        				template.getAtoms().add(i, t);
        				// These flags show which scene atoms the template will reuse; the next
        				// layout clears them.
        				t.setHighlighted(true);
        				t.setMarked(true);
        				// Template bonds to the replaced atom now end at the scene atom instead.
        				for (DrawableBond l: (ArrayList<DrawableBond>)template.getBondList())
        					if (l.contains(a))
        						l.replaceAtom(a, t, false);
        			}
        	}
		// Computed results are applied before recalculate so derived data reflects the final
		// atoms.
		ChartBuilder ac = new ChartBuilder(template.getAtoms(), template.getBondList());
		ac.getResult().apply();
	    template.recalculate();
        return template;
	}
}
