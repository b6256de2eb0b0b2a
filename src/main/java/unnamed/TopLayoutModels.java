package unnamed;

/** The top layout's fixed models. */
public final class TopLayoutModels {
  /** While a video records, only the timer shows. */
  public static final TopLayoutViewModel recordingDurationModel =
      new TopLayoutViewModel(false, false, false, false, true);

  private TopLayoutModels() {}
}
