/*
 * Writes two fixed commands through a BinaryDocumentWriter, and each counts as one group.
 */
package unnamed;

public final class BitWriter {

	private BinaryDocumentWriter	target;

	public BitWriter(BinaryDocumentWriter target) {
		this.target = target;
	}

	public void writeCommandA(int value) {
		// The group count is raised before any bytes are written. Each command then writes three
		// 4-byte ints, and only the first of them differs between A and B.
		target.incrementGroupCount();
		target.writeInt(0x28, 4, true);
		target.writeInt(0xC, 4, true);
		target.writeInt(value, 4, true);
	}

	public void writeCommandB(int value) {
		target.incrementGroupCount();
		target.writeInt(0x25, 4, true);
		target.writeInt(0xC, 4, true);
		target.writeInt(value, 4, true);
	}

}
