/*
 * Adds one units string to values on each read, taken either from a text token or from raw bytes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * Reads the data S-group units record
 *
 */
public class DataSgrpUnitsProperty extends TaggedRecord {
    
  /******************************************
   *****              *****
   *****         Constructors         *****
   *****              *****
   *****************************************/
  
  // Constructor
  public DataSgrpUnitsProperty() 
  {        
    super(254, "DataSgrpUnits", null, -1);        
  }
  
  
  /******************************************
   *****              *****
   *****          Readers & Writers       *****
   *****              *****
   *****************************************/
  
 @Override
	public void parseTokens(StringTokenizer tokenizer) {
   // Strips every double quote from the next token, so a quoted "mg" is stored as mg; with no
   // token left, StringTokenizer throws NoSuchElementException.
   String oneToken = tokenizer.nextToken().replaceAll("\"", "");
   values.add(oneToken);
  }
    
 @Override
	public void readBytes(byte[] bytes, boolean last) {
    
    // Only the last piece, after the first byte, is kept and decoded with the platform charset, so
    // 5 bytes store the final 4.
    ArrayList divide = ByteUtils.splitBytes(bytes, new int[]{1, bytes.length-1});
		values.add(new String((byte[])divide.get(divide.size()-1)));
  }
    
}// end DataSgrpUnitsProperty class
