/*
 * Builds and stores angle restraints for the atoms of a molecule, kept in one list per atom in the
 * same order as the molecule's atom list. After construction, buildRestraints fills those lists
 * from the structure's remaining atoms, from the two end atoms of each of its bonds, and from the
 * ends of its fused groups. Targets of plus or minus 120 degrees or of 180 degrees, with their
 * weights, are chosen by neighbour count, bond orders and element. getRestraints hands out an
 * atom's list, and deactivateRestraints disables every stored restraint. When the clean chain
 * angle setting is 180, no restraints are added.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class RingRestraints
{
    /**
     * Supplies the atom order that indexes the restraints list, so this list must keep the order
     * and size it had at construction for lookups to reach the right atom.
     */
    private final DrawableMolecule molecule;
    /**
     * Source of the remaining atoms, bonds, terminal atoms and fused groups that buildRestraints
     * and addBondRestraints walk.
     */
    private final MoleculeGroups structure;
    /**
     * Holds one inner list of restraints per atom, at that atom's position in molecule.getAtoms().
     * An atom missing from the molecule gives index -1, and the lookup then throws.
     */
    private final ArrayList restraints;

    /**
     * Creates an empty list for every atom up front, sized to its neighbour count, so addRestraint
     * never has to create one. No restraints exist until buildRestraints runs.
     */
    protected RingRestraints(DrawableMolecule molecule, MoleculeGroups structure)
    {
        this.molecule = molecule;
        this.structure = structure;
        restraints = new ArrayList(molecule.getAtoms().size());
        Iterator iterator = molecule.getAtoms().iterator();
        do
        {
            if(!iterator.hasNext())
                break;
            BaseAtom atom = (BaseAtom)iterator.next();
            restraints.add(new ArrayList(atom.getNeighbors().size()));
        } while(true);
        molecule.getAtoms().size();
    }

    /**
     * Appends without checking for duplicates, and finding the list costs a linear indexOf scan of
     * the atom list.
     */
    private void addRestraint(BaseAtom atom, MathUtil restraint)
    {
        ((ArrayList)restraints.get(molecule.getAtoms().indexOf(atom))).add(restraint);
    }

    /**
     * Returns the stored list itself, so restraints added later show up in it and any change the
     * caller makes changes the stored restraints.
     */
    public final ArrayList getRestraints(BaseAtom atom)
    {
        return (ArrayList)restraints.get(molecule.getAtoms().indexOf(atom));
    }

    /**
     * Nothing is cleared first, and addBondRestraints appends on each call. An atom reached more
     * than once, as a remaining atom or as an end of several bonds, gets its set once per visit.
     */
    public final void buildRestraints()
    {
        // The loop header does the work: every remaining atom gets its neighbour-based restraints.
        for(Iterator atomIterator = structure.getRemainingAtoms().iterator(); atomIterator.hasNext(); addBondRestraints((DrawableAtom)atomIterator.next()));
        for(Iterator bondIterator = structure.getBonds().iterator(); bondIterator.hasNext();)
        {
            DrawableBond bond = (DrawableBond)bondIterator.next();
            addBondRestraints(bond.getFirstAtom());
            addBondRestraints(bond.getSecondAtom());
        }

        // Each fused group's first and last atoms get the two 120-degree restraints unless the
        // setting is 180. A group must hold at least one atom because get(0) runs on it, and a
        // one-atom group is both first and last, so that atom receives four restraints.
        for(Iterator groupIterator = structure.getFusedGroups().iterator(); groupIterator.hasNext();)
        {
            ArrayList group = (ArrayList)groupIterator.next();
            if(AppSettings.cleanChainAngle.value != 180)
            {
                // Angles are in radians: 2π/3 is 120 degrees, and the positive and negative pair
                // covers both sides.
                addRestraint((BaseAtom)group.get(0), new MathUtil(Math.PI * 2.0 / 3.0, null, 1.0F));
                addRestraint((BaseAtom)group.get(0), new MathUtil(-Math.PI * 2.0 / 3.0, null, 1.0F));
                addRestraint((BaseAtom)group.get(group.size() - 1), new MathUtil(Math.PI * 2.0 / 3.0, null, 1.0F));
                addRestraint((BaseAtom)group.get(group.size() - 1), new MathUtil(-Math.PI * 2.0 / 3.0, null, 1.0F));
            }
        }

    }

    /**
     * Counts double bonds and records whether any bond is above double order, then adds restraints
     * by neighbour count. Two neighbours get a linear or bent target, three get the 120-degree
     * pair, and any other count gets none.
     */
    private void addBondRestraints(DrawableAtom atom)
    {
        int tripleBonds = 0;
        int doubleBonds = 0;
        ArrayList terminalBonds = new ArrayList(atom.getNeighbors().size());
        Iterator iterator = atom.getNeighbors().iterator();
        do
        {
            if(!iterator.hasNext())
                break;
            Bond bond = (Bond)iterator.next();
            if(structure.getTerminalAtoms().contains(bond.getOtherAtom(atom)))
                terminalBonds.add(bond);
            // Orders are compared through getValue. Any order above double sets the flag to 1
            // rather than being counted.
            if(bond.getOrder().getValue() == BondOrder.DOUBLE.getValue())
                doubleBonds++;
            else
            if(bond.getOrder().getValue() > BondOrder.DOUBLE.getValue())
                tripleBonds = 1;
        } while(true);
        // A setting of 180 stops here, after counting, so in that mode the atom gets no restraints
        // at all.
        if(AppSettings.cleanChainAngle.value == 180)
            return;
        switch(atom.getNeighbors().size())
        {
        case 2:
            // Linear for cumulated or triple bonds, otherwise bent with an element-dependent linear weight
            if(doubleBonds == 2 || tripleBonds != 0)
            {
                // For example, a carbon with two double bonds, or with one triple and one single
                // bond, gets only a 180-degree restraint of weight 1 and returns.
                addRestraint(atom, new MathUtil(Math.PI, null, 1.0F));
                return;
            }
            // Maps the symbol to an element through elementRadii, falling back to carbon when the
            // symbol is absent, then to an atomic number with getOrdinalMap. Carbon (6) and any
            // element left at 0 in that table fall to the default branch.
            switch(getOrdinalMap()[(ElementProperties.elementRadii.containsKey(atom.getElementSymbol()) ? ElementProperties.elementRadii.get(atom.getElementSymbol()) : Element2.CARBON).ordinal()])
            {
            // Oxygen, atomic number 8, gets both bent targets plus a 180-degree target at weight
            // 0.1.
            case 8 :
                addRestraint(atom, new MathUtil(Math.PI * 2.0 / 3.0, null, 1.0F));
                addRestraint(atom, new MathUtil(-Math.PI * 2.0 / 3.0, null, 1.0F));
                addRestraint(atom, new MathUtil(Math.PI, null, 0.1F));
                break;

            case 7 :
                // Nitrogen, 7, also gets the 0.1 linear target when it has exactly one double
                // bond, and only the bent pair when it has none. Two double bonds never reach here
                // because they take the linear branch above.
                if(doubleBonds == 1)
                {
                    addRestraint(atom, new MathUtil(Math.PI * 2.0 / 3.0, null, 1.0F));
                    addRestraint(atom, new MathUtil(-Math.PI * 2.0 / 3.0, null, 1.0F));
                    addRestraint(atom, new MathUtil(Math.PI, null, 0.1F));
                } else
                {
                    addRestraint(atom, new MathUtil(Math.PI * 2.0 / 3.0, null, 1.0F));
                    addRestraint(atom, new MathUtil(-Math.PI * 2.0 / 3.0, null, 1.0F));
                }
                break;

            // Silicon, 14, and selenium, 34, below both get the bent pair plus a linear target at
            // weight 0.5.
            case 14 :
                addRestraint(atom, new MathUtil(Math.PI * 2.0 / 3.0, null, 1.0F));
                addRestraint(atom, new MathUtil(-Math.PI * 2.0 / 3.0, null, 1.0F));
                addRestraint(atom, new MathUtil(Math.PI, null, 0.5F));
                break;

            case 34 :
                addRestraint(atom, new MathUtil(Math.PI * 2.0 / 3.0, null, 1.0F));
                addRestraint(atom, new MathUtil(-Math.PI * 2.0 / 3.0, null, 1.0F));
                addRestraint(atom, new MathUtil(Math.PI, null, 0.5F));
                break;

            // Phosphorus, 15, gets a linear weight of 0.2.
            case 15 :
                addRestraint(atom, new MathUtil(Math.PI * 2.0 / 3.0, null, 1.0F));
                addRestraint(atom, new MathUtil(-Math.PI * 2.0 / 3.0, null, 1.0F));
                addRestraint(atom, new MathUtil(Math.PI, null, 0.2F));
                break;

            // Sulfur, 16, gets a linear weight of 0.4. For example, a sulfur with two single bonds
            // ends with +120 and -120 at weight 1 and 180 at weight 0.4.
            case 16 :
                addRestraint(atom, new MathUtil(Math.PI * 2.0 / 3.0, null, 1.0F));
                addRestraint(atom, new MathUtil(-Math.PI * 2.0 / 3.0, null, 1.0F));
                addRestraint(atom, new MathUtil(Math.PI, null, 0.4F));
                break;

            // Every other element, carbon included, gets the bent pair only.
            default:
                addRestraint(atom, new MathUtil(Math.PI * 2.0 / 3.0, null, 1.0F));
                addRestraint(atom, new MathUtil(-Math.PI * 2.0 / 3.0, null, 1.0F));
                break;
            }
            break;

        // Three neighbours get the same ±120-degree pair whatever the bond orders or element.
        case 3:
            addRestraint(atom, new MathUtil(Math.PI * 2.0 / 3.0, null, 1.0F));
            addRestraint(atom, new MathUtil(-Math.PI * 2.0 / 3.0, null, 1.0F));
            break;
        }
    }

    /**
     * Switches off every stored restraint in place. The lists and their contents stay, so
     * getRestraints still returns the disabled objects.
     */
    public final void deactivateRestraints()
    {
        for(Iterator entryIterator = restraints.iterator(); entryIterator.hasNext();)
        {
            ArrayList atomRestraints = (ArrayList)entryIterator.next();
            for(Iterator iterator = atomRestraints.iterator(); iterator.hasNext();)
            {
                MathUtil restraint = (MathUtil)iterator.next();
                restraint.setEnabled(false);
            }
        }

    }

    // Maps each element's ordinal to its atomic number
    private static int[] getOrdinalMap()
    {
        // Returns the cached table when present; otherwise this call builds it.
        int atomicNumbers[] = RingRestraints.ordinalMap;

        if(atomicNumbers != null)
            return atomicNumbers;
        // The table is indexed by Element2 ordinal, and any element not assigned below keeps 0,
        // which the switch in addBondRestraints sends to its default branch.
        atomicNumbers = new int[Element2.allElements().length];

        // Each assignment sits in its own try block, so a constant absent from Element2 at run
        // time raises NoSuchFieldError, skips only that entry and leaves it at 0.
        try
        {
            atomicNumbers[Element2.ACTINIUM.ordinal()] = 89;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.ALUMINUM.ordinal()] = 13;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.AMERICIUM.ordinal()] = 95;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.ANTIMONY.ordinal()] = 51;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.ARGON.ordinal()] = 18;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.ARSENIC.ordinal()] = 33;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.ASTATINE.ordinal()] = 85;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.BARIUM.ordinal()] = 56;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.BERKELIUM.ordinal()] = 97;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.BERYLLIUM.ordinal()] = 4;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.BISMUTH.ordinal()] = 83;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.BOHRIUM.ordinal()] = 107;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.BORON.ordinal()] = 5;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.BROMINE.ordinal()] = 35;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.CADMIUM.ordinal()] = 48;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.CALCIUM.ordinal()] = 20;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.CALIFORNIUM.ordinal()] = 98;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            // Carbon maps to 6, which has no case in addBondRestraints. Carbon is also the
            // fallback for symbols missing from elementRadii.
            atomicNumbers[Element2.CARBON.ordinal()] = 6;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.CERIUM.ordinal()] = 58;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.CESIUM.ordinal()] = 55;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.CHLORINE.ordinal()] = 17;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.CHROMIUM.ordinal()] = 24;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.COBALT.ordinal()] = 27;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.COPERNICIUM.ordinal()] = 112;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.COPPER.ordinal()] = 29;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.CURIUM.ordinal()] = 96;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.DARMSTADTIUM.ordinal()] = 110;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.DUBNIUM.ordinal()] = 105;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.DYSPROSIUM.ordinal()] = 66;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.EINSTEINIUM.ordinal()] = 99;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.ERBIUM.ordinal()] = 68;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.EUROPIUM.ordinal()] = 63;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.FERMIUM.ordinal()] = 100;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.FLEROVIUM.ordinal()] = 114;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.FLUORINE.ordinal()] = 9;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.FRANCIUM.ordinal()] = 87;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.GADOLINIUM.ordinal()] = 64;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.GALLIUM.ordinal()] = 31;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.GERMANIUM.ordinal()] = 32;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.GOLD.ordinal()] = 79;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.HAFNIUM.ordinal()] = 72;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.HASSIUM.ordinal()] = 108;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.HELIUM.ordinal()] = 2;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.HOLMIUM.ordinal()] = 67;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            // Hydrogen maps to 1, another value that falls to the default branch.
            atomicNumbers[Element2.HYDROGEN.ordinal()] = 1;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.INDIUM.ordinal()] = 49;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.IODINE.ordinal()] = 53;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.IRIDIUM.ordinal()] = 77;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.IRON.ordinal()] = 26;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.KRYPTON.ordinal()] = 36;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.LANTHANUM.ordinal()] = 57;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.LAWRENCIUM.ordinal()] = 103;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.LEAD.ordinal()] = 82;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.LITHIUM.ordinal()] = 3;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.LIVERMORIUM.ordinal()] = 116;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.LUTETIUM.ordinal()] = 71;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.MAGNESIUM.ordinal()] = 12;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.MANGANESE.ordinal()] = 25;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.MEITNERIUM.ordinal()] = 109;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.MENDELEVIUM.ordinal()] = 101;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.MERCURY.ordinal()] = 80;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.MOLYBDENUM.ordinal()] = 42;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.NEODYMIUM.ordinal()] = 60;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.NEON.ordinal()] = 10;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.NEPTUNIUM.ordinal()] = 93;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.NICKEL.ordinal()] = 28;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.NIOBIUM.ordinal()] = 41;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            // Nitrogen's 7 selects the case that depends on the double bond count.
            atomicNumbers[Element2.NITROGEN.ordinal()] = 7;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.NOBELIUM.ordinal()] = 102;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.OSMIUM.ordinal()] = 76;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            // Oxygen's 8 selects the case with the 0.1 linear weight.
            atomicNumbers[Element2.OXYGEN.ordinal()] = 8;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.PALLADIUM.ordinal()] = 46;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            // Phosphorus's 15 selects the 0.2 linear weight.
            atomicNumbers[Element2.PHOSPHORUS.ordinal()] = 15;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.PLATINUM.ordinal()] = 78;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.PLUTONIUM.ordinal()] = 94;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.POLONIUM.ordinal()] = 84;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.POTASSIUM.ordinal()] = 19;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.PRASEODYMIUM.ordinal()] = 59;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.PROMETHIUM.ordinal()] = 61;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.PROTACTINIUM.ordinal()] = 91;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.RADIUM.ordinal()] = 88;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.RADON.ordinal()] = 86;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.RHENIUM.ordinal()] = 75;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.RHODIUM.ordinal()] = 45;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.ROENTGENIUM.ordinal()] = 111;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.RUBIDIUM.ordinal()] = 37;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.RUTHENIUM.ordinal()] = 44;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.RUTHERFORDIUM.ordinal()] = 104;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.SAMARIUM.ordinal()] = 62;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.SCANDIUM.ordinal()] = 21;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.SEABORGIUM.ordinal()] = 106;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            // Selenium's 34 shares the 0.5 linear weight with silicon.
            atomicNumbers[Element2.SELENIUM.ordinal()] = 34;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            // Silicon's 14 selects the 0.5 linear weight.
            atomicNumbers[Element2.SILICON.ordinal()] = 14;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.SILVER.ordinal()] = 47;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.SODIUM.ordinal()] = 11;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.STRONTIUM.ordinal()] = 38;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            // Sulfur's 16 selects the 0.4 linear weight.
            atomicNumbers[Element2.SULFUR.ordinal()] = 16;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.TANTALUM.ordinal()] = 73;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.TECHNETIUM.ordinal()] = 43;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.TELLURIUM.ordinal()] = 52;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.TERBIUM.ordinal()] = 65;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.THALLIUM.ordinal()] = 81;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.THORIUM.ordinal()] = 90;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.THULIUM.ordinal()] = 69;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.TIN.ordinal()] = 50;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.TITANIUM.ordinal()] = 22;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.TUNGSTEN.ordinal()] = 74;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.UNUNOCTIUM.ordinal()] = 118;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.UNUNPENTIUM.ordinal()] = 115;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.UNUNSEPTIUM.ordinal()] = 117;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.UNUNTRIUM.ordinal()] = 113;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.URANIUM.ordinal()] = 92;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.VANADIUM.ordinal()] = 23;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.XENON.ordinal()] = 54;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.YTTERBIUM.ordinal()] = 70;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.YTTRIUM.ordinal()] = 39;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.ZINC.ordinal()] = 30;
        }
        catch(NoSuchFieldError e) {}
        try
        {
            atomicNumbers[Element2.ZIRCONIUM.ordinal()] = 40;
        }
        catch(NoSuchFieldError e) {}
        // Caches the table in the static field, so later calls return this same array.
        RingRestraints.ordinalMap = atomicNumbers;
        return atomicNumbers;
    }

    /**
     * Null until getOrdinalMap first runs, and after that it holds the table built there.
     */
    private static int[] ordinalMap;
}
