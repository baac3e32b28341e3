/*
 * A text field that screens keystrokes so the text stays a decimal number, with an optional
 * leading sign, one point and an exponent that may carry its own sign, and reads it back as a
 * double. The field listens to its own events. keyPressed filters control keys and keeps the
 * bookkeeping right for backspace and delete, keyTyped admits or rejects printable characters, and
 * caretUpdate resets everything when the text becomes empty. The flags and positions record which
 * special characters exist and where, and both key handlers shift those positions when text is
 * inserted or removed before them. Rejected keys are consumed and beep.
 */
package unnamed;

import java.awt.Toolkit;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTextField;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

public final class DecimalTextField extends JTextField implements FocusListener, KeyListener, CaretListener {
    // flags and caret positions of the special characters typed so far
    private boolean hasDecimalPoint = false;
    /**
     * Index in the text where the point sits. It only means something while hasDecimalPoint is
     * set; otherwise it stays 0.
     */
    private int decimalPosition = 0;
    private boolean hasExponent;
    private int exponentPosition;
    private boolean hasLeadingSign;
    private int signPosition;
    private boolean hasExponentSign;
    private int exponentSignPosition;
    /**
     * Set by keyTyped when it accepts a character, so that its final step shifts the stored
     * positions. That step clears it again.
     */
    private boolean textChanged;
    /**
     * Set by backspace and delete in keyPressed, so that the keyTyped event that follows for the
     * same key, which carries a control character, is let through once instead of rejected.
     */
    private boolean ignoreNextKey;
    /**
     * Set through setLocked; while true, keyTyped consumes a typed + or -.
     */
    private boolean lockInput;

    /**
     * The field registers itself as its own key, caret and focus listener; without these the
     * bookkeeping never runs.
     */
    public DecimalTextField() {
        this.hasExponent = false;
        this.exponentPosition = 0;
        this.hasLeadingSign = false;
        this.signPosition = 0;
        this.hasExponentSign = false;
        this.exponentSignPosition = 0;
        this.textChanged = false;
        this.ignoreNextKey = false;
        this.addKeyListener(this);
        this.addCaretListener(this);
        this.addFocusListener(this);
    }

    /**
     * Same initial state and listeners as the no-argument constructor, plus a preferred column
     * count.
     */
    public DecimalTextField(int columns) {
        this.hasExponent = false;
        this.exponentPosition = 0;
        this.hasLeadingSign = false;
        this.signPosition = 0;
        this.hasExponentSign = false;
        this.exponentSignPosition = 0;
        this.textChanged = false;
        this.ignoreNextKey = false;
        this.setColumns(columns);
        this.addKeyListener(this);
        this.addCaretListener(this);
        this.addFocusListener(this);
    }

