package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.ProcessLifecycleOwner;

/** Gives the lifecycle of the whole app process, which ApplicationLifecycleHelper observes. */
public final class LifecycleOwnerSupplier implements Function0<LifecycleOwner> {

    /** The argument is not read. */
    public LifecycleOwnerSupplier(short[] unused) {
    }

    @Override
    public final LifecycleOwner invoke() {
        return ProcessLifecycleOwner.get();
    }
}
