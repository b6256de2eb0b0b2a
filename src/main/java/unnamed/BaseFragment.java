package unnamed;

import androidx.lifecycle.LifecycleRegistry;

/**
 * The base of the app's injected fragments: it keeps the trace of the fragment's callbacks (d, and
 * the other names that its subclasses read it by) and exposes the fragment's own lifecycle registry,
 * which a subclass observes to hand each event on to the lifecycle that it gives out.
 */
public class BaseFragment extends Fragment {
  public final jtw d = new jtw(this);
  public final FragmentTrace fragmentTracer = d;
  public final FragmentTrace fragmentTrace = d;
  public final FragmentTrace trace = d;
  public final FragmentTrace traceManager = d;
  public final FragmentTrace tracer = d;
  public final LifecycleRegistry lifecycleRegistry = (LifecycleRegistry) super.getLifecycle();
}
