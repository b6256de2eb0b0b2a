package unnamed;

/** Where the performance monitor's failed background tasks are logged. */
public final class PrimesExecutors {
  public static final Logger2 logger =
      Logger2.forClassName("com/google/android/libraries/performance/primes/PrimesExecutors");

  private PrimesExecutors() {}
}
