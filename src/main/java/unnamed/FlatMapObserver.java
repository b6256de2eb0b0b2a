package unnamed;

public final class FlatMapObserver<T, R> extends SourceWrapper<T, R>
{
	public final Function4<? super T, ? extends Single<? extends R>> mapper;

	public FlatMapObserver(Single<T> source, Function4<? super T, ? extends Single<? extends R>> mapper)
	{
		super(source);
		this.mapper = mapper;
	}

	@Override
	public final void subscribeActual(Observer2<? super R> observer)
	{
		// Each subscriber gets its own MergeObserver, which applies mapper to the source's value.
		source.subscribe(new MergeObserver<>(observer, mapper));
	}
}
