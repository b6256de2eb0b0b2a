package unnamed;

/** The account selector's configuration, bound when the app sets one (ModalSelectorModule). */
public final class SelectorConfig {
}
