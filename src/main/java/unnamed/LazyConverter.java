package unnamed;

import android.content.Context;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

/**
 * The session's inflater factory: an asynchronous inflater over its lazy themed context (built on
 * the first call), whatever context the stub's parent has.
 */
public final class LazyConverter implements Transformer2<Context, AsyncLayoutInflater> {
  public final LazyValue<? extends Context> lazy;

  public LazyConverter(LazyValue<? extends Context> lazy) {
    this.lazy = lazy;
  }

  @Override
  public final AsyncLayoutInflater transform(Context context) {
    return new AsyncLayoutInflater(this.lazy.get());
  }
}
