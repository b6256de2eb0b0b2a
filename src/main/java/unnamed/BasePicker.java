package unnamed;

/**
 * A subchannel picker of the load balancer, which can tell whether another picker would pick the
 * same way, so that an equivalent new one need not replace it.
 */
public abstract class BasePicker extends ViewStateProvider {
    public abstract boolean isEquivalentTo(BasePicker picker);
}
