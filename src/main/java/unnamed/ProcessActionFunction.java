/*
 * Turns a remote asset action into a Maybe of a processed result. transform picks a fetch by the
 * request's source: an allow-listed URL, a lens bundle, a device-dependent asset, an encrypted
 * asset, an encrypted URL or a linked asset, each through the use case's asset loader. The fetch
 * is wrapped with an error predicate and joined with an asset link step that only bundle sources
 * with a lens id get. The result is then mapped, joined with a fallback ProcessResult and mapped
 * once more. Requests that lack the data their source needs resolve to an empty Maybe instead.
 */
package unnamed;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Map;

public final class ProcessActionFunction extends FunctionReference implements Transformer2 {

    public ProcessActionFunction(RemoteAssetsUseCase client) {
        // Binds processAction of the given use case as a one-argument function reference.
        super(1, client, RemoteAssetsUseCase.class,
                "processAction",
                "processAction(Lcom/belrorix/lenses/assets/RemoteAssetsUseCase$Action;)Lio/reactivex/Maybe;");
    }

    @Override
    public final Object transform(Object object) {
        RemoteAssetAction action = (RemoteAssetAction) object;
        RemoteAssetsUseCase useCase = (RemoteAssetsUseCase) this.b;
        RemoteAssetRequest request = action.remoteAssetRequest;
        AssetSource source = request.source;
        LensSource assetId = request.assetId;
        FileRef parentId = request.parentId;
        FileRef lensId = request.lensId;
        byte[] encryptionKey = request.encryptionKey;
        byte[] encryptionIv = request.encryptionIv;
        AssetLoader loader = useCase.assetLoader;
        Maybe2 download;
        // Each branch leaves a Maybe in download, and branches that lack needed data break out
        // with the empty Maybe.
        resolve:
        {
            // URL sources are tested first, by type. The others are matched by equality with their
            // singletons, except EncryptedUrlSource, which is tested by type after them.
            if (!(source instanceof UrlSource)) {
                Maybe2 fetched;
                FunctionAdapter mapper;
                if (ObjectsUtil.areEqual(source, LensBundleSource.INSTANCE)) {
                    // lensId is cast to LensSource without a check, so a bundle request with
                    // another kind of id fails here with ClassCastException.
                    Object bundled = loader.bundleStore.load(assetId, (LensSource) lensId);
                    BundleMapper bundleMapper = new BundleMapper<>(loader);
                    fetched = new MaybeFlatMap<>((AssetMaybe) bundled, bundleMapper);
                    LambdaFunction function = BundleResultMapper.INSTANCE;
                    mapper = new FunctionAdapter((Transformer2) function, (byte[]) null);
                } else if (ObjectsUtil.areEqual(source, DeviceDependentStatic.INSTANCE)) {
                    AssetRepository repository = loader.assetRepository;
                    EmptyValue noUrl = EmptyValue.INSTANCE;
                    AssetType assetType = AssetType.DEVICE_DEPENDENT_ASSET;
                    DeliveryMode deliveryMode = DeliveryMode.ON_DEMAND;
                    // The single location sits under DefaultAssetKey, with EmptyValue in place of
                    // a URL and no checksum.
                    Map map = MapBuilders.singletonMapOf(new TypedPair<>(DefaultAssetKey.INSTANCE, new AssetLocation(noUrl, null, null)));
                    AssetSpec spec = new AssetSpec(assetId, map, assetType, deliveryMode);
                    fetched = repository.fetch(Requests.wrap(new SpecRequest(spec), RequestOptions.DEFAULT));
                    LambdaFunction function = DeviceAssetMapper.INSTANCE;
                    mapper = new FunctionAdapter((Transformer2) function, (byte[]) null);
                } else if (ObjectsUtil.areEqual(source, EncryptedSource.INSTANCE)) {
                    // Both key and IV are required, and if either is missing the request resolves
                    // to empty.
                    if (encryptionKey == null || encryptionIv == null) {
                        String message = "unable to download asset for id: " + assetId + "; lens is " + lensId;
                        download = EmptyMaybe.INSTANCE;
                        break resolve;
                    }
                    EncryptionInfo encryption = new EncryptionInfo(encryptionKey, encryptionIv);
                    fetched = loader.assetRepository.fetch(Requests.wrap(new EncryptedRequest(assetId, encryption), RequestOptions.DEFAULT));
                    LambdaFunction function = EncryptedAssetMapper.INSTANCE;
                    mapper = new FunctionAdapter((Transformer2) function, (byte[]) null);
                } else if (source instanceof EncryptedUrlSource) {
                    // Only the key is needed here; encryptionIv is not read in this branch.
                    if (encryptionKey == null) {
                        String message = "No encryption key for asset id: " + assetId + "; lens id: " + lensId;
                        download = EmptyMaybe.INSTANCE;
                        break resolve;
                    }
                    EncryptionKey key = new EncryptionKey(encryptionKey);
                    AssetRepository repository = loader.assetRepository;
                    RemoteUrl url = ((EncryptedUrlSource) source).url;
                    fetched = repository.fetch(Requests.wrap(new EncryptedUrlRequest(assetId, url, key), RequestOptions.DEFAULT));
                    LambdaFunction function = EncryptedUrlMapper.INSTANCE;
                    mapper = new FunctionAdapter((Transformer2) function, (byte[]) null);
                } else {
                    // Any source not handled above throws UnmatchedBranchException.
                    if (!ObjectsUtil.areEqual(source, LinkedSource.INSTANCE)) {
                        throw new UnmatchedBranchException();
                    }
                    // A linked asset needs a parent that is a LensSource, and any other parent,
                    // null included, gives empty.
                    if (!(parentId instanceof LensSource)) {
                        download = EmptyMaybe.INSTANCE;
                        break resolve;
                    }
                    AssetRepository repository = loader.assetRepository;
                    LensSource parent = (LensSource) parentId;
                    fetched = repository.fetch(Requests.wrap(new LinkedRequest(assetId, parent), RequestOptions.DEFAULT));
                    LambdaFunction function = LinkedAssetMapper.INSTANCE;
                    mapper = new FunctionAdapter((Transformer2) function, (byte[]) null);
                }
                // Every non-URL branch that reaches this point maps its fetched Maybe with its own
                // mapper.
                download = new MaybeMapper<>(fetched, mapper);
            } else {
                UrlSource urlSource = (UrlSource) source;
                RemoteUrl url = urlSource.url;
                try {
                    String value = url.value;
                    // A URL that fails to parse, has no host, or whose host is not in
                    // ALLOWED_HOSTS ends as the empty Maybe.
                    String host = new URI(value).getHost();
                    if (host != null) {
                        // only hosts on the allow list are fetched
                        if (AllowedHosts.ALLOWED_HOSTS.contains(host)) {
                            String digest = urlSource.digest;
                            // A blank or absent digest gives no checksum, but the raw digest is
                            // still passed to the location.
                            Checksum checksum = digest != null && !StringChecks.isBlank(digest) ? new Checksum(digest) : null;
                            String digest2 = urlSource.digest;
                            AssetLocation location = new AssetLocation(url, checksum, digest2);
                            // The same location is registered under all three asset keys.
                            Pair2[] pairs = new Pair2[3];
                            pairs[0] = new Pair2<>(DefaultAssetKey.INSTANCE, location);
                            pairs[1] = new Pair2<>(AlternateAssetKey.INSTANCE, location);
                            pairs[2] = new Pair2<>(FallbackAssetKey.INSTANCE, location);
                            Map map = MapUtils.mapOf(pairs);
                            AssetType assetType = AssetType.URL;
                            AssetSpec spec = new AssetSpec(assetId, map, assetType, null, 56);
                            Maybe2 fetched = loader.assetRepository.fetch(Requests.wrap(new SpecRequest(spec), RequestOptions.DEFAULT));
                            IdentityMapper identity = new IdentityMapper<>((short[][][]) null);
                            download = new MaybeMapper<>(fetched, identity);
                        } else {
                            String message = "Requested asset url is not whitelisted: " + url;
                            download = null;
                        }
                    } else {
                        download = null;
                    }
                } catch (URISyntaxException e) {
                    String message = "Failed to parse url: " + url;
                    download = null;
                }
                if (download == null) {
                    download = EmptyMaybe.INSTANCE;
                }
            }
        }
        // Every path, the empty ones included, continues into the same pipeline.
        ErrorPredicate errorPredicate = ErrorPredicate.INSTANCE;
        MaybeErrorOperator guarded = new MaybeErrorOperator<>(download, errorPredicate);
        Maybe2 linked;
        // The link step runs only for bundle sources with a LensSource lens id. The lens store is
        // queried, the first element is selected, and AssetLinker flat-maps it with the asset id.
        // Other requests get an empty Maybe here.
        if (source instanceof LensBundleSource && lensId instanceof LensSource) {
            LensStore store = useCase.lensStore;
            LensSource lens = (LensSource) lensId;
            QueryResult result = store.query(new LensQuery(lens));
            ResultSelector selector = ResultSelector.INSTANCE;
            Maybe2 first = new ObservableOperator<>(result, selector).firstElement();
            AssetLinker linker = new AssetLinker<>(useCase, assetId);
            linked = new MaybeFlatMap<>(first, linker);
        } else {
            linked = EmptyMaybe.INSTANCE;
        }
        MaybeConcat withLinks = new MaybeConcat<>(guarded, linked);
        ActionResultMapper resultMapper = new ActionResultMapper<>(source, assetId, parentId, lensId, null);
        MaybeMapper mapped = new MaybeMapper<>(withLinks, resultMapper);
        EmptyValue noUrl = EmptyValue.INSTANCE;
        // The fallback ProcessResult carries the request's ids, with EmptyValue where a location
        // would go.
        Maybe2 fallback = Maybe2.just(new ProcessResult(source, assetId, parentId, lensId, noUrl, null));
        MaybeConcat withFallback = new MaybeConcat<>(mapped, fallback);
        ResultMapper finalMapper = ResultMapper.INSTANCE;
        FunctionAdapter adapter = new FunctionAdapter((Transformer2) finalMapper, (char[][]) null);
        // ResultMapper, adapted to a function, is applied last to whatever the joined Maybe
        // yields.
        return new MaybeMapper<>(withFallback, adapter);
    }
}
