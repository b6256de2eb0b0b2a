package unnamed;

import android.os.Looper;

/**
 * Runs as the body of a new thread: gives that thread a looper, hands the looper on through the
 * result (or the failure, if it can't be made), then runs the looper's loop.
 */
final class LooperStarter implements Runnable {
    private final kul<Looper> looperResult;

    LooperStarter(kul<Looper> looperResult) {
        this.looperResult = looperResult;
    }

    @Override
    public void run() {
        try {
            Looper.prepare();
            looperResult.l(Looper.myLooper());
        } catch (Throwable failure) {
            looperResult.m(failure);
            return;
        }
        Looper.loop();
    }
}
