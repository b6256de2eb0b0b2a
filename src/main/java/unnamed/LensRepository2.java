/*
 * Provides lens lists for one group. The constructor builds a single shared stream: lensesSubject
 * is switch-mapped through LensesMapper and mapped by the options mapper. It is then tagged,
 * observed on the dispatcher's scheduler and cached, and wrapped in RefCountSource with 10 and
 * cachePurgeDuration on the background scheduler. fetchTags returns that stream whole or narrowed
 * to one lens id. parseLens turns one ExtensionInfo into a LensRequest and returns null when the
 * lens id is missing or blank.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class LensRepository2 implements TagListSource {
    public final String groupId;
    public final ChannelBase store;
    public final ComponentRegistry dispatcher;
    public final OptionsProvider mapper;
    public final ElapsedTimeSource retryPolicy;
    public final Observable2<LensesSnapshot> lensesSubject;
    public final Collections2<List<LensRequest>> lensesFlow;
    /** The lens service's stub on the channel, made for each subscriber. */
    public final Single2<CallDecoder> requests;

    public LensRepository2(
            String groupId,
            ChannelBase store,
            ComponentRegistry dispatcher,
            OptionsProvider mapper,
            ElapsedTimeSource retryPolicy,
            TimeUnit cachePurgeDuration) {

        this.groupId = groupId;
        this.store = store;
        this.dispatcher = dispatcher;
        this.mapper = mapper;
        this.retryPolicy = retryPolicy;
        // The stub is built against the store channel with a new TypedFactory.
        this.requests = Single2.create(sink -> sink.onSuccess(Decodable.newStub(new TypedFactory(), store)));

        this.lensesSubject = Observable2.create(new LensesOnSubscribe<>(this));

        Collections2 collections2 = lensesSubject.switchMap(new LensesMapper<>(this))
                .map(mapper.get(DefaultOptions.INSTANCE));
        ConnectableSource shared = new TaggedObservable<>(collections2,
                        new TextConsumer<>("allLenses:" + groupId, null),
                        Functions.EMPTY_ACTION)
                .transform(TagFunctions.DEFAULT)
                .observeOn(dispatcher.getScheduler())
                .cache();

        Scheduler scheduler = BackgroundScheduler.INSTANCE;
        Checks.verifyPositive(1, "subscriberCount");
        // A null cachePurgeDuration fails here, during construction, rather than on the first
        // fetch.
        if (cachePurgeDuration == null) {
            throw new NullPointerException("unit is null");
        }
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        this.lensesFlow = new RefCountSource<>(shared, 10L, cachePurgeDuration, scheduler);
    }

    @Override
    public final Collections2<List<LensRequest>> fetchTags(LongHasher filters) {
        // AllCriteria gets the whole list. A TargetHolder is narrowed by FirstMatchMapper for
        // its lens id. Any other criteria type throws InvalidStateException.
        if (filters instanceof AllCriteria) {
            return this.lensesFlow;
        } else if (filters instanceof TargetHolder) {
            // The holder's key is the lens id handed to FirstMatchMapper.
            LensSource actionId = ((TargetHolder) filters).key;
            return this.lensesFlow
                    .flatMap(new FirstMatchMapper<>(this, actionId), Collections2.BUFFER_SIZE, Collections2.BUFFER_SIZE);
        } else {
            throw new InvalidStateException();
        }
    }

    public static final LensRequest parseLens(LensRepository2 repository, ExtensionInfo lens) {
        String id = lens.id_;
        // A null or blank id gives UnknownValueSingleton. Such a lens still computes its label and
        // extras but returns null at the ActionId check below.
        FileRef actionId = (id == null || StringUtils2.isBlank(id.toString())) ? UnknownValueSingleton.INSTANCE : new ActionId(id.toString());

        LensDescriptor content = getContent(lens);

        String name = lens.name_;
        String label = (name == null || StringUtils2.isBlank(name)) ? null : lens.name_;

        Map vendorDataImmutable = Collections.unmodifiableMap(lens.vendorData_);
        // An empty vendor map counts as absent, so on its own it does not create extras.
        if (vendorDataImmutable == null || vendorDataImmutable.isEmpty()) {
            vendorDataImmutable = null;
        }

        String previewImageUrl;
        PreviewImage previewImage;
        // A preview is kept only when it exists and its imageUrl is non-empty; an empty string
        // gives null.
        if (content.preview_ != null
                && (previewImageUrl = content.getPreview().imageUrl_) != null
                && previewImageUrl.length() != 0) {
            previewImage = new PreviewImage(content.getPreview().imageUrl_);
        } else {
            previewImage = null;
        }

        TaskExecutor taskExecutor;
        // Extras exist when vendor data or a preview is present, and a missing one is filled in.
        // For example, with no vendor data and preview "p" the result is LensExtras(EmptyMap,
        // PreviewImage("p")); with neither, it is EmptyTask.INSTANCE.
        if (vendorDataImmutable != null || previewImage != null) {
            Map vendorData1 = vendorDataImmutable != null ? vendorDataImmutable : EmptyMap.INSTANCE;
            LensExtras extra = new LensExtras(vendorData1, previewImage);
            taskExecutor = new SingleValue2<>(extra, ClassReferences.get(LensExtras.class));
        } else {
            taskExecutor = EmptyTask.INSTANCE;
        }
        boolean isThirdParty = lens.isThirdParty_;

        LensRequest request = null;
        if (!(actionId instanceof ActionId)) {
            return request;
        }

        List<LensEntry> assets;
        Iterable<ProtoRequest> manifest = (Iterable<ProtoRequest>) content.assetManifest_;
        ArrayList<LensEntry> desiredDestination = new ArrayList<>();
        // Every manifest asset with a non-blank id becomes one LensEntry; assets with null or
        // blank ids are dropped.
        for (ProtoRequest asset1 : manifest) {
            FileRef assetId;
            AssetKind kind;
            PreloadMode preloadMode;

            String id1 = asset1.id_;

            assetId = (id1 == null || StringUtils2.isBlank(id1.toString())) ? UnknownValueSingleton.INSTANCE : new ActionId(id1.toString());

            int kindValue = asset1.type_;
            ManifestAssetType assetType;
            // The raw type maps 0 and 1 to known constants and anything else to UNRECOGNIZED. The
            // next switch then goes by ordinal, so it depends on ManifestAssetType's declaration
            // order, and reordering those constants changes the kinds or reaches the throwing
            // default.
            switch (kindValue) {
                case 0:
                    assetType = ManifestAssetType.DEVICE_DEPENDENT_ASSET_UNSET;
                    break;
                case 1:
                    assetType = ManifestAssetType.ASSET;
                    break;
                default:
                    assetType = null;
            }

            assetType = assetType != null ? assetType : ManifestAssetType.UNRECOGNIZED;

            switch (assetType.ordinal()) {
                case 0: {
                    kind = AssetKind.DEVICE_DEPENDENT_ASSET;
                    break;
                }
                case 1: {
                    kind = AssetKind.ASSET;
                    break;
                }
                case 2: {
                    kind = AssetKind.UNRECOGNIZED;
                    break;
                }
                default: {
                    throw new InvalidStateException();
                }
            }

            // Unknown request timings map to UNRECOGNIZED.
            int timingValue = asset1.requestTiming_;
            switch (timingValue) {
                case 0:
                    preloadMode = PreloadMode.PRELOAD;
                    break;
                case 1:
                    preloadMode = PreloadMode.ON_DEMAND;
                    break;
                case 2:
                    preloadMode = PreloadMode.REQUIRED;
                    break;
                default:
                    preloadMode = PreloadMode.UNRECOGNIZED;
            }

            LensEntry entity = (assetId instanceof ActionId ?
                    new LensEntry((ActionId) assetId, null, kind, preloadMode, 50)
                    : null);

            if (entity != null) {
                desiredDestination.add(entity);
            }
        }
        assets = desiredDestination;

        String defaultLensHintId = content.defaultHintId_;

        // Lowercasing with Locale.ROOT makes the sentinel check case-insensitive, e.g.
        // "UNKNOWN_LENS_HINT" becomes "unknown_lens_hint" and takes the fallback branches.
        String lensHintId = defaultLensHintId != null ? defaultLensHintId.toLowerCase(Locale.ROOT) : null;

        Map hintTranslations = Collections.unmodifiableMap(content.hintTranslations_);

        ResponseData hintDescriptors;
        // A usable hint id gives FilledHints with that id and its translations (an empty map if
        // none). No usable id but some translations gives FilledHints with an unknown id.
        // Otherwise the result is NoHints.
        if (!(lensHintId == null || StringUtils2.isBlank(lensHintId) ||
                Equality2.equalsNullSafe(lensHintId, "unknown_lens_hint"))) {
            String hintActionUuid = lensHintId.toString();

            // lensHintId was already checked as non-blank above, so this branch always yields an
            // ActionId.
            FileRef hintAction = StringUtils2.isBlank(hintActionUuid) ? UnknownValueSingleton.INSTANCE :
                    new ActionId(hintActionUuid);
            Map hintTranslations1 = hintTranslations != null ? hintTranslations : EmptyMap.INSTANCE;
            hintDescriptors = new FilledHints(hintAction, hintTranslations1, null);
        } else if (hintTranslations != null && !hintTranslations.isEmpty()) {
            hintDescriptors = new FilledHints(UnknownValueSingleton.INSTANCE, hintTranslations, null);
        } else {
            hintDescriptors = NoHints.INSTANCE;
        }

        // Third-party lenses are PUBLIC; all others are PRIVATE.
        LensAccess visibilityMode = (isThirdParty ? LensAccess.PUBLIC : LensAccess.PRIVATE);
        String iconUrl = content.iconUrl_;

        ActionId id2 = (ActionId) actionId;
        ContentUri parse = ContentUri.parse(iconUrl);
        ContentUri parse1 = ContentUri.parse(content.lnsUrl_);
        String sha256 = content.lnsSha256_;

        // A missing or blank checksum gives a null hash.
        ContentHash contentHash = (sha256 == null || StringUtils2.isBlank(sha256) ? null : new ContentHash(sha256));

        String groupId = repository.groupId;
        // The request records which group it came from through the repository's groupId.
        CustomSourceInfo customSourceInfo = new CustomSourceInfo(groupId);
        CallableFlatMap createdAt = DefaultModeMarker.INSTANCE;
        CallableFlatMap collapsedAt = AlternateModeMarker.INSTANCE;

        request = new LensRequest(id2, parse1, contentHash, LensCategory.DEFAULT_CATEGORY, label, parse,
                hintDescriptors, collapsedAt, customSourceInfo, assets, visibilityMode, taskExecutor, 50312232);

        return request;
    }

    /**
     * A missing content message is replaced by DEFAULT_INSTANCE, so the caller reads its fields
     * without null checks.
     */
    private static LensDescriptor getContent(ExtensionInfo lens) {
        LensDescriptor lensDescriptor = lens.content_;
        if (lensDescriptor == null) {
            lensDescriptor = LensDescriptor.DEFAULT_INSTANCE;
        }
        return lensDescriptor;
    }
}
