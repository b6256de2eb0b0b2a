/*
 * Value object that pairs a ShutterFlagGroup with four optional click events and is compared,
 * hashed and printed field by field; newBuilder returns a builder whose events start as
 * Optional.empty().
 */
package unnamed;

import java.util.Optional;

public final class ShutterControlsViewModel {
    public ShutterFlagGroup shutterControlsViewData;
    /**
     * Raw Optionals; the five-argument constructor fills them from Optional<Event2> parameters.
     */
    public Optional startButtonClickEvent;
    public Optional centerButtonClickEvent;
    public Optional endButtonClickEvent;
    public Optional startMiddleButtonClickEvent;

    public ShutterControlsViewModel() {
    }

    public ShutterControlsViewModel(ShutterFlagGroup shutterControlsViewData, Optional<Event2> startButtonClickEvent, Optional<Event2> centerButtonClickEvent, Optional<Event2> endButtonClickEvent, Optional<Event2> startMiddleButtonClickEvent) {
        this.shutterControlsViewData = shutterControlsViewData;
        this.startButtonClickEvent = startButtonClickEvent;
        this.centerButtonClickEvent = centerButtonClickEvent;
        this.endButtonClickEvent = endButtonClickEvent;
        this.startMiddleButtonClickEvent = startMiddleButtonClickEvent;
    }

    public static ShutterControlsViewModelBuilder newBuilder() {
        // The null array only selects the builder constructor that starts the four events empty.
        return new ShutterControlsViewModelBuilder(null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ShutterControlsViewModel) {
            ShutterControlsViewModel shutterControlsViewModel = (ShutterControlsViewModel) obj;
            // Equal only when the view data and all four Optionals are equal; Optional equality
            // compares the held events with their own equals.
            if (this.shutterControlsViewData.equals(shutterControlsViewModel.shutterControlsViewData) && this.startButtonClickEvent.equals(shutterControlsViewModel.startButtonClickEvent) && this.centerButtonClickEvent.equals(shutterControlsViewModel.centerButtonClickEvent) && this.endButtonClickEvent.equals(shutterControlsViewModel.endButtonClickEvent) && this.startMiddleButtonClickEvent.equals(shutterControlsViewModel.startMiddleButtonClickEvent)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        lhq message = this.shutterControlsViewData;
        // S caches the view data's hash, and 0 means not yet computed, so the value is computed
        // through ljh.a and stored back for later calls; a hash that really is 0 is recomputed
        // each time.
        int i = message.S;
        if (i == 0) {
            i = ljh.a.b(message).d(message);
            message.S = i;
        }
        // Starts from the view-data hash xored with 1000003, then folds each event as h = (h *
        // 1000003) ^ eventHash in int arithmetic that wraps on overflow; the field order therefore
        // changes the result.
        return ((((((((i ^ 1000003) * 1000003) ^ this.startButtonClickEvent.hashCode()) * 1000003) ^ this.centerButtonClickEvent.hashCode()) * 1000003) ^ this.endButtonClickEvent.hashCode()) * 1000003) ^ this.startMiddleButtonClickEvent.hashCode();
    }

    @Override
    public final String toString() {
        String strValueOf = String.valueOf(this.shutterControlsViewData);
        String strValueOf2 = String.valueOf(this.startButtonClickEvent);
        String strValueOf3 = String.valueOf(this.centerButtonClickEvent);
        String strValueOf4 = String.valueOf(this.endButtonClickEvent);
        String strValueOf5 = String.valueOf(this.startMiddleButtonClickEvent);
        int length = strValueOf.length();
        int length2 = strValueOf2.length();
        int length3 = strValueOf3.length();
        // 151 is the exact length of the fixed text appended below (49 + 24 + 25 + 22 + 30 + 1),
        // so the StringBuilder never has to grow.
        StringBuilder sb = new StringBuilder(length + 151 + length2 + length3 + strValueOf4.length() + strValueOf5.length());
        sb.append("ShutterControlsViewModel{shutterControlsViewData=");
        sb.append(strValueOf);
        sb.append(", startButtonClickEvent=");
        sb.append(strValueOf2);
        sb.append(", centerButtonClickEvent=");
        sb.append(strValueOf3);
        sb.append(", endButtonClickEvent=");
        sb.append(strValueOf4);
        sb.append(", startMiddleButtonClickEvent=");
        sb.append(strValueOf5);
        sb.append("}");
        return sb.toString();
    }
}
