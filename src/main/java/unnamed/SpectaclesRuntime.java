package unnamed;

public final class SpectaclesRuntime extends ModuleSet {
    public static final SpectaclesRuntime INSTANCE = new SpectaclesRuntime();

    public SpectaclesRuntime() {
        super("SPECTACLES_RT");
    }
}
