package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * The lifecycle that an activity hands out as its own. Once the activity has attached its tracer
 * (in onCreate, before super.onCreate), each lifecycle event that arrives outside a trace is
 * dispatched to the observers inside a section named after the activity and the event.
 */
public final class ActivityDelegate extends FragmentLifecycleRegistry {
  private final LifecycleOwner owner;
  private ActivityTracer tracer;

  public ActivityDelegate(LifecycleOwner owner) {
    super(owner);
    this.owner = owner;
  }

  public void attachTracer(ActivityTracer tracer) {
    this.tracer = tracer;
  }

  @Override
  public void handleLifecycleEvent(Lifecycle.Event event) {
    if (tracer == null || TraceContext.isInTrace()) {
      super.handleLifecycleEvent(event);
      return;
    }
    try (TraceScope scope = TraceContext.beginSection(owner.getClass().getSimpleName() + "." + event)) {
      super.handleLifecycleEvent(event);
    }
  }
}
