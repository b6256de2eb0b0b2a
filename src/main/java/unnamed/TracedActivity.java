package unnamed;

/** An activity whose lifecycle callbacks run in traces; it tells when it was created. */
public interface TracedActivity {
  /** The elapsed realtime, in milliseconds, at which the activity was constructed. */
  long getCreationTime();
}
