package app.frame.codec;

import java.io.IOException;

public final class FrameHeader {
  public final long size;
  public final int type;

  public FrameHeader(int type, long size) {
    this.type = type;
    this.size = size;
  }

  /** Fills the scratch buffer with the 8 header bytes and parses type and size from its start. */
  public static FrameHeader read(DataSource input, ParsableByteArray scratch)
      throws IOException {
    byte[] data = scratch.data;
    ((DefaultDataSource) input).readFully(data, 0, 8, false);
    // Rewind so parsing starts at the 8 bytes just read.
    scratch.setPosition(0);
    int type = scratch.readInt();
    // Unsigned read keeps sizes above 2^31-1 positive.
    long size = scratch.readUnsignedInt();
    return new FrameHeader(type, size);
  }
}
