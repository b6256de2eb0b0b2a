/*
 * Holds an Android context, a clock source and six providers in final fields, each set once by the
 * constructor. Nothing here reads or calls them, so any provider's get happens wherever this
 * object is used.
 */
package unnamed;

import android.content.Context;
import java.util.Set;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class MetricsConfiguration {
    public final Context context;
    public final ClockSource clockSource;
    public final Provider6<Set<MetricServiceEntry>> provider6;
    /**
     * These three providers are raw types, so the compiler does not check the type of what they
     * supply.
     */
    public final Provider6 provider62;
    public final Provider6 provider63;
    public final Provider6 provider64;
    public final Provider6<AbstractMetricSink> provider65;
    public final Provider6<MetricSink> provider66;

    /**
     * Stores each argument as given, with no null check, so a null argument shows up only when its
     * field is used.
     */
    public MetricsConfiguration(Context context, ClockSource clockSource, Provider6<Set<MetricServiceEntry>> provider6, Provider6 provider62, Provider6 provider63, Provider6 provider64, Provider6<AbstractMetricSink> provider65, Provider6<MetricSink> provider66) {
        this.context = context;
        this.clockSource = clockSource;
        this.provider6 = provider6;
        this.provider62 = provider62;
        this.provider63 = provider63;
        this.provider64 = provider64;
        this.provider65 = provider65;
        this.provider66 = provider66;
    }
}
