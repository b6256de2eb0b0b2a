package unnamed;

/**
 * InteractionLoggerImpl hands it to the metrics logger once that is ready: it makes one logger call: the camera config transition (logTransition).
 */
public final class TransitionLogCall implements Function2 {
    public final ConfigTransition transition;
    public final long durationMs;
    public final int switchType;

    public TransitionLogCall(ConfigTransition transition, long durationMs, int switchType) {
        this.transition = transition;
        this.durationMs = durationMs;
        this.switchType = switchType;
    }

    @Override
    public final Object apply(Object input) {
        CameraLiteMetricsLogger logger = (CameraLiteMetricsLogger) input;
        logger.onPhotoCaptured(transition, durationMs, switchType);
        return null;
    }
}
