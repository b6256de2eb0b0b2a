/*
 * A stateless ScopedComponentProvider singleton. Its object source comes from
 * CtaStreams.sourceFor(this), and getScope builds a Disposable from the empty runnable on each
 * call.
 */
package unnamed;

public final class SingletonSchedulerSource implements ScopedComponentProvider {

    @Override
    public final Observable3<Object> getObjectSource() {
        return CtaStreams.sourceFor(this);
    }

    @Override
    public final Disposable getScope() {
        return ActionFactory.fromRunnable(Functions.EMPTY_RUNNABLE);
    }
    
    public static final SingletonSchedulerSource INSTANCE = 
            new SingletonSchedulerSource();
}
