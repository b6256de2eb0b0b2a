package unnamed;

import android.content.Context;

/**
 * Creates the animation holder on the first call and caches it, so contexts passed later are
 * ignored.
 */
final class LazyCameraHolder extends RequestTracker {
    private final boolean flag;
    private boolean initialized = false;
    private AnimationHolder cachedValue;

    public LazyCameraHolder(ScopeHolder holder, ScopeConfig config, boolean bl) {
        super(holder, config);
        this.flag = bl;
    }

    /**
     * The initialized flag, not a null check, marks the cache as filled.
     */
    final AnimationHolder getOrCreate(Context context) {
        if (!this.initialized) {
            ScopeHolder holder = this.scopeHolder;
            AnimationHolder animation = AnimationFactory.create(context, holder.resource, holder.type == 2, flag);

            this.cachedValue = animation; 
            this.initialized = true;
            return cachedValue;
        } else {
          return cachedValue;
        }
    }
}
