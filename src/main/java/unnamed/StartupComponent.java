package unnamed;

import java.util.Map;

/**
 * What the application resolves as it starts: the component's startup stages (startup listeners,
 * logging, cold start, uncaught exceptions), each under its LogEventType.
 */
public final class StartupComponent implements StartupDependency {
    public final Map<LogEventType, Object> stages;

    public StartupComponent(Map<LogEventType, Object> stages) {
        this.stages = stages;
    }

    /** Runs the stages that are tasks (the startup listeners, the cold start), in the order they are keyed. */
    @Override
    public void run() {
        for (Object stage : stages.values()) {
            if (stage instanceof Task2) {
                ((Task2) stage).run();
            }
        }
    }
}
