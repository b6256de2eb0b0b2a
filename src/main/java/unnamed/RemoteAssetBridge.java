/*
 * Answers the SDK's remote asset listener calls for one core manager. Each of the three fetch
 * requests (plain, by URL and encrypted) calls RemoteAssetProvider.provideRemoteAsset with the
 * asset host's provider, the core manager, the asset id, the effect id and the type. They
 * therefore behave the same whatever url, path, key or iv they receive.
 */
package unnamed;

import com.looksery.sdk.LSCoreManagerWrapper;
import com.looksery.sdk.domain.RemoteAssetType;
import com.looksery.sdk.listener.RemoteAssetsListener;

public final class RemoteAssetBridge implements RemoteAssetsListener
{
	public final ProviderSubscription assetHost;
	public final LSCoreManagerWrapper coreManager;

	public RemoteAssetBridge(ProviderSubscription assetHost, LSCoreManagerWrapper coreManager)
	{
		this.assetHost = assetHost;
		this.coreManager = coreManager;
	}

	@Override
	public final String requestUploadAsset(String uploadAssetId, String path, String lensId, boolean notify)
	{
		return "";
	}
	@Override
	public final String requestEncryptAndUploadAsset(String uploadAssetId, String path, String lensUid, byte[] key, byte[] iv, boolean isImage, RemoteAssetType assetType)
	{
		return "";
	}

	@Override
	public final void requestRemoteAsset(String assetId, RemoteAssetType type, String url, String effectId)
	{
		String logMessage = "requestRemoteAsset, assetId=" + assetId + ", type=" + type + ", effectId=" + effectId;
		// The url is not passed on; the provider receives only the asset id, effect id and type.
		RemoteAssetProvider.provideRemoteAsset(this.assetHost.provider, this.coreManager, assetId, effectId, type);
	}

	@Override
	public final void requestRemoteAssetByUrl(String assetId, RemoteAssetType type, String effectId, String url, String path)
	{
		String logMessage = "requestRemoteAsset, assetId=" + assetId + ", type=" + type + ", effectId=" + effectId;
		RemoteAssetProvider.provideRemoteAsset(this.assetHost.provider, this.coreManager, assetId, effectId, type);
	}

	@Override
	public final void requestEncryptedRemoteAsset(String assetId, RemoteAssetType type, String url, String effectId, String path, byte[] key, byte[] iv)
	{
		String logMessage = "requestRemoteAsset, assetId=" + assetId + ", type=" + type + ", effectId=" + effectId;
		// key and iv are not forwarded, so this variant takes the same path as a plain request.
		RemoteAssetProvider.provideRemoteAsset(this.assetHost.provider, this.coreManager, assetId, effectId, type);
	}
}
