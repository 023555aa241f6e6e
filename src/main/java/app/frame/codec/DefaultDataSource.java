/*
 * Turns a blocking InputStream into whole-block reads. Callers get either exactly the bytes they
 * asked for or a clear signal that input has ended.
 */
package app.frame.codec;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * A DataSource over an InputStream.
 */
public final class DefaultDataSource implements DataSource {
  /**
   * The stream is never closed here; whoever supplied it still owns it.
   */
  private final InputStream input;

  public DefaultDataSource(InputStream input) {
    this.input = input;
  }

  /**
   * Reads exactly length bytes into target from offset. Returns false when the input has already
   * ended and allowEndOfInput is true; an end of input anywhere else throws EOFException.
   */
  public boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput)
      throws IOException {
    int done = 0;
    // A single read may return fewer bytes than asked, so the loop keeps asking for the rest.
    while (done < length) {
      int read = input.read(target, offset + done, length - done);
      if (read == -1) {
        // done == 0 separates an end between records from a cut-off record. Asking for 8 bytes
        // when only 6 remain reads 6, then meets -1 and throws even when allowEndOfInput is true.
        if (allowEndOfInput && done == 0) {
          return false;
        }
        throw new EOFException();
      }
      done += read;
    }
    return true;
  }
}
