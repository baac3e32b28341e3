package unnamed;

import java.util.ArrayList;

/** Undo or redo a change to the application's settings. */

public final class SettingsUndoableEdit extends UndoableEdit
{
    /** List of all settings being watched by the undo/redo system. */

    private final ArrayList settings;

    /** Cached string that's used in order to roll back to
        the state before the user edited the settings. */

    private final String initialState;

    /** String capturing the state of the settings after the change,
        used when redoing. */

    private String changedState;

    /** Constructs the edit and captures the initial state of the
        secondary option settings. */

    public SettingsUndoableEdit(AppContext view)
    {
        // The view-based edit tracks the secondary options; the document-based edit tracks the
        // render settings.
        super(view);

        // Create a simple collection of only the
        // secondary option settings.

        settings = AppSettings.secondaryOptions;

        // Convert to a string before the change occurs.

        initialState = PreferencesIO.toXml(settings, null, null);
    }

    public SettingsUndoableEdit(MainContext document)
    {
        super(document);

        // Create a simple collection of only the render option settings.

        settings = Preferences.renderSettings;

        // Convert to a string before the change occurs.

        initialState = PreferencesIO.toXml(settings, null, null);
    }

    /** Captures the state of the document's settings. */

    public final void captureChangedState()
    {
        // Create the string once, then reparse later.

        changedState = PreferencesIO.toXml(settings, null, null);
    }

    @Override
    public final void redo()
    {
        // Redo before captureChangedState has been called passes a null state to fromXml.
        PreferencesIO.fromXml(settings, changedState);
        // Both undo and redo refresh the document's views and style tool bar, or the scene.
        refresh();
    }

    @Override
    public final void undo()
    {
        PreferencesIO.fromXml(settings, initialState);
        refresh();
    }

    private void refresh()
    {
        if(view != null)
        {
            view.getFileWriter().refreshViews();
        }
        else
        {
            document.refreshView();
        }
    }

    @Override
    public final String getDescription()
    {
        // Checks the document first, so an edit with both a document and a view gets the scene
        // description.
        if(document != null)
        {
            return "Changed scene settings";
        }
        else if(view != null)
        {
            return "Changed document settings";
        }

        return "Changed settings";
    }
}
