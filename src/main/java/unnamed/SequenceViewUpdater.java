package unnamed;

/**
 * A window that shows the sequences of a document and redraws them when one is shown or hidden.
 */
public interface SequenceViewUpdater {

	void update();
}
