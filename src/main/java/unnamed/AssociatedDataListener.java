/*
 * Builds an HTML page from the associated data of a task's current record and shows it in a text
 * dialog over the application frame.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

final class AssociatedDataListener implements ActionListener {

	private BusyTask owner;
	private final AppContext context;

	AssociatedDataListener(BusyTask t, AppContext context) {
		owner = t;
		this.context = context;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// With no record loaded, the click does nothing and no dialog opens.
		if (owner.record == null) {
			return;
		}
		StringBuilder associatedDataS = new StringBuilder();
		// Each pair becomes an h2 heading from its first element, then its second element as body
		// text and a blank line. An empty list gives an empty dialog body.
		for (Pair data : (ArrayList<Pair>) owner.record.getAssociatedData()) {
			associatedDataS.append("<h2>");
			associatedDataS.append((String) data.getFirst());
			associatedDataS.append("</h2>");
			associatedDataS.append((String) data.getSecond());
			associatedDataS.append("<br><br>");
		}
		ComponentUtil.showTextDialog("Associated Data", associatedDataS.toString(), context.getShell().getFrame(), true);
	}
}
