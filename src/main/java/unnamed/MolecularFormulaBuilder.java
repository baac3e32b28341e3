/*
 * Builds the formula text from the molecule's ElementalComposition, with every count divided by
 * the greatest common divisor of all the counts. A count above 1 is written after its symbol, and
 * any other count leaves the symbol alone. When spaced is set, each group is followed by a space,
 * and the last one is trimmed at the end.
 */
package unnamed;

/**
 * Molecular formula, carbon and hydrogen first when carbon is present.
 */
public final class MolecularFormulaBuilder extends FormulaCitation {
	
	@Override
	protected final void computeText() {
		final ElementalComposition composition = new ElementalComposition(molecule);
		final StringBuilder builder = new StringBuilder();
		// Example: counts C 2, H 4 and O 2 have a gcd of 2, which gives CH2O. The same divisor is
		// applied to every element, so the ratios are kept.
		final int div = MathUtil.gcd(composition.getCounts());
		
		boolean containsCarbon;
		// The assignment inside the test records whether carbon is present. With carbon, C and
		// then H are written first and the loop skips them; without carbon, every element,
		// hydrogen included, follows the composition's own order.
		if (containsCarbon = composition.getElements().contains(Element.CARBON)) {
			final int carbonCount = composition.getCounts()[composition.getElements().indexOf(Element.CARBON)] / div;
			builder.append(String.valueOf(Element.CARBON.getSymbol()) + ((carbonCount > 1) ? carbonCount : "") + (spaced ? " " : ""));
			
			boolean containsHydrogen;
			if (containsHydrogen = composition.getElements().contains(Element.HYDROGEN)) {
				final int hydrogenCount = composition.getCounts()[composition.getElements().indexOf(Element.HYDROGEN)] / div;
				builder.append(String.valueOf(Element.HYDROGEN.getSymbol()) + ((hydrogenCount > 1) ? hydrogenCount : "") + (spaced ? " " : ""));
			}
			for (int i = 0; i < composition.getElements().size(); ++i) {
				final Element2 element = (Element2) composition.getElements().get(i);
				if (element != Element.CARBON && element != Element.HYDROGEN) {
					final int count = composition.getCounts()[i] / div;
					builder.append(String.valueOf(element.getSymbol()) + ((count > 1) ? count : "") + (spaced ? " " : ""));
				}
			}
		} else {
			for (int i = 0; i < composition.getElements().size(); ++i) {
				final Element2 element = (Element2) composition.getElements().get(i);
				final int count = composition.getCounts()[i] / div;
				builder.append(String.valueOf(element.getSymbol()) + ((count > 1) ? count : "") + (spaced ? " " : ""));
			}
		}
		// The length check keeps charAt in range for an empty composition; only the single space
		// left after the last group is removed.
		if (builder.length() > 0 && builder.charAt(builder.length() - 1) == ' ') {
			builder.deleteCharAt(builder.length() - 1);
		}
		text = builder.toString();
	}
}
