package unnamed;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * Listens for keypresses in the font size text field and modifies the
 * label's font size when appropriate.
 */
final class FontSizeKeyListener implements KeyListener {

	/** The font size input field. */
	private final NumericTextField input;
	
	/** The application context. */
	private final AppContext context;
	
	/** The owner. */
	private PropertiesPanel owner;
	
	/**
	 * Instantiates a new font size text field key listener.
	 *
	 * @param owner the owning panel
	 * @param input the font size input field
	 * @param context the application context
	 */
	FontSizeKeyListener(PropertiesPanel owner, NumericTextField input, AppContext context) {
		this.owner = owner;
		this.input = input;
		this.context = context;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
	 */
	public final void keyPressed(KeyEvent e) {
	}

	/* (non-Javadoc)
	 * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
	 */
	public final void keyReleased(KeyEvent e) {
		
		// Returns immediately if there is currently no font size to use
		int fontSize = input.getValue();
		// Zero is read as an empty or unset field, so the font is left unchanged while the user is
		// still typing.
		if (fontSize == 0) return;
		
		// Modifies only if the input field's value has changed and repaints the view
		if (fontSize != owner.item.getFont().getSize()) {
			owner.item.setFont(
				owner.item.getFont().deriveFont((float) fontSize));
			context.refresh();
		}
	}

	/* (non-Javadoc)
	 * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
	 */
	public final void keyTyped(KeyEvent e) {
	}
}
