/*
 * Singleton subscription and queue that is always empty: poll returns null, isEmpty returns true,
 * clear and cancel do nothing, and offer throws.
 */
package unnamed;

public enum EmptySubscription
  implements QueueSubscription<Object>
{
  INSTANCE;
  
  private EmptySubscription() {}
  
  @Override
  public final int requestFusion(int mode)
  {
    // Only bit 0x2 of the requested mode is granted, so a request of 3 yields 2 and a request of 1
    // yields 0.
    return mode & 0x2;
  }
  
  @Override
  public final void cancel() {}
  
  @Override
  public final void request(long count)
  {
    // The requested amount is validated only; nothing is emitted.
    SubscriptionHelper.validate(count);
  }
  
  @Override
  public final void clear() {}
  
  @Override
  public final boolean isEmpty()
  {
    return true;
  }
  
  @Override
  public final Object poll()
  {
    return null;
  }
  
  @Override
  public final boolean offer(Object value)
  {
    throw new UnsupportedOperationException("Should not be called!");
  }
  
  @Override
  public final String toString()
  {
    return "EmptySubscription";
  }
}
