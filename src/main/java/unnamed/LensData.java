package unnamed;

import java.util.List;

/**
 * What the app knows of a lens: its id, the features that it supports, and its assets.
 * LensInfoConverter builds it from the lens engine's LensInfo.
 */
public final class LensData {
    public final LensSource lensId;
    public final boolean touchApi;
    public final boolean presetApi;
    public final boolean externalImage;
    public final boolean touchBlocking;
    public final boolean audioEffect;
    public final boolean audioAnalysis;
    public final boolean bitmojiRequired;
    public final boolean redirectToBitmojiAppRequired;
    public final List<? extends LensAsset> assets;

    public LensData(LensSource lensId, boolean touchApi, boolean presetApi, boolean externalImage, boolean touchBlocking, boolean audioEffect, boolean audioAnalysis, boolean bitmojiRequired, boolean redirectToBitmojiAppRequired, List<? extends LensAsset> assets) {
        this.lensId = lensId;
        this.touchApi = touchApi;
        this.presetApi = presetApi;
        this.externalImage = externalImage;
        this.touchBlocking = touchBlocking;
        this.audioEffect = audioEffect;
        this.audioAnalysis = audioAnalysis;
        this.bitmojiRequired = bitmojiRequired;
        this.redirectToBitmojiAppRequired = redirectToBitmojiAppRequired;
        this.assets = assets;
    }
}
