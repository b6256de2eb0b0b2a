package unnamed;

import kotlin.jvm.functions.Function1;

/** Turns a lens's asset entry into the status dependency that LensStatusTransformer follows. */
public final class CurrentApiInfo {
    public static final Function1<Object, Object> dependencyMapper = entry -> new StatusDependency(((LensEntry) entry).id);

    private CurrentApiInfo() {
    }
}