    /**
     * Parses a decimal number with optional sign and exponent. Trailing invalid
     * characters in the mantissa give 0; an invalid exponent is taken as 0.
     */
    private double parseValue(String text) {
        int idx;
        char ch;
        int sign = 1;
        boolean processing;
        boolean fractionPart = false;
        double numberValue = 0.0D;
        double scale = 1.0D;
        // Skips leading whitespace before the optional sign.
        for (idx = 0; idx < text.length(); ++idx) {
            if (!Character.isWhitespace(text.charAt(idx))) {
                break;
            }
        }
        // A sign sets processing to false, so the loop steps past it before reading digits.
        if (idx < text.length() && text.charAt(idx) == '-') {
            sign = -1;
            processing = false;
        } else if (idx < text.length() && text.charAt(idx) == '+') {
            processing = false;
        } else {
            processing = true;
        }
        // The processing flag alternates: each branch that consumes a character sets it false and
        // continues, and the false branch at the bottom advances idx and sets it true again.
        while (true) {
            if (processing) {
                if (idx < text.length() && ('0' <= text.charAt(idx) && text.charAt(idx) <= '9' || text.charAt(idx) == 'e' || text.charAt(idx) == 'E' || text.charAt(idx) == '.')) {
                    ch = text.charAt(idx);
                    if ('0' <= ch && ch <= '9') {
                        if (!fractionPart) {
                            // Integer digits accumulate; 48 is the code of '0'. For example, "12"
                            // gives 1 and then 12.
                            numberValue = numberValue * 10.0D + (double) ch - 48.0D;
                        } else {
                            // Each fraction digit is worth a tenth of the one before. For example,
                            // "0.25" adds 0.2 and then 0.05.
                            scale /= 10.0D;
                            numberValue += scale * (double) (ch - 48);
                        }

                        processing = false;
                        continue;
                    }
                    if (ch == '.') {
                        if (!fractionPart) {
                            fractionPart = true;
                            processing = false;
                            continue;
                        }
                        // A second point ends parsing with the value so far, so "1.2.3" yields
                        // 1.2.
                        return (double) sign * numberValue;
                    }
                    if (ch != 'e' && ch != 'E') {
                        return (double) sign * numberValue;
                    }

                    // The exponent is read from the text after the e, with its own whitespace skip
                    // and optional sign.
                    String exponentString = text.substring(idx + 1);
                    int exponentIdx = 0;
                    int exponentSign = 1;
                    long exponentDigits = 0L;
                    boolean exponentProcessing;

                    while (exponentIdx < exponentString.length() && Character.isWhitespace(exponentString.charAt(exponentIdx))) {
                        ++exponentIdx;
                    }

                    if (exponentIdx < exponentString.length() && exponentString.charAt(exponentIdx) == '-') {
                        exponentSign = -1;
                        exponentProcessing = false;
                    } else if (exponentIdx < exponentString.length() && exponentString.charAt(exponentIdx) == '+') {
                        exponentProcessing = false;
                    } else {
                        exponentProcessing = true;
                    }

                    // The same alternating pattern applies here. Reaching the end gives digits
                    // times sign, but any non-digit makes the exponent 0. For example, "2.5e3"
                    // gives 2500, while "2e3x" and "2e" both give 2.
                    while (true) {
                        if (exponentProcessing) {
                            long exponent;
                            if (exponentIdx >= exponentString.length()) {
                                exponent = exponentDigits * exponentSign;
                            } else {
                                char exponentChar = exponentString.charAt(exponentIdx);
                                if ('0' <= exponentChar && exponentChar <= '9') {
                                    exponentDigits = exponentDigits * 10L + exponentChar - 48L;
                                    exponentProcessing = false;
                                    continue;
                                }
                                exponent = 0L;
                            }
                            return (double) sign * numberValue * Math.pow(10.0D, (int) exponent);
                        }

                        ++exponentIdx;
                        exponentProcessing = true;
                    }
                }

                // Any other character stops the loop. Stopping before the end yields 0, so "12a"
                // gives 0, while reaching the end returns the signed value.
                if (idx < text.length()) {
                    return 0.0D;
                }

                return (double) sign * numberValue;
            }

            ++idx;
            processing = true;
        }
    }

    @Override
    public final void caretUpdate(CaretEvent e) {
        DecimalTextField tf = this;
        StringBuilder builder = new StringBuilder(tf.getText());
        if (tf.getSelectionStart() != tf.getSelectionEnd() && tf.getSelectionStart() != 0 && tf.getSelectionStart() < tf.getSelectionEnd()) {
            tf.selectAll();
        }

        // Empty text means nothing is left to track, so all flags and positions are reset.
        if (builder.length() == 0) {
            tf.clearState();
        }

    }

    /**
     * Called once the point has been erased, so a new point may be typed.
     */
    private void resetDecimal() {
        this.hasDecimalPoint = false;
        this.decimalPosition = 0;
    }

