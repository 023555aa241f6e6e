/*
 * Builds DefaultMessage values, starting from its default instance via the generic builder
 * superclass.
 */
package app.frame.codec;

public final class MessageBuilder extends GeneratedBuilder<DefaultMessage, MessageBuilder>
    implements MessageLiteOrBuilder {

  public MessageBuilder() {
    super(DefaultMessage.getDefaultInstance());
  }

}
