/*
 * Action that, when run, pushes DefaultSingleton2.instance into the stateObservable of the
 * factory's owner.
 */
package unnamed;

public final class ScopeCallback implements Action {
    public final TimingPipelineFactory owner;

    public ScopeCallback(TimingPipelineFactory timingPipelineFactory) {
        this.owner = timingPipelineFactory;
    }

    @Override
    public final void run() {
        this.owner.owner.stateObservable.accept(DefaultSingleton2.instance);
    }
}
