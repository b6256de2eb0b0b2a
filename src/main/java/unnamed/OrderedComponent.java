package unnamed;

/** A component that ModalSelectorModule hands out in the order of its OrderingKey. */
public interface OrderedComponent {
}
