package unnamed;

import java.util.HashSet;

import javax.vecmath.Point2f;
import javax.vecmath.Point3f;

/**
 * The atom's position object is final and is returned directly by its getters, so callers that
 * change it move the atom.
 */
public abstract class BaseAtom extends AbstractChemObject
{
    protected final Point3f position;

    /** The atom's symbol. */

    protected String name2;

    /** The isotope's mass number, -1 for the natural mixture. */

    protected int massNumber = -1;
    
    /** The atom's explicit valence. */

    private int explicitValence;

    /** The atom's charge magnitude. May be NULL. */
    
    protected FloatAccessor charge;

    /** Group attached to the atom. May be null. */

    protected EquationSource groups;

    /** Bonds connected to the atom. */

    protected final HashSet<Bond> neighbors = new HashSet<Bond>();

    /** List of all rings of which the atom's a part. */

    private HashSet<RingShape> rings = new HashSet<RingShape>();

    /** The document containing the atom. */

    protected AbstractMolecule document;

    /**
     * With no arguments, the atom defaults to carbon at the origin.
     */
    public BaseAtom()
    {
        this(Element2.CARBON.getSymbol(), new Point3f());
    }

    public BaseAtom(String element)
    {
        this(element, new Point3f());
    }

    public BaseAtom(String name, Point3f position)
    {
        name2 = name;
        this.position = position;
    }

    @Override
    public Point3f getPosition()
    {
        return position;
    }

    @Override
    public String getName()
    {
        return "Atom";
    }

    /** Gets the symbol for the atom's element. */

    public final String getSymbol()
    {
        return name2;
    }

    public final String getElementSymbol()
    {
        return name2;
    }

    /** Sets the symbol for the atom's element. */

    public void setSymbol(String name)
    {
        // Marks the owning document active so the symbol change is picked up; atoms without a
        // document skip this step.
        name2 = name;
        if(document != null)
        {
            document.setActive(true);
        }
    }

    public final Point3f getPosition3D()
    {
        return position;
    }

    public final Point2f getPosition2D()
    {
        return new Point2f(position.x, position.y);
    }

    // The names the drawing code reads the position under: the 2D ones give a copy in the
    // drawing plane, the 3D ones the atom's own position object.
    public final Point2f getLocation() { return getPosition2D(); }
    public final Point2f getPoint() { return getPosition2D(); }
    public final Point2f getCenter() { return getPosition2D(); }
    public final Point2f getPointF() { return getPosition2D(); }
    public final Point2f getOrigin() { return getPosition2D(); }
    public final Point2f getPoint2D() { return getPosition2D(); }
    /** Where a structure preview, drawn at its own scale, hit-tests the atom: its drawing position. */
    public final Point2f getScreenPosition() { return getPosition2D(); }
    /** Where the label editor centres the atom's first letter: the atom's own position. */
    public final Point2f getLabelPosition() { return getPosition2D(); }
    public final Point3f getCoordinates() { return position; }
    public final Point3f getPoint3D() { return position; }
    public final Point3f getPosition3f() { return position; }
    public final Point3f getCurrentPosition() { return position; }

    public final HashSet<Bond> getNeighbors()
    {
        return neighbors;
    }

    /** Returns true if and only if the atom's connected to atoms
        using only single bonds. */

    public final boolean hasOnlySingleBonds()
    {
       // Check all connected bonds:

       for(Object object : neighbors)
       {
           // Assumes every neighbor entry is a Bond; any other type throws ClassCastException.
           Bond bond = (Bond)object;

           if(bond.getOrder() != BondOrder.SINGLE) 
           {
               return false;
           }
       }

       return true;
    }

    /** Gets the sum of the bond orders associated with the atom. */

    public final float getBondOrderSum()
    {
       float total = 0;

       // Compute the sum of the bond orders for the atom:

       for(Object object: neighbors)
       {
           Bond bond = (Bond)object;

           total += bond.getOrder().getValue();
       }

       return total;
    }

    /** Gets the total number of hydrogen atoms attached to the
        atom, both explicit (attached as actual hydrogen atoms)
        and implicit (derived from valence rules). */

    public final int getTotalHydrogens()
    {
        return countHydrogenNeighbors() + getImplicitHydrogens();
    }

    /** Counts the number of actual, attached hydrogen atoms. */

    public final int getHydrogenNeighborCount()
    {
        return countHydrogenNeighbors();
    }

    public final int getHydrogenCount()
    {
        return getImplicitHydrogens();
    }

    public final int countHydrogenNeighbors()
    {
        int total = 0;
        Bond bond;
        BaseAtom neighbor;

        for(Object object: neighbors)
        {
            bond = (Bond)object;
            // Hydrogens are counted by symbol comparison on the atom at the other end of each
            // bond.
            neighbor = bond.getOtherAtom(this);

            if(neighbor.name2.equals(Element2.HYDROGEN.getSymbol()))
            {
               total++;
            }
        }

        return total;
    }

    /** Gets the number of implicit hydrogen atoms on the atom.
        A return value of zero indicates that no more hydrogen atoms
        are counted for the atom. A non-zero return value counts the
        number of hydrogen atoms that can be added. */

