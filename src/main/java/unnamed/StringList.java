/*
 * A list of strings, equal only to another StringList with the same strings in the same order; the
 * ordering puts longer lists first and compares lists of equal length by their first differing
 * string.
 */
package unnamed;

import java.util.ArrayList;

public final class StringList extends ArrayList implements Comparable
{
	@Override
	public final boolean equals(Object o)
	{
		if (o instanceof StringList)
		{
			StringList otherList = (StringList) o;
			if (size() == otherList.size())
			{
				for (int i = 0; i < size(); i++)
					if (!((String) get(i)).equals((String) otherList.get(i)))
						return false;
				return true;
			}
		}
		return false;
	}
	
	public final int compareWith(StringList other)
	{
		if (size() == other.size())
			for (int i = 0; i < size(); i++)
			{
				String string1 = (String) get(i);
				String string2 = (String) other.get(i);
				if (!string1.equals(string2))
					return string1.compareTo(string2);
			}
		else
			return ((Integer) other.size()).compareTo(size());
		return 0;
	}
	
	@Override
	public final int compareTo(Object o)
	{
		return compareWith((StringList) o);
	}
}
