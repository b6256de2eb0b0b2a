/*
 * Value holder for one quick setting option: its drawable, click event, label text, accessibility
 * description and collapsed-highlight flag, with equality and hashing over all five fields.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Represents a quick setting icon.
 */
public final class QuickSettingIcon {
  public Drawable drawable;

  public Event2 onClickEvent;

  public String displayText;

  public String contentDescription;

  /**
   * When true, the collapsed single-button view gives this icon the active style as well as the
   * normal one.
   */
  public boolean shouldHighlightInCollapsed;

  public QuickSettingIcon() {}

  public QuickSettingIcon(Drawable drawable, Event2 onClickEvent, String displayText,
      String contentDescription, boolean shouldHighlightInCollapsed) {
    this.drawable = drawable;
    this.onClickEvent = onClickEvent;
    this.displayText = displayText;
    this.contentDescription = contentDescription;
    this.shouldHighlightInCollapsed = shouldHighlightInCollapsed;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof QuickSettingIcon) {
      QuickSettingIcon other = (QuickSettingIcon) o;
      // Each field's own equals is called, so a null drawable, event or string here throws
      // NullPointerException; icons made by QuickSettingIconBuilder never have null fields, since
      // its build rejects them.
      if (drawable.equals(other.drawable)
          && onClickEvent.equals(other.onClickEvent)
          && displayText.equals(other.displayText)
          && contentDescription.equals(other.contentDescription)
          && shouldHighlightInCollapsed == other.shouldHighlightInCollapsed) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Folds each field's hash in with the multiplier 1000003; the flag adds 1231 for true and 1237
    // for false, as Boolean.hashCode does. Like equals, it throws on a null field.
    return ((((drawable.hashCode() ^ 1000003) * 1000003 ^ onClickEvent.hashCode()) * 1000003
        ^ displayText.hashCode()) * 1000003 ^ contentDescription.hashCode()) * 1000003
        ^ (shouldHighlightInCollapsed ? 1231 : 1237);
  }

  @Override
  public final String toString() {
    return "QuickSettingIcon{drawable=" + drawable
        + ", onClickEvent=" + onClickEvent
        + ", displayText=" + displayText
        + ", contentDescription=" + contentDescription
        + ", shouldHighlightInCollapsed=" + shouldHighlightInCollapsed
        + "}";
  }
}
