/*
 * Holds a start and an end as two mutable long values.
 */
package unnamed;

public final class TimeRange {
  public long start;
  public long end;
}
