package unnamed;

import java.util.concurrent.TimeUnit;

/** How old a subscription's data may be since its last remote fetch before it is fetched again. */
public enum Staleness {
  FEW_SECONDS(TimeUnit.SECONDS.toMillis(5)),
  SAME_DAY(TimeUnit.DAYS.toMillis(1)),
  /** Data of any age will do: what the subscription has is never fetched again for its age. */
  DONT_CARE(Long.MAX_VALUE);

  public final long maxAgeMillis;

  Staleness(long maxAgeMillis) {
    this.maxAgeMillis = maxAgeMillis;
  }
}
