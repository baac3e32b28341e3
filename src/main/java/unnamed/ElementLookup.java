package unnamed;

import java.util.HashMap;

/**
 * The element table by symbol, under the name some callers look elements up with.
 */
public final class ElementLookup {

    /** The same map as ElementProperties.elementRadii: symbol to Element2. */
    public static final HashMap elementRadii = ElementProperties.elementRadii;

    private ElementLookup() {
    }
}
