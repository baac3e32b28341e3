/*
 * Builds the edit menu as groups split by separators, creating each action and adding its menu
 * item in the order the constructor lists them, which is the order in the menu. Actions exposed by
 * the getters are kept in fields, and createDefaultAction returns the same PropertyAction instance
 * that sits in the menu. The operation menus selectOps, alignOps, orderOps, transformOps, sizeOps
 * and rotateOps are inherited and are only placed here.
 */
package unnamed;

public final class EditMenu extends EditMenuBase {
	protected final CutCopyAction solidBondTool, hashedBondTool; protected final CleanAction cleanTool;
	protected final CopyTextAction atomTool;
	protected final CutCopyAction ringTool, chainTool;
	protected final CopyAsMenu flipTool; protected final PasteMatchStyleAction rotateTool;
	private PropertyAction propertyTool; private PreferencesAction annotationTool; private PageCountAction templateTool;
	private ConformDocumentAction conformTool;
	
	protected EditMenu(AppContext context2) {
		super(context2);
		
		ringTool = new CutCopyAction(context2, true);
		chainTool = new CutCopyAction(context2, false);
		
		atomTool = new CopyTextAction(context2);
		
		add(selectOps.createMenuItem(0));
		add(alignOps.createMenuItem(0));
		
		addSeparator();
		
		// Each assignment inside add stores the action in its final field and adds its item in one
		// step; Java requires every final field to be assigned exactly once in this constructor.
		add((solidBondTool = new CutCopyAction(context2, true)).createMenuItem(0));
		add((hashedBondTool = new CutCopyAction(context2, false)).createMenuItem(0));
		
		add((flipTool = new CopyAsMenu(context2)).createMenuItem(0));
		add(orderOps.createMenuItem(0));
		add((rotateTool = new PasteMatchStyleAction(context2)).createMenuItem(0));
		add((cleanTool = new CleanAction(context2)).createMenuItem(0));
		add(transformOps.createMenuItem(0));
		
		addSeparator();
		
		add((propertyTool = new PropertyAction(context2)).createMenuItem(0));
		add(new SelectMenu(context2).createMenuItem(0));
		
		addSeparator();
		
		add((templateTool = new PageCountAction(context2)).createMenuItem(0));
		add(new PageSetupAction(context2).createMenuItem(0));
		add((conformTool = new ConformDocumentAction(context2)).createMenuItem(0));
		
		addSeparator();
		
		add(sizeOps.createMenuItem(0));
		add(rotateOps.createMenuItem(0));
		
		// Built on every platform, but its item and the separator before it are added only when
		// Settings.osMac is false.
		annotationTool = new PreferencesAction(context2);
		
		if (!Settings.osMac.value) {
			addSeparator();
			add(annotationTool.createMenuItem(0));
		}
	}
	
	public final CutCopyAction getHashedBondTool() {
		return this.hashedBondTool;
	}
	
	public final CutCopyAction getSolidBondTool() {
		return this.solidBondTool;
	}
	
	public final CleanAction getCleanTool() {
		return this.cleanTool;
	}
	
	public final PropertyAction getPropertyTool() {
		return this.propertyTool;
	}
	
	public final PasteMatchStyleAction getRotateTool() {
		return this.rotateTool;
	}
	
	public final PageCountAction getTemplateTool() {
		return this.templateTool;
	}
	
	public final ConformDocumentAction getConformTool() {
		return this.conformTool;
	}
	
	@Override
	public final MenuAction createDefaultAction() {
		return propertyTool;
	}
}
