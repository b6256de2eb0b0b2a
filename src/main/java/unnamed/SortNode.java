package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A value in a topological sort: the nodes that must come after it, how many nodes must still come
 * before it, and its position in the input, which orders the nodes that are ready at once.
 */
public final class SortNode<T> implements Comparable<SortNode<T>> {
  public final T value;
  public final int position;
  public final List<SortNode<T>> successors = new ArrayList<>();
  public int inDegree;

  public SortNode(T value, int position) {
    this.value = value;
    this.position = position;
  }

  @Override
  public int compareTo(SortNode<T> other) {
    return Integer.compare(position, other.position);
  }
}
