/*
 * Abstract event type whose subscribers read an Android Intent from it.
 */
package unnamed;

import android.content.Intent;

public abstract class IntentProvider implements Event2 {
    public abstract Intent getIntent();
}
