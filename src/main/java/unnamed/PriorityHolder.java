/*
 * An immutable holder of one int priority, fixed at construction.
 */
package unnamed;

public final class PriorityHolder {
  public final int priority;

  public PriorityHolder(int priority) {
    this.priority = priority;
  }
}
