package unnamed;

/** Loads the session values from the session's store, for the data source that CaptureFragment subscribes to. */
public final class SessionValuesLoader implements Provider2 {
    public final DeviceSessionHolder sessionValues;

    public SessionValuesLoader(DeviceSessionHolder sessionValues) {
        this.sessionValues = sessionValues;
    }

    @Override
    public final DataResult get() {
        try (TraceScope trace = TraceContext.n("Load SessionStoreValues")) {
            ktv values = sessionValues.store.getData();
            trace.attach(values);
            return DataResult.of(ksh.f(values));
        }
    }
}
