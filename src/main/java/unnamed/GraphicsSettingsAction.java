/*
 * Applies the graphics settings pages and records the change as one undoable step. initialize
 * snapshots the scene settings and creates one property edit per atom and bond in the history. If
 * settings changed, apply resizes the canvas, asks whether to store the settings as defaults,
 * captures the new states, and adds everything as a compound edit. The onPrepare, onUndo and
 * onRefresh hooks reapply or reload all preferences and repaint the view.
 */
package unnamed;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Iterator;

public final class GraphicsSettingsAction extends AppFlags
{
    private final MainContext scene;

    public GraphicsSettingsAction(MainContext scene1)
    {
        this(scene1, SettingsPage.GENERAL);
    }

    public GraphicsSettingsAction(MainContext scene1, SettingsPage page)
    {
        super(scene1, page);
        scene = scene1;
    }

    @Override
    protected final void initialize()
    {
        settingsEdit = new SettingsUndoableEdit(scene);
        // Capacity is the combined atom and bond count, one edit per object.
        undoableEdits = new ArrayList<ChangePropertiesAction>(scene.getHistory().getAtoms().size() + (scene.getHistory().getBonds().size()));
        ChangePropertiesAction changePropertiesAction;
        for (Iterator<AtomShape> iterator = scene.getHistory().getAtoms().iterator(); iterator.hasNext(); undoableEdits.add(changePropertiesAction))
        {
            AtomShape atomShape1 = iterator.next();
            changePropertiesAction = new ChangePropertiesAction(scene, atomShape1);
        }

        ChangePropertiesAction changePropertiesAction1;
        for (Iterator<RenderableBond> iterator1 = scene.getHistory().getBonds().iterator(); iterator1.hasNext(); undoableEdits.add(changePropertiesAction1))
        {
            RenderableBond renderableBond = iterator1.next();
            changePropertiesAction1 = new ChangePropertiesAction(scene, renderableBond);
        }

    }

    @Override
    protected final void reset()
    {
        // Clears the changed flag that apply tests.
        previousFlags.value2 = false;
    }

    @Override
    protected final void apply()
    {
        if (previousFlags.value2)
        {
            try
            {
                Dimension dimension;
                // The canvas is resized only when the chosen scene size differs in width or
                // height; pack then resizes the frame around it.
                if ((dimension = ((VisualPrefsPanel) SettingsPage.VISUALS.getPanel()).getSceneSize().getDimension()).width != scene.getPanels().getCanvas().getWidth() || dimension.height != scene.getPanels().getCanvas().getHeight())
                {
                    scene.getPanels().getCanvas().setPreferredSize(dimension);
                    scene.getPanels().getFrame().pack();
                }
            }
            catch (MessageText dimensionMessageText)
            {
                // A MessageText from reading the size is only printed, and the rest of apply still
                // runs.
                dimensionMessageText.printStackTrace();
            }
            MessageDialog messagedialog = new MessageDialog(MessageType.QUESTION_YES_NO, new MessageContent("Changed Settings", "Would you like these new graphical settings to be the default settings?"), scene.getPanels().getFrame(), null);
            messagedialog.show();
            // The answer decides what is saved: true for yes, false for any other reply.
            new PreferencesStore(3).save(messagedialog.getResult() == ConfirmChoice.YES);
            settingsEdit.captureChangedState();
            StringBuilder stringbuilder = new StringBuilder("Changed scene settings");
            ArrayList<UndoableEdit> arraylist = new ArrayList<UndoableEdit>(2);
            arraylist.add(settingsEdit);
            if (undoableEdits != null)
            {
                ChangePropertiesAction changePropertiesAction;
                // captureNewState runs here, after the new settings took effect, on the edits
                // created in initialize.
                for (Iterator<ChangePropertiesAction> iterator = undoableEdits.iterator(); iterator.hasNext(); changePropertiesAction.captureNewState())
                {
                    changePropertiesAction = iterator.next();
                }
                arraylist.addAll(undoableEdits);
                stringbuilder.append(", altered objects");
            }
            // The edit is named "Changed scene settings, altered objects" when object edits exist.
            scene.getViewTools().addEdit(new CompoundAction(scene, stringbuilder.toString(), arraylist), true);
            return;
        }
        else
        {
            // With no change, save is still called, with false.
            new PreferencesStore(3).save(false);
        }
    }

    @Override
    protected final void resetPreferences()
    {
        Preferences.resetAll();
    }

    @Override
    protected final void onPrepare()
    {
        Preferences.applyAll();
        scene.getPanels().getView().refresh();
    }

    @Override
    protected final void onUndo()
    {
        Preferences.reloadAll();
        scene.getPanels().getView().refresh();
    }

    @Override
    protected final void onRefresh()
    {
        scene.getPanels().getView().refresh();
    }
}
