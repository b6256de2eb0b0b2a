/*
 * Holds a lens-id source, a tag source and a mapper, and exposes a stream that is whatever the
 * Lazy built over a Provider3 of this repository yields, cast to Observable3.
 */
package unnamed;

public final class LensRepository implements LensesProvider2 {

    public final Observable3<FileRef> lensSource;
    public final TagListSource context;
    public final ItemMapper2 scheduler;
    public final Lazy lazyLenses;

    public LensRepository(Observable3<FileRef> lensSource, TagListSource context, ItemMapper2 scheduler) {
        super();
        this.lensSource = lensSource;
        this.context = context;
        this.scheduler = scheduler;
        this.lazyLenses = Lazies.newLazy(new Provider3(this));
    }

    @Override
    public final Observable3<Outcome> stream() {
        return (Observable3) this.lazyLenses.get();
    }
}
