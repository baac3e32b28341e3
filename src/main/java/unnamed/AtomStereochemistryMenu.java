/*
 * Fills the Stereochemistry submenu for the document's secondObject when it is a DrawableAtom,
 * rebuilding the items on each configureMenuItemAt call. An atom with an R or S descriptor gets
 * one item that forces the opposite label. Otherwise it gets Force R and Force S items, but only
 * if StereoChecker says it can be a stereocenter. Atoms with no descriptor property at all also
 * get the item built by AssignRSAction. perform and configureMenuItem do nothing.
 */
package unnamed;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

//-------------------------------------------------------------------------------------------------
// Class : AtomStereochemistryMenu
//
// Superclass : MenuAction
//
// Subclasses : none
//-------------------------------------------------------------------------------------------------
public final class AtomStereochemistryMenu extends MenuAction
{
	/**
	 * Built once in the constructor and asked for a fresh item each time an atom without a
	 * descriptor is shown.
	 */
	private final AssignRSAction menuFactory;

	public AtomStereochemistryMenu(AppContext appContext)
	{
		super(appContext, "Stereochemistry");
		addSeparator();
		menuFactory = new AssignRSAction(appContext);
	}

	@Override
	public final void perform()
	{
	}

	@Override
	public final void configureMenuItem(JMenuItem menu)
	{
	}

	@Override
	public final void configureMenuItemAt(JMenuItem menu, int index)
	{
		DrawingState state;
		// Unless secondObject is a DrawableAtom, nothing is cleared, so the menu keeps whatever
		// items it held before.
		if((state = context.getDocument().getState()).secondObject != null)
		{
			DrawingState current;
			if ((current = context.getDocument().getState()).secondObject instanceof DrawableAtom)
			{
				// Clearing first stops repeated calls from piling up duplicate items.
				menu.removeAll();
				DrawingState selection;
				DrawableAtom atom = (DrawableAtom) (selection = context.getDocument().getState()).secondObject;
				StereochemistryAssigner assigner = new StereochemistryAssigner();
				Arrow descriptor;
				// A descriptor reading "R" yields "Force S", and one reading "S" yields "Force R".
				// Any other text falls through to the stereocenter check.
				if ((descriptor = atom.getProperty("*ICL_CIP_STEREOCHEMISTRY")) != null && (descriptor.getText().equals("R") || descriptor.getText().equals("S")))
				{
					JMenuItem convertItem;
					(convertItem = new JMenuItem("Force " + (descriptor.getText().equals("R") ? "S" : "R"))).addActionListener(new ConvertStereocenterListener(this, assigner, atom, descriptor));
					menu.add(convertItem);
				}
				else
				{
					StereoChecker checker;
					if ((checker = new StereoChecker(atom)).canBeStereocenter())
					{
						JMenuItem forceRItem;
						(forceRItem = new JMenuItem("Force R")).addActionListener(new ForceRStereoListener(this, assigner, atom));
						menu.add(forceRItem);
						JMenuItem forceSItem;
						(forceSItem = new JMenuItem("Force S")).addActionListener(new ForceSStereoListener(this, assigner, atom));
						menu.add(forceSItem);
					}
				}

				// A descriptor whose text is neither R nor S is non-null, so that atom gets no
				// AssignRSAction item.
				if (descriptor == null)
				{
					((JMenu) menu).addSeparator();
					menu.add(this.menuFactory.createMenuItem(1));
				}

			}
		}
	}

	@Override
	public final String getDescription()
	{
		return null;
	}

	@Override
	public final KeyStroke getAccelerator()
	{
		return null;
	}
}
