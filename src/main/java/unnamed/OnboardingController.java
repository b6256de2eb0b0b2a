package unnamed;

public interface OnboardingController extends OptionalItemSource {
    public void start();

    public ListenableFuture2<Void> attach(ShotPreviewData shotPreviewData);

    public ListenableFuture2<Void> update(MediaStoreData mediaStoreData);
}
