package com.google.apps.tiktok.media;

import unnamed.Fragment;
import unnamed.ImageLoaderSettings;
import unnamed.RequestManagerHolder;
import unnamed.RequestManagerListener;

/**
 * Once a fragment's request manager is made, registers its memory callbacks with the fragment's
 * context, so that Glide trims its caches when the system asks.
 */
public final class ImageManager$FragmentImageManagerDelegate implements RequestManagerListener {
  private final Fragment fragment;

  public ImageManager$FragmentImageManagerDelegate(Fragment fragment, ImageLoaderSettings settings) {
    this.fragment = fragment;
  }

  @Override
  public void onCreate(RequestManagerHolder holder) {
    fragment.requireContext().registerComponentCallbacks(holder.componentCallbacks);
  }
}
