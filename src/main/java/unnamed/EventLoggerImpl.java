package unnamed;

import android.util.Log;
import java.util.Set;

/**
 * The event logger that the application component builds: each logged event's record is built
 * from its recorder and written through android.util.Log under the logger's name, with the value
 * that the recorder was given (createRecorder(int)) when it has one. The sinks, the sampler and
 * the metrics holder that the component hands in are not consulted.
 */
public final class EventLoggerImpl implements EventLogger {
    private final LoggerOptions options;

    public EventLoggerImpl(kao<AppFlowLoggerConfiguration> appFlowConfig,
            kao<ExperimentConfiguration> experimentConfig, Set<Object> extraSinks, LogSampler sampler,
            kao<LoggerExtension> extension, ValueProvider2<MetricsHolder> metricsHolder,
            LoggerOptions options) {
        this.options = options;
    }

    @Override
    public void log(EventRecorderProvider event) {
        FlowEventRecorder recorder = event.getEventRecorder();
        RecordProto record = (RecordProto) recorder.eventBuilder.k();
        // The recorder stores one less than the value it was given (see setPriority).
        String value = recorder.priority.b() ? " " + (recorder.priority.a() + 1) : "";
        Log.i(options.loggerName, recorder.source.eventName + value
                + (record.details != null ? " " + record.details : ""));
    }
}
