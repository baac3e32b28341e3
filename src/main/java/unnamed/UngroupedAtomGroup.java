package unnamed;

/**
 * Ungroups one group. It wraps the edit that makes the group, under NamedAction's crossed calls:
 * redo runs the grouping edit's undo (the members go back into the document) and undo its redo.
 */
public final class UngroupedAtomGroup extends NamedAction {

  public UngroupedAtomGroup(AppContext context, AtomGroup group) {
    super(new GroupCommand(context, group), "Ungrouped " + (group == null
        ? "nothing"
        : UndoableEdit.describeSelection(null, null, group.getShapes(), group.getMolecules(), null)));
  }

}
