package unnamed;

/** The parameters of the Lens service's calls; a client that sets none builds them empty. */
public final class CallParams {
  private CallParams() {}

  public static Builder builder() {
    return new Builder();
  }

  /** Collects what CallParams are made of. */
  public static final class Builder {
    public CallParams build() {
      return new CallParams();
    }
  }
}
