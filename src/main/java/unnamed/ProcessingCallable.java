/*
 * Callable whose call maps the owner's settings with RequestMapper.SETTINGS_MAPPER. It then chains
 * ac, and then at with a ResultFunction wrapping this callable, and returns that result.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ProcessingCallable<V> implements Callable {
    public final ResultsController owner;

    public ProcessingCallable(ResultsController resultsController) {
        this.owner = resultsController;
    }

    @Override
    public final Object call() {
        return this.owner.settings.ax(RequestMapper.SETTINGS_MAPPER).ac().at(new ResultFunction<>(this));
    }
}
