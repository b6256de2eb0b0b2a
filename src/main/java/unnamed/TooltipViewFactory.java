/*
 * Creates TooltipView instances. On each create call it obtains the tracer, image loader holder
 * and animation helper from their uzm sources and passes them with the config.
 */
package unnamed;

import java.util.Objects;

public final class TooltipViewFactory {

  private final uzm<TraceWrapper> tracerProvider;
  private final uzm<RequestManagerHolder> imageLoaderProvider;
  private final uzm<LottieViewRegistrar>
      animationHelperProvider;

  public TooltipViewFactory(
      uzm<TraceWrapper> tracerProvider,
      uzm<RequestManagerHolder> imageLoaderProvider,
      uzm<LottieViewRegistrar>
          animationHelperProvider) {
    this.tracerProvider = tracerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.animationHelperProvider = animationHelperProvider;
  }

  public final TooltipView create(TooltipConfig config) {
    // requireNonNull makes a null from any source fail here with NullPointerException before the
    // view is built.
    return new TooltipView(
        Objects.requireNonNull(tracerProvider.a()),
        Objects.requireNonNull(imageLoaderProvider.a()),
        Objects.requireNonNull(animationHelperProvider.a()),
        config);
  }
}
