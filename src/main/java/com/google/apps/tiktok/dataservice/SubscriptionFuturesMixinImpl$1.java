package com.google.apps.tiktok.dataservice;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import unnamed.SubscriptionMixin;

/**
 * Watches the host of a SubscriptionMixin: once the host is destroyed, the subscriptions still
 * queued on the mixin are dropped, so none lands on a fragment of a destroyed host.
 */
public final class SubscriptionFuturesMixinImpl$1 implements DefaultLifecycleObserver {
  private final SubscriptionMixin mixin;

  public SubscriptionFuturesMixinImpl$1(SubscriptionMixin mixin) {
    this.mixin = mixin;
  }

  @Override
  public void onDestroy(LifecycleOwner owner) {
    mixin.cache.getObservers().clear();
  }
}
