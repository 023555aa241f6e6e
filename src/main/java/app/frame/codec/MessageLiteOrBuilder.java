package app.frame.codec;

/**
 * Marks a message or its builder.
 */
public interface MessageLiteOrBuilder {
}
