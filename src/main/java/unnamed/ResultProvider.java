package unnamed;

/**
 * Generates the results derived from an analytics event.
 */
public interface ResultProvider {
  /**
   * Returns a future for the result code of the given event.
   */
  ktv<ResultCode> provide(Request event);
}
