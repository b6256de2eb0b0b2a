/*
 * Wraps a single non-null Intent as an IntentProvider whose equality, hash and text all derive
 * from that intent.
 */
package unnamed;

import android.content.Intent;

/**
 * Event carrying an intent to launch in secure mode.
 */
final class LaunchIntentEvent extends IntentProvider {

  private final Intent intent;

  /**
   * Constructor.
   *
   * @param intent  Intent to launch.
   */
  public LaunchIntentEvent(Intent intent) {
    if (intent == null) {
      throw new NullPointerException("Null intent");
    }
    this.intent = intent;
  }

  @Override
  public final Intent getIntent() {
    return this.intent;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Any IntentProvider with an equal intent counts as equal, whatever its class.
    if (obj instanceof IntentProvider) {
      IntentProvider other = (IntentProvider) obj;
      return this.intent.equals(other.getIntent());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return this.intent.hashCode() ^ 1000003;
  }

  @Override
  public final String toString() {
    String intentStr = String.valueOf(this.intent);
    // 38 is the length of the fixed text around the intent, so an intent printing as 20 characters
    // gets an exact capacity of 58.
    StringBuilder sb = new StringBuilder(intentStr.length() + 38);
    sb.append("LaunchIntentInSecureModeEvent{intent=").append(intentStr).append("}");
    return sb.toString();
  }
}
