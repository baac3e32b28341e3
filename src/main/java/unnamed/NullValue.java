/*
 * Marks a null value that prints as "null", clones to itself, and equals only null or itself.
 */
package unnamed;

public final class NullValue
{
    public final String toString() {
        return "null";
    }

    protected final Object clone() {
        return this;
    }

    public final boolean equals(final Object o) {
        return o == null || o == this;
    }
}
