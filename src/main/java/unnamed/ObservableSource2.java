/*
 * Exposes a stream of FileLockUtil values and a sink for MarkerBase events. The constructor
 * creates a serialized publisher and a LazyValue backed by a LazyResolver over this instance.
 * stream() returns the lazy value cast to the stream type, and each sink() call returns a new
 * consumer that writes into the same publisher.
 */
package unnamed;

public final class ObservableSource2 implements LensesProvider2 {
    public final SwipesEnabledProvider factory;
    public final EventConsumer<MarkerBase> subject;
    public final LazyValue holder;
    
    public ObservableSource2(SwipesEnabledProvider factory) {
        this.factory = factory;
        subject = LensPublisher.<MarkerBase>create().toSerialized();
        holder = Lazies.newLazy(new LazyResolver(this));
    }
    
    @Override
    public final Observable3<FileLockUtil> stream() {
        return (Observable3)holder.get();
    }
    
    @Override
    public final Consumer4<MarkerBase> sink() {
        StreamWriter lensDownloadEvent = new StreamWriter<>(subject, (boolean[]) null);
        return new ArrayAwareConsumer((Transformer2) lensDownloadEvent, (byte[][][]) null);
    }
}
