package unnamed;

public interface OnboardingController extends OptionalItemSource {
    public void start();

    public ktv<Void> attach(ShotPreviewData shotPreviewData);

    public ktv<Void> update(MediaStoreData mediaStoreData);
}
