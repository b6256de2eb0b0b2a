/*
 * Holds one analytics event payload chosen from a large set of alternatives. An instance keeps
 * that payload object in eventType_ and an int tag in eventTypeCase_ that says which alternative
 * it is. The tag values are the field numbers declared as constants below. The static setters for
 * tags 233 through 242 each write a payload and its tag together, so the two fields change as a
 * pair. The overridden a(int) answers the superclass nvm by integer code, handing back a shared
 * default instance, new instances, an omc bound to that default, a szz built from both field names
 * and the payload classes, and a lazily created pdd parser. The static initializer has to run
 * first, because every answer that touches DEFAULT_INSTANCE reads the value it assigns.
 */
package unnamed;

/**
 * The class is final, so no subclass can change how a(int) answers. The type arguments bind nvm to
 * this class and to omc, and code 5 of a(int) builds an omc for it.
 */
public final class AnalyticsEvent2 extends nvm<AnalyticsEvent2, omc> {
    /**
     * Shared empty instance, assigned once in the static block. a(int) returns it directly for
     * code 6 and passes it to the szz, omc and pdd it builds for codes 3, 5 and the default
     * branch.
     */
    public static final AnalyticsEvent2 DEFAULT_INSTANCE;
    /**
     * Field numbers, one per payload alternative; a setter writes the matching number into
     * eventTypeCase_, so setEventTypeCase233 stores 233, the value of one of these constants.
     * Across the whole list the values cover 1 to 259 with no repeats and only 226 absent, which
     * makes 258 constants. They are compile-time constants, so their declaration order has no
     * effect at run time.
     */
    public static final int ALL_UPDATES_FIELD_NUMBER = 1;
    public static final int LOCATION_SHARING_SETTINGS_UPDATE_FIELD_NUMBER = 2;
    public static final int DIRECT_SNAP_VIEW_SERVER_FIELD_NUMBER = 3;
    public static final int AB_USER_TRIGGER_FIELD_NUMBER = 4;
    public static final int STORY_SNAP_VIEW_SERVER_FIELD_NUMBER = 5;
    public static final int LENS_STUDIO_APP_START_FIELD_NUMBER = 6;
    public static final int LENS_STUDIO_APP_QUIT_FIELD_NUMBER = 7;
    public static final int LENS_STUDIO_DOC_NEW_FIELD_NUMBER = 8;
    public static final int LENS_STUDIO_DOC_FROM_TEMPLATE_FIELD_NUMBER = 9;
    public static final int LENS_STUDIO_DOC_OPEN_FIELD_NUMBER = 10;
    public static final int LENS_STUDIO_DOC_CLOSE_FIELD_NUMBER = 11;
    public static final int LENS_STUDIO_OBJ_IMPORT_FIELD_NUMBER = 12;
    public static final int LENS_STUDIO_OBJ_ADD_FIELD_NUMBER = 13;
    public static final int LENS_STUDIO_GIPHY_ADD_FIELD_NUMBER = 14;
    public static final int LENS_STUDIO_RES_ADD_FIELD_NUMBER = 15;
    public static final int LENS_STUDIO_COMP_ADD_FIELD_NUMBER = 16;
    public static final int LENS_STUDIO_PAIRING_START_FIELD_NUMBER = 17;
    public static final int LENS_STUDIO_PAIRING_PAIR_FIELD_NUMBER = 18;
    public static final int LENS_STUDIO_PAIRING_DISCONNECT_FIELD_NUMBER = 19;
    public static final int LENS_STUDIO_PAIRING_PUSH_FIELD_NUMBER = 20;
    public static final int LENS_STUDIO_PAIRING_FAILED_PUSH_FIELD_NUMBER = 21;
    public static final int LENS_STUDIO_PROJECT_INFO_HINT_FIELD_NUMBER = 22;
    public static final int LENS_STUDIO_PROJECT_INFO_CAMERA_FIELD_NUMBER = 23;
    public static final int LENS_STUDIO_MY_LENSES_OPEN_FIELD_NUMBER = 24;
    public static final int LENS_STUDIO_MY_LENSES_SUBMIT_FIELD_NUMBER = 25;
    public static final int LENS_STUDIO_PANEL_DETACH_FIELD_NUMBER = 26;
    public static final int LENS_STUDIO_PANEL_ATTACH_FIELD_NUMBER = 27;
    public static final int CREATIVE_KIT_SHARE_START_FIELD_NUMBER = 28;
    public static final int CREATIVE_KIT_SHARE_COMPLETE_FIELD_NUMBER = 29;
    public static final int BITMOJI_KIT_STICKER_PICKER_OPEN_FIELD_NUMBER = 30;
    public static final int BITMOJI_KIT_STICKER_PICKER_CLOSE_FIELD_NUMBER = 31;
    public static final int BITMOJI_KIT_SHARE_FIELD_NUMBER = 32;
    public static final int BITMOJI_KIT_SEARCH_FIELD_NUMBER = 33;
    public static final int BITMOJI_KIT_SNAPCHAT_LINK_TAP_FIELD_NUMBER = 34;
    public static final int BITMOJI_KIT_SNAPCHAT_LINK_SUCCESS_FIELD_NUMBER = 35;
    public static final int BITMOJI_KIT_CREATE_AVATAR_TAP_FIELD_NUMBER = 36;
    public static final int LOGIN_KIT_AUTH_START_FIELD_NUMBER = 37;
    public static final int LOGIN_KIT_AUTH_COMPLETE_FIELD_NUMBER = 38;
    public static final int BITMOJI_KIT_PERMISSION_UPDATE_FIELD_NUMBER = 39;
    public static final int GALLERY_COLLECTION_CREATE_SERVER_FIELD_NUMBER = 40;
    public static final int GALLERY_COLLECTION_ELIGIBILITY_SERVER_FIELD_NUMBER = 41;
    public static final int STREAK_SERVER_EVENT_FIELD_NUMBER = 42;
    public static final int PUSH_NOTIFICATION_FAILURE_FIELD_NUMBER = 43;
    public static final int LENSSTUDIO_GIPHY_SEARCH_FIELD_NUMBER = 44;
    public static final int LENSSTUDIO_GIPHY_SHOW_FIELD_NUMBER = 45;
    public static final int PUSH_NOTIFICATION_CAMPAIGN_FIELD_NUMBER = 46;
    public static final int LENSSTUDIO_LENSPREVIEW_UPLOAD_FIELD_NUMBER = 47;
    public static final int LENSSTUDIO_DOCUMENT_RECOVER_FIELD_NUMBER = 48;
    public static final int LENSSTUDIO_CHECKFORUPDATES_PROCEED_FIELD_NUMBER = 49;
    public static final int LENSSTUDIO_CHECKFORUPDATES_OPEN_FIELD_NUMBER = 50;
    public static final int LENSSTUDIO_MYLENSES_FAILSUBMIT_FIELD_NUMBER = 51;
    public static final int PUSH_NOTIFICATION_DISPLAY_FIELD_NUMBER = 52;
    public static final int PUSH_NOTIFICATION_RECEIVED_FIELD_NUMBER = 53;
    public static final int LENSSTUDIO_APPLICATION_CRASH_FIELD_NUMBER = 54;
    public static final int LENSSTUDIO_MYLENSES_LOGIN_FIELD_NUMBER = 55;
    public static final int PUSH_NOTIFICATION_SUCCESS_FIELD_NUMBER = 56;
    public static final int LENSSTUDIO_URL_OPEN_FIELD_NUMBER = 57;
    public static final int EMAIL_CAMPAIGN_EVENT_FIELD_NUMBER = 58;
    public static final int PUSH_CAMPAIGN_GROUPING_EVENT_FIELD_NUMBER = 59;
    public static final int PUSH_CAMPAIGN_NOTIFICATION_EVENT_FIELD_NUMBER = 60;
    public static final int SNAPCAMERA_SESSION_ACTION_FIELD_NUMBER = 61;
    public static final int SNAPCAMERA_LENS_ACTION_FIELD_NUMBER = 62;
    public static final int SNAPCAMERA_EXTENTION_ACTION_FIELD_NUMBER = 63;
    public static final int SNAPCAMERA_USER_ACTION_FIELD_NUMBER = 64;
    public static final int ACCOUNTS_LOGIN_SERVER_EVENT_FIELD_NUMBER = 65;
    public static final int CAMPAIGN_PUSH_NOTIFICATION_SUCCESS_FIELD_NUMBER = 66;
    public static final int CAMPAIGN_PUSH_NOTIFICATION_FAILURE_FIELD_NUMBER = 67;
    public static final int CAMPAIGN_PUSH_NOTIFICATION_RECEIVED_FIELD_NUMBER = 68;
    public static final int CAMPAIGN_PUSH_NOTIFICATION_DISPLAY_FIELD_NUMBER = 69;
    public static final int FIND_FRIENDS_EVENT_FIELD_NUMBER = 70;
    public static final int SPECTACLES_FILE_TRANSFER_SERVER_FIELD_NUMBER = 71;
    public static final int SPECTACLES_CONTENT_CAPTURE_SERVER_FIELD_NUMBER = 72;
    public static final int BITMOJI_KIT_STICKER_PICKER_MOUNT_FIELD_NUMBER = 73;
    public static final int SPECTACLES_IDLE_STATE_FIELD_NUMBER = 74;
    public static final int FRIEND_ACTION_EVENT_FIELD_NUMBER = 75;
    public static final int KIT_HEARTBEAT_FIELD_NUMBER = 76;
    public static final int BITMOJI_KIT_PREVIEW_ICON_CHANGE_FIELD_NUMBER = 77;
    public static final int SUGGESTED_FRIEND_EVENT_FIELD_NUMBER = 78;
    public static final int SEARCH_REQUEST_SERVER_FIELD_NUMBER = 79;
    public static final int BITMOJI_APP_OPEN_FIELD_NUMBER = 80;
    public static final int FRIEND_STORIES_RANKING_USER_FEATURES_FIELD_NUMBER = 81;
    public static final int FRIEND_STORIES_RANKING_CANDIDATE_FEATURES_FIELD_NUMBER = 82;
    public static final int BITMOJI_APP_SHARE_FIELD_NUMBER = 83;
    public static final int BITMOJI_APP_STICKER_SEARCH_FIELD_NUMBER = 84;
    public static final int STORY_VIEWER_NOT_UPDATE_REQUEST_USER_FIELD_NUMBER = 85;
    public static final int STORY_DELETE_STORY_UPDATE_PROFILE_FEED_FIELD_NUMBER = 86;
    public static final int STORY_ENCRYPT_STORY_ID_EXCEPTION_FIELD_NUMBER = 87;
    public static final int STORY_VIEWS_MISMATCH_FIELD_NUMBER = 88;
    public static final int STORY_VIEWS_REDIS_MISMATCH_FIELD_NUMBER = 89;
    public static final int STORY_GALLERY_SERVER_GROUP_STORY_AUTOSAVE_FIELD_NUMBER = 90;
    public static final int STORY_POST_MOB_STORY_FIELD_NUMBER = 91;
    public static final int STORY_FAILED_SAVE_DELETED_STORY_ID_FIELD_NUMBER = 92;
    public static final int STORY_FAILED_PUBLIC_PROFILE_SAVE_STORY_ID_FIELD_NUMBER = 93;
    public static final int STORY_SUSPICIOUS_STORY_VIEW_FIELD_NUMBER = 94;
    public static final int STORY_POST_START_FIELD_NUMBER = 95;
    public static final int STORY_SERVING_DYNAMO_FAILURE_FIELD_NUMBER = 96;
    public static final int STORY_STATE_INCONSISTENT_FIELD_NUMBER = 97;
    public static final int STORY_REPOST_GROUP_STORY_FIELD_NUMBER = 98;
    public static final int STORY_ELEMENT_WITH_LONG_TTL_FIELD_NUMBER = 99;
    public static final int STORY_POST_FIELD_NUMBER = 100;
    public static final int STORY_CREATE_MOB_STORY_FIELD_NUMBER = 101;
    public static final int STORY_PRIVACY_SETTING_CHANGE_FIELD_NUMBER = 102;
    public static final int STORY_VIDEO_ENCODING_TASK_FIELD_NUMBER = 103;
    public static final int STORY_DELETE_MOB_STORY_FIELD_NUMBER = 104;
    public static final int STORY_EDIT_MOB_STORY_FIELD_NUMBER = 105;
    public static final int STORY_POST_ABSENT_MEDIA_KEY_FIELD_NUMBER = 106;
    public static final int STORY_STORIES_SYNC_FETCH_READ_RECEIPT_FAILURE_FIELD_NUMBER = 107;
    public static final int STORY_FAILED_STORY_VIEW_RECORDING_FIELD_NUMBER = 108;
    public static final int STORY_FAILED_USER_VIEW_HISTORY_UPDATE_FIELD_NUMBER = 109;
    public static final int STORY_LEAVE_MOB_STORY_FIELD_NUMBER = 110;
    public static final int STORY_POST_INVALID_TEMP_MEDIA_FIELD_NUMBER = 111;
    public static final int STORY_FAILED_PRIVATE_PROFILE_SAVE_STORY_ID_FIELD_NUMBER = 112;
    public static final int STORY_DELETE_STORY_FIELD_NUMBER = 113;
    public static final int STORY_SHARE_OWNER_SEND_STORY_SNAP_FIELD_NUMBER = 114;
    public static final int STORY_NEW_STORIES_RESULT_CAPPED_FIELD_NUMBER = 115;
    public static final int LENSSTUDIO_FILEPERMISSIONS_FOLDER_FIELD_NUMBER = 116;
    public static final int LENSSTUDIO_FILEPERMISSIONS_HOME_FIELD_NUMBER = 117;
    public static final int BITMOJI_APP_CLOSE_FIELD_NUMBER = 118;
    public static final int DEVICE_TOKEN_EVENT_FIELD_NUMBER = 119;
    public static final int STORY_KIT_SNAP_PLAYBACK_FIELD_NUMBER = 120;
    public static final int STORY_KIT_SNAP_PLAYBACK_PLAYER_SESSION_FIELD_NUMBER = 121;
    public static final int SERVER_REQUEST_COF_FIELD_NUMBER = 122;
    public static final int PUSH_NOTIFICATION_RECEIVED_IN_EXTENSION_FIELD_NUMBER = 123;
    public static final int LENSSTUDIO_STARTSCREEN_BANNER_CLICK_ACTION_FIELD_NUMBER = 124;
    public static final int LENSSTUDIO_ONBOARDING_COMPLETE_FIELD_NUMBER = 125;
    public static final int LENSSTUDIO_ONBOARDING_PAGE_VIEW_FIELD_NUMBER = 126;
    public static final int LENSSTUDIO_STARTSCREEN_PANEL_ACTION_FIELD_NUMBER = 127;
    public static final int LENSSTUDIO_STARTSCREEN_VIEW_FIELD_NUMBER = 128;
    public static final int LENSSTUDIO_ONBOARDING_ENTRY_POINT_FIELD_NUMBER = 129;
    public static final int STORY_POST_RESULT_FIELD_NUMBER = 130;
    public static final int DAILY_CURRENCY_CONVERSION_RATE_FIELD_NUMBER = 131;
    public static final int PHONE_MESSAGE_DELIVER_STATUS_FIELD_NUMBER = 132;
    public static final int CREATIVE_KIT_SHARE_BUTTON_VISIBLE_FIELD_NUMBER = 133;
    public static final int GALLERY_SNAP_DELETE_SERVER_FIELD_NUMBER = 134;
    public static final int GALLERY_SNAP_CREATE_SERVER_FIELD_NUMBER = 135;
    public static final int BITMOJI_APP_STICKER_PICKER_VIEW_FIELD_NUMBER = 136;
    public static final int BITMOJI_APP_STICKER_AUTOSUGGEST_FIELD_NUMBER = 137;
    public static final int BITMOJI_APP_STICKER_PREVIEW_FIELD_NUMBER = 138;
    public static final int BITMOJI_APP_STICKER_TAB_OPEN_FIELD_NUMBER = 139;
    public static final int BITMOJI_APP_FORGOT_PASSWORD_TAP_FIELD_NUMBER = 140;
    public static final int MERLIN_AUTH_MAGIC_CODE_SUBMIT_FIELD_NUMBER = 141;
    public static final int BITMOJI_APP_B_S_SIGNUP_TAP_FIELD_NUMBER = 142;
    public static final int BITMOJI_APP_WELCOME_PAGE_VIEW_FIELD_NUMBER = 143;
    public static final int MERLIN_AUTH_ENTER_PASSWORD_PAGE_VIEW_FIELD_NUMBER = 144;
    public static final int MERLIN_AUTH_MAGIC_CODE_PAGE_VIEW_FIELD_NUMBER = 145;
    public static final int BITMOJI_APP_BIRTHDAY_SIGNUP_VIEW_FIELD_NUMBER = 146;
    public static final int BITMOJI_APP_B_S_SIGNUP_SUCCESS_FIELD_NUMBER = 147;
    public static final int MERLIN_AUTH_EMAIL_ENTRY_PAGE_VIEW_FIELD_NUMBER = 148;
    public static final int BITMOJI_APP_B_S_LOGIN_TAP_FIELD_NUMBER = 149;
    public static final int MERLIN_AUTH_PASSWORD_SUBMIT_FIELD_NUMBER = 150;
    public static final int MERLIN_AUTH_CODE_EXPIRED_PAGE_VIEW_FIELD_NUMBER = 151;
    public static final int MERLIN_AUTH_CONTINUE_WITH_SNAPCHAT_FIELD_NUMBER = 152;
    public static final int MERLIN_AUTH_GENERIC_ERROR_PAGE_VIEW_FIELD_NUMBER = 153;
    public static final int MERLIN_AUTH_SEND_EMAIL_SUBMIT_FIELD_NUMBER = 154;
    public static final int BITMOJI_APP_B_S_LOGIN_PAGE_VIEW_FIELD_NUMBER = 155;
    public static final int MERLIN_AUTH_ACCOUNT_FOUND_PAGE_VIEW_FIELD_NUMBER = 156;
    public static final int BITMOJI_APP_BIRTHDAY_SIGNUP_SUCCESS_FIELD_NUMBER = 157;
    public static final int BITMOJI_APP_EMAIL_LOGIN_FIELD_NUMBER = 158;
    public static final int BITMOJI_APP_S_C_LOGIN_SUCCESS_FIELD_NUMBER = 159;
    public static final int MERLIN_AUTH_EMAIL_SUBMIT_FIELD_NUMBER = 160;
    public static final int BITMOJI_APP_B_S_LOGIN_SUCCESS_FIELD_NUMBER = 161;
    public static final int MERLIN_AUTH_NO_ACCOUNT_PAGE_VIEW_FIELD_NUMBER = 162;
    public static final int BITMOJI_APP_RESET_PASSWORD_PAGE_VIEW_FIELD_NUMBER = 163;
    public static final int BITMOJI_APP_B_S_LOGIN_AUTHORIZE_USER_SUCCESS_FIELD_NUMBER = 164;
    /**
     * 166 is declared ahead of 165. Only the values matter, so swapping these two lines would
     * change nothing.
     */
    public static final int MERLIN_AUTH_EMAIL_CODE_SUBMIT_FIELD_NUMBER = 166;
    public static final int BITMOJI_APP_S_C_LOGIN_TAP_FIELD_NUMBER = 165;
    public static final int BITMOJI_APP_S_C_LOGIN_MONO_USER_LOGIN_SUCCESS_FIELD_NUMBER = 167;
    public static final int MERLIN_AUTH_CONNECTION_ERROR_PAGE_VIEW_FIELD_NUMBER = 168;
    public static final int MERLIN_AUTH_CHECK_EMAIL_PAGE_VIEW_FIELD_NUMBER = 169;
    public static final int SNAP_KIT_DOCS_PAGE_HELPFUL_FIELD_NUMBER = 170;
    public static final int BITMOJI_APP_AVATAR_BUILDER_AVATAR_EXIT_FIELD_NUMBER = 171;
    public static final int BITMOJI_APP_AVATAR_BUILDER_SELFIE_ACTION_FIELD_NUMBER = 172;
    public static final int BITMOJI_APP_AVATAR_BUILDER_GENDER_SELECT_FIELD_NUMBER = 173;
    public static final int BITMOJI_APP_AVATAR_BUILDER_AVATAR_LAUNCH_FIELD_NUMBER = 174;
    public static final int BITMOJI_APP_AVATAR_BUILDER_GENDER_VIEW_FIELD_NUMBER = 175;
    public static final int BITMOJI_APP_AVATAR_BUILDER_FASHION_LAUNCH_FIELD_NUMBER = 176;
    public static final int BITMOJI_APP_AVATAR_BUILDER_MIRROR_PREDICT_FIELD_NUMBER = 177;
    public static final int BITMOJI_APP_AVATAR_BUILDER_AVATAR_SAVE_FIELD_NUMBER = 178;
    public static final int BITMOJI_APP_AUTH_EVENT_FIELD_NUMBER = 179;
    public static final int MERLIN_AUTH_ERROR_EVENT_FIELD_NUMBER = 180;
    public static final int MERLIN_AUTH_EVENT_FIELD_NUMBER = 181;
    public static final int BITMOJI_APP_PERCEIVED_OPEN_FIELD_NUMBER = 182;
    public static final int BITMOJI_APP_DOWNLOAD_LATENCY_FIELD_NUMBER = 183;
    public static final int BITMOJI_APP_DISK_CACHE_UTILIZATION_FIELD_NUMBER = 184;
    public static final int BITMOJI_APP_CONTENT_PROVIDER_EVENT_FIELD_NUMBER = 185;
    public static final int PUSH_NOTIFICATION_SUCCESS_IN_P_N_S_FIELD_NUMBER = 186;
    public static final int PUSH_NOTIFICATION_RECEIVED_IN_P_N_S_FIELD_NUMBER = 187;
    public static final int PUSH_NOTIFICATION_FAILURE_IN_P_N_S_FIELD_NUMBER = 188;
    public static final int PUSH_NOTIFICATION_FAILURE_IN_MESH_FIELD_NUMBER = 189;
    public static final int PUSH_NOTIFICATION_RECEIVED_IN_MESH_FIELD_NUMBER = 190;
    public static final int PUSH_NOTIFICATION_SUCCESS_IN_MESH_FIELD_NUMBER = 191;
    public static final int BITMOJI_APP_FRIEND_PICKER_OPEN_FIELD_NUMBER = 192;
    public static final int BITMOJI_APP_KEYBOARD_SEND_TEXT_FIELD_NUMBER = 193;
    public static final int LENSSTUDIO_ISSUE_REPORT_FIELD_NUMBER = 194;
    public static final int BITMOJI_APP_SHOP_CONFIRM_CUSTOMIZATIONS_FIELD_NUMBER = 195;
    public static final int BITMOJI_APP_FRIEND_PICKER_DISMISS_FIELD_NUMBER = 196;
    public static final int BITMOJI_APP_KEYBOARD_EMOJI_SELECT_FIELD_NUMBER = 197;
    public static final int BITMOJI_APP_FRIEND_PERMISSIONS_OPEN_FIELD_NUMBER = 198;
    public static final int BITMOJI_APP_FRIEND_PICKER_FRIEND_SELECT_FIELD_NUMBER = 199;
    public static final int BITMOJI_APP_FRIEND_PICKER_SEARCH_FIELD_NUMBER = 200;
    public static final int BITMOJI_APP_KEYBOARD_ENABLE_FULL_ACCESS_FIELD_NUMBER = 201;
    public static final int BITMOJI_APP_KEYBOARD_SWITCH_FIELD_NUMBER = 202;
    public static final int LENSSTUDIO_RESOURCE_EXTERNALEDITOR_FIELD_NUMBER = 203;
    public static final int BITMOJI_APP_NAVIGATION_BUTTON_TAP_FIELD_NUMBER = 204;
    public static final int BITMOJI_APP_KEYBOARD_ONBOARDING_PAGE_EVENT_FIELD_NUMBER = 205;
    public static final int BITMOJI_APP_KEYBOARD_OPEN_EMOJI_PICKER_FIELD_NUMBER = 206;
    public static final int BITMOJI_APP_SHOP_PRODUCT_SELECT_FIELD_NUMBER = 207;
    public static final int BITMOJI_APP_AVATAR_BUILDER_AVATAR_SAVE_FROM_CREATE_FIELD_NUMBER = 208;
    public static final int BITMOJI_APP_FRIEND_PICKER_ADD_FRIENDS_TAP_FIELD_NUMBER = 209;
    public static final int BITMOJI_APP_SHOP_OPEN_FIELD_NUMBER = 210;
    public static final int BITMOJI_APP_FRIEND_PICKER_SEARCH_START_FIELD_NUMBER = 211;
    public static final int BITMOJI_APP_FRIEND_PERMISSIONS_ACCEPT_FIELD_NUMBER = 212;
    public static final int LENSSTUDIO_PANEL_OPEN_FIELD_NUMBER = 213;
    public static final int CAMPAIGN_PUSH_NOTIFICATION_RECEIVED_IN_EXTENSION_FIELD_NUMBER = 214;
    public static final int BITMOJI_APP_AVATAR_BUILDER_OUTFIT_CHANGE_FIELD_NUMBER = 215;
    public static final int BITMOJI_APP_AVATAR_BUILDER_OUTFIT_ACTION_FIELD_NUMBER = 216;
    public static final int OUR_STORY_SHOW_MY_NAME_FIELD_NUMBER = 217;
    public static final int REGISTRATION_SERVER_DNU_FIELD_NUMBER = 218;
    public static final int REGISTRATION_SERVER_CREATE_ACCOUNT_FIELD_NUMBER = 219;
    public static final int BITMOJI_APP_STICKER_SEARCH_SEQUENCE_FIELD_NUMBER = 220;
    public static final int BITMOJI_APP_NOTIFICATION_EVENT_FIELD_NUMBER = 221;
    public static final int BITMOJI_APP_STICKER_IMPRESSION_FIELD_NUMBER = 222;
    public static final int AB_USER_TRIGGER_FAKE_FIELD_NUMBER = 223;
    public static final int VERIFY_KIT_EVENT_FIELD_NUMBER = 224;
    public static final int PUSH_NOTIFICATION_ACCEPTED_IN_MESH_FIELD_NUMBER = 225;
    /**
     * No constant has the value 226; 225 is followed directly by 227.
     */
    public static final int PUSH_NOTIFICATION_STARTED_IN_MESH_FIELD_NUMBER = 227;
    public static final int SERVER_OUTBOUND_MESSAGE_FIELD_NUMBER = 228;
    public static final int SERVER_INBOUND_MESSAGE_FIELD_NUMBER = 229;
    public static final int BITMOJI_APP_ACCOUNT_PHONE_EVENT_FIELD_NUMBER = 230;
    public static final int BITMOJI_APP_ACCOUNT_EMAIL_EVENT_FIELD_NUMBER = 231;
    public static final int SKATE_EVENT_FIELD_NUMBER = 232;
    public static final int CAMERA_KIT_EXCEPTION_FIELD_NUMBER = 233;
    public static final int CAMERA_KIT_LENS_SPIN_FIELD_NUMBER = 234;
    public static final int CAMERA_KIT_ASSET_DOWNLOAD_FIELD_NUMBER = 235;
    public static final int CAMERA_KIT_POSSIBLE_LENS_CRASH_FIELD_NUMBER = 236;
    public static final int CAMERA_KIT_SNAP_CREATE_FIELD_NUMBER = 237;
    public static final int CAMERA_KIT_PROFILING_METRICS_EVENT_FIELD_NUMBER = 238;
    public static final int CAMERA_KIT_LENS_SWIPE_FIELD_NUMBER = 239;
    public static final int CAMERA_KIT_LENS_CONTENT_VALIDATION_FAILED_FIELD_NUMBER = 240;
    public static final int CAMERA_KIT_LENS_DOWNLOAD_FIELD_NUMBER = 241;
    public static final int CAMERA_KIT_ASSET_VALIDATION_FAILED_FIELD_NUMBER = 242;
    public static final int DATA_REWARD_STATUS_FIELD_NUMBER = 243;
    public static final int BITMOJI_APP_FRIENDMOJI_ONBOARDING_EVENT_FIELD_NUMBER = 244;
    /**
     * From here to the last constants the values jump about: 255, 257, 256, then back to 245 up to
     * 254 with 251 and 252 swapped, then 258 and 259. Together, 245 to 257 are each covered
     * exactly once.
     */
    public static final int SMS_SUBSCRIPTION_PREFERENCE_CHANGED_EVENT_FIELD_NUMBER = 255;
    public static final int BITMOJI_APP_STICKER_PICKER_VIEW_MORE_TAP_FIELD_NUMBER = 257;
    public static final int BITMOJI_APP_SHARE_LATENCY_FIELD_NUMBER = 256;
    public static final int BITMOJI_APP_FRIENDMOJI_FRIEND_PICKER_EVENT_FIELD_NUMBER = 245;
    public static final int BITMOJI_APP_CONTACT_FRIENDMOJI_EVENT_FIELD_NUMBER = 246;
    public static final int BITMOJI_APP_SEND_FRIENDMOJI_INVITE_EVENT_FIELD_NUMBER = 247;
    public static final int BITMOJI_APP_SETTINGS_CONTACTS_EVENT_FIELD_NUMBER = 248;
    public static final int TALK_STREAMER_RESOLVE_FIELD_NUMBER = 249;
    public static final int TALK_STREAMER_SESSION_FIELD_NUMBER = 250;
    public static final int LENSSTUDIO_SCRIPTNODE_FAVORITE_FIELD_NUMBER = 252;
    public static final int LENSSTUDIO_MATERIALNODE_ADD_FIELD_NUMBER = 251;
    public static final int LENSSTUDIO_SCRIPTNODE_ADD_FIELD_NUMBER = 253;
    public static final int LENSSTUDIO_MATERIALNODE_FAVORITE_FIELD_NUMBER = 254;
    public static final int LENSSTUDIO_MYLENSES_ADJUST_FIELD_NUMBER = 258;
    public static final int LENSSTUDIO_MYLENSES_UPDATE_FIELD_NUMBER = 259;
    /**
     * Parser cache, empty until the default branch of a(int) first runs. It is volatile so a
     * thread that reads a non-null value also sees the pdd fully constructed.
     */
    private static volatile rjz<AnalyticsEvent2> PARSER;
    /**
     * Tag naming the alternative that eventType_ holds; it is 0 on a new instance until a setter
     * runs. Every setter in this class writes it together with eventType_. Writing one field
     * without the other would leave the tag naming a class that eventType_ does not hold.
     */
    public int eventTypeCase_;
    /**
     * Payload for the alternative named by eventTypeCase_, typed Object because the alternatives
     * are many unrelated classes; null on a new instance. The first two entries of the array
     * passed to szz in a(int) spell this field's name and the tag's name as strings. A rename here
     * would leave those strings naming fields that no longer exist.
     */
    public Object eventType_;

