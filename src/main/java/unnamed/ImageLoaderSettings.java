package unnamed;

/** The settings of a fragment's image loading, bound when the app sets them (ModalSelectorModule). */
public final class ImageLoaderSettings {
}
