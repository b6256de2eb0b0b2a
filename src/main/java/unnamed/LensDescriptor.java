/*
 * Message describing a lens, with field numbers 1 to 7: URL and hash strings, an icon URL, an
 * optional LensPreview, a repeated list of ProtoRequest asset entries, a default hint id and a
 * string-to-string map of hint translations. A fresh message starts with empty strings and shared
 * empty collections; only preview_ starts null. dispatch serves the base class's requests, and
 * getPreview keeps the null preview from reaching callers.
 */
package unnamed;

public final class LensDescriptor extends GeneratedMessageLite2<LensDescriptor, GeneratedBuilder> {
    public static final int ASSET_MANIFEST_FIELD_NUMBER = 5;
    public static final int DEFAULT_HINT_ID_FIELD_NUMBER = 6;
    public static final int HINT_TRANSLATIONS_FIELD_NUMBER = 7;
    public static final int ICON_URL_FIELD_NUMBER = 3;
    public static final int LNS_SHA256_FIELD_NUMBER = 2;
    public static final int LNS_URL_FIELD_NUMBER = 1;
    public static final int PREVIEW_FIELD_NUMBER = 4;
    public static final LensDescriptor DEFAULT_INSTANCE;
    private static volatile MessageParser<LensDescriptor> PARSER;
    public ProtoList<ProtoRequest> assetManifest_ = (ProtoList<ProtoRequest>) (ProtoList) EmptyProtoList.INSTANCE;
    public String defaultHintId_ = "";
    public ProtoMapField<String, String> hintTranslations_ = ProtoMapField.EMPTY;
    public String iconUrl_ = "";
    public String lnsSha256_ = "";
    public String lnsUrl_ = "";
    public LensPreview preview_;

    static {
        LensDescriptor lensDescriptor = new LensDescriptor();
        DEFAULT_INSTANCE = lensDescriptor;
        GeneratedMessageLite2.registerDefaultInstance(LensDescriptor.class, lensDescriptor);
    }

    @Override // unnamed.GeneratedMessageLite2
    public final Object dispatch(int i) {
        // Code 3 returns the field layout. It lists iconUrl_, preview_, assetManifest_ with its
        // element class ProtoRequest, defaultHintId_, and hintTranslations_ with
        // DefaultStringMap.defaultStringMap. Codes outside 1 to 6 yield the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "iconUrl_", "preview_", "assetManifest_", ProtoRequest.class, "defaultHintId_", "hintTranslations_", DefaultStringMap.defaultStringMap});
            case 3:
                return new LensDescriptor();
            case 4:
                return new GeneratedBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // PARSER is volatile and is checked again under the class lock, so at most one
                // parser is stored even when several threads make their first call together.
                MessageParser<LensDescriptor> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (LensDescriptor.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultMessageParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
        }
    }

    public final LensPreview getPreview() {
        // An unset preview reads as LensPreview.DEFAULT_INSTANCE, so this getter never returns
        // null.
        LensPreview lensPreview = this.preview_;
        return lensPreview == null ? LensPreview.DEFAULT_INSTANCE : lensPreview;
    }
}
