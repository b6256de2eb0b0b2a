/*
 * Holds the values given to its constructor as they are. PixelCameraComponent reads the context
 * and the optional config factory when it builds the kit, and uses a CameraKitConfigProvider's
 * factory when that optional is empty.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.concurrent.Executor;

/** What the camera kit is built from. */
public final class PixelCameraKitConfig {
    public final Application application;
    public final Context context;
    public final ByteBudget byteBudget;
    public final Executor executor;
    public final OptionalValue<ConfigFactory> configFactory;
    public final MetricService metricService;
    /**
     * The constructor stores the count as given; PixelCameraKitConfigBuilder.setDefaultCount
     * supplies 1.
     */
    public final int count;

    public PixelCameraKitConfig(Application application, Context context, ByteBudget byteBudget, Executor executor,
            OptionalValue<ConfigFactory> configFactory, MetricService metricService, int count) {
        this.application = application;
        this.context = context;
        this.byteBudget = byteBudget;
        this.executor = executor;
        this.configFactory = configFactory;
        this.metricService = metricService;
        this.count = count;
    }
}
