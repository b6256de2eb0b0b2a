package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.Choreographer;

public final class ChoreographerFrameClock implements Choreographer.FrameCallback, Handler.Callback {

    public static final ChoreographerFrameClock INSTANCE = new ChoreographerFrameClock();

    public final Handler handler;

    public Choreographer choreographer;
    public volatile long frameTimeNanos = -9223372036854775807L;
    public int pendingCount;

    public ChoreographerFrameClock() {
        HandlerThread thread = new HandlerThread("ChoreographerOwner:Handler");
        thread.start();
        handler = Crc32Tables.createHandler(thread.getLooper(), this);
        handler.sendEmptyMessage(0);
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        this.frameTimeNanos = frameTimeNanos;
        // keep sampling the frame time every 500 ms while requests are pending
        choreographer.postFrameCallbackDelayed(this, 500);
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // obtain the Choreographer on the handler thread
                choreographer = Choreographer.getInstance();
                return true;
            case 1:
                // the first request starts the frame callbacks
                if (++pendingCount == 1) {
                    choreographer.postFrameCallback(this);
                }
                return true;
            case 2:
                // stop the frame callbacks once the last request is released
                if (--pendingCount == 0) {
                    choreographer.removeFrameCallback(this);
                    frameTimeNanos = -9223372036854775807L;
                }
                return true;
        }
        return false;
    }
}