    static {
        // Built before the call below, so nvm.m receives a finished object; like any new instance
        // it starts with tag 0 and a null payload.
        DEFAULT_INSTANCE = new AnalyticsEvent2();
        // Passes the class and its default instance to nvm.m, once, while the class initializes.
        nvm.m(AnalyticsEvent2.class, DEFAULT_INSTANCE);
    }

    /**
     * Stores the payload first and then the tag, replacing any payload already held, whatever its
     * tag. This method does no null check, so passing null leaves tag 240 with a null payload.
     */
    public static void setEventTypeCase240(AnalyticsEvent2 analyticsEvent2, CameraKitLensContentValidationFailed value) {
        analyticsEvent2.eventType_ = value;
        analyticsEvent2.eventTypeCase_ = 240;
    }

    /**
     * Tag 241 pairs with LensDownloadEvent, which comes directly after
     * CameraKitLensContentValidationFailed in the szz class list, matching 240 followed by 241.
     */
    public static void setEventTypeCase241(AnalyticsEvent2 analyticsEvent2, LensDownloadEvent value) {
        analyticsEvent2.eventType_ = value;
        analyticsEvent2.eventTypeCase_ = 241;
    }

    /**
     * The setters are not in numeric order here (240, 241, 234, ...). Each is self-contained, so
     * their order in the file has no effect. This one files a CameraKitLensSpin under 234.
     */
    public static void setEventTypeCase234(AnalyticsEvent2 analyticsEvent2, CameraKitLensSpin value) {
        analyticsEvent2.eventType_ = value;
        analyticsEvent2.eventTypeCase_ = 234;
    }

