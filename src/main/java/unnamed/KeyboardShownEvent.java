/*
 * A value event for a shown keyboard, holding text, start and end positions, the keyboard type and
 * the return key type in final fields. toString, hashCode and equals all cover the same five
 * fields, so events that compare equal also hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardShownEvent extends BaseEvent {
  public final String text;

  public final int start;

  public final int end;

  public final KeyboardType keyboardType;

  public final ReturnKeyType returnKeyType;

  public KeyboardShownEvent(String text, int start, int end, KeyboardType keyboardType,
      ReturnKeyType returnKeyType) {
    this.text = text;
    this.start = start;
    this.end = end;
    this.keyboardType = keyboardType;
    this.returnKeyType = returnKeyType;
  }

  @Override
  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("KeyboardShown(text=");
    stringBuilder.append(this.text);
    stringBuilder.append(", start=");
    stringBuilder.append(this.start);
    stringBuilder.append(", end=");
    stringBuilder.append(this.end);
    stringBuilder.append(", keyboardType=");
    stringBuilder.append(this.keyboardType);
    stringBuilder.append(", returnKeyType=");
    stringBuilder.append(this.returnKeyType);
    stringBuilder.append(")");
    return stringBuilder.toString();
  }

  @Override
  public final int hashCode() {
    String str = this.text;
    // Uses a 31-multiplier fold where null references count as 0, and the trailing *31 makes room
    // for keyboardType. For example, with text null, start 2 and end 5, the steps give 2, then
    // 2*31+5 = 67, then 67*31 = 2077 before keyboardType is added.
    int hashCode = (((str != null ? str.hashCode() : 0) * 31 + this.start) * 31 + this.end) * 31;
    KeyboardType keyboardType = this.keyboardType;
    int hashCode2 = (hashCode + (keyboardType != null ? keyboardType.hashCode() : 0)) * 31;
    ReturnKeyType returnKeyType = this.returnKeyType;
    return hashCode2 + (returnKeyType != null ? returnKeyType.hashCode() : 0);
  }

  @Override
  public final boolean equals(Object obj) {
    // The same reference returns true at once. Otherwise the object must be a KeyboardShownEvent
    // with every field matching, and Intrinsics.areEqual treats two nulls as equal.
    if (this != obj) {
      if (!(obj instanceof KeyboardShownEvent)) {
        return false;
      }
      KeyboardShownEvent keyboardShownEvent = (KeyboardShownEvent) obj;
      if (!(Intrinsics.areEqual(this.text, keyboardShownEvent.text) && this.start == keyboardShownEvent.start && this.end == keyboardShownEvent.end && Intrinsics.areEqual(this.keyboardType, keyboardShownEvent.keyboardType) && Intrinsics.areEqual(this.returnKeyType, keyboardShownEvent.returnKeyType))) {
        return false;
      }
    }
    return true;
  }
}
