/*
 * Zero-argument supplier whose invoke builds one of several streams from a SourceComponent, chosen
 * by a kind code that the constructor overload fixes. The array argument is ignored; only its type
 * sets the kind. Nothing is cached, so every invoke builds a fresh stream.
 */
package unnamed;

public final class ObservableSupplier extends ArityFunction implements Function0<Object> {
    public final SourceComponent sources;
    /**
     * 0 for the plain constructor, then byte[] 1, char[] 2, short[] 3, int[] 4, boolean[] 5 and
     * float[] 6; kind 6 has no case of its own and takes the default branch.
     */
    private int kind;

    public ObservableSupplier(SourceComponent sourceComponent) {
        super(0);
        this.sources = sourceComponent;
    }

    public ObservableSupplier(SourceComponent sourceComponent, byte[] bs) {
        super(0);
        this.kind = 1;
        this.sources = sourceComponent;
    }

    public ObservableSupplier(SourceComponent sourceComponent, char[] cs) {
        super(0);
        this.kind = 2;
        this.sources = sourceComponent;
    }

    public ObservableSupplier(SourceComponent sourceComponent, float[] fs) {
        super(0);
        this.kind = 6;
        this.sources = sourceComponent;
    }

    public ObservableSupplier(SourceComponent sourceComponent, int[] is) {
        super(0);
        this.kind = 4;
        this.sources = sourceComponent;
    }

    public ObservableSupplier(SourceComponent sourceComponent, short[] ss) {
        super(0);
        this.kind = 3;
        this.sources = sourceComponent;
    }

    public ObservableSupplier(SourceComponent sourceComponent, boolean[] zs) {
        super(0);
        this.kind = 5;
        this.sources = sourceComponent;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Keeps lens items that match CHAR_MATRIX; the identity map leaves each value
                // unchanged.
                return this.sources.lensSource.filter(TypeMatcher.CHAR_MATRIX).map(Functions.IDENTITY);
            case 1:
                {
                    ZipDefaults zipDefaults = ZipDefaults.INSTANCE;
                    Single2 first = (Single2) this.sources.sourceGroup.firstProvider.get();
                    Single2 second = (Single2) this.sources.sourceGroup.secondProvider.get();
                    Single2 third = (Single2) this.sources.sourceGroup.thirdProvider.get();
                    // The typed null only selects the TripleCombiner overload.
                    TripleCombiner combiner = new TripleCombiner<>((char[][]) null);
                    // The three singles are checked in order, so the message names the first one
                    // that is missing.
                    if (first == null) {
                        throw new NullPointerException("source1 is null");
                    }
                    if (second == null) {
                        throw new NullPointerException("source2 is null");
                    }
                    if (third == null) {
                        throw new NullPointerException("source3 is null");
                    }
                    return Single2.zipArray(FunctionAdapters.toFunction(combiner), first, second, third);
                }
            case 2:
                // share() lets multiple subscribers reuse one switchMap subscription.
                return this.sources.itemSource.switchMap(LensSelectors.SELECTED).share();
            case 3:
                // Merges three streams, each fetched from its provider during this invoke.
                return Observable3.merge((Observable3) this.sources.firstStreamProvider.get(), (Observable3) this.sources.secondStreamProvider.get(), (Observable3) this.sources.thirdStreamProvider.get());
            case 4:
                return ((Observable3) this.sources.streamProvider.get()).filter(StateFilters.ACTIVE).map(StateMappers.TO_ACTIVE);
            case 5:
                return ((Observable3) this.sources.streamProvider.get()).filter(VisibilityFilters.VISIBLE).map(StateMappers.TO_VISIBLE);
            default:
                // Kind 6 ends up here: the single's value is passed to a ChainedMapper built with
                // this supplier.
                return ((Single2) this.sources.singleProvider.get()).flatMap(new ChainedMapper<>(this, null));
        }
    }
}
