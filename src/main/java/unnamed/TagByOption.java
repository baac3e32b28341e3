/*
 * Toolbar button tied to one tag character. paintIcon draws a two-item sample of the sequence, and
 * getTooltipText names the sequence kind. Both handle only '1', 'I', 'a' and 'α'; any other
 * character gives a blank icon and the bare tooltip "Tag by ". performAction writes tag type 3,
 * this character and start index 0 into the document's tag settings, then applies those settings
 * to the document.
 */
package unnamed;

import java.awt.Graphics2D;

import javax.swing.ButtonGroup;

/**
 * Button that tags by numbers, Roman numerals, letters or Greek letters
 */

public final class TagByOption extends ToolButton
{
	private final char tag;
	
	public TagByOption( AppContext context, ButtonGroup group, char tag )
	{
		super( context, null );
		this.tag = tag;
		
		initialize();
	}
	
	@Override
	protected final String getIconPath()
	{
		return null;
	}
	
	@Override
	protected final void paintIcon(Graphics2D graphics)
	{
		// Each sample is drawn on baseline 14, with x offsets of 0, 3 or 1 depending on the text.
		switch(this.tag)
		{
			case '1':
				graphics.drawString("1,2", 0, 14);
				break;
			case 'I':
				graphics.drawString("I,II", 3, 14);
				break;
			case 'a':
				graphics.drawString("a,b", 1, 14);
				break;
			case 'α':
				final StringBuilder stringBuilder = new StringBuilder( );
				stringBuilder.append(GreekLetter.ALPHA.getSymbol());
				stringBuilder.append(',');
				stringBuilder.append(GreekLetter.BETA.getSymbol());
				graphics.drawString(stringBuilder.toString(), 0, 14);
				break;
		}
	}
	
	@Override
	public final void performAction()
	{
		context.getDocument().getTagSettings().setTagType(3);		
		context.getDocument().getTagSettings().setTagCharacter(this.tag);		
		// All three settings are written before apply, so the document receives them together.
		context.getDocument().getTagSettings().setStartIndex(0);
		context.getDocument().apply(context.getDocument().getTagSettings());
	}
		
	@Override
	protected final String getTooltipText()
	{
		final StringBuilder stringBuilder = new StringBuilder( "Tag by " );
		
		switch(this.tag)
		{
			case '1':
				stringBuilder.append("Number");
			break;
			case 'I':
				stringBuilder.append("Roman Numeral");
			break;
			case 'a':
				stringBuilder.append("Letter");
			break;
			case 'α':
				stringBuilder.append("Greek Letter");
			break;
		}
		
		return stringBuilder.toString( );
	}
}
