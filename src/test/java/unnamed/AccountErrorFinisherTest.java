package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public final class AccountErrorFinisherTest {

  @Test
  public void finishesCancelledWithAnAccountError() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    new AccountErrorFinisher(activity).finishWithAccountError();

    ShadowActivity shadow = shadowOf(activity);
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadow.getResultCode());
    assertTrue(shadow.getResultIntent().getSerializableExtra("account_error") instanceof AccountError);
  }
}
