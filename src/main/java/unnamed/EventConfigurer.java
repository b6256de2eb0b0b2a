/*
 * Copies a ClearcutEvent's optional fields onto a log event before it is sent. The visual-element
 * bytes go into the event's proto builder. The tier is set to 0 unless the event's tier is 1. Each
 * experiment ID is appended to the event's list.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;

public final class EventConfigurer implements kah {
    public final ClearcutEvent event;

    public EventConfigurer(ClearcutEvent event) {
        this.event = event;
    }

    @Override
    public final Object a(Object clearcutOutput) {
        ClearcutEvent event = this.event;
        fch clearcutInput = (fch) clearcutOutput;
        kpm uve = event.visualElements;
        if (uve != null) {
            lgn visualElementBytes = uve.i();
            lhm inputBuilder = clearcutInput.j;
            // Every write to the builder's message b follows this check, which runs p() and clears
            // c while c is still set.
            if (inputBuilder.c) {
                inputBuilder.p();
                inputBuilder.c = false;
            }
            loq builderInstance = (loq) inputBuilder.b;
            // Sets bit 0x40000 to mark field g as present, together with the value written next.
            builderInstance.a |= 0x40000;
            builderInstance.g = visualElementBytes;
        }
        if (event.qosTier != 1) {
            clearcutInput.i = 0;
        }
        int[] experimentIds = event.experimentIds;
        // A null or empty array adds nothing and leaves e untouched.
        if (experimentIds != null && experimentIds.length > 0) {
            // When a() reports true, this only logs an error, and the IDs below are still added.
            if (clearcutInput.a.a()) {
                Log.e("ClearcutLogger",
                        "addExperimentIds forbidden on deidentified logger");
            }
            if (clearcutInput.e == null) {
                clearcutInput.e = new ArrayList<>();
            }
            // IDs are appended, so configuring the same log event twice adds them twice.
            for (int expId : experimentIds) {
                clearcutInput.e.add(Integer.valueOf(expId));
            }
        }
        return clearcutInput;
    }
}
