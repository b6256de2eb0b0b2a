/*
 * Serves remote asset downloads and uploads for the asset listener interface, tied to the session
 * scope. Download requests become key descriptors: a hit in resourceCache goes straight to a new
 * consumer, and a miss is pushed as a RemoteAssetRequest onto requestSubject, which observable
 * exposes. Uploads are checked, given a fresh random id and tracked in subscriptionRegistry. The
 * constructor registers a RemoteAssetsListenerSetter and a RemoteAssetReleaser action with the
 * session.
 */
package unnamed;

import com.looksery.sdk.domain.RemoteAssetType;
import com.looksery.sdk.listener.RemoteAssetsListener;

import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

public final class RemoteAssetManager implements RemoteAssetsListener, ThrottleController {
    /**
     * Upload subscriptions keyed by the caller-supplied id, not by the generated local id.
     */
    public final DisposableMap subscriptionRegistry;
    public final EventConsumer<AssetResult> resultSubject;
    public final EventConsumer<RemoteAssetRequest> requestSubject;
    /**
     * Read by requestAssetInternal; a hit there skips emitting a request.
     */
    public final ConcurrentHashMap<AssetKey, ContentUri> resourceCache;
    public final MultiComponentScope session;
    public final Repository config;

    public RemoteAssetManager(MultiComponentScope session, Repository remoteAssetConfig) {
        this.session = session;
        this.config = remoteAssetConfig;
        this.subscriptionRegistry = new DisposableMap();
        this.resourceCache = new ConcurrentHashMap<>();
        session.subscribeAndTrack(new RemoteAssetsListenerSetter(this));
        session.addDisposable(ActionFactory.create(new RemoteAssetReleaser(this)));
        // Serialized so onNext calls from several threads don't interleave on the subjects.
        this.requestSubject = LensPublisher.<RemoteAssetRequest>create().toSerialized();
        this.resultSubject = LensPublisher.<AssetResult>create().toSerialized();
    }

    /**
     * Reports an upload outcome to the session with an empty payload; the subscription is added to
     * the session's disposables so it ends with the session.
     */
    public static void postUploadResult(RemoteAssetManager manager, boolean success, String assetId) {
        byte[] payload = new byte[0];
        MultiComponentScope session = manager.session;
        Disposable disposable = session.subscribeToLensCore(new UploadResultCallback(success, assetId, payload));
        session.disposables.add(disposable);
    }

    @Override
    public final String requestEncryptAndUploadAsset(String localUri, String id, String uploadUrl, byte[] key, byte[] iv, boolean highQuality, RemoteAssetType assetType) {
        // Only the two user-generated types are accepted; any other type returns an empty string.
        if (assetType != RemoteAssetType.USER_GENERATED && assetType != RemoteAssetType.USER_GENERATED_V2) {
            String message = "requestUploadAsset: Uploading of asset type " + assetType + " is not supported.";
            return "";
        }
        try {
            // A uri without the file scheme throws, and the exception is caught right away, so
            // this case also returns an empty string instead of propagating.
            if (!UriSchemes.hasScheme(localUri, "file")) {
                throw new IllegalArgumentException("Cannot create Uri.Local.File from [" + localUri + "] without a file protocol");
            }
        } catch (Exception e) {
            return "";
        }
        // A fresh random UUID is the id given back to the caller; a blank id or upload url throws
        // IllegalStateException.
        String localAssetId = UuidUtil.randomUuid().toString();
        if (StringUtils2.isBlank(localAssetId)) {
            throw new IllegalStateException("Check failed.");
        }
        if (StringUtils2.isBlank(uploadUrl)) {
            throw new IllegalStateException("Check failed.");
        }
        int ordinal = assetType.ordinal();
        // A second check by enum position: a type that passed the earlier check but has another
        // ordinal throws IllegalArgumentException rather than returning an empty string.
        if (ordinal != 0 && ordinal != 5) {
            throw new IllegalArgumentException("Uploading asset type " + assetType + " is not supported.");
        }
        // Both the success and error callbacks get localAssetId, so either result can be tied to
        // the id returned below.
        Disposable uploadDisposable = Single2.just(PendingUpload.INSTANCE).subscribe(new UploadCallback<>(this, localAssetId, null), new UploadCallback<>(this, localAssetId));
        this.subscriptionRegistry.put(id, uploadDisposable);
        return localAssetId;
    }

