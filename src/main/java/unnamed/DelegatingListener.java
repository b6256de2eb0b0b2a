/*
 * Forwards every TaskCallbacks call to the delegate. onScheduled and onCancelled first record
 * request.isOk() through the tracker's endpoint loader, so every scheduled or cancelled outcome is
 * counted before the delegate sees it.
 */
package unnamed;

public final class DelegatingListener implements TaskCallbacks {
	public DelegatingSink tracker;
	public TaskCallbacks delegate;

	/**
	 * Leaves tracker and delegate null; both must be assigned before any callback, or a
	 * NullPointerException follows.
	 */
	public DelegatingListener() {}

	public DelegatingListener(DelegatingSink tracker, TaskCallbacks delegate) {
		this.tracker = tracker;
		this.delegate = delegate;
	}

	@Override
	public final void start() {
		this.delegate.start();
	}

	@Override
	public final void onCompleted(Headers response) {
		this.delegate.onCompleted(response);
	}

	@Override
	public final void onScheduled(ResponseSource request, RpcProgress transport,
			Headers response) {
		// Recording comes first, so the loader receives the outcome even when the delegate later
		// throws.
		this.tracker.endpoint.loader.record(request.isOk());
		this.delegate.onScheduled(request, transport, response);
	}

	@Override
	public final void onCancelled(ResponseSource request, Headers response) {
		this.tracker.endpoint.loader.record(request.isOk());
		this.delegate.onCancelled(request, response);
	}

	@Override
	public final void attach(ConsumableStream exception) {
		this.delegate.attach(exception);
	}

	@Override
	public final String toString() {
		// Only the delegate is printed; the tracker is left out of the string.
		ToStringHelper helper = new ToStringHelper(this.getClass().getSimpleName());
		helper.add("delegate", this.delegate);
		return helper.toString();
	}
}
