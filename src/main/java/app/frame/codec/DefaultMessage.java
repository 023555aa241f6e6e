/*
 * Eager singleton: the instance is built when the class initialises, and getDefaultInstance
 * returns that same object every time.
 */
package app.frame.codec;

/**
 * A message with one shared default instance.
 */
public final class DefaultMessage {
  private static final DefaultMessage DEFAULT_INSTANCE = new DefaultMessage();

  public static DefaultMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
