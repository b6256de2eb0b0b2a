/*
 * Checks that LocaleSuggester, through a DeviceCountryProvider on the telephony service, suggests
 * locales from the SIM's country code. It expects a fixed list in order for "ar" and "sa", ten
 * suggestions for "in" and none for "zz".
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class LocaleSuggesterTest {

  private static List<String> suggestionsFor(String simCountry) {
    TelephonyManager telephony =
        (TelephonyManager)
            RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
    // The Robolectric shadow sets the SIM country that the provider reads, before each new
    // suggester asks for its list.
    shadowOf(telephony).setSimCountryIso(simCountry);
    return new LocaleSuggester(new DeviceCountryProvider(telephony)).getSuggestedLocales();
  }

  @Test
  public void suggestsTheLocalesOfTheSimCountry() {
    assertEquals(Arrays.asList("es_AR", "en_AR"), suggestionsFor("ar"));
    assertEquals(Arrays.asList("ar_AE", "en_AE", "fr_MA"), suggestionsFor("sa"));
    assertEquals(10, suggestionsFor("in").size());
    assertEquals(Collections.emptyList(), suggestionsFor("zz"));
  }
}
