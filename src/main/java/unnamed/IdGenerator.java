package unnamed;

/**
 * Generates sequential ids with an optional prefix.
 */
public final class IdGenerator {
  public String id;
  public int counter = Integer.MIN_VALUE;

  public final String prefix;
  public final int start;
  public final int step;

  /**
   * Constructs new instance of {@link IdGenerator}
   *
   * @param prefix to set to all generated ids, or {@link Integer#MIN_VALUE} for none
   * @param start value for initial id
   * @param step with each generated new id
   */
  public IdGenerator(int prefix, int start, int step) {
    this.prefix = prefix != Integer.MIN_VALUE ? prefix + "/" : "";
    this.start = start;
    this.step = step;
  }

  /**
   * Generates a new id: prefix + counter. Counter increases with each call of this method.
   * String representation of an id can be retrieved by {@link #getId()} and its integer
   * with {@link #getIdAsInt()}.
   */
  public void generateNewId2() {
    counter = counter == Integer.MIN_VALUE ? start : counter + step;
    id = prefix + counter;
  }

  /**
   * Current id in a string representation.
   * It can't be called first without {@link #generateNewId2()} call
   * @throws IllegalStateException if no id was generated yet
   */
  public String getId() {
    if (counter == Integer.MIN_VALUE) {
      throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
    }
    return id;
  }

  /**
   * Current id in an integer representation.
   * It can't be called first without {@link #generateNewId2()} call
   * @throws IllegalStateException if no id was generated yet
   */
  public int getIdAsInt() {
    if (counter == Integer.MIN_VALUE) {
      throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
    }
    return counter;
  }
}
