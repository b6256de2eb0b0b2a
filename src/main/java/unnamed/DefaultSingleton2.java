package unnamed;

public final class DefaultSingleton2 extends AbstractEvent {
    public static final DefaultSingleton2 instance = new DefaultSingleton2();
}
