package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.concurrent.Executor;

public final class PixelCameraKitConfigBuilder {
    public Context context;
    public Application application;
    public Executor executor;
    public ConfigFactory configFactory;
    public MetricService metricService;
    public ByteBudget byteBudget;
    public Integer count;

    /** No line gives the kit's default count: 1, the smallest count that the config accepts. */
    public final void setDefaultCount() {
        this.count = 1;
    }
}
