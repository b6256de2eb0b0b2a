package unnamed;

import android.os.Handler;

/** A PipelineListener registered on a media source, with the handler its events are delivered on. */
public final class ListenerEntry2 {
    public final Handler handler;
    public final PipelineListener listener;

    public ListenerEntry2(Handler handler, PipelineListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
