package unnamed;

import android.graphics.RectF;
import android.util.Size;

/** A request to read text out loud, with the selection and view geometry it was made with. */
public final class PlayRequest extends ScanResult {
  /** The text to read out, computed once on first use. */
  private transient volatile RenderableText cachedText;

  public final RenderableText allText;

  private final kao<StartWordPosition> startWord;

  /** Words the user has selected to be read out. */
  public final kez<StartWordPosition> selectedWords;

  /** The image size before the camera viewport is applied. */
  public final Size imageSizePreZoom;

  /** The size of the screen. */
  public final Size screenSize;

  /** The zoomed position within the image. */
  public final RectF zoomedImagePos;

  /**
   * Every argument is checked for null before it is stored, so the getters below never return null
   * and equals, hashCode and toString need no null checks.
   */
  public PlayRequest(
      RenderableText allText,
      kao<StartWordPosition> startWord,
      kez<StartWordPosition> selectedWords,
      Size imageSizePreZoom,
      Size screenSize,
      RectF zoomedImagePos) {
    if (allText == null) {
      throw new NullPointerException("Null allText");
    }
    this.allText = allText;
    if (startWord == null) {
      throw new NullPointerException("Null startWord");
    }
    this.startWord = startWord;
    if (selectedWords == null) {
      throw new NullPointerException("Null selectedWords");
    }
    this.selectedWords = selectedWords;
    if (imageSizePreZoom == null) {
      throw new NullPointerException("Null imageSizePreZoom");
    }
    this.imageSizePreZoom = imageSizePreZoom;
    if (screenSize == null) {
      throw new NullPointerException("Null screenSize");
    }
    this.screenSize = screenSize;
    if (zoomedImagePos == null) {
      throw new NullPointerException("Null zoomedImagePos");
    }
    this.zoomedImagePos = zoomedImagePos;
  }

  @Override
  public final RenderableText getSource() {
    return allText;
  }

  @Override
  public final Size getInputSize() {
    return imageSizePreZoom;
  }

  @Override
  public final Size getOutputSize() {
    return screenSize;
  }

  @Override
  public final kez<StartWordPosition> getRegions() {
    return selectedWords;
  }

  @Override
  public final kao<StartWordPosition> getRegionMap() {
    return startWord;
  }

  @Override
  public final RectF getBounds() {
    return zoomedImagePos;
  }

  /**
   * Returns the text to read out: the selected words if there are any, else the words visible in
   * the zoomed view if the image is cropped, else all text.
   */
  @Override
  public final RenderableText getFallbackSource() {
    // Double-checked locking: cachedText is volatile, so the second check under the lock sees a
    // value stored by another thread, and the text is computed at most once per instance.
    if (cachedText == null) {
      synchronized (this) {
        if (cachedText == null) {
          // The image counts as cropped when the zoomed rect, truncated to ints, differs from the
          // pre-zoom size. For example, with a 1000x800 image, a 1000.6x800 rect truncates to
          // 1000x800 and is not cropped, but a 500x400 rect is cropped.
          boolean isCropped =
              !imageSizePreZoom.equals(
                  new Size((int) zoomedImagePos.width(), (int) zoomedImagePos.height()));
          // A non-empty selection always wins. Otherwise a cropped view keeps only the words
          // visible on screen, and an uncropped one reads all text unchanged.
          cachedText =
              selectedWords.isEmpty()
                  ? (isCropped
                      ? LensUtils2.filterSegments(allText, new WordVisibilityFunction(this))
                      : allText)
                  : LensUtils2.filterSegments(allText, new WordVisibilityFunction(this, null));
          if (cachedText == null) {
            throw new NullPointerException("readOutText() cannot return null");
          }
        }
      }
    }
    return cachedText;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ScanResult and compares through its getters, so a PlayRequest can equal another
    // ScanResult with the same values.
    if (o instanceof ScanResult) {
      ScanResult other = (ScanResult) o;
      if (allText.equals(other.getSource())
          && startWord.equals(other.getRegionMap())
          && CloseableFactory.listEquals(selectedWords, other.getRegions())
          && imageSizePreZoom.equals(other.getInputSize())
          && screenSize.equals(other.getOutputSize())
          && zoomedImagePos.equals(other.getBounds())) {
        return true;
      }
    }
    return false;
  }

  /**
   * Each field is folded in order as (h * 1000003) ^ field hash. A fixed constant stands in for
   * startWord, so requests that differ only in startWord hash alike but are unequal.
   */
  @Override
  public final int hashCode() {
    // The startWord term is a fixed constant.
    return (((((allText.hashCode() ^ 1000003) * 1000003 ^ 0x79a31aac) * 1000003
                            ^ selectedWords.hashCode())
                        * 1000003
                    ^ imageSizePreZoom.hashCode())
                * 1000003
            ^ screenSize.hashCode())
            * 1000003
        ^ zoomedImagePos.hashCode();
  }

  @Override
  public final String toString() {
    return "PlayRequest{allText=" + allText
        + ", startWord=" + startWord
        + ", selectedWords=" + selectedWords
        + ", imageSizePreZoom=" + imageSizePreZoom
        + ", screenSize=" + screenSize
        + ", zoomedImagePos=" + zoomedImagePos
        + "}";
  }
}
