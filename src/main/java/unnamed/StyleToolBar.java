/*
 * Tool bar for text and stroke styling: font family and size pickers, bold and italic buttons,
 * colour tools, and three style combo boxes. updateSelection moves the style combo boxes to match
 * stroke style and bond thickness settings. updateStyle moves the font controls and the bold and
 * italic settings to match the display font. The syncing flag is false while these methods change
 * controls programmatically.
 */
package unnamed;

import javax.swing.JToolBar;

public final class StyleToolBar extends NonFloatingToolBar {

	private final StyleComboBox fontFamilies;
	private final StyleComboBox fontSizes;
	private final StyleComboBox fontWeights;
	private final ToolButton boldItem;
	private final ToolButton italicItem;
	private final MediatedButton extraItem;
	private final QuickColorPalette copyItem;
	final AppContext document;
	/**
	 * Cleared around programmatic combo changes and restored to true afterwards.
	 */
	boolean syncing=true;
	FontComboBox familyCombo;
	FontSizeComboBox sizeCombo;
	/**
	 * This is static, so it is shared by every StyleToolBar instance while selections are being set.
	 */
	static boolean updating=false;

	public StyleToolBar(final AppContext context) {
		super(JToolBar.HORIZONTAL);
		document=context;
		// The first constructor argument selects which list each combo box holds; stroke style,
		// line thickness and texture thickness are matched to them in updateSelection.
		fontFamilies=new StyleComboBox(0, document);
		fontSizes=new StyleComboBox(1, document);
		fontWeights=new StyleComboBox(2, document);
		familyCombo=new FontComboBox();
		familyCombo.addPopupMenuListener(new FontStyleMenuListener(this));
		add(familyCombo);
		sizeCombo=new FontSizeComboBox();
		sizeCombo.addPopupMenuListener(new FontSizeMenuListener(this));
		add(sizeCombo);
		add(boldItem=new BoldAction(document, 0));
		add(italicItem=new ItalicAction(document, 0));
		addSeparator();
		add(copyItem=new QuickColorPalette(document));
		add(extraItem=new ConformSelectionAction(document));
		add(new ColorPaletteButton(document));
		addSeparator();
		add(fontFamilies);
		add(fontSizes);
		add(fontWeights);
		// Called once so the combo boxes reflect the current settings when the bar is built.
		updateSelection();
	}
	
	public final void updateSelection() {
		updating=true;
		// Family entries are matched by exact label; with no match, the selection is not changed.
		for(int i=0; i<fontFamilies.getLabels().length; i++){
			if(fontFamilies.getLabels()[i].equals(AppSettings.strokeStyle.value)){
				fontFamilies.setSelectedIndex(i);
			}
		}
		double v=Double.POSITIVE_INFINITY;
		int k=-1;
		// Picks the label numerically closest to the setting. With labels 1, 1.5 and 2 and a value
		// of 1.3, the differences are 0.3, 0.2 and 0.7, so index 1 is chosen; on ties the strict
		// less-than keeps the first.
		for(int i=0; i<fontSizes.labels.length; i++){
			final double u=Math.abs(Float.parseFloat(fontSizes.labels[i])
			-AppSettings.bondsLineThickness.value);
			if(u<v){
				v=u;
				k=i;
			}
		}
		fontSizes.setSelectedIndex(k);
		v=Double.POSITIVE_INFINITY;
		k=-1;
		for(int i=0; i<fontWeights.labels.length; i++){
			final double u=Math.abs(Float.parseFloat(fontWeights.labels[i])
			-AppSettings.bondsTextureThickness.value);
			if(u<v){
				v=u;
				k=i;
			}
		}
		fontWeights.setSelectedIndex(k);
		updating=false;
	}
	
	public final void updateStyle() {
		syncing=false;
		// indexOf yields -1 when the family is not in the list.
		familyCombo.setSelectedIndex(FontComboBox.getFamilyNames().indexOf(
			AppSettings.displayFont.value.getFamily()));
		sizeCombo.setSelectedItem(AppSettings.displayFont.value.getSize());
		// Style values follow the java.awt.Font constants: 0 plain, 1 bold, 2 italic, 3 bold and
		// italic. Buttons and the textBold and textItalics settings are set together; any other
		// value leaves them unchanged.
		final int s=AppSettings.displayFont.value.getStyle();
		if(s==1){
			boldItem.setSelected(true);
			italicItem.setSelected(false);
			AppSettings.textBold.value=true;
			AppSettings.textItalics.value=false;
		}else if(s==0){
			boldItem.setSelected(false);
			italicItem.setSelected(false);
			AppSettings.textBold.value=false;
			AppSettings.textItalics.value=false;
		}else if(s==2){
			boldItem.setSelected(false);
			italicItem.setSelected(true);
			AppSettings.textBold.value=false;
			AppSettings.textItalics.value=true;
		}else if(s==3){
			boldItem.setSelected(true);
			italicItem.setSelected(true);
			AppSettings.textBold.value=true;
			AppSettings.textItalics.value=true;
		}
		syncing=true;
	}

	public final MediatedButton getExtraItem() {
		return extraItem;
	}
	
	/**
	 * Changes only the family combo box, with syncing cleared during the change.
	 */
	public final void setFamily(final String family, final boolean notify) {
		syncing=false;
		familyCombo.setSelectedIndex(FontComboBox.getFamilyNames().indexOf(family));
		syncing=true;
	}
	
	/**
	 * Same as setFamily, for the size combo box.
	 */
	public final void setSize(final int fontSize, final boolean notify) {
		syncing=false;
		sizeCombo.setSelectedItem(fontSize);
		syncing=true;
	}

	public final QuickColorPalette getCopyItem() {
		return copyItem;
	}
}
