// Stand-in for the lens engine SDK's description of a lens and what it supports.
package com.looksery.sdk.domain;

public final class LensInfo {

  private final String lensId;
  private final boolean touchApi;
  private final boolean presetApi;
  private final boolean externalImage;
  private final boolean touchBlocking;
  private final boolean audioEffect;
  private final boolean audioAnalysis;
  private final boolean bitmojiRequired;
  private final boolean redirectToBitmojiAppRequired;

  public LensInfo(
      String lensId,
      boolean touchApi,
      boolean presetApi,
      boolean externalImage,
      boolean touchBlocking,
      boolean audioEffect,
      boolean audioAnalysis,
      boolean bitmojiRequired,
      boolean redirectToBitmojiAppRequired) {
    this.lensId = lensId;
    this.touchApi = touchApi;
    this.presetApi = presetApi;
    this.externalImage = externalImage;
    this.touchBlocking = touchBlocking;
    this.audioEffect = audioEffect;
    this.audioAnalysis = audioAnalysis;
    this.bitmojiRequired = bitmojiRequired;
    this.redirectToBitmojiAppRequired = redirectToBitmojiAppRequired;
  }

  public String getLensId() {
    return lensId;
  }

  public boolean supportsTouchApi() {
    return touchApi;
  }

  public boolean supportsPresetApi() {
    return presetApi;
  }

  public boolean supportsExternalImage() {
    return externalImage;
  }

  public boolean isTouchBlocking() {
    return touchBlocking;
  }

  public boolean hasAudioEffect() {
    return audioEffect;
  }

  public boolean hasAudioAnalysis() {
    return audioAnalysis;
  }

  public boolean isBitmojiRequired() {
    return bitmojiRequired;
  }

  public boolean isRedirectToBitmojiAppRequired() {
    return redirectToBitmojiAppRequired;
  }
}
