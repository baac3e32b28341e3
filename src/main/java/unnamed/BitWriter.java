package unnamed;

/**
 * Writes fixed-layout command records of three 4-byte integers: command code, the constant 0xC,
 * then the argument.
 */
public final class BitWriter {

	private BinaryDocumentWriter	target;

	public BitWriter(BinaryDocumentWriter target) {
		this.target = target;
	}

	public void writeCommandA(int value) {
		target.beginRecord();
		BinaryDocumentWriter.writeInt(target, 0x28, 4, true);
		BinaryDocumentWriter.writeInt(target, 0xC, 4, true);
		BinaryDocumentWriter.writeInt(target, value, 4, true);
	}

	public void writeCommandB(int value) {
		target.beginRecord();
		BinaryDocumentWriter.writeInt(target, 0x25, 4, true);
		BinaryDocumentWriter.writeInt(target, 0xC, 4, true);
		BinaryDocumentWriter.writeInt(target, value, 4, true);
	}

}
