package unnamed;

/**
 * A fragment's holder of state kept across its recreation, one per fragment (ModalSelectorModule
 * provides it). The first commit's StateHolder, the base of the lens states, is another thing under
 * the same name.
 */
public final class InstanceStateHolder {
}
