package unnamed;

import java.util.Optional;

/**
 * InteractionLoggerImpl hands it to the metrics logger once that is ready: it makes one logger call: the gallery button click (logGalleryButtonClickEvent).
 */
public final class GalleryButtonClickLogCall implements Function2 {
    public final boolean first;
    public final Optional<Boolean> second;
    public final boolean third;

    public GalleryButtonClickLogCall(boolean first, Optional<Boolean> second, boolean third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object apply(Object input) {
        CameraLiteMetricsLogger logger = (CameraLiteMetricsLogger) input;
        logger.setVideoState(first, second, third);
        return null;
    }
}
