/*
 * Holds a value with an Android Handler and a scheduled flag that starts false.
 */
package unnamed;

import android.os.Handler;

public final class HandlerValue<T>
{
    public final Handler handler;
    public final T value;
    public boolean scheduled;
    
    public HandlerValue(final Handler handler, final T value) {
        this.handler = handler;
        this.value = value;
    }
}
