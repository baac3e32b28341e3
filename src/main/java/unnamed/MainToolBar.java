/*
 * Builds the main horizontal toolbar in a fixed left-to-right order: document and file actions,
 * then clipboard buttons, then zoom and centering, then display mode and redo, with groups set
 * apart by separators. It keeps the paste, display-mode and redo components so that other code can
 * reach them through the getters.
 */
package unnamed;

import javax.swing.SwingConstants;

public final class MainToolBar extends NonFloatingToolBar {

    private final PasteButton pasteButton;
    private final DisplayModeAction displayTool;
    private final RedoButton redoButton;

    public MainToolBar(MainContext context) {
        super(SwingConstants.HORIZONTAL);
        add(new NewSceneAction(context));
        add(new NewFormattedDocumentAction(context));
        add(new OpenToolbarButton(context));
        add(new SaveButton(context));
        add(new SaveAsImageAction(context));
        addSeparator();
        add(new CutButton(context));
        add(new CopyButton(context));
        // Assigning inside add makes the getter return the very instance placed on the bar.
        add(pasteButton = new PasteButton(context));
        addSeparator();
        add(new ZoomOutButton(context));
        add(new CenterSceneAction(context));
        addSeparator();
        add(displayTool = new DisplayModeAction(context));
        add(redoButton = new RedoButton(context));
    }

    public PasteButton getPasteButton() {
        return pasteButton;
    }

    public DisplayModeAction getDisplayTool() {
        return displayTool;
    }

    public RedoButton getRedoButton() {
        return redoButton;
    }
}
