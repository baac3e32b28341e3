package unnamed;

import java.util.ArrayList;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Menu entry that lists the selected atom's isotopes as mass number choices.
 */
public final class MassNumberMenuItem extends MenuAction
{
    public MassNumberMenuItem(AppContext context)
    {
        super(context, "Mass Number");
        this.addSeparator();
    }

    @Override
    public final KeyStroke getAccelerator()
    {
        return null;
    }

    @Override
    public final String getDescription()
    {
        return null;
    }

    @Override
    public final void configureMenuItemAt(JMenuItem item, int tool)
    {
        // Skip if second state object is not set
        DrawingState state = context.getEditor().getState();

        // Without an atom under the pointer (nothing, or a bond of the selection) there is no
        // atom to act on, so the item is left as it was.
        if (!(state.secondObject instanceof DrawableAtom))
        {
            return;
        }

        // Populate with all values available
        item.removeAll();

        state = this.context.getEditor().getState();

        DrawableAtom atom = (DrawableAtom) state.secondObject;
        // Looks up the element by atomic number; the cast assumes the secondObject is a
        // DrawableAtom.
        Element2 element = (Element2) ElementProperties.BY_NUMBER.get(atom.getAtomicNumber());

        for (VectorMath isotope : element.getIsotopes())
        {
            int record = isotope.getIndex();

            // Skip if this value is already selected
            if (record == atom.getMassNumber())
            {
                continue;
            }

            // Sub-addition for each value
            JMenuItem recordItem = new JMenuItem(Integer.toString(record));
            recordItem.addActionListener(new RecordChangeListener(this, atom, record));
            item.add(recordItem);
        }

        // Sub-addition for other value
        JMenuItem otherItem = new JMenuItem("Other...");
        otherItem.addActionListener(new OtherMassNumberListener(this, atom));
        item.add(otherItem);

        // Sub-addition for removing mass number
        if (atom.getMassNumber() != -1)
        {
            JMenuItem removeItem = new JMenuItem("Remove Mass Number");
            removeItem.addActionListener(new ReactionAddListener(this, atom));
            item.add(removeItem);
        }
    }

    @Override
    public final void configureMenuItem(JMenuItem item)
    {
        // Skip this procedure
    }

    @Override
    public final void perform()
    {
        // Skip this procedure
    }
}
