/*
 * Records each RecordingEvent against the handler's cameraKit, using an extension chosen by the
 * constructor that is used.
 */
package unnamed;

public final class ResultConsumer3<T> implements Consumer4 {

    public final RecordingFlow handler;
    // Selects which extension is recorded together with the event.
    private int kind;


    public ResultConsumer3(RecordingFlow handler, byte[] tag) {

        this.handler = handler;
    }

    public ResultConsumer3(RecordingFlow handler, byte[] tag, byte[] tag2) {

        this.kind = 1;
        this.handler = handler;
    }

    @Override
    public final void accept(Object event) {
        switch (kind) {
            case 0: {
                RecordingEvent recordingEvent = (RecordingEvent) event;
                // The two-argument constructor leaves kind at 0, which records with
                // DefaultExtension.
                RecordingSupport.record(this.handler.cameraKit, recordingEvent, DefaultExtension.INSTANCE);
                return;
            }
            default: {
                RecordingEvent recordingEvent = (RecordingEvent) event;
                // The three-argument constructor sets kind to 1, which records with
                // AlternateExtension.
                RecordingSupport.record(this.handler.cameraKit, recordingEvent, AlternateExtension.INSTANCE);
                return;
            }
        }
    }
}
