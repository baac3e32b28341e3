/*
 * Flips the viewBondIds setting and, by its new value, either gives every bond in the window's
 * model a *ICL_BOND_ID property with an empty value, or finds the arrow of that name on each bond
 * and wraps it in an edit. All edits, plus a FlippedMenuItem, are grouped into one CompoundAction
 * on the undo history. After that, stereochemistry is recomputed and the window is refreshed.
 */
package unnamed;

import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Action that toggles the bond id attribute on every bond, adding it
 * or removing it.
 **/
public final class IncrementalBondIdAction extends MenuAction
{
	
	public IncrementalBondIdAction(AppContext g)
	{
		super(g, "Incremental", true);
	}
	
	@Override
	public final void perform()
	{
		// toggle it.
		AppSettings.viewBondIds.toggle();
		ArrayList edits = new ArrayList();
		
		// The setting was toggled just above, so this tests the new value: true means ids are
		// being added.
		if(AppSettings.viewBondIds.value)
		{
			// it's on
			DrawableBond bond;
			AddAttributeEdit edit;
			
			// add the bond id to every bond
			for(Iterator iter1 = window.getModel().getBonds().iterator(); iter1.hasNext(); )
			{
				bond = (DrawableBond)iter1.next();
				bond.setProperty("*ICL_BOND_ID", "");
				edit = new AddAttributeEdit(window, bond.getProperty("*ICL_BOND_ID"));
				edits.add(edit);
			}
		}
		else
		{
			// remove all the bond ids if present
			DrawableBond bond;
			Arrow arrow, rem;
			AddAttributeEdit edit;
			NamedAction named;
			
			// look for the bond id
			for(Iterator iter1 = window.getModel().getBonds().iterator(); iter1.hasNext(); )
			{
				bond = (DrawableBond)iter1.next();
				
				rem = null;
				for(Iterator iter2 = bond.getBonds().iterator(); iter2.hasNext(); )
				{
					arrow = (Arrow)iter2.next();
					
					// If a bond holds more than one arrow with this name, rem keeps the last one
					// found.
					if(arrow.getStoredName().equals("*ICL_BOND_ID"))
						rem = arrow;
				}
				
				if(rem != null)
				{
					edit = new AddAttributeEdit(window, rem);
					// Unlike the add branch, each removal is wrapped in a NamedAction and applied
					// at once through redo before it is queued.
					named = new NamedAction(edit, "");
					named.redo();
					edits.add(named);
				}
			}
		}
			
		// make the menu apply... 
		edits.add(new FlippedMenuItem(window, this, AppSettings.viewBondIds));
		
		// The label reads "Added bond ids" or "Removed bond ids", taken from the already toggled
		// setting.
		CompoundAction cedit = new CompoundAction(window, (AppSettings.viewBondIds.value ? "Added" : "Removed") + " bond ids", edits);
		
		// add it
		window.getUndoHistory().addEdit(cedit, true);
		
		ChartBuilder chrt = new ChartBuilder(window.getModel().getAtoms(), window.getModel().getBonds());
		chrt.fixStereochemistry();
		window.refresh();
	}

	@Override
	public final KeyStroke getAccelerator() 
	{
		return KeyStroke.getKeyStroke(KeyEvent.VK_3, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() + InputEvent.SHIFT_DOWN_MASK + InputEvent.ALT_DOWN_MASK);
	}

	@Override
	public final void configureMenuItem(JMenuItem item) {
	}

	@Override
	public final void configureMenuItemAt(JMenuItem item, int index) {
	}

	@Override
	public final String getDescription() {
		return null;
	}
}
