/*
 * Linked chunk of 16 item slots; next is volatile for cross-thread reads.
 */
package unnamed;

public final class ChunkNode<T> {

  private static final int MAX_ITEMS_PER_CHUNK = 16;
  public final T[] items = (T[])new Object[MAX_ITEMS_PER_CHUNK];
  public volatile ChunkNode<T> next;

}