    @Override
    public final String requestUploadAsset(String localUri, String id, String songId, boolean isHighQuality) {
        return "";
    }

    @Override
    public final void requestRemoteAsset(String assetId, RemoteAssetType assetType, String metatag, String url) {
        requestAssetInternal(assetId, assetType, metatag, url, null, null, null, null);
    }

    @Override
    public final void requestRemoteAssetByUrl(String assetId, RemoteAssetType assetType, String id, String url, String songId) {
        // Only URL-type requests go on, and a url that doesn't parse to an HttpsTarget is dropped
        // without notice.
        if (assetType != RemoteAssetType.URL) {
            return;
        }
        ContentUri content = ContentUri.parse(url);
        HttpsTarget httpsContent = (HttpsTarget) (content instanceof HttpsTarget ? content : null);
        if (httpsContent != null) {
            // The caller's id fills the id slot, and the song id is passed on to AssetKinds.
            this.requestAssetInternal(assetId, assetType, "", id, null, null, httpsContent, songId);
        }
    }

    @Override
    public final void requestEncryptedRemoteAsset(String assetId, RemoteAssetType assetType, String metatag, String effectId, String url, byte[] key, byte[] iv) {
        ContentUri content = ContentUri.parse(url);
        // Unlike the by-url path, a non-https url isn't dropped: a null content is passed on to
        // AssetKinds.
        this.requestAssetInternal(assetId, assetType, metatag, effectId, key, iv, (HttpsTarget) (content instanceof HttpsTarget ? content : null), null);
    }

    public final void requestAssetInternal(String assetId, RemoteAssetType assetType, String metatag, String id, byte[] key, byte[] iv, HttpsTarget content, String songId) {
        Provider5<Method> methodProvider = Reflection.method;
        try {
            LensSource assetKey = new LensSource(assetId);
            String tagText;
            FileRef tag;
            // A null or blank metatag becomes UnknownValueSingleton so the key always has a tag
            // value.
            if (metatag != null && !StringUtils2.isBlank(tagText = metatag.toString())) {
                tag = new LensSource(tagText);
            } else {
                tag = UnknownValueSingleton.INSTANCE;
            }

            StaticBase kind = AssetKinds.of(assetType, content, songId);

            FileRef idChunk;
            // Only for DeviceDependentStatic kinds may id be null or blank, becoming
            // UnknownValueSingleton; other kinds wrap id as given.
            if (Equality2.areEqual(kind, DeviceDependentStatic.INSTANCE)) {
                if (id != null) {
                    String idText = id.toString();
                    if (!StringUtils2.isBlank(idText)) {
                        idChunk = new LensSource(idText);
                    } else {
                        idChunk = UnknownValueSingleton.INSTANCE;
                    }
                } else {
                    idChunk = UnknownValueSingleton.INSTANCE;
                }
            } else {
                idChunk = new LensSource(id);
            }

            // The cache key holds asset id, tag and kind but not idChunk, key or iv, so requests
            // that differ only in those find the same entry.
            AssetKey descriptor = new AssetKey(assetKey, tag, kind, null);
            Object cached = resourceCache.get(descriptor);
            ContentUri cachedContent = (ContentUri) (cached instanceof ContentUri ? cached : null);

            // On a cache hit the result is sent straight to the result handler and no request is
            // emitted.
            if (cachedContent != null) {
                String message = "found cached resource for " + descriptor;
                Consumer4<RemoteAssetDescriptor> consumer = this.consumer();
                RemoteAssetDescriptor result = new RemoteAssetDescriptor(kind, assetKey, tag, idChunk, cachedContent, null);
                ((ArrayAwareConsumer) consumer).delegate.transform(result);
                return;
            }

            RemoteAssetRequest request = new RemoteAssetRequest(kind, assetKey, tag, idChunk, key, iv, null);
            // A miss is published for whatever subscribes to observable().
            this.requestSubject.onNext(request);
            String message = "requesting asset with " + request;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Observable3 observable() {
        return requestSubject;
    }

    @Override
    public final Consumer4<RemoteAssetDescriptor> consumer() {
        AssetResultHandler handler = new AssetResultHandler(this);
        // Each call builds a new consumer around a new AssetResultHandler for this manager.
        return new ArrayAwareConsumer((Transformer2) handler, (boolean[]) null);
    }
}
