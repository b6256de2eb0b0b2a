/*
 * Turns a pair whose first item is a FileRef into an Observable3 of lens results. An
 * UnknownValueSingleton gives a single FlatteningResults.INSTANCE, a LensSource is loaded through
 * the source provider's repository, and any other FileRef throws InvalidStateException.
 */
package unnamed;

public final class ItemResultMapper<T, R> implements Function4
{
	public final SourceProvider sourceProvider;

	public ItemResultMapper(SourceProvider sourceProvider)
	{
		this.sourceProvider = sourceProvider;
	}

	@Override
	public final Object apply(Object obj)
	{
		TypedPair pair = (TypedPair) obj;
		FileRef fileIdentifier = (FileRef) pair.first;
		boolean isExtended = (boolean) pair.second;
		Observable3 lenses;
		if (fileIdentifier instanceof UnknownValueSingleton)
		{
			lenses = Observable3.just(FlatteningResults.INSTANCE);
		} else if (fileIdentifier instanceof LensSource){
			LensSourceRequest request = new LensSourceRequest((LensSource) fileIdentifier);
			// The load is filtered by ResultRule.DEFAULT and mapped with SHORT_2D; errors are
			// replaced through an ErrorResultFunction built with a null byte array.
			Collections2 single = this.sourceProvider.repository.source.load(request);
			ResultRule rule = ResultRule.DEFAULT;
			FilterObservable<Object> fObs = new FilterObservable<>(single, rule);
			Collections2 shortSO = fObs.map(FunctionDispatcher.SHORT_2D);
			ObservableFromSource oFS = new ObservableFromSource<>(shortSO);
			lenses = oFS.onErrorReturn(new ErrorResultFunction<>((byte[]) null));
		} else throw new InvalidStateException();
		return lenses;
	}
}
