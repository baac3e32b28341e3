/*
 * Builds a Swing toolbar of text formatting controls (bold, italic, underline, strike-through,
 * superscript, subscript, three alignment options and a text colour panel), all bound to the given
 * context. A selected-by-default toggle heads the bar, and updateEnabledState turns every other
 * control off while that toggle is selected. The PropertyProvider getters hand out these same
 * button instances under numbered slots, so callers drive the toolbar's own controls. On non-Mac
 * settings the bar paints a grey outline over its normal painting.
 */
package unnamed;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.ButtonGroup;
import javax.swing.text.StyleConstants;

public final class FormatToolBar extends NonFloatingToolBar implements PropertyProvider
{
    private final ToolButton wrapToggle,
                   mirrorButton,
            flipButton,
            underlineButton,
            strikeButton,
            superscriptButton,
            subscriptButton,
            alignLeftButton,
            alignCenterButton,
            alignRightButton;
    
    private final ColorChooserPanel colorButton;
    public FormatToolBar(AppContext focussedContext, boolean adjustStartPoint, boolean canFloat)
    {
        super(0);
        wrapToggle = new InterpretChemicallyAction(focussedContext);
        // The toggle's action listener is an ActionDelegate wrapping this toolbar, so presses on
        // the toggle reach the toolbar instance.
        wrapToggle.addActionListener(new ActionDelegate(this));
        // default is on
        wrapToggle.setSelected(true);
        add(wrapToggle);
        addSeparator();
        mirrorButton = new BoldAction(focussedContext, 1);
        add(mirrorButton);
        flipButton = new ItalicAction(focussedContext, 1);
        add(flipButton);

        underlineButton = new StyleSwatch(focussedContext, StyleConstants.Underline);
        underlineButton.setIconOnly(true);
        add(underlineButton);
        strikeButton = new StyleSwatch(focussedContext, StyleConstants.StrikeThrough);
        strikeButton.setIconOnly(true);
        add(strikeButton);
        superscriptButton = new StyleSwatch(focussedContext, StyleConstants.Superscript);
        superscriptButton.setIconOnly(true);
        add(superscriptButton);
        subscriptButton = new StyleSwatch(focussedContext, StyleConstants.Subscript);
        subscriptButton.setIconOnly(true);
        add(subscriptButton);
        addSeparator();
        ButtonGroup alignButtons = new ButtonGroup();
        // Alignment options get indices 0, 1 and 2 for left, right and centre, but are added left,
        // right, centre, so centre sits last on the bar.
        alignLeftButton = new AlignmentOption(focussedContext, alignButtons, 0);
        alignLeftButton.setIconOnly(true);
        add(alignLeftButton);
        alignRightButton = new AlignmentOption(focussedContext, alignButtons, 1);
        alignRightButton.setIconOnly(true);
        add(alignRightButton);
        alignCenterButton = new AlignmentOption(focussedContext, alignButtons, 2);
        alignCenterButton.setIconOnly(true);
        add(alignCenterButton);
        addSeparator();
        // The colour panel starts from black and only its inner button is made icon-only; the
        // panel itself is what updateEnabledState toggles and getRenderer returns.
        colorButton = new TextColorPanel(focussedContext, new ColorProperty(Color.BLACK, null, null));
        colorButton.getButton().setIconOnly(true);
        add(colorButton);
        // Must run after every field is assigned; because the toggle was just selected, all
        // formatting controls start disabled.
        updateEnabledState();
    }
   public final void updateEnabledState()
    {
        // The flag is the toggle's inverse: toggle selected gives false and disables all ten
        // controls below, toggle cleared gives true and enables them.
        boolean controlState = !wrapToggle.isSelected();
            mirrorButton.setEnabled(controlState);
            flipButton.setEnabled(controlState);
            underlineButton.setEnabled(controlState);
            strikeButton.setEnabled(controlState);
            superscriptButton.setEnabled(controlState);
            subscriptButton.setEnabled(controlState);
            alignLeftButton.setEnabled(controlState);
            alignRightButton.setEnabled(controlState);
            alignCenterButton.setEnabled(controlState);
            colorButton.setEnabled(controlState);
    }

    /**
     * Slots do not follow toolbar order: primary is right-align, secondary left-align, tertiary
     * centre, then bold and italic.
     */
    @Override
    public final ToolButton getPrimary() {
        return alignRightButton;
    }

    @Override
    public final ToolButton getSecondary() {
        return alignLeftButton;
    }

    @Override
    public final ToolButton getTertiary() {
        return alignCenterButton;
    }

    @Override
    public final ToolButton getQuaternary() {
        return mirrorButton;
    }

    @Override
    public final ToolButton getQuinary() {
        return flipButton;
    }
    /**
     * Not part of the provider slots; it exposes the toggle whose state updateEnabledState reads.
     */
    public final ToolButton getWrapToggle()
    {
    	return wrapToggle;
    }

    @Override
    public final ToolButton getSeptenary() {
        return strikeButton;
    }

    @Override
    public final ToolButton getOctonary() {
        return subscriptButton;
    }

    @Override
    public final ToolButton getNonary() {
        return superscriptButton;
    }

    @Override
    public final ToolButton getDenary() {
        return underlineButton;
    }

    /**
     * The senary slot has no control, so callers always get null here.
     */
    @Override
    public final ToolButton getSenary()
    {
        return null;
    }

    @Override
    public final ColorChooserPanel getRenderer() {
        return colorButton;
    }
    @Override
    public final void paint(Graphics g)
    {
    		super.paint(g);
        // The outline is drawn after the normal painting so it sits on top; the width minus one
        // and height minus one keep the one-pixel rectangle inside the component bounds.
        if (!AppSettings.osMac.value)
            {            
                g.setColor(Color.GRAY);
                g.drawRect(0,0,this.getWidth() - 1,this.getHeight() - 1);
            }
    }
}
