package unnamed;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTextField;

/**
 * Text field that admits only a whole number: digits, and a minus sign at the start unless the
 * field is locked to positive values.
 */
public final class NumericTextField extends JTextField implements KeyListener {

	private boolean positiveOnly;

	public NumericTextField(int columns) {
		super(columns);
		addKeyListener(this);
	}

	/**
	 * While locked, the field takes no minus sign.
	 */
	public final void lock(boolean positiveOnly) {
		// Locking leaves a minus sign already in the text as it is.
		this.positiveOnly = positiveOnly;
	}

	/**
	 * The number in the field, or 0 while it holds none.
	 */
	public final int getValue() {
		try {
			// Surrounding spaces are trimmed; a lone "-" or a number past the int range also gives
			// 0.
			return Integer.parseInt(getText().trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public final double getDoubleValue() {
		// Always a whole number, since the text is read as an int.
		return getValue();
	}

	@Override
	public final void keyTyped(KeyEvent e) {
		char c = e.getKeyChar();
		// Control characters such as backspace pass, so editing keys still work.
		if (Character.isDigit(c) || Character.isISOControl(c)) {
			return;
		}
		// A minus is let through only at the very start, and only once.
		if (c == '-' && !positiveOnly && getCaretPosition() == 0 && !getText().startsWith("-")) {
			return;
		}
		e.consume();
		Toolkit.getDefaultToolkit().beep();
	}

	@Override
	public final void keyPressed(KeyEvent e) {
	}

	@Override
	public final void keyReleased(KeyEvent e) {
	}
}
