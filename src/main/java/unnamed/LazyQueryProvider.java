package unnamed;

public final class LazyQueryProvider extends ArityFunction implements Function0 {
    public final LazyComponentProvider2 repository;

    /**
     * The byte array argument is not read.
     */
    public LazyQueryProvider(LazyComponentProvider2 repository, byte[] unused) {
        super(0);
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        // Maps the shared provider with the byte-array mapper, shared among its subscribers.
        return this.repository.sharedProvider.map(TypeMapper.byteArrayMapper).share();
    }
}
