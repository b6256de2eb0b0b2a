/*
 * Zero-argument function that creates a new Handler on the main Looper on every invoke; INSTANCE
 * is a shared function, not a shared Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainHandlerProvider extends ArityFunction<Object> implements Function0<Object> {
    public static final MainHandlerProvider INSTANCE = new MainHandlerProvider();

    public MainHandlerProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Looper mainLooper = Looper.getMainLooper();
        return new Handler(mainLooper);
    }
}
