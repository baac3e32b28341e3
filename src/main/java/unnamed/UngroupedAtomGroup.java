package unnamed;

import java.util.ArrayList;

/**
 * Ungroups one group. It wraps the edit that makes the group, under NamedAction's crossed calls:
 * redo runs the grouping edit's undo (the members go back into the document) and undo its redo.
 */
public final class UngroupedAtomGroup extends NamedAction {

  public UngroupedAtomGroup(AppContext context, AtomGroup group) {
    super(new Grouping(context, group), "Ungrouped " + (group == null
        ? "nothing"
        : UndoableEdit.describeSelection(null, null, group.getShapes(), group.getMolecules(), null)));
  }

  /** Puts the group in the document in place of its members (redo) and back (undo). */
  static final class Grouping extends UndoableEdit {
    private final AtomGroup group;

    Grouping(AppContext context, AtomGroup group) {
      super(context);
      this.group = group;
    }

    @Override
    public void redo() {
      if (group == null) {
        return;
      }
      view.getDocument().getShapes().removeAll(group.getShapes());
      view.getDocument().getShapes().add(group);
      for (DrawableMolecule m : new ArrayList<DrawableMolecule>(group.getMolecules())) {
        view.getDocument().getMolecules().remove(m);
        view.getDocument().getAtoms().removeAll(m.getAtoms());
        view.getDocument().getBonds().removeAll(m.getBonds());
      }
    }

    @Override
    public void undo() {
      if (group == null) {
        return;
      }
      view.getDocument().getShapes().remove(group);
      view.getDocument().getShapes().addAll(group.getShapes());
      for (DrawableMolecule m : new ArrayList<DrawableMolecule>(group.getMolecules())) {
        view.getDocument().getMolecules().add(m);
        view.getDocument().getAtoms().addAll(m.getAtoms());
        view.getDocument().getBonds().addAll(m.getBonds());
      }
    }

    @Override
    public String getDescription() {
      return group == null ? "Grouped nothing"
          : "Grouped " + describeSelection(null, null, group.getShapes(), group.getMolecules(), null);
    }
  }
}
