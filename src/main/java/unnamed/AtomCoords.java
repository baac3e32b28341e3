/*
 * Holds one atom's 2D coordinates, read either from two text tokens or from two 4-byte binary
 * floats. Both readers divide each number by ten and append x, then y, to values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.vecmath.Point2f;

// Coordinate Section
public class AtomCoords extends TaggedRecord {
    
    public AtomCoords()
    {
    	super( 22, "Atom_coords", null, -1 );
    }
    
    public AtomCoords(Point2f p2)
    {
    	this();
    	this.addValue( 6, scalePoint(p2, false));
    }

    @Override
    public final void parseTokens( StringTokenizer st )
    {
    	// Each token is scaled down by ten, e.g. the token "125" is stored as 12.5.
    	float x = (float) (Float.parseFloat(st.nextToken()) / 10.0);
    	values.add(x);
    	
    	float y = (float) (Float.parseFloat(st.nextToken()) / 10.0);
    	values.add(y);
    }
    
	@Override
	public final void readBytes(byte [] data, boolean asciiHeader)
	{
		ArrayList vals = ByteUtils.splitBytes(data, new int [] { 4, 4 });
		// When asciiHeader is true, each 4-byte group is reversed before conversion, so the two
		// header kinds store the float bytes in opposite orders.
		float x = (float) (ByteUtils.bytesToFloat( asciiHeader ? ByteUtils.reverseBytes((byte []) vals.get(0)) : (byte []) vals.get(0) ) / 10.0);
		values.add(x);
		float y = (float) (ByteUtils.bytesToFloat( asciiHeader ? ByteUtils.reverseBytes((byte []) vals.get(1)) : (byte []) vals.get(1) ) / 10.0);
		values.add(y);
	}
}
