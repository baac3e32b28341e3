/*
 * Turns an atom record group into one drawable atom. The group is created with a fixed tag and the
 * name "atom", and may start with a coordinate record as its first child. applyLists walks the
 * child records in order, copies each recognized value onto a new DrawableAtom, and appends that
 * atom to pointList. Several record kinds set the symbol, so the last of them in children order
 * wins. The isotope step also reads a symbol set by earlier records.
 */
package unnamed;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;

public class AtomDataGroup extends DataGroup
{
    public AtomDataGroup()
    {
        super(33, "atom");
    }

    /**
     * Seeds the group with its 2D coordinates, so they are the first record applyLists handles.
     */
    public AtomDataGroup(AtomCoords coordinates)
    {
        this();
        children.add(coordinates);
    }

    @Override
    public final void applyLists(ArrayList pointList, ArrayList lineSegPointList, ArrayList b3DBond3DEffectList, ArrayList objectList)
    {
        // The atom starts at the origin; its index is this group's position in objectList, or -1
        // when the group is not in that list.
        DrawableAtom atom = new DrawableAtom(0.0F, 0.0F);
        atom.setIndex(objectList.indexOf(this));
        // Records of any type not tested below are skipped, and of the four lists only pointList
        // is written.
        for (TaggedRecord taggedrecord : (ArrayList<TaggedRecord>) children)
        {
            if (taggedrecord instanceof AtomCoords)
            {
                atom.moveTo(((Float)taggedrecord.getValues().get(0)).floatValue(), ((Float)taggedrecord.getValues().get(1)).floatValue());
                continue;
            }
            if (taggedrecord instanceof AtomZCoordField)
            {
                atom.getPosition3D().z = ((Float)taggedrecord.getValues().get(0)).floatValue();
                continue;
            }
            if (taggedrecord instanceof AtomLabelText)
            {
                atom.setSymbol((String)taggedrecord.getValues().get(0));
                continue;
            }
            if (taggedrecord instanceof AtomTypeProperty)
            {
                // The stored value is 1-based: a value of 6 gives i = 5 and its symbol is looked
                // up by number 6, while 109 gives i = 108 and leaves the symbol unchanged.
                int i = ((Integer)taggedrecord.getValues().get(0)).intValue() - 1;
                if (i < 108)
                {
                    atom.setSymbol(((Element2)ElementProperties.BY_NUMBER.get(taggedrecord.getValues().get(0))).getSymbol());
                }
                continue;
            }
            if (taggedrecord instanceof AtomLabelProperty)
            {
                atom.setSymbol((String)taggedrecord.getValues().get(0));
                continue;
            }
            if (taggedrecord instanceof AtomChargeProperty)
            {
                atom.setCharge((float) ((Integer)taggedrecord.getValues().get(0)).intValue());
                continue;
            }
            if (taggedrecord instanceof AtomRadiusData)
            {
                // Only 1, 2 and 3 map to a radical style; any other value leaves the style as it
                // was.
                int j = ((Integer)taggedrecord.getValues().get(0)).intValue();
                if (j == 1)
                {
                    atom.setSymbolStyle(RadicalType.DIVALENT_SINGLET);
                } else
                if (j == 2)
                {
                    atom.setSymbolStyle(RadicalType.MONOVALENT);
                } else
                if (j == 3)
                {
                    atom.setSymbolStyle(RadicalType.DIVALENT_TRIPLET);
                }
                continue;
            }
            if (taggedrecord instanceof AtomMsDifProperty)
            {
                // Needs a symbol that elementRadii knows, set by an earlier record; the isotope is
                // the matched entry's index minus the stored offset, so an index of 12 with an
                // offset of -1 gives 13.
                if (ElementProperties.elementRadii.containsKey(atom.getSymbol()))
                {
                    VectorMath isotope;
                    if ((isotope = ChartUtil.findBestMatch(atom.getSymbol())) != null)
                    {
                        atom.setIsotope(isotope.getIndex() - ((Integer)taggedrecord.getValues().get(0)).intValue());
                    }
                }
                continue;
            }
            if (taggedrecord instanceof ColorPen)
            {
                atom.setBaseColor((Color)taggedrecord.getValues().get(0));
                continue;
            }
            if (taggedrecord instanceof FontProperty)
            {
                atom.setFont((Font)taggedrecord.getValues().get(0));
                continue;
            }
            if (taggedrecord instanceof AtomMarginWidthProperty)
            {
                atom.setWeight(((Float)taggedrecord.getValues().get(0)).floatValue());
            }
        }

        pointList.add(atom);
    }
}
