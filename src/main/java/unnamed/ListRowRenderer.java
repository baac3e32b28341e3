package unnamed;

import java.awt.Color;
import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.border.EmptyBorder;

/**
 * Renders the rows of the history list: undo entries in black, the current state (the last undo
 * entry) selected, and redo entries that follow it in gray.
 */
final class ListRowRenderer extends DefaultListCellRenderer
{
	private final AppContext context;

	ListRowRenderer(AppContext context)
	{
		this.context = context;
	}

	@Override
	public final Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean hasFocus)
	{
		// With an empty undo stack this is -1, so no row is highlighted and every row is gray.
		int current = this.context.getHistory().getUndoStack().size() - 1;
		// The list's own selection and focus are ignored: only the current state is shown as
		// selected.
		JLabel output = (JLabel)super.getListCellRendererComponent(list, value, index, index == current, false);
		output.setBorder(new EmptyBorder(0, 2, 0, 2));
		if (index > current)
		{
			output.setForeground(Color.GRAY);
		}
		return output;
	}
}
