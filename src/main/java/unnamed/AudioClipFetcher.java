package unnamed;

/** Fetches the audio of the speech for the player, traced under the account's trace manager. */
public final class AudioClipFetcher {
  public final TraceWrapper traceWrapper;

  public AudioClipFetcher(TraceWrapper traceWrapper) {
    this.traceWrapper = traceWrapper;
  }
}
