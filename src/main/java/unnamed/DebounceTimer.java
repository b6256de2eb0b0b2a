package unnamed;

/**
 * The time of the last check of one network source, so that checks close together can be told
 * apart; {@link #reset} forgets it, so that the next check counts as the first.
 */
final class DebounceTimer {
  private long lastCheckMillis = -1;

  void reset() {
    lastCheckMillis = -1;
  }
}
