/*
 * Holds the context read from the es argument when constructed, together with the view tracer and
 * the enabled value.
 */
package unnamed;

import android.content.Context;

public final class ViewTraceContext {
    public final Context context;
    public final ViewTracer viewTracer;
    public final Maybe enabled;

    public ViewTraceContext(es fragment, ViewTracer viewTracer, Maybe enabled) {
        context = fragment.getContext();
        this.viewTracer = viewTracer;
        this.enabled = enabled;
    }
}
