/*
 * Wraps an HTTP response and forwards begin, finish and cancel unchanged to the delegate, while
 * reporting the descriptor's scheme as its name.
 */
package unnamed;

public final class DelegatingSink2 extends HttpResponse {
    public final ResponseWrappingFactory descriptor;
    public final HttpResponse delegate;

    public DelegatingSink2(ResponseWrappingFactory descriptor, HttpResponse response) {
        this.descriptor = descriptor;
        this.delegate = response;
    }

    @Override
    public final String name() {
        // The name comes from the descriptor, not from the delegate, so it can differ from the
        // wrapped response's own name.
        return this.descriptor.scheme;
    }

    @Override
    public final void begin(CallContext context) {
        this.delegate.begin(context);
    }

    @Override
    public final void finish() {
        this.delegate.finish();
    }

    @Override
    public final void cancel() {
        this.delegate.cancel();
    }

    @Override
    public final String toString() {
        ToStringHelper helper = new ToStringHelper(this.getClass().getSimpleName());
        helper.add("delegate", this.delegate);
        return helper.toString();
    }
}
