/*
 * Checks NumericTextField.getValue: surrounding spaces are ignored, a minus sign is kept, and
 * empty or decimal text gives 0.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class NumericTextFieldTest {

	@Test
	void valueIsTheWholeNumberTypedOrZero() {
		final NumericTextField field = new NumericTextField(3);
		field.setText(" 12 ");
		assertEquals(12, field.getValue());
		field.setText("-4");
		assertEquals(-4, field.getValue());
		field.setText("");
		assertEquals(0, field.getValue());
		field.setText("1.5");
		assertEquals(0, field.getValue());
	}
}
