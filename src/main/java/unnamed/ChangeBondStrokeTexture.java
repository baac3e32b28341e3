/*
 * Undoable edit that sets one line-spacing value on a group of bonds and, on undo, gives each bond
 * back its own earlier spacing. The constructor copies the bond list and records the spacings in
 * the same order, so entry i of originalTextures belongs to bond i.
 */
package unnamed;

import java.util.ArrayList;

public final class ChangeBondStrokeTexture extends UndoableEdit
{
    private final ArrayList bonds;
    private final float[] originalTextures;
    private final float newTexture;

    public ChangeBondStrokeTexture(AppContext appState, ArrayList bonds, float newTexture)
    {
        super(appState);
        // The edit keeps its own copy of the list, so later changes to the caller's list do not
        // change which bonds undo and redo touch; a null list gives an empty edit.
        this.bonds = new ArrayList();
        this.newTexture = newTexture;
        
        if(bonds != null)
        {
            this.bonds.addAll(bonds);
        }
        
        this.originalTextures = new float[this.bonds.size()];
        
        for(int i = 0; i < this.originalTextures.length; i++)
        {
            DrawableBond nextBond = (DrawableBond) bonds.get(i);
            this.originalTextures[i] = nextBond.getLineSpacing();
        }
    }

    @Override
    public final void redo()
    {
        for(Object bondItem : this.bonds)
        {
            DrawableBond nextBond = (DrawableBond) bondItem;
            nextBond.setLineSpacing(this.newTexture);
        }
    }

    @Override
    public final String getDescription()
    {
        StringBuilder settingName = new StringBuilder();
        settingName.append("Changed the stroke texture of ");
        // For example, three bonds give "Changed the stroke texture of 3 bonds".
        settingName.append(this.bonds.size());
        settingName.append(" bonds");
        return settingName.toString();
    }

    @Override
    public final void undo()
    {
        // Restores each bond by position, relying on the matching order set up in the constructor.
        for(int i = 0; i < this.originalTextures.length; i++)
        {
            DrawableBond nextBond = (DrawableBond) this.bonds.get(i);
            nextBond.setLineSpacing(this.originalTextures[i]);
        }
    }
}
