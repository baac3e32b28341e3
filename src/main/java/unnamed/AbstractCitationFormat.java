/*
 * Abstract base for citation formats, built from a Reference.
 */
package unnamed;

public abstract class AbstractCitationFormat
{
    public AbstractCitationFormat(Reference reference)
    {
    }
}
