/*
 * Handles taps on a mode action button in one of two variants, chosen by the constructor used.
 * Both variants first log a click against the stored view, with event type 4 and mode details
 * attached. Variant 0 then maps the mode to a language state, applies that state to the controller
 * and sends a DefaultModeEvent from the clicked view. Variant 1 only sends an OtherModeEvent.
 */
package unnamed;

import android.view.View;

final class ModeActionClickListener implements View.OnClickListener {
    final ModeButtonStyler peer;
    private final View view;
    private final int mode;
    /**
     * Stays 0 with the three-argument constructor; the four-argument one sets it to 1 and ignores
     * its byte array.
     */
    private int variant;

    public ModeActionClickListener(ModeButtonStyler peer, View view, int mode) {
        this.peer = peer;
        this.view = view;
        this.mode = mode;
    }

    public ModeActionClickListener(ModeButtonStyler peer, View view, int mode, byte[] unused) {
        this.variant = 1;
        this.peer = peer;
        this.view = view;
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        int variant = this.variant;
        boolean secondMode = false;
        int state = 2;
        switch (variant) {
            case 0: {
                ClickLogger eventLogger = this.peer.eventLogger;
                lhm builder = (lhm) LogRequest.DEFAULT_INSTANCE.m();
                if (builder.c) {
                    builder.p();
                    builder.c = false;
                }
                LogRequest request = (LogRequest) builder.b;
                // eventType and bit 1 of bitField0 are set together.
                request.eventType = 4;
                request.bitField0 |= 1;
                ClickEvents.attach(ClickEventFactory.createModeDetails(LensUtils.isSameLanguageState(this.mode)), builder);
                eventLogger.log((ClickEvents.fromBuilder(builder)), this.view);
                int mode = this.mode;
                // Only modes 1 and 2 are accepted, and 0 or any other value throws a
                // NullPointerException. Mode 1 keeps state 2 and mode 2 gives state 1, so the
                // state is always the other of the two values.
                if (mode == 0) {
                    throw null;
                }
                switch (mode - 1) {
                    case 0:
                        break;
                    case 1:
                        state = 1;
                        break;
                    default:
                        throw null;
                }

                LensController controller = this.peer.controller;
                // The extra tap log is written only when the new state passes isSameLanguageState;
                // the state is applied either way.
                if (LensUtils.isSameLanguageState(state)) {
                    controller.host.log((LensNbuEvents.LENS_NBU_TRANSLATION_BUTTON_TAP));
                }
                controller.updateState(new SetLanguageFunction(state));
                controller.processState();
                Objects2.sendEvent(new DefaultModeEvent(), v);
                return;
            }

            default: {
                ClickLogger eventLogger = this.peer.eventLogger;
                lhm builder = (lhm) LogRequest.DEFAULT_INSTANCE.m();
                if (builder.c) {
                    builder.p();
                    builder.c = false;
                }
                LogRequest request = (LogRequest) builder.b;
                request.eventType = 4;
                request.bitField0 |= 1;
                // secondMode is true only for mode 2, so mode 1 and any other value log false.
                if (this.mode == 2) {
                    secondMode = true;
                }

                ClickEvents.attach(ClickEventFactory.createModeDetails(secondMode), builder);
                eventLogger.log((ClickEvents.fromBuilder(builder)), this.view);
                Objects2.sendEvent(new OtherModeEvent(), v);
                return;
            }
        }

    }

}
