/*
 * Capture callback that wires a throttled state sink and three lazily created operations. The
 * constructor builds a Throttler in milliseconds on the settings' tracker scheduler and exposes
 * the throttler's state subject as sink. stream returns whatever the capture lazy yields.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class SessionController implements CaptureCallback {

    public final Observable3<Host> cameraSource;
    public final TagListSource featureRegistry;
    public final Bridge analytics;
    public final AnalyticsHandler permissionCheck;
    public final ItemMapper2 configService;
    public final Consumer4<EmptyPlaceholder> stateSubject;
    public final Lazy captureOp;
    public final Lazy resultOp;
    public final Lazy errorOp;
    public final BinaryFunction<EmptyPlaceholder, EmptyPlaceholder, Boolean> leftComparator;
    public final BinaryFunction<EmptyPlaceholder, EmptyPlaceholder, Boolean> rightComparator;

    public final ComponentRegistry settings;

    public final Throttler throttler;

    public SessionController(
            Observable3<Host> cameraSource,
            TagListSource featureRegistry,
            Bridge analytics,
            AnalyticsHandler permissionCheck,
            ItemMapper2 configService,
            ComponentRegistry settings) {
        this.cameraSource = cameraSource;
        this.featureRegistry = featureRegistry;
        this.analytics = analytics;
        this.permissionCheck = permissionCheck;
        this.configService = configService;
        this.settings = settings;

        Scheduler tracker = settings.getTracker();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // The Throttler is built from just a unit and a scheduler. Its state subject is read right
        // after, so the throttler must exist first.
        this.throttler = new Throttler<EmptyPlaceholder>(timeUnit, tracker);
        // State events pushed through sink go into the throttler.
        this.stateSubject = throttler.getStateSubject();

        // The marker argument (char[], none, or byte[]) selects the LazyFactory overload, and with
        // it the operation each lazy produces.
        this.captureOp = Lazies.newLazy(new LazyFactory(this, (char[]) null));
        this.resultOp = Lazies.newLazy(new LazyFactory(this));
        this.errorOp = Lazies.newLazy(new LazyFactory(this, (byte[]) null));

        this.leftComparator = LeftComparators.INSTANCE;
        this.rightComparator = RightComparators.INSTANCE;
    }

    @Override
    public Observable3<Timeouts> stream() {
        // The cast checks only the Observable3 type; the Timeouts element type is unchecked.
        return (Observable3<Timeouts>) captureOp.get();
    }

    @Override
    public Consumer4<EmptyPlaceholder> sink() {
        return stateSubject;
    }
}