    /**
     * The class name CameraKitEventDetails does not echo the name of the constant valued 239. The
     * number alone links the stored value to that constant.
     */
    public static void setEventTypeCase239(AnalyticsEvent2 analyticsEvent2, CameraKitEventDetails value) {
        analyticsEvent2.eventType_ = value;
        analyticsEvent2.eventTypeCase_ = 239;
    }

    /**
     * Files a CameraKitLensEvent under 236. Since every setter overwrites both fields, the
     * instance holds one payload at a time no matter how many setters are called on it.
     */
    public static void setEventTypeCase236(AnalyticsEvent2 analyticsEvent2, CameraKitLensEvent value) {
        analyticsEvent2.eventType_ = value;
        analyticsEvent2.eventTypeCase_ = 236;
    }

    /**
     * Files an AssetDownloadEvent under 235. For example, calling this after setEventTypeCase233
     * leaves eventTypeCase_ at 235, and the instance no longer refers to the CameraKitException.
     */
    public static void setEventTypeCase235(AnalyticsEvent2 analyticsEvent2, AssetDownloadEvent value) {
        analyticsEvent2.eventType_ = value;
        analyticsEvent2.eventTypeCase_ = 235;
    }

    /**
     * Files a LensPerformanceEvent under 238, in the same position it takes among the ten
     * consecutive classes in the szz list.
     */
    public static void setEventTypeCase238(AnalyticsEvent2 analyticsEvent2, LensPerformanceEvent value) {
        analyticsEvent2.eventType_ = value;
        analyticsEvent2.eventTypeCase_ = 238;
    }

