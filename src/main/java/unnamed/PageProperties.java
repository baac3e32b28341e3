package unnamed;

import javax.vecmath.Point3f;

public final class PageProperties extends AbstractChemObject
{
	public PageProperties()
	{
	}

	@Override
	public final Point3f getPosition()
	{
	    return new Point3f();
	}

	@Override
	public final String toString()
	{
		 return "Page";
	}

	@Override
	public final AbstractChemObject duplicate()
	{
		// The copy is a DocumentProperties rather than a PageProperties. It gets the index and a shallow
		// copy of the attribute map.
		DocumentProperties result = new DocumentProperties();
		result.setIndex(this.index);
		result.getAttributes().putAll(this.attributes);
	     return result;
	}

	@Override
	public final String getName()
	{
        return "Page";
	}
}
