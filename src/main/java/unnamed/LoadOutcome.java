package unnamed;

/** How a load ended; ValueMapper2 spec 13 maps a finished load to LoadedState2. */
public sealed interface LoadOutcome permits LoadFinished {
}
