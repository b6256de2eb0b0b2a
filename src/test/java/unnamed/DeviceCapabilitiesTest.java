/*
 * Checks how DeviceCapabilities finds a bokeh camera's suggested focus distance in device XML. The
 * text goes through a pull parser posing as an XmlResourceParser, then into an
 * XmlConfigValuesRetriever with a DeviceConfig for the build type. The camera is matched by its
 * camera2 id. A match in a DEV build yields the XML's distance, while another id or a RELEASE
 * build yields none. Removing the bokeh settings leaves no cameras at all.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.XmlResourceParser;
import android.util.Xml;
import java.io.StringReader;
import java.lang.reflect.Proxy;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public final class DeviceCapabilitiesTest {

  private static final String BOKEH_CAMERA =
      "<deviceConfig><cameras><camera><camera2Id>2</camera2Id><cameraType>BOKEH</cameraType>"
          + "<cameraFacing>BACK</cameraFacing><bokehLensSettings>"
          + "<privateTag><key>vendor.bokeh</key><intValue>1</intValue></privateTag>"
          + "<suggestedFocusDistanceMeters>0.8</suggestedFocusDistanceMeters>"
          + "</bokehLensSettings></camera></cameras></deviceConfig>";

  /** An XmlResourceParser over the given text, as the app's resources would hand it. */
  private static XmlResourceParser parserOf(String xml) throws Exception {
    XmlPullParser parser = Xml.newPullParser();
    parser.setInput(new StringReader(xml));
    // The proxy forwards each call to the plain pull parser, except close, which it answers with
    // null.
    return (XmlResourceParser) Proxy.newProxyInstance(
        XmlResourceParser.class.getClassLoader(),
        new Class<?>[] {XmlResourceParser.class},
        (proxy, method, args) -> method.getName().equals("close") ? null : method.invoke(parser, args));
  }

  private static DeviceCapabilities capabilities(String xml, BuildType buildType) throws Exception {
    return new DeviceCapabilities(
        null, null, new XmlConfigValuesRetriever(true, parserOf(xml), new DeviceConfig(buildType)));
  }

  private static Camera2 bokehCamera(String id) {
    // A back bokeh camera whose primary id is compared against the XML's camera2Id: "2" matches
    // and "3" does not.
    return new Camera2(CameraFacing.BACK, CameraType.CAMERA_BOKEH, CameraId.ofPrimary(id));
  }

  @Test
  public void bokehCameraTakesTheFocusDistanceOfItsXmlEntry() throws Exception {
    Optional<BokehMetadata> metadata =
        capabilities(BOKEH_CAMERA, BuildType.DEV).getBokehSuggestedFocusDistance(bokehCamera("2"));

    // 0.8 comes from suggestedFocusDistanceMeters and compares with zero tolerance against the
    // parsed float.
    assertEquals(0.8f, metadata.get().distanceTipMeters, 0.0f);
  }

  @Test
  public void noDistanceWithoutAValidEntryInADevBuild() throws Exception {
    // Another camera id, a build other than DEV, and a BOKEH entry without its settings (which
    // drops the whole file) all leave the camera without a suggested distance.
    assertFalse(capabilities(BOKEH_CAMERA, BuildType.DEV)
        .getBokehSuggestedFocusDistance(bokehCamera("3")).isPresent());
    assertFalse(capabilities(BOKEH_CAMERA, BuildType.RELEASE)
        .getBokehSuggestedFocusDistance(bokehCamera("2")).isPresent());
    // The regex strips the whole bokehLensSettings element and leaves the BOKEH camera entry
    // otherwise intact.
    String missingSettings = BOKEH_CAMERA.replaceAll("<bokehLensSettings>.*</bokehLensSettings>", "");
    // The retriever's camera list is checked directly here, not the distance lookup.
    assertTrue(capabilities(missingSettings, BuildType.DEV).xmlConfigValuesRetriever.getCameras().isEmpty());
  }
}
