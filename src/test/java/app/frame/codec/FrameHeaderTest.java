/*
 * Drives FrameHeader.read over in-memory bytes through DefaultDataSource and an 8-byte
 * ParsableByteArray scratch buffer. The tests check the big-endian type, an unsigned size above
 * Integer.MAX_VALUE, a cut-off input, and MessageBuilder's starting default instance.
 */
package app.frame.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.EOFException;

public class FrameHeaderTest {

    private static FrameHeader read(int... bytes) throws Exception {
        byte[] data = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            // The cast keeps the low 8 bits, so 0xFF written as an int becomes the byte -1.
            data[i] = (byte) bytes[i];
        }
        return FrameHeader.read(new DefaultDataSource(new ByteArrayInputStream(data)), new ParsableByteArray(8));
    }

    @Test
    public void readsTypeAndAnUnsignedSizeAboveTheIntRange() throws Exception {
        // Nine bytes are given and the assertions cover the first eight; 0xFFFFFFFE read unsigned
        // is 4294967294.
        FrameHeader header = read(0x12, 0x34, 0x56, 0x78, 0xFF, 0xFF, 0xFF, 0xFE, 0x99);
        assertEquals(0x12345678, header.type);
        assertEquals(4294967294L, header.size);
    }

    @Test(expected = EOFException.class)
    public void inputShorterThanAHeaderFails() throws Exception {
        // Six bytes stop short of an eight-byte header. DefaultDataSource.readFully throws
        // EOFException when input ends after some bytes were read.
        read(0, 0, 0, 1, 0, 0);
    }

    @Test
    public void builderStartsFromTheSharedDefaultMessage() {
        assertSame(DefaultMessage.getDefaultInstance(), new MessageBuilder().defaultInstance);
    }
}