    /**
     * Erasing the exponent letter is allowed only while no exponent sign follows it. Otherwise the
     * key is rejected, so "1e+5" cannot keep a sign with no e before it.
     */
    private void handleEraseKey(KeyEvent e) {
        if (!this.hasExponentSign) {
            this.hasExponent = false;
            this.exponentPosition = 0;
        } else {
            this.rejectKey(e);
        }

    }

    /**
     * Consuming the event keeps the key from editing the document; the beep tells the user the key
     * was refused.
     */
    private void rejectKey(KeyEvent e) {
        e.consume();
        e.consume();
        this.validate();
        this.ignoreNextKey = false;
        Toolkit.getDefaultToolkit().beep();
    }

    @Override
    public final void focusGained(FocusEvent e) {
        // With the whole text selected, the first key replaces it, and the key handlers then reset
        // their state because a selection exists.
        this.selectAll();
    }

    @Override
    public final void focusLost(FocusEvent e) {
    }

    public final double getValue() {
        return this.parseValue((new StringBuilder(this.getText())).toString());
    }

    @Override
    public final void keyPressed(KeyEvent e) {
        char c = e.getKeyChar();
        int key = e.getKeyCode();
        if (('0' > c || c > '9') && c != '.' && c != 'e' && c != 'E' && c != '-' && c != '+') {
            // only backspace, delete, shift, end, home and the left/right arrows get through
            if (key != 8 && key != 127 && key != 16 && key != 35 && key != 37 && key != 39 && key != 36) {
                this.rejectKey(e);
                return;
            }

            DecimalTextField tf;
            StringBuilder builder;
            switch (key) {
                // Backspace removes the character before the caret.
                case 8:
                    tf = this;
                    builder = new StringBuilder(tf.getText());
                    tf.ignoreNextKey = true;
                    // At index 0 there is nothing before the caret, so the key is refused.
                    if (tf.getCaretPosition() == 0) {
                        tf.rejectKey(e);
                    } else if (tf.getSelectionStart() != tf.getSelectionEnd()) {
                        tf.clearState();
                    } else if (tf.getCaretPosition() > 0) {
                        if ('0' <= builder.charAt(tf.getCaretPosition() - 1) && builder.charAt(tf.getCaretPosition() - 1) <= '9') {
                            // This refuses to erase the only digit between a sign or point and the
                            // exponent. For example, in "-5e3" with the caret at 2, the sign is at
                            // 0 and the e at 2, and erasing the 5 would leave "-e3".
                            if (builder.length() > tf.getCaretPosition() && (tf.signPosition == tf.getCaretPosition() - 2 || tf.decimalPosition == tf.getCaretPosition() - 2) && tf.exponentPosition == tf.getCaretPosition()) {
                                tf.rejectKey(e);
                            } else if (builder.length() > 0 && tf.getCaretPosition() < builder.length()) {
                                if (tf.getCaretPosition() < tf.decimalPosition || builder.charAt(tf.getCaretPosition()) == 46) {
                                    --tf.decimalPosition;
                                }

                                if (tf.getCaretPosition() < tf.exponentPosition || builder.charAt(tf.getCaretPosition()) == 101 || builder.charAt(tf.getCaretPosition()) == 69) {
                                    --tf.exponentPosition;
                                    if (tf.hasExponentSign) {
                                        --tf.exponentSignPosition;
                                    }
                                }
                            }
                        } else {
                            // A non-digit before the caret is being erased, so the flag for that
                            // special character is cleared.
                            switch (builder.charAt(tf.getCaretPosition() - 1)) {
                                case '+':
                                case '-':
                                    tf.resetSignState();
                                    break;
                                case '.':
                                    tf.resetDecimal();
                                    break;
                                case 'E':
                                case 'e':
                                    tf.handleEraseKey(e);
                            }
                        }
                    }

                    if (tf.getCaretPosition() == builder.length() && tf.getCaretPosition() == 0) {
                        tf.clearState();
                    }

                    // Erasing a leading sign at index 0 shifts every later special character one
                    // place left.
                    if (tf.getCaretPosition() != 0 && (builder.charAt(0) == 45 || builder.charAt(0) == 43) && tf.getCaretPosition() == 1) {
                        if (tf.hasDecimalPoint) {
                            --tf.decimalPosition;
                        }

                        if (tf.hasExponent) {
                            --tf.exponentPosition;
                            if (tf.hasExponentSign) {
                                --tf.exponentSignPosition;
                            }
                        }
                    }
                    break;
                default:
                    break;
                // Delete removes the character at the caret; at the end of the text there is
                // nothing to remove, so the key is refused.
                case 127:
                    tf = this;
                    builder = new StringBuilder(tf.getText());
                    tf.ignoreNextKey = true;
                    if (tf.getCaretPosition() == builder.length()) {
                        tf.rejectKey(e);
                    } else {
                        if (tf.getSelectionStart() != tf.getSelectionEnd()) {
                            tf.clearState();
                        } else if (tf.getCaretPosition() >= 0 && ('0' > builder.charAt(tf.getCaretPosition()) || builder.charAt(tf.getCaretPosition()) > '9')) {
                            switch (builder.charAt(tf.getCaretPosition())) {
                                case '+':
                                case '-':
                                    tf.resetSignState();
                                    break;
                                case '.':
                                    tf.resetDecimal();
                                    break;
                                case 'E':
                                case 'e':
                                    tf.handleEraseKey(e);
                            }
                        }

                        // Deleting the only character empties the text.
                        if (tf.getCaretPosition() == 0 && builder.length() == 1) {
                            tf.clearState();
                        }

                        if (tf.getCaretPosition() == 0 && (builder.charAt(tf.getCaretPosition()) == 43 || builder.charAt(tf.getCaretPosition()) == 45)) {
                            tf.hasLeadingSign = false;
                        }

                        // A character removed before the point shifts the point one place left.
                        if (tf.getCaretPosition() < tf.decimalPosition) {
                            if (tf.hasDecimalPoint) {
                                --tf.decimalPosition;
                            } else {
                                tf.rejectKey(e);
                            }
                        }

                        // Characters at or after the exponent do not move it, so no further
                        // adjustment is needed.
                        if (tf.getCaretPosition() >= tf.exponentPosition) {
                            return;
                        }

                        if (tf.hasExponent) {
                            --tf.exponentPosition;
                            if (tf.hasExponentSign) {
                                --tf.exponentSignPosition;
                            }
                        } else {
                            tf.rejectKey(e);
                        }
                    }
                    break;
                case 36:
                    this.setCaretPosition(0);
            }

            return;
        }

        if (('0' > c || c > '9') && c != '.' && c != 'e' && c != 'E' && c != '-' && c != '+') {
            this.rejectKey(e);
        }
    }

