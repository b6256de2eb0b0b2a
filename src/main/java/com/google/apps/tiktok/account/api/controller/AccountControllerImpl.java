package com.google.apps.tiktok.account.api.controller;

import com.google.common.util.concurrent.Futures;
import unnamed.AccountCache;
import unnamed.AccountDataStore;
import unnamed.AccountSelector;
import unnamed.ActivityAccountController;
import unnamed.ActivityHost;
import unnamed.ControllerConfig;
import unnamed.FutureCallbacksMixin;
import unnamed.OptionalValue;
import unnamed.RequirementRegistry;

/**
 * The account controller of an activity: its host, the selector that chooses its account, its
 * account state, the futures mixin that account loads report through, the account cache, the
 * app's requirement registry and account store, and the controller's configuration. On creation it
 * selects the activity's account among the app's stored accounts.
 */
public final class AccountControllerImpl implements ActivityAccountController {
  public final ActivityHost host;
  public final AccountSelector selector;
  public final ActivityAccountState accountState;
  public final FutureCallbacksMixin futuresMixin;
  public final AccountCache accountCache;
  public final RequirementRegistry requirementRegistry;
  public final AccountDataStore dataStore;
  public final ControllerConfig config;
  public final OptionalValue enabled;

  public AccountControllerImpl(
      ActivityHost host,
      AccountSelector selector,
      ActivityAccountState accountState,
      FutureCallbacksMixin futuresMixin,
      AccountCache accountCache,
      RequirementRegistry requirementRegistry,
      AccountDataStore dataStore,
      ControllerConfig config,
      OptionalValue enabled) {
    this.host = host;
    this.selector = selector;
    this.accountState = accountState;
    this.futuresMixin = futuresMixin;
    this.accountCache = accountCache;
    this.requirementRegistry = requirementRegistry;
    this.dataStore = dataStore;
    this.config = config;
    this.enabled = enabled;
    // Built in the activity's onCreate before its content is set, and that content's fragments
    // run under the activity's account: the selector chooses it among the stored accounts now.
    accountState.setAccount(selector.select(Futures.getUnchecked(dataStore.listAccounts())));
  }
}
