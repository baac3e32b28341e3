/*
 * Handles the delete action for online saves. When the owner's file name is among the menu bar's
 * file names, it asks for confirmation, runs the remove command, refreshes the file actions and
 * rebuilds the list. An unknown name shows a warning instead. A null or empty name does nothing.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JList;

final class DeleteSaveListener
    implements ActionListener
{

    private SaveAsOnlineAction owner;
    private final JList list;

     DeleteSaveListener(SaveAsOnlineAction saveasonlineaction, JList jlist)
    {
        owner = saveasonlineaction;
        list = jlist;
    }

    @Override
    public final void actionPerformed(ActionEvent actionevent)
    {
        // Nothing is selected yet, so there is nothing to delete and no dialog is shown.
        if(owner.fileName == null || owner.fileName.length() == 0)
        {
            return;
        } else
        {
            // The name is checked against the file actions' current names, so a save that no
            // longer exists falls through to the warning below.
            if(owner.containsFileName(owner.mediator.getApplication().getMenuBar().getFileActions().getFileNames(), owner.fileName))
            {
                // The question dialog names the file; display() is called before getResult() is
                // read.
                MessageDialog messagedialog = new MessageDialog(MessageType.QUESTION_YES_NO, new MessageContent("Warning", (new StringBuilder("Are you sure you would like to delete ")).append(owner.fileName).append("?").toString()), owner.mediator.getApplication().getFrame(), null);
                messagedialog.display();
                // Only a YES answer removes the file; any other result closes without change.
                // After removal, the file actions are refreshed and the list gets a fresh model.
                if(messagedialog.getResult() == ConfirmChoice.YES)
                {
                    (new RemoveOnlineFileCommand(owner.mediator, owner.fileName)).execute();
                    owner.mediator.getApplication().getMenuBar().getFileActions().refresh();
                    list.setModel(owner.buildFileListModel());
                }
                return;
            }
            (new MessageDialog(MessageType.WARNING, new MessageText((new StringBuilder(String.valueOf(owner.fileName))).append(" does not exist. Please reselect the save you want removed.").toString()), owner.mediator.getApplication().getFrame(), null)).display();
            return;
        }
    }
}
