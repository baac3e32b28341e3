package unnamed;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.PrintStream;

import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;

/**
 * Shows what the program writes to its standard output and error streams while the dialog is
 * open; closing it gives the streams back.
 */
final class OutputStreamsDialog extends JDialog {

	/**
	 * Captured when the dialog is created, before the redirect below, so closing restores exactly
	 * the streams in place at that moment.
	 */
	private final PrintStream originalOut = System.out;
	private final PrintStream originalErr = System.err;

	OutputStreamsDialog(final Frame owner) {
		super(owner, "Output Streams", false);
		final JTextArea outArea = createArea();
		final JTextArea errArea = createArea();
		final JTabbedPane tabs = new JTabbedPane();
		tabs.addTab("Output", new JScrollPane(outArea));
		tabs.addTab("Errors", new JScrollPane(errArea));
		setContentPane(tabs);
		// Disposing is what fires windowClosed; merely hiding would leave the streams redirected.
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosed(final WindowEvent e) {
				System.setOut(originalOut);
				System.setErr(originalErr);
			}
		});
		// The restoring listener is added before redirecting. Autoflush makes each println reach
		// its text area at once.
		System.setOut(new PrintStream(new TextAreaOutputStream(outArea), true));
		System.setErr(new PrintStream(new TextAreaOutputStream(errArea), true));
		setSize(new Dimension(500, 400));
		setLocationRelativeTo(owner);
		setVisible(true);
	}

	private static JTextArea createArea() {
		final JTextArea area = new JTextArea();
		area.setEditable(false);
		area.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 11));
		return area;
	}
}
