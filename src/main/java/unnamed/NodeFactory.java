package unnamed;

/**
 * Menu entry that supplies no default action.
 */
public final class NodeFactory extends EditMenu2 {

	@Override
	public final MenuAction createDefaultAction() {
		NodeFactory factory = this;
		return null;
	}

}
