package unnamed;

import java.awt.EventQueue;

import javax.swing.JEditorPane;
import javax.swing.JTextArea;

/**
 * Runs a scroll task on the event queue five times, 100 ms apart.
 */
public final class RepaintThread extends Thread {
	private Runnable task;
	
	/**
	 * Constructs a RepaintThread.
	 * @param pane The editor pane to scroll.
	 */
	public RepaintThread(final JEditorPane pane) {
		this.task = new EditorPaneScrollTask(this, pane);
	}
	/**
	 * Constructs a RepaintThread.
	 * @param pane The text area to scroll.
	 */
	public RepaintThread(final JTextArea pane) {		
		this.task = new TextAreaScrollTask(this, pane);
	}
	/** 
	 * {@inheritDoc}
	 */
	@Override
	public final void run() {
		// Runs the task five times, 100 ms apart, so scrolling is applied again after later layout
		// passes; an interrupt just shortens that wait.
		for(int i = 0; i < 5; i++) {
			try {
				sleep(100);
			} catch (InterruptedException e) { }
			// The task runs on the event thread because Swing components must be changed there.
			EventQueue.invokeLater(task);
		}
	}
}
