package unnamed;

/**
 * Makes the image processor of a lens component's scope: BitmapCropper's lazy cropper, which crops
 * and renders the frames that RunnableTask2 hands it. The array argument only picks the overload.
 */
public final class ComponentInitializer extends ArityFunction implements Function0 {
    public final MultiComponentScope component;

    public ComponentInitializer(MultiComponentScope component, byte[] token) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        return new ImageProcessor3(this.component);
    }
}
