package unnamed;

// Metadata associated to a capture in the night mode.
public final class NightModeMetadata {

  /** The AE result of the night mode. */
  public NightModeAeResult nightModeAeResult;

  /** The night mode context of the capture. */
  private PreviewSettings nightModeContext;

  public NightModeMetadata() {}

  /**
   * Only the context is null-checked. A null AE result is stored and would make equals and
   * hashCode throw.
   */
  public NightModeMetadata(
      NightModeAeResult nightModeAeResult, PreviewSettings nightModeContext) {
    this.nightModeAeResult = nightModeAeResult;
    if (nightModeContext == null) {
      throw new NullPointerException("Null nightModeContext");
    }
    this.nightModeContext = nightModeContext;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NightModeMetadata) {
      NightModeMetadata that = (NightModeMetadata) o;
      if (nightModeAeResult.equals(that.nightModeAeResult)
          && nightModeContext.equals(that.nightModeContext)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The AE result hash is mixed first, then xored with the proto's hash.
    int h = (nightModeAeResult.hashCode() ^ 1000003) * 1000003;
    ProtoMessage context = this.nightModeContext;
    // The proto's hash code is computed once and memoized on the message.
    int contextHash = context.memoizedHashCode;
    // Zero means "not yet computed", so a message whose real hash is zero is recomputed on every
    // call.
    if (contextHash == 0) {
      contextHash = ljh.a.b(context).d(context);
      context.memoizedHashCode = contextHash;
    }
    return h ^ contextHash;
  }

  @Override
  public final String toString() {
    return "NightModeMetadata{nightModeAeResult="
        + nightModeAeResult
        + ", nightModeContext="
        + nightModeContext
        + "}";
  }
}
