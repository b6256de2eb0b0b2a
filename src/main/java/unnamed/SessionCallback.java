package unnamed;

/** The callback of one recording session; it holds the session that it was made for. */
final class SessionCallback {
  final RecordingSession2 session;

  SessionCallback(RecordingSession2 session) {
    this.session = session;
  }
}
