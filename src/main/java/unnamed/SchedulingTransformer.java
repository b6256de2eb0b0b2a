/*
 * Transforms an upstream Observable3 by flat-mapping the stored scheduler observable through an
 * OverlayRequestMapper that holds this transformer and the upstream.
 */
package unnamed;

public final class SchedulingTransformer<Upstream, Downstream> implements CtaSource
{
	public final Observable3 scheduler;
	public final Integer prefetch;
	public final Integer bufferSize;
	public final boolean delayErrors;

	public SchedulingTransformer(Observable3 singleTransformer2, Integer bufferSize, Integer maxConcurrency,
		boolean delayErrors)
	{
		this.scheduler = singleTransformer2;
		// Names shift here: the bufferSize argument is stored as prefetch, and maxConcurrency as
		// bufferSize.
		this.prefetch = bufferSize;
		this.bufferSize = maxConcurrency;
		this.delayErrors = delayErrors;
	}

	@Override
	public final ObservableSource apply(Observable3 observable2)
	{
		return this.scheduler.flatMap(new OverlayRequestMapper<>(this, observable2));
	}
}
