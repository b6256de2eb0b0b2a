/*
 * Checks the text that createBanner puts in each banner's payload: a BannerNotice carries one
 * line, and a BannerAlert carries a title, body and secondary label. For a failed save, the
 * allErrorsFixable flag picks between two wordings.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The banners that the camera screen shows for the camera's, the saving's and the storage's errors. */
@RunWith(RobolectricTestRunner.class)
public final class BannerFactoryTest {
  private final BannerFactory banners = new BannerFactory(RuntimeEnvironment.getApplication(), null);

  /** Each says what happened, in words: a first failure to start, a failed save, storage full during a recording... */
  @Test
  public void theBannersSayWhatHappened() {
    assertEquals("Something went wrong. Try again.", notice(FeedbackErrorType.CAMERA_FAILED_TO_START, false));
    assertEquals("Couldn't save. Try again.", notice(FeedbackErrorType.FILE_SAVING_FAILED, true));
    assertEquals("Couldn't save the photo or video.", notice(FeedbackErrorType.FILE_SAVING_FAILED, false));
    assertEquals("Storage is full. The recording stopped.", notice(FeedbackErrorType.FULL_STORAGE_WHILE_RECORDING, false));
    // The maxed-out pipeline case is given a tag and still yields a notice; every other case here
    // passes an empty Optional.
    assertEquals("Still saving photos. Try again in a moment.", ((BannerNotice) banners.createBanner(
        FeedbackErrorType.PROCESSING_PIPELINE_MAXED_OUT, 1, false, Optional.of("tag")).payload).text);
    assertEquals("Lens isn't available", alert(FeedbackErrorType.LENS_GO_INTENT_NOT_SUPPORTED).title);
    // The removed-card alert has all three parts, joined into one string so they are compared
    // together.
    BannerAlert removed = alert(FeedbackErrorType.SD_CARD_EJECTED_UPDATE_MEDIA_STORAGE_LOCATION_SETTING);
    assertEquals("SD card removed: Photos and videos are saved to phone storage now. [OK]",
        removed.title + ": " + removed.body + " [" + removed.secondaryLabel + "]");
  }

  private String notice(FeedbackErrorType error, boolean allErrorsFixable) {
    // Both helpers pass 1 as the second argument and cast the payload, so an error that yields the
    // other kind of banner fails with ClassCastException.
    return ((BannerNotice) banners.createBanner(error, 1, allErrorsFixable, Optional.empty()).payload).text;
  }

  private BannerAlert alert(FeedbackErrorType error) {
    return (BannerAlert) banners.createBanner(error, 1, false, Optional.empty()).payload;
  }
}
