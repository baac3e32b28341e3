/*
 * Builds a non-floating toolbar in three groups separated by separators. The first group is six
 * character-style buttons: bold and italic actions, plus underline, strikethrough, superscript and
 * subscript swatches keyed by StyleConstants. Next come four AlignmentOption buttons, numbered 0
 * to 3, that share one ButtonGroup. Last is a text color panel that starts at black. Every button
 * takes its active state from newDocument. The PropertyProvider getters map numbered slots to
 * these buttons in an order that differs from their order on the toolbar.
 */
package unnamed;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.ButtonGroup;
import javax.swing.text.StyleConstants;

/**
 * Contains text editing controls: character style buttons, a group of four
 * option buttons and a color button
 */

public final class TextStyleToolbar extends NonFloatingToolBar implements PropertyProvider
{
	private final ToolButton bold;
	private final ToolButton italic;
	private final ToolButton underline;
	private final ToolButton strike;
	private final ToolButton superscript;
	private final ToolButton subscript;
	private final ColorChooserPanel colorButton;
	private final ToolButton tagNumber;
	private final ToolButton tagLetter;
	private final ToolButton tagRoman;
	private final ToolButton tagGreek;
	
	public TextStyleToolbar( AppContext context, boolean newDocument, boolean noBorder )
	{
		super( 0 );
		
		if( noBorder )
			setBorder( null );
		bold = new BoldAction( context, 1 );
		bold.setActive(newDocument);
		add( bold );
		italic = new ItalicAction(context, 1);
		italic.setActive(newDocument);
		add( italic );
		underline = new StyleSwatch(context, StyleConstants.Underline);
		underline.setActive(newDocument);
		add( underline );
		strike = new StyleSwatch(context, StyleConstants.StrikeThrough);
		strike.setActive(newDocument);
		add( strike );
		superscript = new StyleSwatch(context, StyleConstants.Superscript);
		superscript.setActive(newDocument);
		add( superscript );
		subscript = new StyleSwatch(context, StyleConstants.Subscript);
		subscript.setActive(newDocument);
		add( subscript );
		
		addSeparator();

		// The four option buttons below all share this one group.
		final ButtonGroup buttonGroup = new ButtonGroup();
		tagNumber = new AlignmentOption(context, buttonGroup, 0);
		tagNumber.setActive(newDocument);
		add(tagNumber);
		tagRoman = new AlignmentOption(context, buttonGroup, 1);
		tagRoman.setActive(newDocument);
		add(tagRoman);
		tagLetter = new AlignmentOption(context, buttonGroup, 2);
		tagLetter.setActive(newDocument);
		add(tagLetter);
		tagGreek = new AlignmentOption(context, buttonGroup, 3);
		tagGreek.setActive(newDocument);
		add((tagGreek));
		
		addSeparator();
		
		colorButton = new TextColorPanel( context, new ColorProperty( Color.BLACK, null, null ) );
		colorButton.getButton( ).setActive( newDocument );
		add( colorButton );
	}
	
	@Override
	public final ToolButton getPrimary()
	{
		// The slots do not follow toolbar order: Primary is option 1, Secondary option 0, Tertiary
		// option 2, Senary option 3, and bold and italic fill Quaternary and Quinary.
		return tagRoman;
	}
	
	@Override
	public final ToolButton getSecondary()
	{
		return tagNumber;
	}
	
	@Override
	public final ToolButton getTertiary()
	{
		return tagLetter;
	}
	
	@Override
	public final ToolButton getQuaternary()
	{
		return bold;
	}
	
	@Override
	public final ToolButton getQuinary()
	{
		return italic;
	}
	
	@Override
	public final ToolButton getSenary()
	{
		return tagGreek;
	}
	
	@Override
	public final ToolButton getSeptenary()
	{
		return strike;
	}
	
	@Override
	public final ToolButton getOctonary()
	{
		return subscript;
	}
	
	@Override
	public final ToolButton getNonary()
	{
		return superscript;
	}
	
	@Override
	public final ToolButton getDenary()
	{
		return underline;
	}
	
	@Override
	public final ColorChooserPanel getRenderer()
	{
		return colorButton;
	}
	
	@Override
	public final void paint( Graphics g )
	{
		super.paint( g );
		if( !AppSettings.osMac.value )
		{
			g.setColor( Color.GRAY );
			// Drawing to width − 1 and height − 1 keeps the right and bottom edges of the gray
			// border inside the component; the border is not drawn on Mac.
			g.drawRect( 0, 0, getWidth( ) - 1, getHeight( ) - 1 );
		}
	}
}