    @Override
    public final void keyReleased(KeyEvent e) {
    }

    @Override
    public final void keyTyped(KeyEvent e) {
        DecimalTextField tf = this;
        char charTyped = e.getKeyChar();
        if ('0' <= charTyped && charTyped <= '9' || charTyped == '.' || charTyped == 'e' || charTyped == 'E' || charTyped == '-' || charTyped == '+') {
            if ('0' <= charTyped && charTyped <= '9') {
                tf.textChanged = true;
            } else if (charTyped != '+' && charTyped != '-') {
                if (charTyped == '.') {
                    tf = this;
                    // Before an existing exponent, the exponent index must exceed the caret by
                    // more than one. With the e at 3, a point is accepted at caret 1 but not at
                    // caret 2.
                    if (!tf.hasDecimalPoint && (tf.exponentPosition > tf.getCaretPosition() + 1 || !tf.hasExponent)) {
                        tf.hasDecimalPoint = true;
                        tf.decimalPosition = tf.getCaretPosition();
                        tf.textChanged = true;
                    } else {
                        tf.rejectKey(e);
                    }
                } else if (charTyped == 'e' || charTyped == 'E') {
                    tf = this;
                    StringBuilder builder = new StringBuilder(tf.getText());
                    // decimalPosition is 0 when there is no point, so that test then only needs a
                    // caret past 0. In "1.5" the point is at 1, so an e typed at caret 3 is
                    // accepted.
                    if (!tf.hasExponent && tf.getCaretPosition() > 0 && '0' <= builder.charAt(tf.getCaretPosition() - 1) && builder.charAt(tf.getCaretPosition() - 1) <= '9' && tf.decimalPosition < tf.getCaretPosition()) {
                        tf.hasExponent = true;
                        tf.exponentPosition = tf.getCaretPosition();
                        tf.textChanged = true;
                    } else {
                        tf.rejectKey(e);
                    }
                } else {
                    tf = this;
                    tf.rejectKey(e);
                }
            } else {
                tf = this;
                if (this.lockInput) {
                    tf.rejectKey(e);
                }

                StringBuilder builder = new StringBuilder(tf.getText());
                // Only caret 0 can take the leading sign. The exponent sign needs an e just before
                // the caret and a caret past 1.
                if (!tf.hasLeadingSign && tf.getCaretPosition() == 0) {
                    tf.hasLeadingSign = true;
                    tf.signPosition = tf.getCaretPosition();
                    tf.textChanged = true;
                } else if (!tf.hasExponentSign && tf.getCaretPosition() > 1 && (builder.charAt(tf.getCaretPosition() - 1) == 101 || builder.charAt(tf.getCaretPosition() - 1) == 69)) {
                    tf.hasExponentSign = true;
                    tf.exponentSignPosition = tf.getCaretPosition();
                    tf.textChanged = true;
                } else {
                    tf.rejectKey(e);
                }
            }
        } else {
            // Control characters from backspace and delete get through once, using the flag set in
            // keyPressed; anything else is refused.
            tf = this;
            if (tf.ignoreNextKey) {
                tf.ignoreNextKey = false;
            } else {
                tf.rejectKey(e);
            }
        }

        tf = this;
        if (tf.textChanged) {
            // a character was inserted before the caret: shift the remembered positions
            StringBuilder builder;
            builder = new StringBuilder(tf.getText());
            // Typing at the end of the text shifts nothing. For example, with the point at 1 in
            // "1.5", a '2' typed at caret 0 moves decimalPosition to 2, matching "21.5".
            if (builder.length() > 0 && tf.getCaretPosition() < builder.length()) {
                if (tf.getCaretPosition() < tf.decimalPosition || builder.charAt(tf.getCaretPosition()) == 46) {
                    ++tf.decimalPosition;
                }

                if (tf.getCaretPosition() < tf.exponentPosition || builder.charAt(tf.getCaretPosition()) == 101 || builder.charAt(tf.getCaretPosition()) == 69) {
                    ++tf.exponentPosition;
                    if (tf.hasExponentSign) {
                        ++tf.exponentSignPosition;
                    }
                }
            }

            tf.textChanged = false;
        }

    }

    /**
     * Returns the bookkeeping to its empty-text state; used when the text empties or a selection
     * is replaced.
     */
    private void clearState() {
        this.hasDecimalPoint = false;
        this.decimalPosition = 0;
        this.hasExponent = false;
        this.exponentPosition = 0;
        this.hasLeadingSign = false;
        this.exponentSignPosition = 0;
        this.hasExponentSign = false;
        this.exponentSignPosition = 0;
        this.textChanged = false;
        this.ignoreNextKey = false;
    }

    public final void setLocked(boolean b) {
        this.lockInput = b;
    }

    /**
     * A sign erased at caret 0 or 1 must be the leading sign, because an exponent sign can only be
     * typed at index 2 or later.
     */
    private void resetSignState() {
        if (this.getCaretPosition() <= 1) {
            this.hasLeadingSign = false;
            this.signPosition = 0;
        } else {
            this.hasExponentSign = false;
            this.exponentSignPosition = 0;
        }

    }
}
