// Stand-in for the lens engine SDK's callback through which a lens asks the app for Bitmoji.
package com.looksery.sdk.listener;

import com.looksery.sdk.BitmojiType;

public interface LensBitmojiListener {
  void requestBitmoji(BitmojiType type, String stickerId, int scale);

  void requestBitmoji(BitmojiType type, String stickerId, String avatarId, int scale);

  void requestBitmoji(
      BitmojiType type, String stickerId, String avatarId, String friendAvatarId, int scale);

  void requestBitmojiInfo();

  void requestStickerMegapack(String megapackId);
}
