/*
 * Holds five visibility flags for the top layout's fixed views. It is a value compared and hashed
 * on all five, so two models with the same flags count as the same state in
 * TopLayoutViewData.equals. Instances are built either by topLayoutModelFor or as the recording
 * model in TopLayoutModels.
 */
package unnamed;

import java.util.Objects;

/** Which of the top layout's fixed views show: its two buttons, the storage slot, Snapchat's button and the timer. */
public final class TopLayoutViewModel {
  public final boolean firstButtonVisible;
  public final boolean secondButtonVisible;
  /**
   * The storage slot; topLayoutModelFor sets it only outside compact mode.
   */
  public final boolean thirdViewVisible;
  public final boolean snapchatButtonVisible;
  public final boolean timerVisible;

  public TopLayoutViewModel(boolean firstButtonVisible, boolean secondButtonVisible,
      boolean thirdViewVisible, boolean snapchatButtonVisible, boolean timerVisible) {
    this.firstButtonVisible = firstButtonVisible;
    this.secondButtonVisible = secondButtonVisible;
    this.thirdViewVisible = thirdViewVisible;
    this.snapchatButtonVisible = snapchatButtonVisible;
    this.timerVisible = timerVisible;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof TopLayoutViewModel)) {
      return false;
    }
    TopLayoutViewModel that = (TopLayoutViewModel) o;
    return firstButtonVisible == that.firstButtonVisible
        && secondButtonVisible == that.secondButtonVisible
        && thirdViewVisible == that.thirdViewVisible
        && snapchatButtonVisible == that.snapchatButtonVisible
        && timerVisible == that.timerVisible;
  }

  @Override
  public final int hashCode() {
    // Hashes the same five flags that equals compares, so equal models give equal hashes.
    return Objects.hash(firstButtonVisible, secondButtonVisible, thirdViewVisible,
        snapchatButtonVisible, timerVisible);
  }
}
