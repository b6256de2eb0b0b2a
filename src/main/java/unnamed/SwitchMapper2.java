/*
 * A Function4 whose behaviour is fixed by the constructor used: the two-argument one leaves mode
 * at 0, and the one taking a byte array sets 1. In mode 0 the timer runs on the owner's processor
 * scheduler and its value goes through ValueConverter.MAPPER.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class SwitchMapper2<T, R> implements Function4 {
    // 0 turns a delay in seconds into a timer, 1 hands back the loaded result
    private int mode;
    public final StartupFlow owner;

    @Override
    public final Object apply(Object object) {
        switch (this.mode) {
            case 0:
                return Observable3.timer((Long) object, TimeUnit.SECONDS, this.owner.processor.schedulers.scheduler()).map(ValueConverter.MAPPER);

            default:
                LoadedState state = (LoadedState) object;

                return owner.processor.result;
        }
    }

    public SwitchMapper2(StartupFlow flow) {
        this.owner = flow;
    }

    public SwitchMapper2(StartupFlow flow, byte[] marker) {
        this.mode = 1;
        this.owner = flow;
    }
}
