package unnamed;

public final class SilentReporter extends ReporterBase {
    public static final SilentReporter INSTANCE = new SilentReporter();
}
