/*
 * Builds, once at class initialization, a fixed table of flow events, each with a name, code,
 * user-initiated flag, flow type and dependency codes, all under one sub code. In this table each
 * EventRecorderFactory wraps an event whose flow type is not NONE and whose dependency list is
 * non-empty, and each EventRecorderSource wraps a NONE event with no dependencies. Dependency
 * lists hold plain event codes, which FlowEvent turns into identifiers only when asked, pairing
 * each with its own sub code. Public fields keep some of the events; the rest are constructed
 * without being kept.
 */
package unnamed;

/**
 * Metadata for Lens NBU events.
 */
public final class LensNbuEvents {
    /** Lens NBU restore start. */
    public static final EventRecorderSource LENS_NBU_RESTORE_START;
    // lens_nbu_entry events.
    /** Lens NBU onboarding shown. */
    public static final EventRecorderFactory LENS_NBU_ONBOARDING_SHOWN;
    /** Lens NBU camera permission required. */
    public static final EventRecorderFactory LENS_NBU_CAMERA_PERMISSION_REQUIRED;
    /** Lens NBU camera permission granted. */
    public static final EventRecorderFactory LENS_NBU_CAMERA_PERMISSION_GRANTED;
    /** Lens NBU onboarding confirmed. */
    public static final EventRecorderSource LENS_NBU_ONBOARDING_CONFIRMED;
    /** Lens NBU query end. */
    public static final EventRecorderFactory LENS_NBU_QUERY_END;
    /** Translation language changed. */
    public static final EventRecorderSource LENS_NBU_TRANSLATION_LANGUAGE_CHANGED;
    /** Lens NBU request sent. */
    public static final EventRecorderSource LENS_NBU_REQUEST_SENT;
    /** Entry settings received. */
    public static final EventRecorderSource LENS_NBU_ENTRY_SETTINGS_RECEIVED;
    /** Lens NBU request trial start. */
    public static final EventRecorderSource LENS_NBU_REQUEST_TRIAL_START;
    /** Lens NBU request trial end. */
    public static final EventRecorderSource LENS_NBU_REQUEST_TRIAL_END;
    /** Picture picked from gallery. */
    public static final EventRecorderSource LENS_NBU_GALLERY_IMAGE_PICKED;
    /** Retry in query */
    public static final EventRecorderSource LENS_NBU_QUERY_RETRY;
    /** Lens NBU camera permission denied. */
    public static final EventRecorderFactory LENS_NBU_CAMERA_PERMISSION_DENIED;
    /** Go to camera from entry. */
    public static final EventRecorderSource LENS_NBU_ENTRY_CAMERA_GO;
    /** Go to camera from query. */
    public static final EventRecorderSource LENS_NBU_QUERY_CAMERA_GO;
    /** Lens NBU camera permission denied and never ask again. */
    public static final EventRecorderFactory LENS_NBU_CAMERA_PERMISSION_DENIED_AND_NEVER_ASK;
    /** Translation button tapped. */
    public static final EventRecorderSource LENS_NBU_TRANSLATION_BUTTON_TAP;
    /** Translation automatically triggered. */
    public static final EventRecorderSource LENS_NBU_TRANSLATION_AUTO_TRIGGERED;
    /** Translation shown. */
    public static final EventRecorderFactory LENS_NBU_TRANSLATION_SHOWN;
    /** Language picker shown. */
    public static final EventRecorderFactory LENS_NBU_TRANSLATION_LANGUAGE_PICKER_SHOWN;
    /** Same language error shown. */
    public static final EventRecorderFactory LENS_NBU_TRANSLATION_SAME_LANGUAGE_ERROR_SHOWN;
    /** Translation error. */
    public static final EventRecorderFactory LENS_NBU_TRANSLATION_ERROR;
    /** Camera permission not needed. */
    public static final EventRecorderFactory LENS_NBU_CAMERA_PERMISSION_NOT_NEEDED;
    // lens_nbu_entry_source inputs.
    /** AGSA searchbox. */
    public static final EventRecorderSource LENS_NBU_ENTRY_AGSA_SEARCHBOX;
    /**
     * Declared like the entry-source fields around it; the static block gives it code 188, one of
     * the codes in the entry-flow dependency list.
     */
    public static final EventRecorderSource LENS_NBU_ENTRY_AGSA_QSB;
    /** Demo app entry. */
    public static final EventRecorderSource LENS_NBU_ENTRY_DEMO_APP;
    /** Search loading start. */
    public static final EventRecorderSource LENS_NBU_SEARCH_START;
    /** Waiting for response from search loading. */
    public static final EventRecorderSource LENS_NBU_SEARCH_WAITING_FOR_RESPONSE;
    /** Starting to receive bytes for search loading. */
    public static final EventRecorderSource LENS_NBU_SEARCH_RECEIVING_BYTES;
    /** Rendering bytes received for search loading. */
    public static final EventRecorderSource LENS_NBU_SEARCH_RENDERING_AND_RECEIVING_BYTES;
    /** Finished loading search. */
    public static final EventRecorderFactory LENS_NBU_SEARCH_LOADING_END;
    // Read Aloud events
    /** Read aloud playback requested. */
    public static final EventRecorderSource LENS_NBU_READ_ALOUD_PLAYBACK_REQUESTED;
    /** Supported read aloud languages fetch start. */
    public static final EventRecorderSource LENS_NBU_READ_ALOUD_SUPPORTED_LANGUAGES_FETCH_START;
    /** Supported read aloud languages fetch end. */
    public static final EventRecorderSource LENS_NBU_READ_ALOUD_SUPPORTED_LANGUAGES_FETCH_END;
    /** Playback preload start. */
    public static final EventRecorderSource LENS_NBU_READ_ALOUD_PRELOAD_START;
    /** Playback preload end. */
    public static final EventRecorderSource LENS_NBU_READ_ALOUD_PRELOAD_END;
    /** Read aloud startup end. */
    public static final EventRecorderFactory LENS_NBU_READ_ALOUD_STARTUP_END;
    /** Playback start. */
    public static final EventRecorderSource LENS_NBU_READ_ALOUD_PLAYBACK_START;
    /** Playback buffering start. */
    public static final EventRecorderSource LENS_NBU_READ_ALOUD_BUFFERING_START;
    /** Playback buffering end. */
    public static final EventRecorderSource LENS_NBU_READ_ALOUD_BUFFERING_END;
    /** Playback end. */
    public static final EventRecorderFactory LENS_NBU_READ_ALOUD_PLAYBACK_END;
    /** Tap on the search retry button. */
    public static final EventRecorderSource LENS_NBU_SEARCH_RETRY_TAP;
    // lens_nbu_query inputs.
    /** Screenshot query from the demo app. */
    public static final EventRecorderSource LENS_NBU_QUERY_SCREENSHOT_DEMO_APP;
    /** Recents Screen for Android Go. */
    public static final EventRecorderSource LENS_NBU_QUERY_ANDROID_GO_RECENTS_SCREEN;
    /** Query image loading start. */
    public static final EventRecorderSource LENS_NBU_QUERY_IMAGE_LOADING_START;
    /** Query image loading end. */
    public static final EventRecorderSource LENS_NBU_QUERY_IMAGE_LOADING_END;

