/*
 * Holds an error; takeError swaps in the shared TERMINATED marker and returns what was held
 * before, so later calls get TERMINATED back.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ErrorHolder extends AtomicReference<Throwable> {
    public final Throwable takeError() {
        Throwable ex = ExceptionHelper.TERMINATED;
        Throwable current = get();
        Throwable terminated = ExceptionHelper.TERMINATED;
        return current != terminated ? getAndSet(terminated) : current;
    }
}
