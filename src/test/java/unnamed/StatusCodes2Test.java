/*
 * Checks that StatusCodes2.toStatusCode maps each KeyboardType to an Android InputType. Text,
 * number and phone map to their class constants. Url maps to the text class combined with the URI
 * variation.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.text.InputType;
import org.junit.Test;

public final class StatusCodes2Test {

  @Test
  public void eachKeyboardTypeGivesItsInputType() {
    assertEquals(InputType.TYPE_CLASS_TEXT, StatusCodes2.toStatusCode(KeyboardType.Text));
    assertEquals(InputType.TYPE_CLASS_NUMBER, StatusCodes2.toStatusCode(KeyboardType.Number));
    assertEquals(InputType.TYPE_CLASS_PHONE, StatusCodes2.toStatusCode(KeyboardType.Phone));
    assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI,
        StatusCodes2.toStatusCode(KeyboardType.Url));
  }
}