    static {
        // Every event in this block shares this sub code, and FlowEvent pairs each dependency code
        // with the dependent event's own sub code, so dependencies resolve within this one sub
        // code. Java requires each static final field above to be assigned exactly once in this
        // block.
        Integer mobilespecId = 1626;
        // Events without a field are still created here.
        new EventRecorderSource(new FlowEvent("UNKNOWN_EVENT", false, 0, kao.g(mobilespecId), FlowType.NONE, new int[0]));
        // Codes 0, 1 and 2 are the only ones in this block below 115.
        new EventRecorderSource(new FlowEvent("META_START_EVENT", false, 1, kao.g(mobilespecId), FlowType.NONE, new int[0]));
        new EventRecorderSource(new FlowEvent("META_END_EVENT", false, 2, kao.g(mobilespecId), FlowType.NONE, new int[0]));

        // Codes 115 to 117 have no field, yet they appear in the entry dependency list of several
        // factories below, so changing one of these codes also means changing those lists.
        new EventRecorderSource(new FlowEvent("LENS_NBU_CATEGORY_ICON_TAP", true, 115, kao.g(mobilespecId), FlowType.NONE, new int[0]));
        new EventRecorderSource(new FlowEvent("LENS_NBU_SEARCH_BOX_ICON_TAP", true, 116, kao.g(mobilespecId), FlowType.NONE, new int[0]));
        new EventRecorderSource(new FlowEvent("LENS_NBU_WIDGET_TAP", true, 117, kao.g(mobilespecId), FlowType.NONE, new int[0]));
        // Code 118 appears in both the entry and the query dependency lists, so changing it
        // affects both flows.
        LENS_NBU_RESTORE_START = new EventRecorderSource(new FlowEvent("LENS_NBU_RESTORE_START", true, 118, kao.g(mobilespecId), FlowType.NONE, new int[0]));

        // This thirteen-code list is repeated verbatim in all five LENS_NBU_ENTRY factories in
        // this block, so a change to the entry dependencies means editing each copy. Several
        // listed codes, such as 187 to 189 and 213, are created further down; that order works
        // because only integers are stored here, not references to events.
        LENS_NBU_ONBOARDING_SHOWN = new EventRecorderFactory(new FlowEvent("LENS_NBU_ONBOARDING_SHOWN", false, 119, kao.g(mobilespecId), FlowType.LENS_NBU_ENTRY,
                new int[]{115, 116, 117, 118, 123, 124, 138, 139, 140, 187, 188, 189, 213}));
        // The only user-initiated event among the entry factories; its code 120 is the sole
        // dependency of all three camera permission prompt outcomes.
        LENS_NBU_CAMERA_PERMISSION_REQUIRED = new EventRecorderFactory(new FlowEvent("LENS_NBU_CAMERA_PERMISSION_REQUIRED", true, 120, kao.g(mobilespecId), FlowType.LENS_NBU_ENTRY,
                new int[]{115, 116, 117, 118, 123, 124, 138, 139, 140, 187, 188, 189, 213}));
        new EventRecorderSource(new FlowEvent("LENS_NBU_CAMERAX_INITIALIZATION_SUCCESS", false, 121, kao.g(mobilespecId), FlowType.NONE, new int[0]));
        new EventRecorderFactory(new FlowEvent("LENS_NBU_CAMERAX_INITIALIZATION_ERROR", false, 122, kao.g(mobilespecId), FlowType.LENS_NBU_ENTRY,
                new int[]{115, 116, 117, 118, 123, 124, 138, 139, 140, 187, 188, 189, 213}));
        // This event lists 120 as its dependency, while the entry list of code 120 includes 123,
        // so each of these two events names the other.
        LENS_NBU_CAMERA_PERMISSION_GRANTED = new EventRecorderFactory(new FlowEvent("LENS_NBU_CAMERA_PERMISSION_GRANTED", true, 123, kao.g(mobilespecId),
                FlowType.LENS_NBU_CAMERA_PERMISSION_PROMPT, new int[]{120}));
        // A source with no dependencies; its code 124 is listed by the entry factories.
        LENS_NBU_ONBOARDING_CONFIRMED = new EventRecorderSource(new FlowEvent("LENS_NBU_ONBOARDING_CONFIRMED", true, 124, kao.g(mobilespecId), FlowType.NONE, new int[0]));
        new EventRecorderSource(new FlowEvent("LENS_NBU_CAPTURE_TAP", true, 125, kao.g(mobilespecId), FlowType.NONE, new int[0]));
        new EventRecorderSource(new FlowEvent("LENS_NBU_CAPTURE_SUCCESS", false, 126, kao.g(mobilespecId), FlowType.NONE, new int[0]));
        // This eleven-code list is shared verbatim by the two LENS_NBU_QUERY factories, the
        // capture error and the query end; every code in it belongs to a user-initiated source,
        // and 129 is also listed by the translation flow.
        new EventRecorderFactory(new FlowEvent("LENS_NBU_CAPTURE_ERROR", false, 127, kao.g(mobilespecId), FlowType.LENS_NBU_QUERY,
                new int[]{118, 125, 129, 134, 136, 138, 139, 145, 208, 209, 210}));
        LENS_NBU_QUERY_END = new EventRecorderFactory(new FlowEvent("LENS_NBU_QUERY_END", false, 128, kao.g(mobilespecId), FlowType.LENS_NBU_QUERY,
                new int[]{118, 125, 129, 134, 136, 138, 139, 145, 208, 209, 210}));
        // Code 129 is listed by both the query and the translation dependency lists.
        LENS_NBU_TRANSLATION_LANGUAGE_CHANGED = new EventRecorderSource(new FlowEvent("LENS_NBU_TRANSLATION_LANGUAGE_CHANGED", true, 129, kao.g(mobilespecId), FlowType.NONE, new int[0]));
        // Codes 130 to 133 are sources that no dependency list in this block mentions.
        LENS_NBU_REQUEST_SENT = new EventRecorderSource(new FlowEvent("LENS_NBU_REQUEST_SENT", false, 130, kao.g(mobilespecId), FlowType.NONE, new int[0]));
        LENS_NBU_ENTRY_SETTINGS_RECEIVED = new EventRecorderSource(new FlowEvent("LENS_NBU_ENTRY_SETTINGS_RECEIVED", false, 131, kao.g(mobilespecId), FlowType.NONE, new int[0]));
        LENS_NBU_REQUEST_TRIAL_START = new EventRecorderSource(new FlowEvent("LENS_NBU_REQUEST_TRIAL_START", false, 132, kao.g(mobilespecId), FlowType.NONE, new int[0]));
        LENS_NBU_REQUEST_TRIAL_END = new EventRecorderSource(new FlowEvent("LENS_NBU_REQUEST_TRIAL_END", false, 133, kao.g(mobilespecId), FlowType.NONE, new int[0]));
        LENS_NBU_GALLERY_IMAGE_PICKED = new EventRecorderSource(new FlowEvent("LENS_NBU_GALLERY_IMAGE_PICKED", true, 134, kao.g(mobilespecId), FlowType.NONE, new int[0]));
        // Another entry factory with no field, again using the thirteen-code entry list.
        new EventRecorderFactory(new FlowEvent("LENS_NBU_CAMERA_STARTUP_END", false, 135, kao.g(mobilespecId), FlowType.LENS_NBU_ENTRY,
                new int[]{115, 116, 117, 118, 123, 124, 138, 139, 140, 187, 188, 189, 213}));
        LENS_NBU_QUERY_RETRY = new EventRecorderSource(new FlowEvent("LENS_NBU_QUERY_RETRY", true, 136, kao.g(mobilespecId), FlowType.NONE, new int[0]));
        LENS_NBU_CAMERA_PERMISSION_DENIED = new EventRecorderFactory(new FlowEvent("LENS_NBU_CAMERA_PERMISSION_DENIED", false, 137, kao.g(mobilespecId),
                FlowType.LENS_NBU_CAMERA_PERMISSION_PROMPT, new int[]{120}));
        new EventRecorderSource(new FlowEvent("LENS_NBU_PENDING_BACKGROUND_DOWNLOAD_TAP", true, 138, kao.g(mobilespecId), FlowType.NONE, new int[0]));
        new EventRecorderSource(new FlowEvent("LENS_NBU_COMPLETED_BACKGROUND_DOWNLOAD_TAP", true, 139, kao.g(mobilespecId), FlowType.NONE, new int[0]));
        LENS_NBU_ENTRY_CAMERA_GO = new EventRecorderSource(new FlowEvent("LENS_NBU_ENTRY_CAMERA_GO", true, 140, kao.g(mobilespecId), FlowType.NONE, new int[0]));
        // Code 145 is listed only in the query dependency list, while 140 above is listed only in
        // the entry list.
        LENS_NBU_QUERY_CAMERA_GO = new EventRecorderSource(new FlowEvent("LENS_NBU_QUERY_CAMERA_GO", true, 145, kao.g(mobilespecId), FlowType.NONE, new int[0]));
        LENS_NBU_CAMERA_PERMISSION_DENIED_AND_NEVER_ASK = new EventRecorderFactory(new FlowEvent("LENS_NBU_CAMERA_PERMISSION_DENIED_AND_NEVER_ASK", false, 146, kao.g(mobilespecId),
                FlowType.LENS_NBU_CAMERA_PERMISSION_PROMPT, new int[]{120}));
        LENS_NBU_TRANSLATION_BUTTON_TAP = new EventRecorderSource(new FlowEvent("LENS_NBU_TRANSLATION_BUTTON_TAP", true, 157, kao.g(mobilespecId), FlowType.NONE, new int[0]));
        // Codes 157 and 158 join 129 as the three dependencies shared by all four translation
        // factories.
        LENS_NBU_TRANSLATION_AUTO_TRIGGERED = new EventRecorderSource(new FlowEvent("LENS_NBU_TRANSLATION_AUTO_TRIGGERED", true, 158, kao.g(mobilespecId), FlowType.NONE, new int[0]));
        LENS_NBU_TRANSLATION_SHOWN = new EventRecorderFactory(new FlowEvent("LENS_NBU_TRANSLATION_SHOWN", false, 159, kao.g(mobilespecId), FlowType.LENS_NBU_TRANSLATION,
                new int[]{129, 157, 158}));
        LENS_NBU_TRANSLATION_LANGUAGE_PICKER_SHOWN = new EventRecorderFactory(new FlowEvent("LENS_NBU_TRANSLATION_LANGUAGE_PICKER_SHOWN", false, 160, kao.g(mobilespecId),
                FlowType.LENS_NBU_TRANSLATION, new int[]{129, 157, 158}));
        LENS_NBU_TRANSLATION_SAME_LANGUAGE_ERROR_SHOWN = new EventRecorderFactory(new FlowEvent("LENS_NBU_TRANSLATION_SAME_LANGUAGE_ERROR_SHOWN", false, 161, kao.g(mobilespecId),
                FlowType.LENS_NBU_TRANSLATION, new int[]{129, 157, 158}));
        LENS_NBU_TRANSLATION_ERROR = new EventRecorderFactory(new FlowEvent("LENS_NBU_TRANSLATION_ERROR", false, 162, kao.g(mobilespecId), FlowType.LENS_NBU_TRANSLATION,
                new int[]{129, 157, 158}));
        // The fifth and last entry-flow factory in this block, using the same thirteen-code list.
        LENS_NBU_CAMERA_PERMISSION_NOT_NEEDED = new EventRecorderFactory(new FlowEvent("LENS_NBU_CAMERA_PERMISSION_NOT_NEEDED", false, 167, kao.g(mobilespecId), FlowType.LENS_NBU_ENTRY,
                new int[]{115, 116, 117, 118, 123, 124, 138, 139, 140, 187, 188, 189, 213}));

        // Offline enqueue, process and load each follow one pattern: a user-initiated start
        // source, then factories that depend only on that start code, which is 168, 175 and 183
        // respectively.
        new EventRecorderSource(new FlowEvent("LENS_NBU_OFFLINE_ENQUEUE_START", true, 168, kao.g(mobilespecId), FlowType.NONE, new int[0]));
        // Each of the six enqueue outcomes, codes 169 to 174, is a separate
        // LENS_NBU_OFFLINE_ENQUEUE factory.
        new EventRecorderFactory(new FlowEvent("LENS_NBU_OFFLINE_ENQUEUE_NON_RETRYABLE_ERROR", false, 169, kao.g(mobilespecId),
                FlowType.LENS_NBU_OFFLINE_ENQUEUE, new int[]{168}));
        new EventRecorderFactory(new FlowEvent("LENS_NBU_OFFLINE_ENQUEUE_IS_ALREADY_BACKGROUND_DOWNLOAD", false, 170, kao.g(mobilespecId),
                FlowType.LENS_NBU_OFFLINE_ENQUEUE, new int[]{168}));
        new EventRecorderFactory(new FlowEvent("LENS_NBU_OFFLINE_ENQUEUE_CANT_ENQUEUE_TWICE", false, 171, kao.g(mobilespecId),
                FlowType.LENS_NBU_OFFLINE_ENQUEUE, new int[]{168}));
        new EventRecorderFactory(new FlowEvent("LENS_NBU_OFFLINE_ENQUEUE_IS_INCOGNITO", false, 172, kao.g(mobilespecId),
                FlowType.LENS_NBU_OFFLINE_ENQUEUE, new int[]{168}));
        new EventRecorderFactory(new FlowEvent("LENS_NBU_OFFLINE_ENQUEUE_SETTING_DISABLED", false, 173, kao.g(mobilespecId),
                FlowType.LENS_NBU_OFFLINE_ENQUEUE, new int[]{168}));
        new EventRecorderFactory(new FlowEvent("LENS_NBU_OFFLINE_ENQUEUE_SUCCESS", false, 174, kao.g(mobilespecId), FlowType.LENS_NBU_OFFLINE_ENQUEUE,
                new int[]{168}));

        // Codes 176 to 181 record intermediate process steps as sources; only the end event at 182
        // is a factory.
        new EventRecorderSource(new FlowEvent("LENS_NBU_OFFLINE_PROCESS_START", true, 175, kao.g(mobilespecId), FlowType.NONE, new int[0]));
        new EventRecorderSource(new FlowEvent("LENS_NBU_OFFLINE_PROCESS_CLEANUP", false, 176, kao.g(mobilespecId), FlowType.NONE, new int[0]));
        new EventRecorderSource(new FlowEvent("LENS_NBU_OFFLINE_PROCESS_DOWNLOAD_REQUEST_SENT", false, 177, kao.g(mobilespecId), FlowType.NONE,
                new int[0]));
        new EventRecorderSource(new FlowEvent("LENS_NBU_OFFLINE_PROCESS_DOWNLOAD_RESPONSE_RECEIVED", false, 178, kao.g(mobilespecId), FlowType.NONE,
                new int[0]));
        new EventRecorderSource(new FlowEvent("LENS_NBU_OFFLINE_PROCESS_DOWNLOAD_SUCCESS", false, 179, kao.g(mobilespecId), FlowType.NONE, new int[0]));
        new EventRecorderSource(new FlowEvent("LENS_NBU_OFFLINE_PROCESS_DOWNLOAD_FAILURE", false, 180, kao.g(mobilespecId), FlowType.NONE, new int[0]));
        new EventRecorderSource(new FlowEvent("LENS_NBU_OFFLINE_PROCESS_NOTHING_TO_DO", false, 181, kao.g(mobilespecId), FlowType.NONE, new int[0]));
        new EventRecorderFactory(new FlowEvent("LENS_NBU_OFFLINE_PROCESS_END", false, 182, kao.g(mobilespecId), FlowType.LENS_NBU_OFFLINE_PROCESS,
                new int[]{175}));

        new EventRecorderSource(new FlowEvent("LENS_NBU_OFFLINE_LOAD_START", true, 183, kao.g(mobilespecId), FlowType.NONE, new int[0]));
        // The three load outcomes, codes 184 to 186, each depend on the load start code 183 alone.
        new EventRecorderFactory(new FlowEvent("LENS_NBU_OFFLINE_LOAD_LANGUAGE_CHANGED", false, 184, kao.g(mobilespecId), FlowType.LENS_NBU_OFFLINE_LOAD,
                new int[]{183}));
        new EventRecorderFactory(new FlowEvent("LENS_NBU_OFFLINE_LOAD_NO_RESPONSE", false, 185, kao.g(mobilespecId), FlowType.LENS_NBU_OFFLINE_LOAD,
                new int[]{183}));
        new EventRecorderFactory(new FlowEvent("LENS_NBU_OFFLINE_LOAD_SUCCESS", false, 186, kao.g(mobilespecId), FlowType.LENS_NBU_OFFLINE_LOAD,
                new int[]{183}));

        // Entry sources 187 to 189 appear in the entry dependency list even though they are
        // created after the factories that name them.
        LENS_NBU_ENTRY_AGSA_SEARCHBOX = new EventRecorderSource(new FlowEvent("LENS_NBU_ENTRY_AGSA_SEARCHBOX", true, 187, kao.g(mobilespecId), FlowType.NONE, new int[0]));
        LENS_NBU_ENTRY_AGSA_QSB = new EventRecorderSource(new FlowEvent("LENS_NBU_ENTRY_AGSA_QSB", true, 188, kao.g(mobilespecId), FlowType.NONE, new int[0]));
        LENS_NBU_ENTRY_DEMO_APP = new EventRecorderSource(new FlowEvent("LENS_NBU_ENTRY_DEMO_APP", true, 189, kao.g(mobilespecId), FlowType.NONE, new int[0]));

        // A source with no field that no dependency list in this block names.
        new EventRecorderSource(new FlowEvent("LENS_NBU_CAMERAX_INITIALIZATION_START", false, 190, kao.g(mobilespecId), FlowType.NONE, new int[0]));

        // Search start 191 and retry tap 207 are the two dependencies of the search loading end
        // factory.
        LENS_NBU_SEARCH_START = new EventRecorderSource(new FlowEvent("LENS_NBU_SEARCH_START", true, 191, kao.g(mobilespecId), FlowType.NONE, new int[0]));
        LENS_NBU_SEARCH_WAITING_FOR_RESPONSE = new EventRecorderSource(new FlowEvent("LENS_NBU_SEARCH_WAITING_FOR_RESPONSE", false, 193, kao.g(mobilespecId), FlowType.NONE, new int[0]));
        LENS_NBU_SEARCH_RECEIVING_BYTES = new EventRecorderSource(new FlowEvent("LENS_NBU_SEARCH_RECEIVING_BYTES", false, 194, kao.g(mobilespecId), FlowType.NONE, new int[0]));
        LENS_NBU_SEARCH_RENDERING_AND_RECEIVING_BYTES = new EventRecorderSource(new FlowEvent("LENS_NBU_SEARCH_RENDERING_AND_RECEIVING_BYTES", false, 195, kao.g(mobilespecId), FlowType.NONE,
                new int[0]));
        // The only LENS_NBU_SEARCH factory; the waiting, receiving and rendering sources (193 to
        // 195) are not among its dependencies.
        LENS_NBU_SEARCH_LOADING_END = new EventRecorderFactory(new FlowEvent("LENS_NBU_SEARCH_LOADING_END", false, 196, kao.g(mobilespecId), FlowType.LENS_NBU_SEARCH,
                new int[]{191, 207}));

        // Read aloud has two factories: startup end depends on this request code, 197, and
        // playback end depends on playback start, 203.
        LENS_NBU_READ_ALOUD_PLAYBACK_REQUESTED = new EventRecorderSource(new FlowEvent("LENS_NBU_READ_ALOUD_PLAYBACK_REQUESTED", true, 197, kao.g(mobilespecId), FlowType.NONE, new int[0]));
        LENS_NBU_READ_ALOUD_SUPPORTED_LANGUAGES_FETCH_START = new EventRecorderSource(new FlowEvent("LENS_NBU_READ_ALOUD_SUPPORTED_LANGUAGES_FETCH_START", false, 198, kao.g(mobilespecId), FlowType.NONE,
                new int[0]));
        LENS_NBU_READ_ALOUD_SUPPORTED_LANGUAGES_FETCH_END = new EventRecorderSource(new FlowEvent("LENS_NBU_READ_ALOUD_SUPPORTED_LANGUAGES_FETCH_END", false, 199, kao.g(mobilespecId), FlowType.NONE,
                new int[0]));
        LENS_NBU_READ_ALOUD_PRELOAD_START = new EventRecorderSource(new FlowEvent("LENS_NBU_READ_ALOUD_PRELOAD_START", false, 200, kao.g(mobilespecId), FlowType.NONE, new int[0]));
        LENS_NBU_READ_ALOUD_PRELOAD_END = new EventRecorderSource(new FlowEvent("LENS_NBU_READ_ALOUD_PRELOAD_END", false, 201, kao.g(mobilespecId), FlowType.NONE, new int[0]));
        LENS_NBU_READ_ALOUD_STARTUP_END = new EventRecorderFactory(new FlowEvent("LENS_NBU_READ_ALOUD_STARTUP_END", false, 202, kao.g(mobilespecId),
                FlowType.LENS_NBU_READ_ALOUD_STARTUP, new int[]{197}));
        // User-initiated, whereas the preload and buffering steps around it are not; code 203 is
        // the sole dependency of playback end.
        LENS_NBU_READ_ALOUD_PLAYBACK_START = new EventRecorderSource(new FlowEvent("LENS_NBU_READ_ALOUD_PLAYBACK_START", true, 203, kao.g(mobilespecId), FlowType.NONE, new int[0]));
        LENS_NBU_READ_ALOUD_BUFFERING_START = new EventRecorderSource(new FlowEvent("LENS_NBU_READ_ALOUD_BUFFERING_START", false, 204, kao.g(mobilespecId), FlowType.NONE, new int[0]));
        LENS_NBU_READ_ALOUD_BUFFERING_END = new EventRecorderSource(new FlowEvent("LENS_NBU_READ_ALOUD_BUFFERING_END", false, 205, kao.g(mobilespecId), FlowType.NONE, new int[0]));
        LENS_NBU_READ_ALOUD_PLAYBACK_END = new EventRecorderFactory(new FlowEvent("LENS_NBU_READ_ALOUD_PLAYBACK_END", false, 206, kao.g(mobilespecId),
                FlowType.LENS_NBU_READ_ALOUD_PLAYBACK, new int[]{203}));
        // Created after the search end factory that lists it, which works because that factory
        // stores only the integer 207.
        LENS_NBU_SEARCH_RETRY_TAP = new EventRecorderSource(new FlowEvent("LENS_NBU_SEARCH_RETRY_TAP", true, 207, kao.g(mobilespecId), FlowType.NONE, new int[0]));

        // Codes 208 to 210 are in the query dependency list; the image-loading steps 211 and 212
        // are not listed anywhere in this block.
        new EventRecorderSource(new FlowEvent("LENS_NBU_SAMPLE_IMAGE_PICKED", true, 208, kao.g(mobilespecId), FlowType.NONE, new int[0]));
        LENS_NBU_QUERY_SCREENSHOT_DEMO_APP = new EventRecorderSource(new FlowEvent("LENS_NBU_QUERY_SCREENSHOT_DEMO_APP", true, 209, kao.g(mobilespecId), FlowType.NONE, new int[0]));
        LENS_NBU_QUERY_ANDROID_GO_RECENTS_SCREEN = new EventRecorderSource(new FlowEvent("LENS_NBU_QUERY_ANDROID_GO_RECENTS_SCREEN", true, 210, kao.g(mobilespecId), FlowType.NONE, new int[0]));
        LENS_NBU_QUERY_IMAGE_LOADING_START = new EventRecorderSource(new FlowEvent("LENS_NBU_QUERY_IMAGE_LOADING_START", false, 211, kao.g(mobilespecId), FlowType.NONE, new int[0]));
        LENS_NBU_QUERY_IMAGE_LOADING_END = new EventRecorderSource(new FlowEvent("LENS_NBU_QUERY_IMAGE_LOADING_END", false, 212, kao.g(mobilespecId), FlowType.NONE, new int[0]));

        // The last event in the block, created without a field; its code 213 ends the entry
        // dependency list.
        new EventRecorderSource(new FlowEvent("LENS_NBU_RETURN_FROM_RESULT", true, 213, kao.g(mobilespecId), FlowType.NONE, new int[0]));
    }

}
