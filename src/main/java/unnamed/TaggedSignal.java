package unnamed;

/** A signal named by its tag. */
public final class TaggedSignal {
  public final String tag;

  public TaggedSignal(String tag) {
    this.tag = tag;
  }
}
