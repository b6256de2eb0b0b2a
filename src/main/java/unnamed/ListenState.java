/*
 * Value shown by the listen UI: loading flag, button icon, highlighted word and error code, with
 * value-based equals, hashCode and toString. Instances come from ListenStateBuilder, which rejects
 * zero icon or error codes.
 */
package unnamed;

/** The state of the listen feature. */
public final class ListenState {
  public static final ListenState DEFAULT = newBuilder().build();

  public boolean loading;

  /** 1 = PLAY, 2 = PAUSE. */
  public int buttonIcon;

  public kao highlightedWord;

  /** 1 = NONE, 2 = LANGUAGE_NOT_SUPPORTED, 3 = SPEAKR_REQUEST_FAILED. */
  public int error;

  public ListenState() {}

  public ListenState(boolean loading, int buttonIcon, kao<StartWordPosition> highlightedWord, int error) {
    this.loading = loading;
    this.buttonIcon = buttonIcon;
    this.highlightedWord = highlightedWord;
    this.error = error;
  }

  /**
   * Presets icon PLAY, loading false and error NONE, so build() succeeds with no other setter.
   */
  public static ListenStateBuilder newBuilder() {
    ListenStateBuilder builder = new ListenStateBuilder();
    builder.buttonIcon = 1;
    builder.setLoading(false);
    builder.error = 1;
    return builder;
  }

  /**
   * Icon and loading keep their presets, so an error state always shows PLAY and not loading.
   */
  public static ListenState withError(int error) {
    ListenStateBuilder builder = newBuilder();
    builder.error = error;
    return builder.build();
  }

  /**
   * The PAUSE icon alone does not mean sound is running: LoadingStateOperator.PLAYING shows PAUSE
   * while loading is still true.
   */
  public final boolean isPlaying() {
    return buttonIcon == 2 && !loading;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ListenState) {
      ListenState other = (ListenState) o;
      return loading == other.loading
          && buttonIcon == other.buttonIcon
          && highlightedWord.equals(other.highlightedWord)
          && error == other.error;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes fields in declaration order with multiplier 1000003; 1231 and 1237 are
    // Boolean.hashCode's values for true and false.
    int h = ((loading ? 1231 : 1237) ^ 1000003) * 1000003;
    h = ((h ^ buttonIcon) * 1000003 ^ highlightedWord.hashCode()) * 1000003;
    return h ^ error;
  }

  @Override
  public final String toString() {
    String icon;
    switch (buttonIcon) {
      case 1:
        icon = "PLAY";
        break;
      case 2:
        icon = "PAUSE";
        break;
      default:
        icon = "null";
        break;
    }
    String errorName = "null";
    switch (error) {
      case 1:
        errorName = "NONE";
        break;
      case 2:
        errorName = "LANGUAGE_NOT_SUPPORTED";
        break;
      case 3:
        errorName = "SPEAKR_REQUEST_FAILED";
        break;
      default:
        break;
    }
    return "ListenState{isLoading=" + loading
        + ", buttonIcon=" + icon
        + ", highlightedWord=" + highlightedWord
        + ", error=" + errorName
        + "}";
  }
}
