package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

import org.jdesktop.swingx.VerticalLayout;

/**
 * A view of several pages: a column of page buttons on the west, and the chosen page in a scroll
 * pane in the centre. The first page added is shown at once.
 */
public final class ViewPanel extends JPanel {

	/** Holds the page buttons and the shown page. */
	final JPanel contentPane = this;
	/** The scroll pane around the shown page, or null before a page was added. */
	Component scrollPane;
	private final JPanel buttons = new JPanel(new VerticalLayout(5));
	private final ButtonGroup group = new ButtonGroup();

	public ViewPanel() {
		super(new BorderLayout());
		buttons.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		add(buttons, BorderLayout.WEST);
	}

	/**
	 * Adds a button that shows the page.
	 */
	public final void addPage(String title, FormPanel page) {
		JToggleButton button = new JToggleButton(title);
		// Every page button has the same fixed size, so the column lines up.
		button.setPreferredSize(new Dimension(75, 30));
		button.setFocusable(false);
		ViewSwitchListener listener = new ViewSwitchListener(this, page);
		button.addActionListener(listener);
		// Within the group, only one page button can be selected at a time.
		group.add(button);
		buttons.add(button);
		// Only the first page takes this branch; later pages show only when their button is
		// pressed. The listener is called directly because setSelected fires no action event, so
		// the listener must accept a null event.
		if (scrollPane == null) {
			// A placeholder for the listener to swap out.
			scrollPane = new JPanel();
			button.setSelected(true);
			listener.actionPerformed(null);
		}
	}
}
