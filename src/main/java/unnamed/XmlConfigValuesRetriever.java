/*
 * Turns an XML resource describing device cameras into a map of camera entries keyed by camera id,
 * and serves lookups from it. Parsing is lazy: the first getCameras call in a DEV build walks the
 * forward-only parser once, descending deviceConfig, cameras, camera and the lens-settings
 * elements in nested pull loops, and caches the result in config. Every nested loop leaves the
 * parser on its own element's end tag, so the enclosing loop's next() moves past it. Unknown
 * elements are logged and skipped whole, and any exception during parsing is logged and replaced
 * by an empty configuration.
 */
package unnamed;

import android.content.res.XmlResourceParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class XmlConfigValuesRetriever {
    /**
     * Class-wide warning, info and severe logger; every log call below attaches an explicit log
     * site before the message.
     */
    private static final Logger2 logger = Logger2.forClassName("com/google/android/apps/cameralite/xmlconfig/XmlConfigValuesRetriever");
    public final boolean debugEnabled;
    /**
     * Pull parser over the config resource; it only moves forward, so it is consumed by the first
     * parse and cannot be read a second time.
     */
    private final XmlResourceParser parser;
    private final DeviceConfig deviceConfig;
    /**
     * Stays null until the first getCameras call in a DEV build, then holds the cached result,
     * which is an empty configuration if parsing failed, so no later call parses again.
     */
    private CameraConfigs config;

    /**
     * Only stores its arguments; no XML is read until getCameras is first called.
     */
    public XmlConfigValuesRetriever(boolean debugEnabled, XmlResourceParser xmlResourceParser, DeviceConfig deviceConfig) {
        this.debugEnabled = debugEnabled;
        this.parser = xmlResourceParser;
        this.deviceConfig = deviceConfig;
    }

    /**
     * Warns about a stray event such as text or a comment inside the named element; eventType is
     * the XmlPullParser event constant and is printed as a number, and parsing simply continues.
     */
    private static void logNonStartTag(String element, int eventType) {
        logger
                .atWarning()
                .withLogSite(
                        "com/google/android/apps/cameralite/xmlconfig/XmlConfigValuesRetriever",
                        "logNonStartTag",
                        413,
                        "XmlConfigValuesRetriever.java")
                .log("Encountered non-start tag inside %s element: %d", element, eventType);
    }

    // Logs the unexpected element and skips it together with all of its children.
    private static void skipUnexpectedElement(String element, XmlPullParser xmlPullParser)
            throws XmlPullParserException, IOException {
        // Precondition: the parser must sit on the start tag of the element being skipped, because
        // the depth count below starts at one for that tag.
        Checks.check(
                xmlPullParser.getEventType() == XmlPullParser.START_TAG,
                "logUnexpectedStartElement called with non-start tag: %s",
                xmlPullParser.getEventType());
        logger
                .atWarning()
                .withLogSite(
                        "com/google/android/apps/cameralite/xmlconfig/XmlConfigValuesRetriever",
                        "logUnexpectedStartElementAndSkipRecursively",
                        395,
                        "XmlConfigValuesRetriever.java")
                .log("Encountered unexpected element inside %s element: %s", element, xmlPullParser.getName());
        // Counts nesting until the skipped element closes; for <a><b/></a> the count goes 1, 2 at
        // b's start, 1 at b's end (the pull parser reports an empty tag as start plus end), 0 at
        // </a>, leaving the parser on </a> as callers expect.
        int depth = 1;
        while (depth != 0) {
            int next = xmlPullParser.next();
            if (next == XmlPullParser.START_TAG) {
                depth++;
            } else if (next == XmlPullParser.END_TAG) {
                depth--;
            }
        }
    }

    // Reads the text of the current element and moves on to its end tag.
    private static String readTextElement(XmlPullParser xmlPullParser)
            throws XmlPullParserException, IOException {
        // Expects the parser on a start tag whose very next event is text, so an empty element
        // such as <camera2Id></camera2Id> fails this check; leading and trailing whitespace stays
        // in the returned string.
        Checks.check(xmlPullParser.next() == XmlPullParser.TEXT);
        String text = xmlPullParser.getText();
        // nextTag skips whitespace and stops on the next tag, which callers then require to be the
        // element's own end tag; a child element after the text would fail that require.
        xmlPullParser.nextTag();
        return text;
    }

    /**
     * Looks up one camera by id in the map from getCameras; a null lookup becomes an empty
     * Optional, and outside DEV builds the map is always empty.
     */
    public final Optional<CameraEntry> getCamera(String str) {
        return Optional.ofNullable(getCameras().get(str));
    }

    /**
     * Returns the camera map, parsing the XML on the first call; callers get the same cached map
     * on every later call.
     */
    public final kfe<String, CameraEntry> getCameras() {
        // Outside DEV builds the XML is never read and the shared empty map is returned, cast to
        // the expected type.
        if (!deviceConfig.mode.equals(BuildType.DEV)) {
            return (kfe<String, CameraEntry>) (kfe) kfe.EMPTY;
        }
        // Parse only once; config also guards against re-reading the already consumed parser.
        if (config == null) {
            try {
                XmlResourceParser xmlResourceParser = parser;
                CameraConfigsBuilder builder = CameraConfigs.builder();
                // Skips the prolog, such as the document start, processing instructions or
                // comments, until the first element or the end of the document.
                int next = xmlResourceParser.next();
                while (next != XmlPullParser.START_TAG && next != XmlPullParser.END_DOCUMENT) {
                    next = xmlResourceParser.next();
                }
                if (next == XmlPullParser.END_DOCUMENT) {
                    // A document without elements yields an empty configuration.
                    config = builder.build();
                } else {
                    // The first element must be deviceConfig in any namespace; any other root
                    // throws, and the catch below turns that into an empty configuration.
                    xmlResourceParser.require(XmlPullParser.START_TAG, null, "deviceConfig");
                    // Walks the direct children of deviceConfig until its end tag; text and other
                    // non-start events at this level are ignored without a warning, unlike the
                    // nested levels.
                    while (xmlResourceParser.next() != XmlPullParser.END_TAG) {
                        if (xmlResourceParser.getEventType() == XmlPullParser.START_TAG) {
                            if (xmlResourceParser.getName().equals("cameras")) {
                                xmlResourceParser.require(XmlPullParser.START_TAG, null, "cameras");
                                // Each <cameras> element starts a fresh map, which is handed to
                                // the builder once that element is closed.
                                Map<String, CameraEntry> cameras = new HashMap<>();
                                while (xmlResourceParser.next() != XmlPullParser.END_TAG) {
                                    // Stray text or comments inside <cameras> are logged and the
                                    // loop moves on.
                                    if (xmlResourceParser.getEventType() != XmlPullParser.START_TAG) {
                                        logNonStartTag("<cameras>", xmlResourceParser.getEventType());
                                    } else if (xmlResourceParser.getName().equals("camera")) {
                                        xmlResourceParser.require(XmlPullParser.START_TAG, null, "camera");
                                        // Optional parts default to empty and remain so unless
                                        // their child element appears inside <camera>.
                                        Optional frameStoreStreamSupport = Optional.empty();
                                        Optional bokehLensSettings = Optional.empty();
                                        Optional macroLensSettings = Optional.empty();
                                        // Required values start unset; cameraFacing uses 0 as its
                                        // unset marker because parsed facings are only ever 1 or
                                        // 2.
                                        String cameraId = null;
                                        CameraEntryType cameraType = null;
                                        int cameraFacing = 0;
                                        // Reads the children of one <camera>; a child that repeats
                                        // simply overwrites the value read earlier.
                                        while (xmlResourceParser.next() != XmlPullParser.END_TAG) {
                                            if (xmlResourceParser.getEventType() != XmlPullParser.START_TAG) {
                                                logNonStartTag("<camera>", xmlResourceParser.getEventType());
                                                continue;
                                            }
                                            switch (xmlResourceParser.getName()) {
                                                case "camera2Id": {
                                                    xmlResourceParser.require(XmlPullParser.START_TAG, null, "camera2Id");
                                                    cameraId = readTextElement(xmlResourceParser);
                                                    xmlResourceParser.require(XmlPullParser.END_TAG, null, "camera2Id");
                                                    break;
                                                }
                                                case "cameraType": {
                                                    xmlResourceParser.require(XmlPullParser.START_TAG, null, "cameraType");
                                                    // The trimmed-free text, for example MACRO or BOKEH,
                                                    // is handed to CameraEntryType.fromName to pick the
                                                    // camera type.
                                                    cameraType = CameraEntryType.fromName(readTextElement(xmlResourceParser));
                                                    xmlResourceParser.require(XmlPullParser.END_TAG, null, "cameraType");
                                                    break;
                                                }
                                                case "cameraFacing": {
                                                    xmlResourceParser.require(XmlPullParser.START_TAG, null, "cameraFacing");
                                                    String facing = readTextElement(xmlResourceParser);
                                                    // Facing text is matched exactly and
                                                    // case-sensitively: FRONT gives 1, BACK gives 2, and
                                                    // anything else, such as front or FRONT with spaces,
                                                    // throws IllegalArgumentException.
                                                    if (facing.equals("FRONT")) {
                                                        cameraFacing = 1;
                                                    } else if (facing.equals("BACK")) {
                                                        cameraFacing = 2;
                                                    } else {
                                                        throw new IllegalArgumentException();
                                                    }
                                                    xmlResourceParser.require(XmlPullParser.END_TAG, null, "cameraFacing");
                                                    break;
                                                }
                                                case "frameStoreStreamSupport": {
                                                    xmlResourceParser.require(XmlPullParser.START_TAG, null, "frameStoreStreamSupport");
                                                    // The text is converted by
                                                    // FrameStoreStreamSupport.fromName, and the result
                                                    // is only stored after the end tag has been
                                                    // verified.
                                                    FrameStoreStreamSupport streamSupport = FrameStoreStreamSupport.fromName(readTextElement(xmlResourceParser));
                                                    xmlResourceParser.require(XmlPullParser.END_TAG, null, "frameStoreStreamSupport");
                                                    frameStoreStreamSupport = Optional.of(streamSupport);
                                                    break;
                                                }
                                                case "bokehLensSettings": {
                                                    xmlResourceParser.require(XmlPullParser.START_TAG, null, "bokehLensSettings");
                                                    // Collects the bokeh children: one required focus
                                                    // distance and any number of private tags, kept in
                                                    // document order.
                                                    Optional suggestedFocusDistanceMeters = Optional.empty();
                                                    List privateTags = new ArrayList<>();
                                                    while (xmlResourceParser.next() != XmlPullParser.END_TAG) {
                                                        if (xmlResourceParser.getEventType() != XmlPullParser.START_TAG) {
                                                            logNonStartTag("<bokehLensSettings>", xmlResourceParser.getEventType());
                                                            continue;
                                                        }
                                                        switch (xmlResourceParser.getName()) {
                                                            case "privateTag": {
                                                                xmlResourceParser.require(XmlPullParser.START_TAG, null, "privateTag");
                                                                String key = null;
                                                                Object value = null;
                                                                // Reads one private tag's children; if both intValue
                                                                // and stringValue appear, whichever comes last
                                                                // becomes the value.
                                                                while (xmlResourceParser.next() != XmlPullParser.END_TAG) {
                                                                    if (xmlResourceParser.getEventType() != XmlPullParser.START_TAG) {
                                                                        logNonStartTag("<privateTag>", xmlResourceParser.getEventType());
                                                                        continue;
                                                                    }
                                                                    switch (xmlResourceParser.getName()) {
                                                                        case "key": {
                                                                            xmlResourceParser.require(XmlPullParser.START_TAG, null, "key");
                                                                            key = readTextElement(xmlResourceParser);
                                                                            xmlResourceParser.require(XmlPullParser.END_TAG, null, "key");
                                                                            break;
                                                                        }
                                                                        case "intValue": {
                                                                            xmlResourceParser.require(XmlPullParser.START_TAG, null, "intValue");
                                                                            // Integer.parseInt accepts text like 12 or -3; text
                                                                            // like 1.5 or an out-of-range number throws
                                                                            // NumberFormatException, which ends the whole parse
                                                                            // in the catch below.
                                                                            int intValue = Integer.parseInt(readTextElement(xmlResourceParser));
                                                                            xmlResourceParser.require(XmlPullParser.END_TAG, null, "intValue");
                                                                            // The int is boxed to an Integer, so a private tag's
                                                                            // value is either an Integer or a String.
                                                                            value = intValue;
                                                                            break;
                                                                        }
                                                                        case "stringValue": {
                                                                            xmlResourceParser.require(XmlPullParser.START_TAG, null, "stringValue");
                                                                            String stringValue = readTextElement(xmlResourceParser);
                                                                            xmlResourceParser.require(XmlPullParser.END_TAG, null, "stringValue");
                                                                            value = stringValue;
                                                                            break;
                                                                        }
                                                                        default:
                                                                            skipUnexpectedElement("<privateTag>", xmlResourceParser);
                                                                            break;
                                                                    }
                                                                }
                                                                // The parser must now be on </privateTag>, which the
                                                                // enclosing bokeh loop steps past.
                                                                xmlResourceParser.require(XmlPullParser.END_TAG, null, "privateTag");
                                                                // A private tag lacking a key element or a value
                                                                // element throws NullPointerException at these
                                                                // dereferences.
                                                                key.getClass();
                                                                value.getClass();
                                                                PrivateTagBuilder privateTagBuilder = new PrivateTagBuilder<>();
                                                                if (key == null) {
                                                                    throw new NullPointerException("Null key");
                                                                }
                                                                privateTagBuilder.key = key;
                                                                if (value == null) {
                                                                    throw new NullPointerException("Null value");
                                                                }
                                                                privateTagBuilder.value = value;
                                                                // Builds a list of missing field names such as " key
                                                                // value", which would form the message Missing
                                                                // required properties: key value.
                                                                String missingTagProperties = "";
                                                                if (privateTagBuilder.key == null) {
                                                                    missingTagProperties = " key";
                                                                }
                                                                if (privateTagBuilder.value == null) {
                                                                    missingTagProperties = missingTagProperties.concat(" value");
                                                                }
                                                                if (!missingTagProperties.isEmpty()) {
                                                                    throw new IllegalStateException(String.valueOf(missingTagProperties).length() != 0 ? "Missing required properties:".concat(String.valueOf(missingTagProperties)) : new String("Missing required properties:"));
                                                                }
                                                                // Each complete private tag is appended in the order
                                                                // it appears in the XML.
                                                                privateTags.add(new PrivateTag(privateTagBuilder.key, privateTagBuilder.value));
                                                                break;
                                                            }
                                                            case "suggestedFocusDistanceMeters": {
                                                                xmlResourceParser.require(XmlPullParser.START_TAG, null, "suggestedFocusDistanceMeters");
                                                                // Float.parseFloat accepts text like 0.5 or 1e-1;
                                                                // malformed text throws NumberFormatException and
                                                                // aborts the parse.
                                                                float distance = Float.parseFloat(readTextElement(xmlResourceParser));
                                                                xmlResourceParser.require(XmlPullParser.END_TAG, null, "suggestedFocusDistanceMeters");
                                                                suggestedFocusDistanceMeters = Optional.of(distance);
                                                                break;
                                                            }
                                                            default:
                                                                skipUnexpectedElement("<bokehLensSettings>", xmlResourceParser);
                                                                break;
                                                        }
                                                    }
                                                    xmlResourceParser.require(XmlPullParser.END_TAG, null, "bokehLensSettings");
                                                    // A <bokehLensSettings> without
                                                    // <suggestedFocusDistanceMeters> is rejected here,
                                                    // while private tags are optional and may yield an
                                                    // empty list.
                                                    Checks.check(suggestedFocusDistanceMeters.isPresent(), "Expected <suggestedFocusDistanceMeters> in <bokehLensSettings> element.");
                                                    BokehLensSettingsBuilder bokehBuilder = new BokehLensSettingsBuilder();
                                                    bokehBuilder.setPrivateTagList(FrameStoreHandle.of());
                                                    // The stored Float is unboxed and kept in the
                                                    // builder field, which the missing-property check
                                                    // below then inspects.
                                                    bokehBuilder.suggestedFocusDistanceMeters = ((Float) suggestedFocusDistanceMeters.get()).floatValue();
                                                    bokehBuilder.setPrivateTagList(privateTags);
                                                    String missingBokehProperties = "";
                                                    if (bokehBuilder.suggestedFocusDistanceMeters == null) {
                                                        missingBokehProperties = " suggestedFocusDistanceMeters";
                                                    }
                                                    if (bokehBuilder.privateTagList == null) {
                                                        missingBokehProperties = missingBokehProperties.concat(" privateTagList");
                                                    }
                                                    if (!missingBokehProperties.isEmpty()) {
                                                        throw new IllegalStateException(String.valueOf(missingBokehProperties).length() != 0 ? "Missing required properties:".concat(String.valueOf(missingBokehProperties)) : new String("Missing required properties:"));
                                                    }
                                                    float focusDistanceMeters = bokehBuilder.suggestedFocusDistanceMeters;
                                                    // Builds the bokeh settings from the focus distance
                                                    // and the collected tag list and wraps them for the
                                                    // camera entry.
                                                    bokehLensSettings = Optional.of(new BokehLensSettings(focusDistanceMeters, bokehBuilder.privateTagList));
                                                    break;
                                                }
                                                case "macroLensSettings": {
                                                    xmlResourceParser.require(XmlPullParser.START_TAG, null, "macroLensSettings");
                                                    Optional suggestedFocusDistanceCentimeters = Optional.empty();
                                                    // Reads children of <macroLensSettings>; only
                                                    // suggestedFocusDistanceCentimeters is recognised, a
                                                    // repeat overwrites the earlier value, and other
                                                    // elements are skipped.
                                                    while (xmlResourceParser.next() != XmlPullParser.END_TAG) {
                                                        if (xmlResourceParser.getEventType() != XmlPullParser.START_TAG) {
                                                            logNonStartTag("<macroLensSettings>", xmlResourceParser.getEventType());
                                                        } else if (xmlResourceParser.getName().equals("suggestedFocusDistanceCentimeters")) {
                                                            xmlResourceParser.require(XmlPullParser.START_TAG, null, "suggestedFocusDistanceCentimeters");
                                                            // Centimetres are parsed as a whole number, so text
                                                            // like 10 is accepted and 10.5 throws
                                                            // NumberFormatException.
                                                            int distance = Integer.parseInt(readTextElement(xmlResourceParser));
                                                            xmlResourceParser.require(XmlPullParser.END_TAG, null, "suggestedFocusDistanceCentimeters");
                                                            suggestedFocusDistanceCentimeters = Optional.of(distance);
                                                        } else {
                                                            skipUnexpectedElement("<macroLensSettings>", xmlResourceParser);
                                                        }
                                                    }
                                                    xmlResourceParser.require(XmlPullParser.END_TAG, null, "macroLensSettings");
                                                    // The macro settings must carry a focus distance;
                                                    // without one this check fails and no
                                                    // MacroLensSettings is built.
                                                    Checks.check(suggestedFocusDistanceCentimeters.isPresent(), "Expected <suggestedFocusDistanceCentimeters> in <macroLensSettings> element.");
                                                    MacroLensSettingsBuilder macroBuilder = new MacroLensSettingsBuilder();
                                                    macroBuilder.suggestedFocusDistanceCentimeters = ((Integer) suggestedFocusDistanceCentimeters.get()).intValue();
                                                    String missingMacroProperties = "";
                                                    if (macroBuilder.suggestedFocusDistanceCentimeters == null) {
                                                        missingMacroProperties = " suggestedFocusDistanceCentimeters";
                                                    }
                                                    if (!missingMacroProperties.isEmpty()) {
                                                        throw new IllegalStateException(missingMacroProperties.length() != 0 ? "Missing required properties:".concat(missingMacroProperties) : new String("Missing required properties:"));
                                                    }
                                                    int focusDistanceCentimeters = macroBuilder.suggestedFocusDistanceCentimeters;
                                                    // The macro settings hold only the focus distance in
                                                    // centimetres.
                                                    macroLensSettings = Optional.of(new MacroLensSettings(focusDistanceCentimeters));
                                                    break;
                                                }
                                                default:
                                                    skipUnexpectedElement("<camera>", xmlResourceParser);
                                                    break;
                                            }
                                        }
                                        // The parser must now be on </camera>, so the <cameras>
                                        // loop continues with the next sibling.
                                        xmlResourceParser.require(XmlPullParser.END_TAG, null, "camera");
                                        // A camera lacking <camera2Id> or <cameraType> throws
                                        // NullPointerException at these dereferences, before the
                                        // builder is filled.
                                        cameraId.getClass();
                                        cameraType.getClass();
                                        // A camera without a facing is rejected.
                                        if (cameraFacing == 0) {
                                            // throw null raises a NullPointerException, which the
                                            // outer catch treats like any other parse error.
                                            throw null;
                                        }
                                        // Lens settings must match the type: a MACRO camera needs
                                        // <macroLensSettings>, and any other type must not have
                                        // one.
                                        if (cameraType == CameraEntryType.MACRO) {
                                            Checks.check(macroLensSettings.isPresent(), "<macroLensSettings> must be present for MACRO camera type.");
                                        } else {
                                            Checks.check(!macroLensSettings.isPresent(), "<macroLensSettings> was present for non-MACRO camera type: %s", cameraType);
                                        }
                                        // The same pairing holds for BOKEH: only a BOKEH camera
                                        // may have <bokehLensSettings>, and it must have one.
                                        if (cameraType == CameraEntryType.BOKEH) {
                                            Checks.check(bokehLensSettings.isPresent(), "<bokehLensSettings> must be present for BOKEH camera type.");
                                        } else {
                                            Checks.check(!bokehLensSettings.isPresent(), "<bokehLensSettings> was present for non-BOKEH camera type: %s", cameraType);
                                        }
                                        // Copies the validated values into the builder, keeping
                                        // the null checks for each reference field before it is
                                        // assigned.
                                        CameraEntryBuilder cameraEntryBuilder = new CameraEntryBuilder(null);
                                        if (cameraId == null) {
                                            throw new NullPointerException("Null camera2Id");
                                        }
                                        cameraEntryBuilder.cameraId = cameraId;
                                        if (cameraType == null) {
                                            throw new NullPointerException("Null cameraType");
                                        }
                                        cameraEntryBuilder.cameraType = cameraType;
                                        cameraEntryBuilder.cameraFacing = cameraFacing;
                                        if (frameStoreStreamSupport == null) {
                                            throw new NullPointerException("Null frameStoreStreamSupport");
                                        }
                                        cameraEntryBuilder.frameStoreStreamSupport = frameStoreStreamSupport;
                                        if (bokehLensSettings == null) {
                                            throw new NullPointerException("Null bokehLensSettings");
                                        }
                                        cameraEntryBuilder.bokehLensSettings = bokehLensSettings;
                                        if (macroLensSettings == null) {
                                            throw new NullPointerException("Null macroLensSettings");
                                        }
                                        cameraEntryBuilder.macroLensSettings = macroLensSettings;
                                        // Gathers names of unset fields, for example " camera2Id
                                        // cameraFacing", which would give the message Missing
                                        // required properties: camera2Id cameraFacing.
                                        String missingCameraProperties = "";
                                        if (cameraEntryBuilder.cameraId == null) {
                                            missingCameraProperties = " camera2Id";
                                        }
                                        if (cameraEntryBuilder.cameraType == null) {
                                            missingCameraProperties = missingCameraProperties.concat(" cameraType");
                                        }
                                        if (cameraEntryBuilder.cameraFacing == 0) {
                                            missingCameraProperties = String.valueOf(missingCameraProperties).concat(" cameraFacing");
                                        }
                                        if (!missingCameraProperties.isEmpty()) {
                                            throw new IllegalStateException(String.valueOf(missingCameraProperties).length() != 0 ? "Missing required properties:".concat(String.valueOf(missingCameraProperties)) : new String("Missing required properties:"));
                                        }
                                        // The entry combines id, type, facing and the three
                                        // optional parts, which may be empty Optionals.
                                        CameraEntry cameraEntry = new CameraEntry(cameraEntryBuilder.cameraId, cameraEntryBuilder.cameraType, cameraEntryBuilder.cameraFacing, cameraEntryBuilder.frameStoreStreamSupport, cameraEntryBuilder.bokehLensSettings, cameraEntryBuilder.macroLensSettings);
                                        // Entries are keyed by camera2Id; a later camera with the
                                        // same id replaces the earlier one, and the old and new
                                        // entries are both logged.
                                        CameraEntry put = cameras.put(cameraEntry.cameraId, cameraEntry);
                                        if (put != null) {
                                            logger.atWarning().withLogSite("com/google/android/apps/cameralite/xmlconfig/XmlConfigValuesRetriever", "readCameras", 134, "XmlConfigValuesRetriever.java").log("Camera id %s previously specified as %s; replacing with %s", cameraEntry.cameraId, put, cameraEntry);
                                        }
                                    } else {
                                        // Children of <cameras> other than <camera> are logged and
                                        // skipped together with everything nested inside them.
                                        skipUnexpectedElement("<cameras>", xmlResourceParser);
                                    }
                                }
                                // The parser must now be on </cameras>; the camera map gathered so
                                // far is passed to the builder.
                                xmlResourceParser.require(XmlPullParser.END_TAG, null, "cameras");
                                builder.setCameras(cameras);
                            } else {
                                // Children of deviceConfig other than <cameras> are skipped whole
                                // after a warning.
                                skipUnexpectedElement("<deviceConfig>", xmlResourceParser);
                            }
                        }
                    }
                    // Parsing stops at </deviceConfig>; anything after the root element is never
                    // read.
                    xmlResourceParser.require(XmlPullParser.END_TAG, null, "deviceConfig");
                    // The built configuration is cached in config and reused by every later call.
                    config = builder.build();
                }
                // Logs the parsed entries at info level after either branch, including the empty
                // case.
                logger.atInfo().withLogSite("com/google/android/apps/cameralite/xmlconfig/XmlConfigValuesRetriever", "initXmlConfig", 82, "XmlConfigValuesRetriever.java").log("Parsed camera entries: %s", config.cameras);
            } catch (Exception e) {
                // Any exception from the parser, a require, a number parse, a check or a missing
                // value lands here and is logged at severe level.
                LogHelper.logException(logger.atSevere(), "Encountered error parsing XML config.", "com/google/android/apps/cameralite/xmlconfig/XmlConfigValuesRetriever", "initXmlConfig", 'T', "XmlConfigValuesRetriever.java", e);
                // Falls back to an empty configuration; because config is now set, later calls
                // return the empty map without trying to parse again.
                config = CameraConfigs.builder().build();
            }
        }
        // Returns the map held by the cached configuration, from either a full parse or the empty
        // fallback.
        return config.cameras;
    }
}
