/*
 * Counts the atoms of each element in the document's first molecule and shows them in a dialog,
 * one line per element in the form "<b>symbol</b>: count<br>". perform expands abbreviations,
 * collects one symbol per atom and one per implicit hydrogen, sorts them, and turns runs of equal
 * symbols into counts.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class ElementCountsAction extends MenuAction
{
    public ElementCountsAction(AppContext context)
    {
        super(context, "Element Counts");
    }

    @Override
    public final void perform()
    {
        // Requires at least one molecule; an empty list makes get(0) throw.
        DrawableMolecule molecule = context.getDocument().getMolecules().get(0);
        MoleculeExpander abbreviaton2 = new MoleculeExpander();
        DrawableMolecule molecule1 = abbreviaton2.expandAbbreviations(molecule, false);
        ArrayList<String> arraylist = new ArrayList<String>();
        for (Iterator<BaseAtom> iterator = molecule1.getAtoms().iterator(); iterator.hasNext();)
        {
            BaseAtom atom = iterator.next();
            String s = Element2.CARBON.getSymbol();
            // A symbol that elementRadii does not contain is counted as carbon.
            if (ElementProperties.elementRadii.containsKey(atom.getSymbol()))
            {
                s = atom.getSymbol();
            }
            arraylist.add(s);
            for (int i = 0; i < atom.getImplicitHydrogens(); i++)
            {
                arraylist.add(Element2.HYDROGEN.getSymbol());

            }

        }

        // Sorting puts equal symbols next to each other, so each repeat only needs to bump the
        // last counter: atoms C, C and O with 3, 2 and 1 implicit hydrogens sort to two C, six H
        // and one O.
        Collections.sort(arraylist);
        ArrayList<Element2> arraylist1 = new ArrayList<Element2>();
        ArrayList<IntegerOption> arraylist2 = new ArrayList<IntegerOption>();
        for (Iterator<String> iterator1 = arraylist.iterator(); iterator1.hasNext();)
        {
            String s1 = iterator1.next();
            Element2 element = ElementProperties.elementRadii.get(s1);
            if (!arraylist1.contains(element))
            {
                arraylist1.add(element);
                arraylist2.add(new IntegerOption(1, null, null));
            } else
            {
                (arraylist2.get(arraylist2.size() - 1)).value++;
            }
        }

        StringBuilder stringbuilder = new StringBuilder();
        for (int j = 0; j < arraylist1.size(); j++)
        {
            stringbuilder.append((new StringBuilder("<b>")).append((arraylist1.get(j)).getSymbol()).append("</b>: ").append((arraylist2.get(j)).value).append("<br>").toString());
        }

        MessageDialog messagedialog = new MessageDialog(MessageType.CONFIRM, new MessageContent("Element Counts", "View details for counts.", stringbuilder.toString()), context.getGui().getFrame(), null);
        messagedialog.show();
        // After the dialog closes, this action is recorded among the calculations menu's recent
        // items.
        context.getMenu().getStructureMenu().getCalculationsMenu().getRecentItems().add(this);
    }

    @Override
    public final void configureMenuItem(JMenuItem menuitem)
    {
    }

    @Override
    public final void configureMenuItemAt(JMenuItem menuitem, int i)
    {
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
