/*
 * Zero-argument function that, on every call, creates a new Record from the source's root scope
 * and a Box2 holding a fresh ChunkBuffer.
 */
package unnamed;

public final class RecordFactory extends ArityFunction implements Function0 {
    public final ScopeHolder source;

    public RecordFactory(ScopeHolder scopeHolder) {
        super(0);
        this.source = scopeHolder;
    }

    @Override
    public final Object invoke() {
        Box2 box = new Box2<>();
        box.value = new ChunkBuffer();
        MultiComponentScope rootScope = this.source.rootScope;
        Record record = new Record(rootScope, box);
        String message = "Created: " + record;
        return record;
    }
}
