/*
 * Collects view data and optional click events, and build checks that view data was set; the
 * byte[] constructor, used by ShutterControlsViewModel.newBuilder, starts each event as
 * Optional.empty().
 */
package unnamed;

import java.util.Optional;

final class ShutterControlsViewModelBuilder {
    private ShutterFlagGroup shutterControlsViewData;
    private Optional startButtonClickEvent;
    private Optional centerButtonClickEvent;
    private Optional endButtonClickEvent;
    private Optional startMiddleButtonClickEvent;

    /**
     * Leaves the four events null, and build passes them on as they are.
     */
    public ShutterControlsViewModelBuilder() {
    }

    public ShutterControlsViewModelBuilder(byte[] bArr) {
        this.startButtonClickEvent = Optional.empty();
        this.centerButtonClickEvent = Optional.empty();
        this.endButtonClickEvent = Optional.empty();
        this.startMiddleButtonClickEvent = Optional.empty();
    }

    public final ShutterControlsViewModel build() {
        // Missing names are appended with a leading space, so unset view data yields "Missing
        // required properties: shutterControlsViewData".
        String str = "";
        if (this.shutterControlsViewData == null) {
            str = " shutterControlsViewData";
        }
        if (!str.isEmpty()) {
            String strConcat = "Missing required properties:";
            throw new IllegalStateException(str.length() != 0 ? strConcat.concat(str) : new String(strConcat));
        }
        return new ShutterControlsViewModel(this.shutterControlsViewData, this.startButtonClickEvent, this.centerButtonClickEvent, this.endButtonClickEvent, this.startMiddleButtonClickEvent);
    }

    public final void setCenterButtonClickEvent(Event2 event) {
        // Optional.of throws NullPointerException for a null event, and no setter puts an event
        // back to empty.
        this.centerButtonClickEvent = Optional.of(event);
    }

    public final void setEndButtonClickEvent(Event2 event) {
        this.endButtonClickEvent = Optional.of(event);
    }

    public final void setShutterControlsViewData(ShutterFlagGroup shutterFlagGroup) {
        // A null group fails here at once instead of later in build.
        if (shutterFlagGroup == null) {
            throw new NullPointerException("Null shutterControlsViewData");
        }
        this.shutterControlsViewData = shutterFlagGroup;
    }

    public final void setStartButtonClickEvent(Event2 event) {
        this.startButtonClickEvent = Optional.of(event);
    }

    public final void setStartMiddleButtonClickEvent(Event2 event) {
        this.startMiddleButtonClickEvent = Optional.of(event);
    }
}
