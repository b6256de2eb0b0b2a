package unnamed;

public final class ZipTransformer implements CtaSource<ContentDescriptor, ContentDescriptor> {
	public final tgg<Session> sessionStream;
	public final tgg<Integer> retryCount;

	public ZipTransformer(tgg<Session> sessionStream, tgg<Integer> retryCount) {
		this.sessionStream = sessionStream;
		this.retryCount = retryCount;
	}

	@Override
	public final lxb<ContentDescriptor> transform(tgg<ContentDescriptor> upstream) {
		return tgg.t(
				upstream,
				sessionStream.aa(SessionMapper.INSTANCE),
				retryCount.aa(0),
				ContentSessionCombiner.INSTANCE).am(FunctionDispatcher.FLOAT_ARRAY);
	}
}
