package unnamed;

/** Whether to show a recommendation to translate, with its details. */
public final class TranslateRecommendation {

  public static final Logger2 LOGGER = Logger2.forClassName("com/google/android/libraries/lens/nbu/dataservice/TranslateRecommender");

  /** Whether to show the translation recommendation. */
  public final boolean recommended;

  public final AccountInfoController details;

  public TranslateRecommendation(boolean recommended, AccountInfoController details) {
    this.recommended = recommended;
    this.details = details;
  }
}
