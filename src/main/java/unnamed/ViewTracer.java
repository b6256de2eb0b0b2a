/*
 * Sets up traced click handling for views through its TraceWrapper. describe builds the span name,
 * and the click setters wrap listeners in TracedClickListener with TagFunction.INSTANCE supplying
 * the tags.
 */
package unnamed;

import android.view.View;

public final class ViewTracer {
    public View view;

    public final TraceWrapper tracer;

    public ViewTracer(TraceWrapper traceProvider) {
        tracer = traceProvider;
    }

    // Uses the view's trace tag if set, otherwise its class name.
    public static final String describe(String str, View view) {
        String str2 = (String) view.getTag(2131362683);
        if (str2 == null) {
            str2 = view.getClass().getSimpleName();
        }
        // The capacity is sized for prefix, space and name. For example, "Clicked" with an
        // untagged Button gives "Clicked Button".
        return new StringBuilder(str.length() + 1 + String.valueOf(str2).length()).append(str).append(" ").append(str2).toString();
    }

    @Deprecated
    public final void setTracedClickListener(View view, View.OnClickListener onClickListener) {
        view.setOnClickListener(new TracedClickListener(this, TagFunction.INSTANCE, onClickListener));
    }

    public final void setClickListener(View view, Event2 event) {
        // The Event2 is adapted through ClickListenerWrapper first, so it takes the same traced
        // click path as a plain listener.
        setTracedClickListener(view, new ClickListenerWrapper(event));
    }
}
