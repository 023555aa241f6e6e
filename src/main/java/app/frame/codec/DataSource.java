package app.frame.codec;

/**
 * A source of bytes that frames are read from.
 */
public interface DataSource {
}
