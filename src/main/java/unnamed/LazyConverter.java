package unnamed;

import android.content.Context;

/**
 * Hands every caller the one value of its lazy (built on the first call), whatever context the
 * caller converts: the session's themed context is the same for all its views.
 */
public final class LazyConverter implements Converter<Context, ContextView> {
  public final LazyValue<ContextView> lazy;

  public LazyConverter(LazyValue<ContextView> lazy) {
    this.lazy = lazy;
  }

  @Override
  public final ContextView invoke(Context context) {
    return this.lazy.get();
  }
}
