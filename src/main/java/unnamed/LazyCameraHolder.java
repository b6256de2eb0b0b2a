/*
 * Builds an AnimationHolder on the first getOrCreate call from the wrapped holder, the context and
 * the constructor flag. Later calls return that same instance whatever context they pass.
 */
package unnamed;

import android.content.Context;
import androidx.core.os.CancellationSignal;

final class LazyCameraHolder extends ef {
    private final boolean flag;
    private boolean initialized = false;
    private AnimationHolder cachedValue;

    public LazyCameraHolder(gu holder, CancellationSignal config, boolean bl) {
        super(holder, config);
        this.flag = bl;
    }

    final AnimationHolder getOrCreate(Context context) {
        // A separate initialized flag guards the cache, so a null returned by
        // AnimationFactory.create is cached too and not built again.
        if (!this.initialized) {
            gu holder = this.a;
            AnimationHolder animation = AnimationFactory.create(context, holder.a, holder.e == 2, flag);

            this.cachedValue = animation; 
            this.initialized = true;
            return cachedValue;
        } else {
          return cachedValue;
        }
    }
}
