package unnamed;

/** The camera component builder's media mapper until one is set (DefaultLensesComponent): shares nothing, so no media gives a result. */
public enum NoOpShareProvider implements Transformer2<MediaFile, MediaResult> {
  INSTANCE;

  @Override
  public MediaResult transform(MediaFile media) {
    return null;
  }
}
