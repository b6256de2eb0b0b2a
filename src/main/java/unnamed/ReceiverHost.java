package unnamed;

import android.content.Context;

/**
 * What the mode receivers (ReceiverRegistration) register with: the context that they register in,
 * and the state that is applied again when a watched mode, such as power saving, changes.
 */
public class ReceiverHost {
    public final Context context;
    private final Runnable stateApplier;

    public ReceiverHost(Context context, Runnable stateApplier) {
        this.context = context;
        this.stateApplier = stateApplier;
    }

    public final void applyState() {
        stateApplier.run();
    }
}
