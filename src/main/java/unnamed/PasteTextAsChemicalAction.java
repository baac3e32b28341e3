/*
 * Builds a "Paste Text As Chemical" submenu with one paste action per text format: ROSDAL, CWC_JS,
 * SMILES, InChI, SLN and XYZ. A separator follows, then a last entry with no format and its first
 * flag set. The submenu has no accelerator, description, item setup or action of its own; its
 * items do the work.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Submenu in the Edit menu that allows chemical text to be pasted as a specific format
 */
public final class PasteTextAsChemicalAction extends MenuAction
{
    public PasteTextAsChemicalAction(MainContext mainState)
    {
        super(mainState, "Paste Text As Chemical");
        this.addItem(new PasteDataAction(mainState, FileFormat.ROSDAL, false, false));
        this.addItem(new PasteDataAction(mainState, FileFormat.CWC_JS, false, false));
        this.addItem(new PasteDataAction(mainState, FileFormat.SMILES, false, false));
        this.addItem(new PasteDataAction(mainState, FileFormat.INCHI, false, false));
        this.addItem(new PasteDataAction(mainState, FileFormat.SLN, false, false));
        // XYZ is the only entry with the last flag set.
        this.addItem(new PasteDataAction(mainState, FileFormat.XYZ, false, true));
        this.addSeparator();
        this.addItem(new PasteDataAction(mainState, null, true, false));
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
    public final void configureMenuItem(JMenuItem item)
    {
    }

    @Override
    public final void configureMenuItemAt(JMenuItem item,int index)
    {

    }

    @Override
    public final void perform()
    {
    }
}
