package unnamed;

import android.content.Context;

public final class ViewTraceContext {
    public final Context context;
    public final ViewTracer viewTracer;
    public final OptionalRef enabled;

    public ViewTraceContext(es fragment, ViewTracer viewTracer, OptionalRef enabled) {
        context = fragment.getContext();
        this.viewTracer = viewTracer;
        this.enabled = enabled;
    }
}
