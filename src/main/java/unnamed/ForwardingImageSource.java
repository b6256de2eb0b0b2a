/*
 * Holds one ImageSource in a public final field.
 */
package unnamed;

public final class ForwardingImageSource {

    public final ImageSource delegate;

    public ForwardingImageSource(ImageSource delegate) {
        this.delegate = delegate;
    }
}
