/*
 * Function whose apply does one of three things, picked by constructor: find a child view by id,
 * merge a flattened flow with id as the concurrency limit, or pair id with a holder's state id.
 */
package unnamed;

import android.view.View;

public final class ViewMapper<T, R> implements Function4 {
    public final int id;
    // Chosen by the constructor used; selects the mapping that apply performs.
    private int variant;

    public ViewMapper(int id) {
        this.id = id;
    }

    /**
     * The array is never read; its type only selects variant 1.
     */
    public ViewMapper(int id, byte[] marker) {
        this.variant = 1;
        this.id = id;
    }

    /**
     * The array is never read; its type only selects variant 2.
     */
    public ViewMapper(int id, char[] marker) {
        this.variant = 2;
        this.id = id;
    }

    @Override
    public final Object apply(Object o) {
        switch (this.variant) {
            case 0: {
                View view = ((View) o).findViewById(this.id);
                // A missing view yields the empty stream instead of null.
                return view != null ? Observable3.just(view) : EmptyObservable.INSTANCE;
            }
            case 1: {
                FlowSource source = (FlowSource) o;
                int bufferSize = FlowSource.BUFFER_SIZE;
                FlowSource flattened = FlowSource.wrap(source).flatMap(Functions.IDENTITY, bufferSize, bufferSize);
                int maxConcurrency = this.id;
                // maxConcurrency reuses id, so in this mode a non-positive id fails the check.
                Checks.verifyPositive(maxConcurrency, "maxConcurrency");
                return new MergedFlow(flattened, maxConcurrency);
            }
            default: {
                StateHolder holder = (StateHolder) o;
                // Pairs this mapper's id with the id of the holder's current state.
                return new IdValuePair(this.id, holder.getState().id);
            }
        }
    }
}
