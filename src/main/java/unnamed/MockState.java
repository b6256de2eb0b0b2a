package unnamed;

/** The state of a mock interface. */
public final class MockState implements InterfaceState {
    public final boolean enabled;

    public MockState(boolean enabled) {
        this.enabled = enabled;
    }
}
