/*
 * Undo step for reaction conditions on an arrow. The arrow's two editor panes are captured when
 * the edit is built, so it must be built after they are attached. Redo puts those panes back and
 * undo sets both to null.
 */
package unnamed;

import javax.swing.JTextPane;

public final class ReactionConditionsEdit extends UndoableEdit{

	private final ArrowLine reaction;
	private final JTextPane startPane;
	private final JTextPane endPane;
	
	public ReactionConditionsEdit(AppContext c, ArrowLine r) {
		super(c);
		
		this.reaction = r;
		this.startPane = r.getEditorPane();
		this.endPane = r.getSecondaryEditorPane();
		
	}

	@Override
	public final void redo() {
		this.reaction.setEditorPanes(this.startPane, this.endPane);
		
	}

	@Override
	public final String getDescription() {
		return "Added reaction conditions";
	}

	@Override
	public final void undo() {
		this.reaction.setEditorPanes((JTextPane)null, (JTextPane)null);
		
	}

}
