/*
 * Map-entry metadata for LensSettings.sessionCounts: string keys, SessionCount message values.
 */
package unnamed;

final class SessionCountEntryHolder {
  static final lit<String, SessionCount> SESSION_COUNTS_METADATA =
      lit.b(lkl.STRING, "", lkl.MESSAGE, SessionCount.DEFAULT_INSTANCE);
}
