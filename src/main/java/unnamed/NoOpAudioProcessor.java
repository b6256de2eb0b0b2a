package unnamed;

/** The camera component builder's use case decorator until the lenses' audio processor is set (DefaultLensesComponent): hands the use case on unchanged. */
public enum NoOpAudioProcessor implements Transformer2<CaptureCallback<?, ?>, CaptureCallback<?, ?>> {
  INSTANCE;

  @Override
  public CaptureCallback<?, ?> transform(CaptureCallback<?, ?> useCase) {
    return useCase;
  }
}
