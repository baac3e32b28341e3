/*
 * Builds the Structure menu from actions and submenus that are all bound to the same application
 * context, and keeps most of them in fields for later access. The constructor first creates twenty
 * objects that it does not add here, then adds the rest in display order, with separators
 * splitting the menu into five sections. Two items, the IUPAC name action and template management,
 * are added without being stored. The getters return the stored objects themselves, not the menu
 * items made from them.
 */
package unnamed;

import javax.swing.JMenu;

public final class StructureMenu extends JMenu {
	/**
	 * The fields hold both the items this menu shows and the ones built only to be kept; which is
	 * which follows from the constructor, not from field order.
	 */
	protected final AtomMenuItem atomItem;
	protected final BondMenuItem bondItem;
	protected final ChainMenuItem chainItem;
	protected final CalculateBondsAction calcBondsItem;
	protected final RingMenuItem ringItem;
	protected final SaturateAction saturateItem;
	protected final DelocalizeAction delocalizeItem;
	protected final KekulizeAction kekulizeItem;
	protected final GraphReductionMenu graphReductionItem;
	protected final CollapseToLabelAction collapseItem;
	protected final ExpandLabelsAction expandItem;
	protected final FindMenuItem findItem;
	protected final StereochemistryMenu stereoItem;
	protected final CleanMenu cleanItem;
	protected final AttachUpdatingLabelAction attachLabelItem;
	protected final AlignMenu alignItem;
	protected final LineNotationMenu lineNotationItem;
	protected final HelpMenuItem helpItem;
	/**
	 * The only field that is neither final nor protected; it is still assigned just once, in the
	 * constructor.
	 */
	private AbbreviationsMenu abbreviationsItem;
	protected final LewisDotAction lewisDotItem;
	protected final LayoutMenuItem layoutItem;
	protected final AddTemplateAction templateItem;
	protected final LabelOrientationMenu labelOrientationItem;
	protected final CheckWarningsAction checkWarningsItem;
	protected final FlipArcAction flipArcItem;
	protected final BondStereochemistryMenu stereo3Item;
	protected final AtomStereochemistryMenu stereo2Item;
	protected final FormatAction formatItem;
	protected final AddAttributeAction2 attributeItem;
	protected final IgnoreWarningsAction ignoreWarningsItem;
	protected final LoadMultipletAction loadMultipletItem;
	protected final MassNumberMenuItem massNumberItem;
	protected final ResetImageSizeAction resetSizeItem;
	protected final ReverseTokenOrderAction reverseOrderItem;
	protected final OwnerDocument ownerItem;
	protected final CarbonLabelMenuItem carbonLabelItem;
	protected final ImplicitHydrogenToggleAction implicitHItem;
	protected final ResetLabelRotationAction resetRotationItem;
	// Made for the context menu only, like the first group below.
	protected final FlattenAction flattenItem;
	protected final RemoveBondsAction removeBondsItem;
	protected final AlignBondMenu alignBondItem;
	protected final CalculationsMenu calculationsItem;

