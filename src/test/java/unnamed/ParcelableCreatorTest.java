/*
 * Checks that the measurement parcel CREATORs read back what writeToParcel wrote. That includes an
 * event with nested parameters and a user attribute whose null boxed fields stay null. A parcel
 * declaring 8 bytes for a float field is refused with an IllegalArgumentException. written()
 * writes a value and rewinds the parcel so it can be read at once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;
import android.os.Parcel;
import com.google.android.gms.measurement.internal.EventParams;
import com.google.android.gms.measurement.internal.EventParcel;
import com.google.android.gms.measurement.internal.UserAttributeParcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ParcelableCreatorTest {

  private static Parcel written(android.os.Parcelable value) {
    Parcel parcel = Parcel.obtain();
    value.writeToParcel(parcel, 0);
    // Rewinding is needed because createFromParcel reads from the current position, which is at
    // the end after writing.
    parcel.setDataPosition(0);
    return parcel;
  }

  @Test
  public void eventWithNestedParamsComesBackFieldForField() {
    Bundle params = new Bundle();
    params.putString("mode", "portrait");
    // The Bundle is wrapped in EventParams, so the bundle is reached through event.b.a.
    EventParcel event = EventParcel.CREATOR.createFromParcel(
        written(new EventParcel("capture", new EventParams(params), "app", 1234L)));
    assertEquals("capture", event.a);
    assertEquals("portrait", event.b.a.getString("mode"));
    assertEquals("app", event.c);
    assertEquals(1234L, event.d);
  }

  @Test
  public void absentBoxedValuesStayNullAndAWrongSizedFieldIsRefused() {
    // The four null arguments are expected to come back as null rather than zeros.
    UserAttributeParcel attr = UserAttributeParcel.CREATOR.createFromParcel(
        written(new UserAttributeParcel(1, "zoom", 7L, null, null, null, null, 2.5)));
    assertEquals("zoom", attr.b);
    assertNull(attr.d);
    assertNull(attr.e);
    assertEquals(2.5, attr.g, 0);

    // Field 5, a float, declared 8 bytes wide.
    Parcel parcel = Parcel.obtain();
    // beginWrite returns the position that finishWrite needs in order to fill in the total size.
    int start = ParcelHelper.beginWrite(parcel);
    ParcelHelper.writeFieldSize(parcel, 5, 8);
    parcel.writeDouble(1.0);
    ParcelHelper.finishWrite(parcel, start);
    parcel.setDataPosition(0);
    // The declared size is 8 bytes, which does not match a float field, so reading must fail.
    assertThrows(IllegalArgumentException.class, () -> UserAttributeParcel.CREATOR.createFromParcel(parcel));
  }
}
