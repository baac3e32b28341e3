/*
 * Holds one abbreviation row: a Key, two column strings and a note. toString renders the row as a
 * single-row HTML table, so that Swing components that accept HTML show the key path, both columns
 * and the note as aligned cells.
 */
package unnamed;

import at.jta.Key;

public final class AbbreviationEntry {
	
	final Key key;
	private final String note;
	final String leftColumn;
	final String rightColumn;
	
	public AbbreviationEntry(Key key, String leftString, String rightString, String printString) {
		this.key = key;
		this.leftColumn = leftString;
		this.rightColumn = rightString;
		this.note = printString;
	}
	
	@Override
	public final String toString() {
		// The four cells split a fixed 630-pixel table 20/20/20/40 percent, so entries shown one
		// above another line up in the same columns.
		StringBuilder sb = new StringBuilder("<html><table width=\"630px\"><tr><td width=\"20%\">");
		sb.append(key.getPath()).append("</td>").append("<td width=\"20%\"><center>").append(leftColumn).append("</td>")
        .append("<td width=\"20%\" ALIGN=RIGHT>").append(rightColumn).append("</td>")
        .append("<td width=\"40%\" ALIGN=RIGHT>").append(note).append("</td>").append("</tr></table></html>");
		return sb.toString();
	}
}
