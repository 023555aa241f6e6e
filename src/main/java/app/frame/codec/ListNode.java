package app.frame.codec;

import javax.annotation.CheckForNull;

/**
 * A node in a singly-linked list.
 */
public final class ListNode {
  @CheckForNull
  public Object value;
  /**
   * Null marks the last node; value may also be null.
   */
  @CheckForNull
  public ListNode next;

}
