/*
 * Declares a single factory method that produces an Intent on demand.
 */
package unnamed;

import android.content.Intent;

public interface IntentFactory {
  Intent createIntent();
}
