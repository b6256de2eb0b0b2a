/*
 * Collects the five properties of a QuickSettingIcon and builds the icon only when every one has
 * been set.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Builder for {@link QuickSettingIcon}.
 */
public final class QuickSettingIconBuilder {
  public Drawable drawable;
  public String displayText;
  public String contentDescription;
  private Event2 onClickEvent;
  /**
   * Boxed so that null means not yet set, which build reports as missing even though the setter
   * takes a primitive.
   */
  private Boolean shouldHighlightInCollapsed;

  public final void setOnClickEvent(Event2 onClickEvent) {
    if (onClickEvent == null) {
      throw new NullPointerException("Null onClickEvent");
    }
    this.onClickEvent = onClickEvent;
  }

  public final void setShouldHighlightInCollapsed(boolean shouldHighlightInCollapsed) {
    this.shouldHighlightInCollapsed = shouldHighlightInCollapsed;
  }

  /**
   * Lists every unset property in one message instead of failing on the first. For example, with
   * no drawable and no displayText the exception reads "Missing required properties: drawable
   * displayText".
   */
  public final QuickSettingIcon build() {
    String missing = "";
    if (this.drawable == null) {
      missing += " drawable";
    }
    if (this.onClickEvent == null) {
      missing += " onClickEvent";
    }
    if (this.displayText == null) {
      missing += " displayText";
    }
    if (this.contentDescription == null) {
      missing += " contentDescription";
    }
    if (this.shouldHighlightInCollapsed == null) {
      missing += " shouldHighlightInCollapsed";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new QuickSettingIcon(
        this.drawable,
        this.onClickEvent,
        this.displayText,
        this.contentDescription,
        this.shouldHighlightInCollapsed.booleanValue());
  }
}
