package com.google.apps.tiktok.account.api.controller;

import unnamed.Account2;
import unnamed.AccountProvider;
import unnamed.AccountRequirements;
import unnamed.PolicyController;
import unnamed.ScopeHandle;

/** The account state of one activity: its account scope, requirements, policy and provider. */
public final class ActivityAccountState {
  public final ScopeHandle accountScope;
  public final AccountRequirements requirements;
  public final PolicyController policyController;
  public final AccountProvider accountProvider;
  /** The account that the activity's account controller selected; null until it selects one. */
  private volatile Account2 account;

  public ActivityAccountState(ScopeHandle accountScope, AccountRequirements requirements,
      PolicyController policyController, AccountProvider accountProvider) {
    this.accountScope = accountScope;
    this.requirements = requirements;
    this.policyController = policyController;
    this.accountProvider = accountProvider;
  }

  /** The activity's account: the one its account controller selected, or null. */
  public Account2 h() {
    return account;
  }

  public void setAccount(Account2 account) {
    this.account = account;
  }
}
