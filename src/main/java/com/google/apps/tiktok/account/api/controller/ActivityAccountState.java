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

  public ActivityAccountState(ScopeHandle accountScope, AccountRequirements requirements,
      PolicyController policyController, AccountProvider accountProvider) {
    this.accountScope = accountScope;
    this.requirements = requirements;
    this.policyController = policyController;
    this.accountProvider = accountProvider;
  }

  /** The activity's signed-in account: none, since sign-in is a service that is not rebuilt here. */
  public Account2 h() {
    return null;
  }
}