	protected StructureMenu(final AppContext context) {
		super("Structure");
		// These twenty objects are created before any item is added and are never put into this
		// menu; they are only kept in fields.
		this.layoutItem = new LayoutMenuItem(context);
		this.labelOrientationItem = new LabelOrientationMenu(context);
		this.checkWarningsItem = new CheckWarningsAction(context);
		this.flipArcItem = new FlipArcAction(context);
		this.stereo3Item = new BondStereochemistryMenu(context);
		this.stereo2Item = new AtomStereochemistryMenu(context);
		this.formatItem = new FormatAction(context);
		this.attributeItem = new AddAttributeAction2(context);
		this.ignoreWarningsItem = new IgnoreWarningsAction(context);
		this.loadMultipletItem = new LoadMultipletAction(context);
		this.massNumberItem = new MassNumberMenuItem(context);
		this.resetSizeItem = new ResetImageSizeAction(context);
		this.reverseOrderItem = new ReverseTokenOrderAction(context);
		this.ownerItem = new OwnerDocument(context);
		this.carbonLabelItem = new CarbonLabelMenuItem(context);
		this.implicitHItem = new ImplicitHydrogenToggleAction(context);
		this.resetRotationItem = new ResetLabelRotationAction(context);
		this.flattenItem = new FlattenAction(context);
		this.removeBondsItem = new RemoveBondsAction(context);
		this.alignBondItem = new AlignBondMenu(context);
		// Each add stores the action in its field inside the expression and adds the menu item it
		// creates; the order of the adds is the display order.
		this.add((this.atomItem = new AtomMenuItem(context)).createMenuItem(0));
		this.add((this.bondItem = new BondMenuItem(context)).createMenuItem(0));
		this.add((this.chainItem = new ChainMenuItem(context)).createMenuItem(0));
		this.addSeparator();
		this.add((this.calcBondsItem = new CalculateBondsAction(context)).createMenuItem(0));
		this.add((this.ringItem = new RingMenuItem(context)).createMenuItem(0));
		this.add((this.saturateItem = new SaturateAction(context)).createMenuItem(0));
		this.add((this.kekulizeItem = new KekulizeAction(context)).createMenuItem(0));
		this.add((this.delocalizeItem = new DelocalizeAction(context)).createMenuItem(0));
		this.add((this.graphReductionItem = new GraphReductionMenu(context))
				.createMenuItem(0));
		this.addSeparator();
		this.add((this.collapseItem = new CollapseToLabelAction(context)).createMenuItem(0));
		this.add((this.expandItem = new ExpandLabelsAction(context)).createMenuItem(0));
		this.add((this.findItem = new FindMenuItem(context)).createMenuItem(0));
		this.add((this.stereoItem = new StereochemistryMenu(context)).createMenuItem(0));
		this.addSeparator();
		this.add((this.attachLabelItem = new AttachUpdatingLabelAction(context)).createMenuItem(0));
		this.add((this.cleanItem = new CleanMenu(context)).createMenuItem(0));
		this.add((this.lewisDotItem = new LewisDotAction(context)).createMenuItem(0));
		this.add((this.alignItem = new AlignMenu(context)).createMenuItem(0));
		this.add((this.lineNotationItem = new LineNotationMenu(context)).createMenuItem(0));
		// Added without a field, so no getter or other member of this class reaches it.
		this.add(new IupacNameAction(context).createMenuItem(0));
		this.add((this.helpItem = new HelpMenuItem(context)).createMenuItem(0));
		this.add((this.calculationsItem = new CalculationsMenu(context)).createMenuItem(0));
		this.addSeparator();
		this.add((this.abbreviationsItem = new AbbreviationsMenu(context)).createMenuItem(0));
		this.add((this.templateItem = new AddTemplateAction(context)).createMenuItem(0));
		// Like the IUPAC item, kept in no field.
		this.add(new ManageTemplatesAction(context).createMenuItem(0));
	}

	/**
	 * Returns the stored action object, not a JMenuItem; only eight of the stored items have a
	 * getter.
	 */
	public final AtomMenuItem getAtomItem() {
		return this.atomItem;
	}

	public final CleanMenu getCleanItem() {
		return cleanItem;
	}

	public final BondMenuItem getBondItem() {
		return this.bondItem;
	}

	public final AbbreviationsMenu getAbbreviationsItem() {
		return this.abbreviationsItem;
	}

	public final AlignMenu getAlignItem() {
		return this.alignItem;
	}

	public final AttachUpdatingLabelAction getAttachLabelItem() {
		return this.attachLabelItem;
	}

	public final CalculateBondsAction getCalcBondsItem() {
		return this.calcBondsItem;
	}

	/**
	 * Named after the menu type rather than after the field, unlike the other getters.
	 */
	public final CalculationsMenu getCalculationsMenu() {
		return this.calculationsItem;
	}
}
