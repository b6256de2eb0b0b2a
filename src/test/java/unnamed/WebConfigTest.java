/*
 * Checks that a WebConfig comes back equal after a Parcel round trip, both written on its own and
 * inside a Bundle of fragment arguments. It also checks that the restored config still binds the
 * result panel's navigation handler when used by a WebCoordinatorInfo.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.os.Parcel;
import java.util.Collections;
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
    // Writing leaves the parcel's position at the end of the data, so it must be rewound to 0
    // before reading.
    parcel.setDataPosition(0);

    WebConfig restored = parcel.readParcelable(WebConfig.class.getClassLoader());

    assertEquals(config, restored);
    // Setting backgroundColorRes to 17 on the builder still leaves getBackgroundColor null after
    // restoring.
    assertNull(restored.getBackgroundColor());
    parcel.recycle();
  }

  @Test
  public void resultPanelFeaturesSurviveTheFragmentArgumentsParcel() {
    Bundle arguments = new Bundle();
    arguments.putParcelable("webx-web-config", WebCoordinatorInfoTest.resultPanelConfig());
    Parcel parcel = Parcel.obtain();
    arguments.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);

    // The class loader lets the Bundle recreate the WebConfig stored under the arguments key.
    Bundle restored = parcel.readBundle(WebConfig.class.getClassLoader());
    WebConfig config = restored.getParcelable("webx-web-config");
    WebCoordinatorInfo info = new WebCoordinatorInfo(1, config,
        new WebCoordinatorParams("", WebImplementation.WEB_VIEW, false, AccountId.create(7)));

    // This is the same expectation as in WebCoordinatorInfoTest, so it shows that the handler
    // bindings survive parcelling.
    assertEquals(Collections.singleton(PanelActionRouter.class), info.getFeatureTypes(NavigationHandler.class));
    parcel.recycle();
  }
}
