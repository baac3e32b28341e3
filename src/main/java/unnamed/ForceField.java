package unnamed;

import java.util.ArrayList;

import javax.vecmath.Point3f;

/**
 * This class provides an implementation template for molecular force fields.
 * The basic functions that are required are for returning the energy and gradients.
 * Additionally the class can evaluate the energy and gradient norm at displaced coordinates.
 */
public abstract class ForceField {
    /**
     * The current molecule associated with the force field
     */
    protected DrawableMolecule molecule;
    /**
     * The coordinates of the current molecule
     */
    protected DistanceMatrix coordinates;
    /**
     * The gradients (partial derivatives) of the energy with respect to the current coordinates
     */
    protected DistanceMatrix gradients;

    /**
     * Default constructor for objects that do not need a molecule associated
     */
    public ForceField() {
    }

    /**
     * Constructor that associates the force field with a molecule
     *
     * @param molecule molecule associated with the force field
     */
    public ForceField(DrawableMolecule molecule) {
        // The coordinates are captured at once, so the molecule must be non-null here.
        setMolecule(molecule);
    }

    /**
     * Capture the atom positions into the coordinates used by the force field. The gradients are reset to a matrix
     * of the same size.
     */
    protected void captureCoordinates() {
        ArrayList list = molecule.getAtoms();
        // Flat 3n x 1 column in which atom i fills rows 3i, 3i+1 and 3i+2; for example, atom 2
        // uses rows 6, 7 and 8.
        coordinates = new DistanceMatrix(list.size() * 3, 1);
        for (int i = 0; i < list.size(); i++) {
            Point3f point3f;
            point3f = ((DrawableAtom) list.get(i)).getPosition3D();
            coordinates.set(i * 3, 0, point3f.x);
            coordinates.set(i * 3 + 1, 0, point3f.y);
            coordinates.set(i * 3 + 2, 0, point3f.z);
        }
        // Each capture replaces the gradient matrix with a new one of the same 3n x 1 shape,
        // dropping any earlier gradient.
        gradients = new DistanceMatrix(list.size() * 3, 1);
    }

    /**
     * Associates a new molecule with the force field. This method also initializes all coordinates
     *
     * @param molecule the new molecule to use for the force field
     */
    public void setMolecule(DrawableMolecule molecule) {
        this.molecule = molecule;
        captureCoordinates();
    }

    /**
     * Apply the coordinates to the molecule
     */
    public void applyCoordinates() {
        ArrayList list = molecule.getAtoms();
        for (int i = 0; i < list.size(); i++) {
            ((DrawableAtom) list.get(i))
                    .moveToXYZ((float) coordinates.get(i * 3, 0),
                            (float) coordinates.get(i * 3 + 1, 0),
                            (float) coordinates.get(i * 3 + 2, 0));
        }
        // The matrix is rebuilt from the moved atoms, so the stored coordinates carry float
        // precision and are a new object.
        captureCoordinates();
    }

    /**
     * Compute the energy
     *
     * @return energy
     */
    public abstract double computeEnergy();

    /**
     * Compute the energy at a displaced coordinate
     *
     * @param coordinates displacement coordinates
     * @return energy
     */
    public final double energyAt(DistanceMatrix coordinates) {
        // Both setCoordinates calls move the atoms, so the molecule ends where it started, up to
        // float rounding. The displacement must have the same 3n x 1 shape.
        DistanceMatrix temp = this.coordinates;
        setCoordinates(this.coordinates.plus(coordinates));
        double result = computeEnergy();
        setCoordinates(temp);
        return result;
    }

    /**
     * Compute the gradient norm
     *
     * @return gradient norm
     */
    public abstract double computeGradientNorm();

    /**
     * Compute the gradient norm at displaced coordinates
     *
     * @param coordinates displacement coordinates
     * @return gradient norm
     */
    public final double gradientNormAt(DistanceMatrix coordinates) {
        // Same displace, evaluate and restore sequence as energyAt, with the same shape
        // requirement.
        DistanceMatrix temp = this.coordinates;
        setCoordinates(this.coordinates.plus(coordinates));
        double result = computeGradientNorm();
        setCoordinates(temp);
        return result;
    }

    /**
     * Compute the gradient (partial derivatives)
     *
     * @return gradients
     */
    public abstract DistanceMatrix computeGradient();

    /**
     * Getter for coordinates
     *
     * @return coordinates
     */
    public final DistanceMatrix getCoordinates() {
        // Callers get a copy, so edits to it do not move the force field or the atoms.
        return coordinates.copy();
    }

    /**
     * Setter for coordinates
     *
     * @param coordinates coordinates
     */
    public final void setCoordinates(DistanceMatrix coordinates) {
        // This moves the atoms immediately, and applyCoordinates then replaces the stored matrix
        // with a recaptured one.
        this.coordinates = coordinates;
        applyCoordinates();
    }
}
