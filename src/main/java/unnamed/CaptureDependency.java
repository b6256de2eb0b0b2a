package unnamed;

/**
 * What the night mode capture animation is built with beside its tracer; the app binds the no-op
 * gesture handler (SwitchingProvider 257), and the animation only checks that there is one.
 */
public interface CaptureDependency {}
