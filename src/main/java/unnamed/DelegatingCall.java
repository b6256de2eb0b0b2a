/*
 * Wraps another result handler and passes each headers, finished and result callback to it
 * unchanged; toString shows this class's simple name and the delegate.
 */
package unnamed;

public class DelegatingCall<RespT> extends ResultHandler<RespT>
{
    public final ResultHandler delegate;

    public DelegatingCall(ResultHandler listener) {
        delegate = listener;
    }

    @Override
    public void onHeaders(Headers headers) {
        delegate.onHeaders(headers);
    }

    @Override
    public void onFinished(ResponseSource responseSource, Headers headers) {
        delegate.onFinished(responseSource, headers);
    }

    @Override
    public void onResult(Object result) {
        delegate.onResult(result);
    }

    @Override
    public final String toString() {
        ToStringHelper helper =
            new ToStringHelper(getClass().getSimpleName());
        helper.add("delegate", delegate);
        return helper.toString();
    }
}
