package unnamed;

public final class UngroupedAtomGroup extends NamedAction {

  public UngroupedAtomGroup(AppContext context, GroupDefinition group) {
    // A null group passes null key and label to formatGroupName.
    super(new UngroupAction(context, group), "Ungrouped " +
        formatGroupName(null, null, group == null ? null : group.getKey(), group == null
                ? null
                : group.getLabel(), null)

    );
  }

}
