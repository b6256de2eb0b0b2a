/*
 * Parcelable result of a validation, holding an isValid flag, a clearState flag and an optional
 * intent. valid() hands out one shared valid result. Equality and hashing cover all three fields,
 * with null intents allowed. writeToParcel writes the fields in a fixed order for CREATOR to read
 * back.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ValidationResult implements Parcelable {

  private static ValidationResult validInstance;

  /**
   * Returns the shared valid result.
   */
  public static ValidationResult valid() {
    // The class lock makes the lazy creation happen once, so every caller gets the same object
    // with isValid true, clearState false and no intent.
    synchronized(ValidationResult.class) {
      if (validInstance == null) { validInstance = new ValidationResult(true, false, null);}
      return validInstance;
    }
  }

  public ValidationResult() {}

  public ValidationResult(boolean isValid, boolean clearState,
      Intent intentToMeet) {
    this.isValid = isValid;
    this.clearState = clearState;
    this.intentToMeet = intentToMeet;
  }

  public boolean isValid;
  public boolean clearState;
  public Intent intentToMeet;


  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object _anObject) {
      if (_anObject == this)
          return true;
      else if (_anObject instanceof ValidationResult) {
          ValidationResult o = (ValidationResult) _anObject;
          // Two null intents count as equal; otherwise Intent.equals decides.
          return (isValid == o.isValid &&
                  clearState == o.clearState &&
                  (intentToMeet == null ? o.intentToMeet == null : intentToMeet.equals(o.intentToMeet)));
      }
      return false;
  }

  @Override
  public final int hashCode() {
      int h = 1;
      h *= 1000003;
      // 1231 and 1237 are the values Boolean.hashCode gives for true and false; a null intent adds
      // 0.
      h ^= (true == isValid ? 1231 : 1237);
      h *= 1000003;
      h ^= (true == clearState ? 1231 : 1237);
      h *= 1000003;
      h ^= (intentToMeet == null ? 0 : intentToMeet.hashCode());
      return h;
  }

  @Override
  public final String toString() {
      final String isValidStr = Boolean.toString(isValid);
      final String clearStateStr = Boolean.toString(clearState);
      final String intentToMeetStr = String.valueOf(intentToMeet);

      // The fixed text is 57 characters and each boolean takes at most 5 (false), so 57 + 5 + 5 =
      // 67, plus the intent string, fits without growing.
      final int totalLength = 67 + intentToMeetStr.length();

      final StringBuilder result = new StringBuilder(totalLength);
      result.append("ValidationResult{");
      result.append("isValid=");
      result.append(isValidStr);
      result.append(", ");
      result.append("clearState=");
      result.append(clearStateStr);
      result.append(", ");
      result.append("getIntentToMeet=");
      result.append(intentToMeetStr);
      result.append("}");

      return result.toString();
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // Booleans travel as 1 or 0 ints, followed by the intent, and a reader must take them in this
    // order.
    out.writeInt(isValid ? 1 : 0);
    out.writeInt(clearState ? 1 : 0);
    out.writeParcelable(intentToMeet, 0);
  }

  public static final Parcelable.Creator<ValidationResult> CREATOR =
      (Parcelable.Creator<ValidationResult>) (Parcelable.Creator)
          new ParcelCreatorFactory((byte[]) null, (byte[]) null);
}
