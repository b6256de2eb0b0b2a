/*
 * Combines each upstream descriptor with the latest session and retry count, then maps the result
 * through FunctionDispatcher.FLOAT_ARRAY.
 */
package unnamed;

public final class ZipTransformer implements CtaSource<ContentDescriptor, ContentDescriptor> {
	public final Observable3<Session> sessionStream;
	public final Observable3<Integer> retryCount;

	public ZipTransformer(Observable3<Session> sessionStream, Observable3<Integer> retryCount) {
		this.sessionStream = sessionStream;
		this.retryCount = retryCount;
	}

	@Override
	public final lxb<ContentDescriptor> transform(Observable3<ContentDescriptor> upstream) {
		// combineLatest emits only after every source has emitted once. Seeding the session and
		// retry streams lets the first upstream item pass at once, with a retry count of 0.
		return Observable3.combineLatest(
				upstream,
				sessionStream.startWithItem(SessionMapper.INSTANCE),
				retryCount.startWithItem(0),
				ContentSessionCombiner.INSTANCE).map(FunctionDispatcher.FLOAT_ARRAY);
	}
}
