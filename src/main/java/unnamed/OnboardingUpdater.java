/*
 * Rewrites an OnboardingState through a builder copy, setting presence bit 32 and the shown flag.
 * The data source's AtomicBoolean carries the shown value from mode 0 to mode 1.
 */
package unnamed;

public final class OnboardingUpdater implements kah {
    public final OnboardingDataSource dataSource;
    // 0: remembers the stored shown flag and marks the state as shown; 1: writes the remembered flag back.
    private int mode;

    public OnboardingUpdater(OnboardingDataSource onboardingDataSource) {
        this.dataSource = onboardingDataSource;
    }

    public OnboardingUpdater(OnboardingDataSource onboardingDataSource, byte[] bArr) {
        this.mode = 1;
        this.dataSource = onboardingDataSource;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.mode) {
            case 0: {
                OnboardingDataSource onboardingDataSource = this.dataSource;
                OnboardingState onboardingState = (OnboardingState) obj;
                // Must run before shown is forced to true, or the old stored value would be lost.
                // For example, a stored false keeps the flag false while the store gets true.
                onboardingDataSource.shown.set(onboardingState.shown);
                MessageBuilder2 builder = (MessageBuilder2) onboardingState.I(5);
                builder.mergeFrom(onboardingState);
                // If the builder is marked built, it is copied and reopened before the field
                // writes.
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                OnboardingState instance = (OnboardingState) builder.instance;
                instance.bitField0 |= 32;
                instance.shown = true;
                return (OnboardingState) builder.build();
            }
            default: {
                OnboardingDataSource onboardingDataSource = this.dataSource;
                OnboardingState onboardingState = (OnboardingState) obj;
                MessageBuilder2 builder = (MessageBuilder2) onboardingState.I(5);
                builder.mergeFrom(onboardingState);
                // Reads the flag recorded by mode 0. Before mode 0 has run, it holds the
                // AtomicBoolean's initial false.
                boolean z = onboardingDataSource.shown.get();
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                OnboardingState instance = (OnboardingState) builder.instance;
                OnboardingState defaultState = OnboardingState.defaultInstance;
                instance.bitField0 |= 32;
                // The result is a copy. Where OnboardingStateFunction uses this mode, nothing is
                // written back to the store.
                instance.shown = z;
                return (OnboardingState) builder.build();
            }
        }
    }
}
