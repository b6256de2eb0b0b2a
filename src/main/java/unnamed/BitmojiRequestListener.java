/*
 * Turns Bitmoji requests that arrive through the lens SDK listener callbacks into BitmojiEvent
 * objects published on bitmojiState. Each requestBitmoji overload calls sendBitmojiRequest and
 * passes empty strings for the avatar ids it lacks. That method maps the SDK type to a
 * BitmojiType2, wraps the sticker and ids in LensSource, and emits one BitmojiRequest.
 * requestBitmojiInfo emits the shared BitmojiInfoRequest instead and skips those steps.
 */
package unnamed;

import com.looksery.sdk.BitmojiType;
import com.looksery.sdk.listener.LensBitmojiListener;

public final class BitmojiRequestListener implements LensBitmojiListener, BitmojiRequestSource {

    public final EventConsumer<BitmojiEvent> bitmojiState;

    /**
     * Registers this listener with the scope twice, the first time with an extra null argument,
     * and only then creates the serialized publisher.
     */
    public BitmojiRequestListener(final MultiComponentScope scope) {
        scope.subscribeAndTrack(new ListenerRegistration(this, null));
        scope.subscribeAndTrack(new ListenerRegistration(this));
        this.bitmojiState = LensPublisher.<BitmojiEvent>create().toSerialized();
    }

    public final void sendBitmojiRequest(final BitmojiType bitmojiType, final String sticker, final String avatarId, final String friendAvatarId, final int count) {
        // A null or blank sticker ends the call before anything is emitted.
        if (sticker == null || StringUtils2.isBlank(sticker)) {
            return;
        }

        // Match the SDK type by name, falling back to the user's own Bitmoji.
        final String typeName = bitmojiType.name();
        BitmojiType2 requestType = null;
        for (final BitmojiType2 candidate : BitmojiType2.values()) {
            if (ObjectsUtil.areEqual(candidate.name(), typeName)) {
                requestType = candidate;
                break;
            }
        }
        if (requestType == null) {
            requestType = BitmojiType2.YOURS_BITMOJI;
        }

        // Null or blank avatar ids become UnknownValueSingleton.INSTANCE instead of a LensSource.
        // The count is passed through unchanged as the third argument.
        this.bitmojiState.onNext(new BitmojiRequest(
            requestType,
            new LensSource(sticker),
            count,
            (avatarId == null || StringUtils2.isBlank(avatarId.toString())) ? UnknownValueSingleton.INSTANCE : new LensSource(avatarId.toString()),
            (friendAvatarId == null || StringUtils2.isBlank(friendAvatarId.toString())) ? UnknownValueSingleton.INSTANCE : new LensSource(friendAvatarId.toString()),
            null));
        final String message = "request " + bitmojiType + ", sticker:" + sticker + ", avatarId:" + avatarId + ", friendAvatarId: " + friendAvatarId
                + ", scale: " + count;
    }

    @Override
    public final void requestBitmoji(final BitmojiType bitmojiType, final String str, final int i) {
        sendBitmojiRequest(bitmojiType, str, "", "", i);
    }

    @Override
    public final void requestBitmoji(final BitmojiType bitmojiType, final String str, final String str2, final int i) {
        sendBitmojiRequest(bitmojiType, str, str2, "", i);
    }

    @Override
    public final void requestBitmoji(final BitmojiType bitmojiType, final String str, final String str2, final String str3, final int i) {
        sendBitmojiRequest(bitmojiType, str, str2, str3, i);
    }

    @Override
    public final void requestBitmojiInfo() {
        // Emits the shared info-request singleton without any argument checks.
        this.bitmojiState.onNext(BitmojiInfoRequest.INSTANCE);
    }

    @Override
    public final void requestStickerMegapack(final String megapackId) {
    }
}
