/*
 * Abstract base that keeps one ForceField target for subclasses to use.
 */
package unnamed;

public abstract class ReferenceHolder {
    protected ForceField target;

    public ReferenceHolder() {
    }

    public ReferenceHolder(ForceField target) {
        this.target = target;
    }
}
