/*
 * Pairs a flow event logger with a recorder; collapse and expand each log the same loading-end
 * event, created with argument 2 for collapse and 1 for expand.
 */
package unnamed;

public final class PanelActionSender {
    public final FlowEventLogger actions;
    public final FlowEventRecorder target;

    public PanelActionSender(FlowEventRecorder flowEventRecorder, FlowEventLogger flowEventLogger) {
        this.actions = flowEventLogger;
        this.target = flowEventRecorder;
    }

    public final void collapse() {
        this.actions.log(LensNbuEvents.LENS_NBU_SEARCH_LOADING_END.createRecorder(2));
    }

    public final void expand() {
        this.actions.log(LensNbuEvents.LENS_NBU_SEARCH_LOADING_END.createRecorder(1));
    }
}
