/*
 * Holds a provider of Android Context for later lookup.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder2 {
    public final Provider6<Context> contextProvider;

    public ContextHolder2(Provider6<Context> provider6) {
        this.contextProvider = provider6;
    }
}
