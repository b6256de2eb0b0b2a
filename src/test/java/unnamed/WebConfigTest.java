package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class WebConfigTest {

  @Test
  public void configSurvivesTheFragmentArgumentsParcel() {
    WebConfigBuilder builder = WebConfig.defaultBuilder();
    builder.userAgentSuffix = "lens";
    builder.backgroundColorRes = 17;
    builder.webImplementationOverride = WebImplementation.WEB_VIEW;
    WebConfig config = builder.build();
    Parcel parcel = Parcel.obtain();
    parcel.writeParcelable(config, 0);
    parcel.setDataPosition(0);

    WebConfig restored = parcel.readParcelable(WebConfig.class.getClassLoader());

    assertEquals(config, restored);
    assertNull(restored.getBackgroundColor());
    parcel.recycle();
  }
}
