/*
 * Collects LensState fields and builds a checked LensState. The copy constructor starts from an
 * existing state, including settings, so an updater can change a few fields and keep the rest.
 * build first requires the timestamp, the two nonzero state codes and both flags. It then checks
 * that bitmap, result, error and loadingState agree.
 */
package unnamed;

import android.graphics.Bitmap;

public final class LensStateBuilder {
  public ImageSource source;
  public Bitmap bitmap;
  /**
   * Boxed so that an unset value (null) can be told apart from any real timestamp. The two Boolean
   * flags are boxed for the same reason.
   */
  private Long lastRequestTimestamp;
  public LensResult result;
  public Throwable error;
  public int loadingState;
  public int translateToggleState;
  public LensSettings settings;
  private Boolean isLanguageTooltipVisible;
  private Boolean wasLanguagePickerEverShown;

  public LensStateBuilder() {}

  public LensStateBuilder(LensState source) {
    this.source = source.imageSource;
    this.bitmap = source.bitmap;
    this.lastRequestTimestamp = Long.valueOf(source.lastRequestTimestamp);
    this.result = source.result;
    this.error = source.error;
    this.loadingState = source.loadingState;
    this.translateToggleState = source.translateToggleState;
    this.isLanguageTooltipVisible = Boolean.valueOf(source.isLanguageTooltipVisible);
    this.wasLanguagePickerEverShown = Boolean.valueOf(source.wasLanguagePickerEverShown);
    this.settings = source.settings;
  }

  public final LensState build() {
    String str2 = "";
    if (this.lastRequestTimestamp == null) {
      // Each missing property appends a space and its name. An empty builder yields "Missing
      // required properties: lastRequestTimestamp loadingState translateToggleState
      // isLanguageTooltipVisible wasLanguagePickerEverShown".
      str2 = String.valueOf(str2).concat(" lastRequestTimestamp");
    }
    if (this.loadingState == 0) {
      str2 = String.valueOf(str2).concat(" loadingState");
    }
    if (this.translateToggleState == 0) {
      str2 = String.valueOf(str2).concat(" translateToggleState");
    }
    if (this.isLanguageTooltipVisible == null) {
      str2 = String.valueOf(str2).concat(" isLanguageTooltipVisible");
    }
    if (this.wasLanguagePickerEverShown == null) {
      str2 = String.valueOf(str2).concat(" wasLanguagePickerEverShown");
    }
    if (str2.isEmpty()) {
      LensState lensState = new LensState(this.source, this.bitmap, this.lastRequestTimestamp.longValue(), this.result, this.error, this.loadingState, this.translateToggleState, this.isLanguageTooltipVisible.booleanValue(), this.wasLanguagePickerEverShown.booleanValue());
      // settings is set after construction because the LensState constructor has no parameter for
      // it.
      lensState.settings = this.settings;
      // Each condition is paired with its failure message: a result needs a bitmap; loadingState 2
      // needs a result or an error; a result or an error is only allowed with loadingState 2; and
      // the two never coexist. For example, loadingState 3 with a result fails.
      kbg.q(lensState.bitmap != null || lensState.result == null, "State contains a Lens result but no bitmap");
      kbg.q(!(lensState.loadingState == 2 && lensState.result == null) || lensState.error != null, "Done loading, but without result or error");
      kbg.q(lensState.result == null || lensState.loadingState == 2, "A result is present but it's loading");
      kbg.q(lensState.error == null || lensState.loadingState == 2, "An error is present but it's loading");
      kbg.q(lensState.error == null || lensState.result == null, "Both result and error are present");
      return lensState;
    }
    String valueOf = String.valueOf(str2);
    throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
  }

  public final void setLanguageTooltipVisible(boolean b) {
    this.isLanguageTooltipVisible = Boolean.valueOf(b);
  }

  public final void setLanguagePickerShown(boolean b) {
    this.wasLanguagePickerEverShown = Boolean.valueOf(b);
  }

  public final void setLastRequestTimestamp(long time) {
    this.lastRequestTimestamp = Long.valueOf(time);
  }
}
