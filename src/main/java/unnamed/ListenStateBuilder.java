/*
 * Mutable copy of a ListenState that state edits change before build() checks the required fields
 * and makes the new state.
 */
package unnamed;

/** A builder for ListenState. */
final class ListenStateBuilder {
  private kao highlightedWord;

  /**
   * Boxed so that an unset flag, null, can be told apart from false.
   */
  private Boolean loading;

  /** 1 = PLAY, 2 = PAUSE. */
  public int buttonIcon;

  /** 1 = NONE, 2 = LANGUAGE_NOT_SUPPORTED, 3 = SPEAKR_REQUEST_FAILED. */
  public int error;

  public ListenStateBuilder(ListenState original) {
    loading = original.loading;
    buttonIcon = original.buttonIcon;
    highlightedWord = original.highlightedWord;
    error = original.error;
  }

  public ListenStateBuilder() {
    highlightedWord = jzr.a;
  }

  public final void setLoading(boolean loading) {
    this.loading = loading;
  }

  public final void setHighlightedWord(StartWordPosition word) {
    highlightedWord = kao.f(word);
  }

  public final ListenState build() {
    // Names every missing field, so one exception lists them all: a fresh builder with only
    // loading set fails with " buttonIcon error". Zero marks an unset code, since valid codes
    // start at 1.
    String missing = "";
    if (loading == null) {
      missing += " isLoading";
    }
    if (buttonIcon == 0) {
      missing += " buttonIcon";
    }
    if (error == 0) {
      missing += " error";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    ListenState listenState =
        new ListenState(loading, buttonIcon, highlightedWord, error);
    return listenState;
  }
}
