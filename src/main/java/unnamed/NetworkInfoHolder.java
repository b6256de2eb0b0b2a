package unnamed;

/** A lens-session component that the session scope makes lazily (TypedResourceResolver, type 1): BitmapCropper, which holds the lazy cropper. */
public interface NetworkInfoHolder {
}
