/*
 * Base for rules that test chemistry objects, each carrying an integer value and a flag.
 */
package unnamed;

public abstract class Rule
{
    protected int value;
    private boolean flagged;

    public abstract boolean matches(AbstractChemObject obj);

    public abstract int computeValue();

    /**
     * computeValue is called from this constructor, so it runs before any subclass field
     * initializers or constructor body.
     */
    public Rule()
    {

        value = 0;
        flagged = false;
        value = computeValue();
    }

    public Rule(int value)
    {
        this.value = value;
        flagged = false;
    }

    public final int getValue()
    {
        return value;
    }

    public final void setValue(int value)
    {
        this.value = value;
    }

    public final boolean isFlagged()
    {
        return flagged;
    }

    /**
     * This sets flagged to the given argument.
     */
    public final void markFlagged(boolean flag)
    {
        flagged = flag;
    }
}
