/*
 * Writes one group to the target: it bumps the group count, then writes three 4-byte ints, 67, 12
 * and the given code, in that order.
 */
package unnamed;

public final class CodeWriter {

  final BinaryDocumentWriter target;

  public CodeWriter(BinaryDocumentWriter target) {

    this.target = target;
  }

  public final void writeCode(int code) {

    target.incrementGroupCount();
    target.writeInt(67, 4, true);
    target.writeInt(12, 4, true);
    target.writeInt(code, 4, true);
  }
}
