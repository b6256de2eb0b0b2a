/*
 * Supplies a Glide RequestManager bound to the fragment from the accessor, built inside a traced
 * supplier.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** Makes a fragment's Glide request manager, under the tracer's "GlideApp.with" span. */
public final class RequestManagerFactory implements Provider<RequestManager> {
  private final ComponentHolder tracing;
  private final FragmentAccessor fragment;

  public RequestManagerFactory(ComponentHolder tracing, FragmentAccessor fragment) {
    this.tracing = tracing;
    this.fragment = fragment;
  }

  @Override
  public RequestManager get() {
    // Each call builds a new TracedSupplier and reads the fragment again, so the manager follows
    // whichever fragment the accessor holds at that time.
    return (RequestManager) new TracedSupplier(tracing, () -> Glide.with(fragment.get())).get();
  }
}
