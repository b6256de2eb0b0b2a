package unnamed;

/** A viewport spec that TouchEventForwarder passes on unchanged (an InteractiveState it wraps). */
public abstract class ViewportChange extends ViewportSpec {
}
