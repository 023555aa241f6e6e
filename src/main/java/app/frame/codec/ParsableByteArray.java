/*
 * Reading cursor over a public byte array. setPosition moves the cursor, and each readInt consumes
 * four bytes from it.
 */
package app.frame.codec;

/**
 * A byte array read big-endian from a position that each read advances.
 */
public final class ParsableByteArray {
  public byte[] data;
  private int position;

  public ParsableByteArray(int size) {
    this.data = new byte[size];
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public int readInt() {
    // Each byte is masked to 0..255 before shifting, which keeps sign extension out; bytes 12 34
    // 56 78 give 0x12345678. Reading past the end throws ArrayIndexOutOfBoundsException after
    // position has moved.
    return (data[position++] & 0xFF) << 24
        | (data[position++] & 0xFF) << 16
        | (data[position++] & 0xFF) << 8
        | (data[position++] & 0xFF);
  }

  public long readUnsignedInt() {
    // The long mask keeps the top bit as value: bytes FF FF FF FE read as int -2 and as 4294967294
    // here.
    return readInt() & 0xFFFFFFFFL;
  }
}
