package com.google.apps.tiktok.account.api.controller;

import com.google.common.util.concurrent.Futures;
import java.util.List;
import unnamed.Account2;
import unnamed.AccountCache;
import unnamed.AccountDataStore;
import unnamed.AccountSelector;
import unnamed.ActivityAccountController;
import unnamed.ActivityHost;
import unnamed.AllAccountsSource;
import unnamed.CameraAppComponent;
import unnamed.ControllerConfig;
import unnamed.ExecutorHelper;
import unnamed.FutureCallbacksMixin;
import unnamed.OptionalValue;
import unnamed.RequirementRegistry;

/**
 * The account controller of an activity: its host, the selector that chooses its account, its
 * account state, the futures mixin that account loads report through, the account cache, the
 * app's requirement registry and account store, and the controller's configuration. On creation it
 * selects the activity's account among the app's stored accounts, after the app's account sync
 * when none is stored yet.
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
    List<Account2> accounts = Futures.getUnchecked(dataStore.listAccounts());
    if (selector.select(accounts) == null) {
      // None is stored before the app's start-up account sync has written it: the all-accounts
      // source's fetch syncs after that sync ends, and the accounts are listed again then.
      CameraAppComponent app = ExecutorHelper.getComponent(host.context, CameraAppComponent.class);
      Futures.getUnchecked(((AllAccountsSource) app.accountDataFacade()).fetch());
      accounts = Futures.getUnchecked(dataStore.listAccounts());
    }
    accountState.setAccount(selector.select(accounts));
  }
}
