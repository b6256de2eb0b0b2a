package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The context of a fragment's views: it wraps the context (or the inflater's context) that the
 * fragment's component gives, and hands out an inflater bound to itself, so that the views that it
 * inflates see this wrapper and, through it, their fragment.
 */
public class ContextWrapperFactory extends ContextWrapper implements TikTokFragmentHost, GeneratedComponentManager<Object> {
  public final es fragment;
  private final LayoutInflater baseInflater;
  private LayoutInflater inflater;

  public ContextWrapperFactory(es fragment, Context base) {
    super(base);
    this.fragment = fragment;
    this.baseInflater = null;
  }

  public ContextWrapperFactory(es fragment, LayoutInflater baseInflater) {
    super(baseInflater.getContext());
    this.fragment = fragment;
    this.baseInflater = baseInflater;
  }

  /** The component of the fragment: the views inflated in this context build theirs under it. */
  @Override
  public Object generatedComponent() {
    return ((udp) fragment).a();
  }

  @Override
  public Object getSystemService(String name) {
    if (!LAYOUT_INFLATER_SERVICE.equals(name)) {
      return super.getSystemService(name);
    }
    if (inflater == null) {
      LayoutInflater base = baseInflater != null ? baseInflater : LayoutInflater.from(getBaseContext());
      inflater = base.cloneInContext(this);
    }
    return inflater;
  }
}
