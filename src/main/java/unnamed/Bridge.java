package unnamed;

/** A source of lens configuration: frame sinks, typed values and flags. */
public interface Bridge {

    FrameSink createFrameSink();

    TypedValueSource createValueSource();

    FlagProvider createFlagProvider(ValueKind kind);

    default FlagProvider resolveViewModel() {
        return ViewModelResolver.resolveViewModel(this);
    }
}
