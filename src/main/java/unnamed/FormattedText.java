package unnamed;

import java.awt.Color;
import java.util.ArrayList;

/**
 * The <code>FormattedText</code> class parses simple markup into styled text runs
 */

public final class FormattedText
{
	private int level;
	private final ArrayList runs;
	
	{
		level = 0;
		runs = new ArrayList( );
	}

	/**
	 * Getter for the property <tt>level</tt>.
	 * 
	 * @return Value to return for property <tt>level</tt>
	 */

	public final int getLevel()
	{
		return this.level;
	}
	
	/**
	 * Setter for the property <tt>level</tt>.
	 * 
	 * @param level
	 *            Value to set for property <tt>level</tt>
	 */

	public final void setLevel( int level )
	{
		this.level = level;
	}
	
	/**
	 * Getter for the property <tt>runs</tt>.
	 * 
	 * @return Value to return for property <tt>runs</tt>
	 */

	public final ArrayList getRuns()
	{
		return this.runs;
	}

	// The names the runs are read under elsewhere.
	public final ArrayList getSpans()
	{
		return this.runs;
	}

	public final ArrayList getFontStyles()
	{
		return this.runs;
	}

	public final ArrayList getStyles()
	{
		return this.runs;
	}
	
	/**
	 * Produces a deep copy of this object
	 * 
	 * @return copy of this object
	 */

	public final FormattedText copy()
	{
		final FormattedText copy = new FormattedText( );
		copy.level = level;
		
		// Each run is copied, so later edits to the copy's runs leave this object's runs
		// unchanged.
		for( final Object r : runs )
		{
			final FontStyle run = (FontStyle)r;
			copy.runs.add( run.copy( ) );
		}
		
		return copy;
	}
	
	/**
	 * Test for equality between two objects where all attributes are tested
	 * 
	 * @return true if object instances are equal, false otherwise
	 * 
	 * @param object      
	 *            Object to compare
	 */

	@Override
	public final boolean equals(Object object)
	{
		if( object instanceof FormattedText )
		{
			final FormattedText fmText = (FormattedText)object;
			if( level != fmText.level )
				return false;
			if( runs.size( ) != fmText.runs.size( ) )
				return false;
			// Runs are compared in order, so the same runs in a different order are not equal.
			for( int t = 0; t < runs.size( ); t++ )
				if( ! ( (FontStyle)runs.get( t ) ).equalsWithIndex( fmText.runs.get( t ) ) )
					return false;
			return true;
		}
		return false;
	}
	
	/**
	 * Parses b/strong, i/em, sup and sub tags into styled runs
	 * 
	 * @return the text without the tags
	 */

	public final String parse( String text, String font, int fontSize, Color fontColor )
	{
		return parseMarkup( text, font, fontSize, fontColor );
	}

	/** Sets the level, which tells how the markup is read. */
	public final void setParseMode( int mode )
	{
		setLevel( mode );
	}

	public final String parseMarkup( String text, String font, int fontSize, Color fontColor )
	{
		runs.clear( );
		
		final StringBuilder stringBuilder = new StringBuilder( );
		boolean bold = false, italic = false, superscript = false, subscript = false;
		final StringBuilder swap = new StringBuilder( );
		
		for( int t = 0; t < text.length( ); t++ )
		{
			final char q = text.charAt( t );
			
			if( q == '<' )
			{
				// Ends the current run at each tag; adjacent tags leave the buffer empty, so no
				// zero-length run is added.
				if( swap.length( ) > 0 )
				{
					final FontStyle slice = new FontStyle( );
					{
						slice.setIndex( swap.length( ) );
						slice.setBold( bold );
						slice.setItalic( italic );
						slice.setSubscript( subscript );
						slice.setSuperscript( superscript );
						
						slice.setFamily( font );
						slice.setSize( fontSize );
						slice.setColor( fontColor );
					};
					stringBuilder.append( swap );
					runs.add( slice );
					
					swap.delete( 0, swap.length( ) );
				}
				final int next = text.indexOf( ">", t );
				if( next == -1 )
					break;
				String marker = text.substring( t + 1, next );
				boolean opening = true;
				if( marker.startsWith( "/" ) )
				{
					opening = false;
					marker = marker.substring( 1 );
				}
				if( marker.equals( "b" ) || marker.equals( "strong" ) )
					bold = opening;
				else if( marker.equals( "i" ) || marker.equals( "em" ) )
					italic = opening;
				else if( marker.equals( "sup" ) )
					superscript = opening;
				else if( marker.equals( "sub" ) )
					subscript = opening;
				// The loop's own t++ then moves past the '>'.
				t = next;
			}
			else
				swap.append( q );
		}
		// Flushes the text after the last tag, which no '<' has closed.
		if( swap.length( ) > 0 )
		{
			final FontStyle slice = new FontStyle( );
			{
				slice.setIndex( swap.length( ) );
				slice.setBold( bold );
				slice.setItalic( italic );
				slice.setSubscript( subscript );
				slice.setSuperscript( superscript );
				
				slice.setFamily( font );
				slice.setSize( fontSize );
				slice.setColor( fontColor );
			}
			;
			stringBuilder.append( swap );
			runs.add( slice );
			
			swap.delete( 0, swap.length( ) );
		}
		
		return stringBuilder.toString( );
	}
	
	/**
	 * Gets the string representation for this object
	 * 
	 * @return String of this object
	 */

	@Override
	public final String toString()
	{
		final StringBuilder sb = new StringBuilder( );
		sb.append( "{" ).append( runs.size( ) ).append( ": " );
		for( final Object r : runs )
			sb.append( ( (FontStyle)r ).toString( ) );
		sb.append( '}' );
		return sb.toString( );
	}
}
