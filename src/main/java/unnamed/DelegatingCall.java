package unnamed;

public class DelegatingCall<RespT> extends Listener<RespT>
{
    public final Listener delegate;

    public DelegatingCall(Listener listener) {
        delegate = listener;
    }

    @Override
    public void onStart(Headers headers) {
        delegate.onStart(headers);
    }

    @Override
    public void onFailure(ResponseSource responseSource, Headers headers) {
        delegate.onFailure(responseSource, headers);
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
