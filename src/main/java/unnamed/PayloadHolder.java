/*
 * Mutable holder for one SchedulerHolder payload, null until assigned.
 */
package unnamed;

public final class PayloadHolder {
  public SchedulerHolder payload;
}
