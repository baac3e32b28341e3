/*
 * One row of a file-association grid. addTo adds a label showing species and an Assign / No Change
 * / Unassign control bound to state, and apply later acts on whichever value was chosen. With a
 * FileFormat source, apply works over every name in that format's info, using the info's default
 * type and value. Without one, it uses the strings from the four-string constructor. Assign
 * registers a file type that points at a file under resources and at the executable, Unassign
 * calls registerExtension, and No Change does nothing.
 */
package unnamed;

import java.awt.GridBagConstraints;
import java.io.File;

import javax.swing.JComponent;
import javax.swing.JLabel;

final class ResourceAssignmentRow
{
	private FileFormat source;
	private final String species;
	private String value;
	private final String resourceName;
	private boolean readOnly;
	private String defaultValue;
	/**
	 * Chooses between two executable names in the jar directory, depending on whether the version
	 * string contains "b".
	 */
	private final static File executable = new File( AppSettings.jarPath + ( AppSettings.versionNumber.value.contains( "b" ) ? "ChemDoodle-beta.exe" : "ChemDoodle.exe" ) );
	
	{
		readOnly = false;
	}

	public final void setReadOnly( boolean readOnly )
	{
		this.readOnly = true;
	}
	
	/**
	 * Starts at 1, the "No Change" entry, so apply does nothing until the user picks something
	 * else.
	 */
	private final IntegerOption state = new IntegerOption( 1, "", "" );

	public final IntegerOption getState( )
	{
		return state;
	}

	public ResourceAssignmentRow( String value, String species, String resourceName, String defaultValue )
	{
		this.species = value;
		this.value = species;
		this.resourceName = resourceName;
		this.defaultValue = defaultValue;
	}
	
	public ResourceAssignmentRow( FileFormat source, String resourceName )
	{
		this.source = source;
		this.species = source.getInfo( ).getSpecies( );
		this.resourceName = resourceName;
	}
	
	public final void addTo( JComponent panel, GridBagBuilder panelBuilder )
	{
		final JLabel sourceLabel = new JLabel( species );
		GridBagBuilder labelBuilder;
		( labelBuilder = panelBuilder.nextRow( ) ).anchor = GridBagConstraints.LINE_START;
		panel.add( sourceLabel, labelBuilder );

		final ChoiceControl labelResources = new ChoiceControl( state, new int[] { 0, 1, 2 }, new String[] { "Assign", "No Change", "Unassign" } );
		if(readOnly)
			labelResources.setEnabled( false );
		panel.add(labelResources, panelBuilder.advanceColumn( ) );
	}
	
	public final void apply( )
	{
		switch( state.value )
		{
		case 0:
			if( source != null )
			{
				for( final String name : source.getInfo( ).getNames( ) )
				FileAssociations.getInstance( ).registerFileType( name, source.getInfo( ).getDefaultType( ), new File( AppSettings.jarPath + "resources\\" + resourceName ), executable, source.getInfo( ).getDefaultValue( ) );
				return;
			}
			FileAssociations.getInstance( ).registerFileType( defaultValue, species, new File( AppSettings.jarPath + "resources\\" + resourceName ), executable, value );
			return;
		case 2:
			if( source != null )
			{
				for( final String name : source.getInfo( ).getNames( ) )
				FileAssociations.getInstance( ).registerExtension( name, source.getInfo( ).getDefaultType( ) );
				return;
			}
			FileAssociations.getInstance( ).registerExtension( defaultValue, species );
			return;
		}
	}
}