    public final int getImplicitHydrogens()
    {
        // Hydrogen atoms never get implicit hydrogens.
        if(name2.equals(Element2.HYDROGEN.getSymbol())) {return 0;}

        if(!ElementProperties.elementRadii.containsKey(name2))
        {
            return 0;
        }

        Element2 element = ElementProperties.elementRadii.
            get(name2);

        // Only the other nonmetals and the halogens get implicit hydrogens.

        Category type = element.getCategory();

        // Any element outside these two categories returns zero before any valence math is done.
        if(!(type == Category.OTHER_NON_METAL ||
            type == Category.HALOGEN)) 
        {
            return 0;
        }

        // Determine the maximum number of bonds the element
        // can carry according to the table.

        int bondOrderSum = (int)getBondOrderSum();
        int maxBondOrderSum = ChartUtil.minOrder(name2);

        // Subtract the total bond order sum from the maximum allowed:

        int result = maxBondOrderSum - bondOrderSum;

        if(charge != null)
        {
            // For a positive charge up to 4 - maxBondOrderSum, the charge adds to the count. Above
            // that, the count is taken relative to four bonds instead.
            if(charge.getValue() > 0)
            {
                int maximumValenceElectrons = 4 - maxBondOrderSum;

                if(charge.getValue() <= maximumValenceElectrons)
                {
                    result += charge.getValue();
                }
                else
                {
                    // The charge exceeds the difference to four bonds:

                    result = 4 - bondOrderSum -
                        (int)charge.getValue() +
                        maximumValenceElectrons;
                }
            }
            else
            {
                // A zero or negative charge is added directly, so a negative charge lowers the
                // count.
                result += charge.getValue();
            }
        }
        
        // Each attached symbol of type 0 takes one position:
        
        if(this instanceof DrawableAtom)
        {
            for(Object obj: ((DrawableAtom)this).getBonds())
            {
                if(obj instanceof SymbolObject && ((SymbolObject)obj).
                    getSymbolType() == 0)
                {
                    result--;
                }
            }
        }

        // Subtract the positions taken by the attached group:

        if(groups != null)
        {
            // The group's equation value is the number of positions it takes.
            result -= groups.getEquation().getValue();
        }

        // No negative hydrogens, please:

        if(result < 0) {result = 0;}

        return result;
    }

    /** Gets the number of radical dots associated with the atom. */

    public final int getRadicalCount()
    {
        // Elements missing from the table have no radical count:

        if(!ElementProperties.elementRadii.containsKey(name2)) {return 0;}

        Element2 element = ElementProperties.elementRadii.get(name2);
        int[] config = element.getShellElectrons();

        // Designate the maximum number of electrons in major shells:

        int[] maxElectronsPerShell = new int[]
        {
            2, 8, 18, 32, 50, 72, 98
        };

        // Find the valence orbital as the last occupied major shell:

        int valenceOrbital = 0;

        // Stops at the first empty shell, so a gap in the shell array ends the scan there.
        for(int i = 0; i < config.length; i++)
        {
            if(config[i] > 0)
            {
                valenceOrbital = i;
            }
            else
            {
                break;
            }
        }

        // The number of valence electrons is equal to the number
        // of electrons in the valence orbital, corrected by the charge:

        int specifiedVale = charge == null ? 0 : -Math.round(charge.getValue());
        // A positive charge removes valence electrons; the charge is rounded first.
        int numVaelce = config[valenceOrbital] + specifiedVale;

        // The number of hydrogens + the bond order sum describes the
        // number of electrons in bonds:

        int hydrogens = getImplicitHydrogens();
        int bondOrderSum = (int)getBondOrderSum();
        int numBasicSigmaElectrons = bondOrderSum + hydrogens;

        // Remaining capacity of the valence shell:

        int numSigma = maxElectronsPerShell[valenceOrbital] -
            (numBasicSigmaElectrons << 1);

        // Superseded by attached symbols of type 1, two for each:

        if(this instanceof DrawableAtom)
        {
            int dots = 0;

            for(Object obj: ((DrawableAtom)this).getAttachments())
            {
                if(obj instanceof SymbolObject && ((SymbolObject)obj).
                    getSymbolType() == 1)
                {
                    dots += 2;
                }
            }

            if(dots != 0)
            {
                // Attached dot symbols replace the computed remaining capacity instead of adding
                // to it.
                numSigma = dots;
            }
        }

        int distributable = numVaelce - numBasicSigmaElectrons -
            numSigma;

        // The result is not clamped and can be negative.
        return distributable;
    }

    /** The isotope's mass number, -1 for the natural mixture. */
    public final int getMassNumber()
    {
        return massNumber;
    }

    public final void setIsotope(int massNumber)
    {
        this.massNumber = massNumber;
    }

    public FloatAccessor getCharge()
    {
        return charge;
    }

    public final int getExplicitValence()
    {
        return explicitValence;
    }

    public final void setExplicitValence(int valence)
    {
        explicitValence = valence;
    }

    /** Gets the group attached to this atom, or null if there is none. */

    public EquationSource getGroups()
    {
        return groups;
    }

    /** Gets list of all rings of which the atom's a part. */

    public final HashSet<RingShape> getRings()
    {
        return rings;
    }

    public final boolean isAromatic()
    {
        for(Object obj: rings)
        {
            RingShape r = (RingShape)obj;

            if(r.getRingType() == RingType.AROMATIC)
            {
                return true;
            }
        }

        return false;
    }

    public final boolean isAntiaromatic()
    {
        for(Object obj: rings)
        {
            RingShape r = (RingShape)obj;

            if(r.getRingType() == RingType.ANTIAROMATIC)
            {
                return true;
            }
        }

        return false;
    }

    /** Gets the document associated with the atom, or null
        if it isn't associated with a document. */

    public AbstractMolecule getDocument()
    {
        return document;
    }

    /** Sets the atom's document. */

    public final void setDocument(AbstractMolecule document)
    {
        this.document = document;
    }

    /** Returns true if and only if two atoms share the same location. */

    public final boolean sameLocation(BaseAtom atom)
    {
        // Compares only x and y with exact float equality; z is ignored.
        if(this == atom)
        {
            return true;
        }
        else if((position.x == atom.position.x) &&
            (position.y == atom.position.y))
        {
            return true;
        }

        return false;
    }
}
