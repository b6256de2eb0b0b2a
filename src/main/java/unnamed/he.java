package unnamed;

/** A font-family resource entry: the font files that it lists. */
public final class he {
  public final hf[] a;

  public he(hf[] a) {
    this.a = a;
  }
}
