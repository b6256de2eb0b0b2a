// Stand-in for the lens engine SDK's callback through which a lens asks the app for remote assets
// and uploads.
package com.looksery.sdk.listener;

import com.looksery.sdk.domain.RemoteAssetType;

public interface RemoteAssetsListener {
  String requestUploadAsset(String localUri, String id, String lensId, boolean notify);

  String requestEncryptAndUploadAsset(
      String localUri,
      String id,
      String uploadUrl,
      byte[] key,
      byte[] iv,
      boolean isImage,
      RemoteAssetType assetType);

  void requestRemoteAsset(String assetId, RemoteAssetType type, String url, String effectId);

  void requestRemoteAssetByUrl(
      String assetId, RemoteAssetType type, String effectId, String url, String path);

  void requestEncryptedRemoteAsset(
      String assetId,
      RemoteAssetType type,
      String url,
      String effectId,
      String path,
      byte[] key,
      byte[] iv);
}
