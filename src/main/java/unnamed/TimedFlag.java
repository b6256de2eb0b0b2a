/*
 * Package-private mutable pair of an active flag and a long deadline, with no logic.
 */
package unnamed;

final class TimedFlag {
  boolean active;
  long deadline;

  public TimedFlag() {}
}
