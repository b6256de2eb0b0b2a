/*
 * Turns each item, cast to LensRequest, into an Observable3 fetched through the source requester's
 * dependencies. The fetched stream is mapped, passed through distinct(), mapped again and combined
 * with the trigger stream, and take(1L) limits the result to its first value.
 */
package unnamed;

public final class ChainedMapper2<T, R> implements Function4 {

	public final ShopRequestMapper source;
	public final Observable3 trigger;

	public ChainedMapper2(ShopRequestMapper source, Observable3 trigger) {
		this.source = source;
		this.trigger = trigger;
	}

	@Override
	public final Object apply(Object item) {
		LensRequest request = (LensRequest) item;
		ShopPromotionRequester proxy = this.source.requester;
		return ((Observable3) proxy.dependencies.fetcher.apply(request)).map(ResultMapper4.IS_IN_PROGRESS).distinct().map(new ResultMapper4<>((char[][][]) null)).combineWith(this.trigger).map(new KindSwitchFunction((short[]) null)).take(1L);
	}

}
