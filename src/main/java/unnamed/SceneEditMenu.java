/*
 * Builds an edit menu from the base menu's shared operation groups and from actions it creates
 * itself, adding each as a menu item in a fixed order with separators between groups. The actions
 * it creates are kept in fields, and getters return the cut/copy pair, the paste-as-chemical
 * action and the clear action. The clear action also serves as the menu's default action.
 */
package unnamed;

public final class SceneEditMenu extends EditMenuBase {

    private final CutCopyAction2 primaryPc;
    private final CutCopyAction2 secondaryPc;
    private final PasteTextAsChemicalAction chainTool;
    private final ClearAction2 layoutTool;
    private final PreferencesAction preferencesAction;
    
    protected SceneEditMenu(MainContext context) {
        super(context);
        add(selectOps.createMenuItem(0));

        add(alignOps.createMenuItem(0));
        addSeparator();

        // The boolean argument is the only difference between the two cut/copy actions built here.
        primaryPc = new CutCopyAction2(context, true);
        add(primaryPc.createMenuItem(0));
        secondaryPc = new CutCopyAction2(context, false);
        add(secondaryPc.createMenuItem(0));
        add(new CopyAsMenuAction(context).createMenuItem(0));
        add(orderOps.createMenuItem(0));
        chainTool = new PasteTextAsChemicalAction(context);
        add(chainTool.createMenuItem(0));

        add(transformOps.createMenuItem(0));
        addSeparator();

        layoutTool = new ClearAction2(context);
        add(layoutTool.createMenuItem(0));
        addSeparator();

        add(new ResizeSceneAction(context).createMenuItem(0));
        addSeparator();
        add(sizeOps.createMenuItem(0));
        add(rotateOps.createMenuItem(0));

        preferencesAction = new PreferencesAction(context);
        // On macOS this menu has no preferences item and no trailing separator.
        if (!AppSettings.osMac.value) {
            addSeparator();
            add(preferencesAction.createMenuItem(0));
        }
    }

    public final CutCopyAction2 getPrimaryPc() {
        return primaryPc;
    }

    public final CutCopyAction2 getSecondaryPc() {
        return secondaryPc;
    }

    public final PasteTextAsChemicalAction getChainTool() {
        return chainTool;
    }

    public final ClearAction2 getLayoutTool() {
        return layoutTool;
    }

    @Override
    public final MenuAction createDefaultAction() {
        return layoutTool;
    }
    
}