    /**
     * Files an AssetUsedEvent under 242, the highest tag any setter here writes. AssetUsedEvent is
     * also the last of the ten consecutive classes in the szz list.
     */
    public static void setEventTypeCase242(AnalyticsEvent2 analyticsEvent2, AssetUsedEvent value) {
        analyticsEvent2.eventType_ = value;
        analyticsEvent2.eventTypeCase_ = 242;
    }

    /**
     * Files a RecordingFinishedEvent under 237, between CameraKitLensEvent at 236 and
     * LensPerformanceEvent at 238, in the same order as the szz list.
     */
    public static void setEventTypeCase237(AnalyticsEvent2 analyticsEvent2, RecordingFinishedEvent value) {
        analyticsEvent2.eventType_ = value;
        analyticsEvent2.eventTypeCase_ = 237;
    }

    /**
     * Files a CameraKitException under 233, the lowest tag in this group. The group spans 233 to
     * 242 with one setter per number and no gaps.
     */
    public static void setEventTypeCase233(AnalyticsEvent2 analyticsEvent2, CameraKitException value) {
        analyticsEvent2.eventType_ = value;
        analyticsEvent2.eventTypeCase_ = 233;
    }

    /**
     * Dispatches on an integer code from the superclass; codes 1 to 6 each get their own answer,
     * and all other codes get the shared parser.
     */
    @Override
    public final Object a(int method) {
        // Subtracting 1 maps code 1 to case 0. Any code outside 1 to 6 falls to default: 7 becomes
        // 6 and 0 becomes -1, and both take the parser branch.
        switch (method - 1) {
            // Code 1 returns the Byte 1 through Byte.valueOf, which hands back the cached Byte
            // object for that value instead of allocating a new one.
            case 0:
                return Byte.valueOf((byte) 1);
            // Code 2 has no object to give and returns null.
            case 1:
                return null;
            // Code 3 builds a new szz on every call instead of caching one.
            case 2:
                // The array holds the payload field's name, then the tag field's name, then the
                // payload classes. The ten classes used by the static setters appear
                // consecutively, in the order of tags 233 to 242. Near the end, the three classes
                // for 255, 256 and 257 follow numeric order rather than the order in which those
                // constants are declared.
                return new szz(DEFAULT_INSTANCE, "", new Object[]{"eventType_", "eventTypeCase_", FilterRequest.class, LocationSharingSettingsUpdate.class, SnapViewEvent.class, AbUserTrigger.class, StorySnapViewServer.class, LensStudioEventWrapper.class, LensStudioEvent9.class, LensStudioEventMessage.class, LensStudioDocFromTemplate.class, LensStudioEventRequest.class, LensStudioEventBaseMessage.class, LensStudioEvent10.class, LensStudioEventMessage3.class, LensStudioEventRequest3.class, LensStudioResAdd.class, LensStudioCompAdd.class, LensStudioEvent6.class, LensStudioEvent4.class, LensStudioEventBaseWrapper.class, LensStudioEvent5.class, LensStudioEvent3.class, LensStudioEventWrapper2.class, LensStudioEventEnvelope3.class, LensStudioEventRequest2.class, LensStudioEventBatch.class, LensStudioEvent8.class, LensStudioPanelAttach.class, CreativeKitShareStart.class, CreativeKitShareComplete.class, BitmojiKitStickerPickerOpen.class, BitmojiKitStickerPickerClose.class, BitmojiKitShare.class, BitmojiKitSearch.class, BitmojiKitAccountLinkTap.class, BitmojiKitAccountLinkSuccess.class, BitmojiKitEvent2.class, LoginKitAuthStart.class, LoginKitAuthComplete.class, BitmojiKitPermissionUpdate.class, GalleryCollectionCreateServer.class, GalleryCollectionEligibilityServer.class, SnapStreakState.class, PushNotificationMessage.class, LensStudioEventMessage4.class, LensStudioGiphyShow.class, PushNotificationEventWrapper2.class, LensStudioEvent.class, LensStudioEventMessage2.class, LensStudioEventEnvelope4.class, LensStudioCheckForUpdatesOpen.class, LensStudioEventResponse.class, PushNotificationEvent2.class, PushNotificationEventMessage4.class, LensStudioEventHolder.class, LensStudioEventEnvelope2.class, PushNotificationEventWrapper.class, LensStudioEventBase.class, AnalyticsEvent.class, CampaignStudyEvent.class, CampaignPushEvent.class, CameraSessionAction.class, CameraLensAction.class, CameraExtensionAction.class, CameraUserAction.class, AccountsLoginServerEvent.class, CampaignPushNotificationSuccess.class, PushNotificationWrapper.class, CampaignPushNotificationReceived.class, CampaignPushNotificationDisplay.class, FindFriendsEvent.class, SpectaclesFileTransferServer.class, SnapMetadata.class, BitmojiKitEvent.class, SpectaclesIdleState.class, FriendActionEvent.class, KitHeartbeat.class, BitmojiKitPreviewIconChange.class, SuggestedFriendEvent.class, ItemSelectedEvent.class, BitmojiAppOpen.class, NotificationScoringRequest.class, LensRankingEvent.class, StickerShareEvent.class, BitmojiAppStickerSearch.class, StoryViewerNotUpdateRequestUser.class, StoryDeleteStoryUpdateProfileFeed.class, StoryEncryptStoryIdException.class, StoryViewsMismatch.class, StoryViewsRedisMismatch.class, StoryGalleryServerGroupStoryAutosave.class, StoryPostMobStory.class, FailReasonMessage.class, StoryFailedPublicProfileSaveStoryId.class, StorySuspiciousStoryView.class, StoryPostStart.class, StoryServingDynamoFailure.class, StoryIdMessage.class, StoryRepostGroupStory.class, StoryElementWithLongTtl.class, StoryPost.class, MobStoryMessage.class, SettingUpdateMessage.class, StoryVideoEncodingTask.class, StoryDeleteMobStory.class, MobStory.class, StoryPostAbsentMediaKey.class, StoryStoriesSyncFetchReadReceiptFailure.class, StoryFailedStoryViewRecording.class, FailReasonMessage2.class, StoryLeaveMobStory.class, StoryPostInvalidTempMedia.class, StoryFailedPrivateProfileSaveStoryId.class, StoryId.class, StoryShareOwnerSendStorySnap.class, StoryNewStoriesResultCapped.class, LensStudioEvent7.class, LensStudioEventBaseMessage2.class, BitmojiAppEventMessage4.class, TokenHashEvent.class, StoryKitSnapPlayback.class, StoryKitSnapPlaybackPlayerSession.class, ServerRequestCof.class, PushNotificationReceivedInExtension.class, BannerActionEvent.class, LensStudioOnboardingComplete.class, LensStudioOnboardingPageView.class, LensStudioStartscreenPanelAction.class, LensStudioStartscreenView.class, LensStudioOnboardingEntryPoint.class, StoryPostResult.class, CurrencyConversion.class, PhoneVerifyDelivery.class, CreativeKitShareButtonVisible.class, EmptyMessage.class, EmptyProtoMessage.class, BitmojiAppStickerPickerView.class, BitmojiAppStickerAutosuggest.class, StickerSearchEvent.class, BitmojiAppStickerTabOpen.class, BitmojiAppEvent7.class, BitmojiAppEvent14.class, BitmojiAppBsSignupTap.class, BitmojiAppWelcomePageView.class, BitmojiAppEvent8.class, MerlinAuthMagicCodePageView.class, BitmojiAppEvent13.class, BitmojiAppEventStart.class, BitmojiAppEvent4.class, BitmojiAppEventRequest.class, BitmojiAppEventBaseWrapper.class, BitmojiAppEventBaseMessage2.class, BitmojiAppEventMessage.class, BitmojiAppEvent12.class, BitmojiAppEventWrapper.class, BitmojiAppEventRecord.class, MerlinAuthAccountFoundPageView.class, BitmojiAppEventBaseMessage.class, BitmojiAppEventMessage2.class, BitmojiAppEvent.class, BitmojiAppEvent5.class, BitmojiAppEvent6.class, BitmojiAppEventEnvelope2.class, BitmojiAppResetPasswordPageView.class, BitmojiAppEvent3.class, BitmojiAppEventAck.class, BitmojiAppEvent2.class, BitmojiAppScLoginMonoUserLoginSuccess.class, BitmojiAppEventMessage6.class, BitmojiAppEventMessage5.class, KitDocsPageHelpful.class, AvatarBuilderAvatarExit.class, AvatarBuilderSelfieAction.class, AvatarBuilderGenderSelect.class, AvatarBuilderAvatarLaunch.class, AvatarBuilderGenderView.class, AvatarBuilderFashionLaunch.class, AvatarBuilderEvent.class, AvatarBuilderAvatarSave.class, BitmojiAppAuthEvent.class, BitmojiAppEvent10.class, MerlinAuthEvent.class, BitmojiAppPerceivedOpen.class, BitmojiAppTimerEvent.class, BitmojiAppDiskCacheUtilization.class, BitmojiAppContentProviderEvent.class, PushNotificationEventHolder.class, PushNotificationReceivedInPns.class, PushNotificationEventMessage3.class, PushNotificationFailureInMesh.class, PushNotificationEventMessage.class, PushNotificationEventMessage2.class, BitmojiAppFriendPickerOpen.class, BitmojiAppEventResume.class, LensStudioEventEnvelopeLite.class, StickerSelectedEvent.class, BitmojiAppFriendPickerDismiss.class, BitmojiAppEventMessage3.class, BitmojiAppEventStop.class, BitmojiAppFriendPickerFriendSelect.class, BitmojiAppEvent15.class, BitmojiAppEventEnvelope.class, BitmojiAppKeyboardSwitch.class, LensStudioEventWrapper3.class, BitmojiAppNavigationButtonTap.class, BitmojiAppKeyboardOnboardingPageEvent.class, BitmojiAppEvent9.class, BitmojiAppShopProductSelect.class, AvatarBuilderAvatarSaveFromCreate.class, BitmojiAppEvent11.class, BitmojiAppShopOpen.class, BitmojiAppFriendPickerSearchStart.class, BitmojiAppEventResponse.class, LensStudioEventBaseContainer.class, PushNotificationEventWrapper3.class, AvatarBuilderOutfitChange.class, AvatarBuilderOutfitAction.class, OurStoryShowMyName.class, EmptyProtoMessage2.class, EmptyMessage2.class, StickerSearchExitEvent.class, BitmojiAppNotificationEvent.class, BitmojiAppStickerImpression.class, AbUserTriggerFake.class, VerifyKitEvent.class, PushNotificationEvent.class, PushNotificationContainer.class, ServerOutboundMessage.class, SendMessageRequest.class, BitmojiAppAccountPhoneEvent.class, BitmojiAppAccountEmailEvent.class, AppSessionEvent.class, CameraKitException.class, CameraKitLensSpin.class, AssetDownloadEvent.class, CameraKitLensEvent.class, RecordingFinishedEvent.class, LensPerformanceEvent.class, CameraKitEventDetails.class, CameraKitLensContentValidationFailed.class, LensDownloadEvent.class, AssetUsedEvent.class, DataRewardStatus.class, BitmojiAppFriendmojiOnboardingEvent.class, BitmojiAppFriendmojiFriendPickerEvent.class, BitmojiAppContactFriendmojiEvent.class, BitmojiAppSendFriendmojiInviteEvent.class, BitmojiAppSettingsContactsEvent.class, TalkStreamerResolve.class, TalkStreamerSession.class, LensStudioEventBaseEnvelope.class, LensStudioEvent2.class, LensStudioScriptNodeAdd.class, LensStudioMaterialNodeFavorite.class, SmsSubscriptionPreferenceChangedEvent.class, BitmojiAppShareLatency.class, BitmojiAppStickerPickerViewMoreTap.class, LensStudioEventEnvelope.class, LensStudioEventBaseEnvelope2.class});
            // Code 4 returns a fresh instance with tag 0 and no payload, unlike code 6, which
            // returns the shared one.
            case 3:
                return new AnalyticsEvent2();
            // Code 5 returns a new omc over DEFAULT_INSTANCE on each call. omc is the same type
            // named as the second type argument of nvm in the class header.
            case 4:
                return new omc<>(DEFAULT_INSTANCE);
            // Code 6 returns the shared default instance itself, not a copy. Because its fields
            // are public, a write to them through this reference is seen by every holder of
            // DEFAULT_INSTANCE.
            case 5:
                return DEFAULT_INSTANCE;
            // Every code outside 1 to 6 ends here and receives one cached pdd.
            default:
                // PARSER is read once into a local, so the common case, where the parser already
                // exists, costs a single volatile read.
                rjz<AnalyticsEvent2> parser = PARSER;
                // Only a thread that finds no parser yet goes on to lock; threads that come later
                // return the cached one without locking.
                if (parser == null) {
                    // The lock is the class object, so threads racing on this branch are
                    // serialised.
                    synchronized (AnalyticsEvent2.class) {
                        // Re-read inside the lock, because another thread may have created and
                        // stored a parser between the first read and this thread getting the lock.
                        // Without this second check, two pdd objects could be built and one would
                        // overwrite the other.
                        parser = PARSER;
                        if (parser == null) {
                            // Built from DEFAULT_INSTANCE at most once across all threads, because
                            // creation happens only under the lock after the second null check.
                            parser = new pdd<>(DEFAULT_INSTANCE);
                            // Written only after the pdd is fully built. The volatile write makes
                            // it visible to threads that later read PARSER outside the lock.
                            PARSER = parser;
                        }
                    }
                }
                // Returns the local, which holds either the parser found on the first read or the
                // one found or built under the lock. Either way it is the value stored in PARSER.
                return parser;
        }
    }
}
