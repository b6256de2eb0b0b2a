/*
 * A Callable that defers a ProviderHelper lookup for a context. The one-argument constructor makes
 * call() return ProviderHelper.resolve(context), and the two-argument one makes it return
 * ProviderHelper.resolveWith(context, null).
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ContextTask implements Callable {
    public final Context context;
    private final int mode;

    public ContextTask(Context context) {
        this.mode = 0;
        this.context = context;
    }

    public ContextTask(Context context, byte[] marker) {
        this.mode = 1;
        this.context = context;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                return ProviderHelper.resolve(this.context);
            default:
                return ProviderHelper.resolveWith(this.context, null);
        }
    }
}
