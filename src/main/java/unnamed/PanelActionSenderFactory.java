/*
 * Builds PanelActionSender instances, fetching a logger from the provider on every create call.
 */
package unnamed;

import java.util.Objects;

public final class PanelActionSenderFactory {
    private final uzm<FlowEventLogger> provider;

    public PanelActionSenderFactory(uzm<FlowEventLogger> provider) {
        this.provider = provider;
    }

    public final PanelActionSender create(FlowEventRecorder flowEventRecorder) {
        // requireNonNull throws a NullPointerException if the provider yields null, so a sender
        // never holds a null logger.
        return new PanelActionSender(flowEventRecorder, Objects.requireNonNull(this.provider.a()));
    }
}
