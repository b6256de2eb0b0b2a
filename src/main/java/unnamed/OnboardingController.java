/*
 * Declares the onboarding contract: start, attach shot preview data, and update from media store
 * data.
 */
package unnamed;

public interface OnboardingController extends OptionalItemSource {
    public void start();

    public ktv<Void> attach(ShotPreviewData shotPreviewData);

    public ListenableFuture2<Void> update(MediaStoreData mediaStoreData);
}
