/*
 * DataSgrpFieldName record 252. Text input keeps the next token with every double quote removed.
 * Binary input drops the first byte and decodes the rest with the platform default charset.
 */
package unnamed;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class SgrpFieldNameRecord extends TaggedRecord {
	public SgrpFieldNameRecord() {
		super(252, "DataSgrpFieldName", null, -1);
	}

	@Override
	public final void parseTokens(StringTokenizer stringTokenizer) {
		this.values.add(stringTokenizer.nextToken().replaceAll("\"", ""));
	}

	@Override
	public final void readBytes(byte[] byteWrapper, boolean b) {
		ArrayList chunks = ByteUtils.splitBytes(byteWrapper, new int[] { 1, byteWrapper.length - 1 });
		this.values.add(new String((byte[]) chunks.get(chunks.size() - 1)));
	}
}
