/*
 * Byte buffer that starts at 512 KiB and doubles when a write would reach capacity. It copies the
 * old contents and keeps the write position.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class GrowableByteBuffer {
	private int capacity;
	public ByteBuffer buffer;

	public GrowableByteBuffer(int size) {
		capacity = 512 * 1024;
		buffer = ByteBuffer.allocate(capacity);
	}

	public void write(byte[] bytes) {
		// Uses >=, so the buffer grows before it would become exactly full. For example, at
		// position 524000 a 300-byte write reaches 524300 and doubles capacity to 1048576.
		while (buffer.position() + bytes.length >= capacity) {
			grow(buffer.position());
		}
		buffer.put(bytes);
	}

	public void writeByte(byte b) {
		if (buffer.position() + 1 >= capacity) {
			grow(buffer.position());
		}
		buffer.put(b);
	}

	private void grow(int pos) {
		capacity = capacity << 1;
		ByteBuffer replacement = ByteBuffer.allocate(capacity);
		replacement.put(buffer.array());
		buffer = replacement;
		buffer.position(pos);
	}
}
