/*
 * Subclasses pass a default instance up through the constructor; the protected final field then
 * holds it for the builder's life.
 */
package app.frame.codec;

/**
 * Base of message builders: keeps the default instance that the builder starts from.
 */
public abstract class GeneratedBuilder<M, B> {
  protected final M defaultInstance;

  protected GeneratedBuilder(M defaultInstance) {
    this.defaultInstance = defaultInstance;
  }
}
