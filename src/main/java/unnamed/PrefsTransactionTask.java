package unnamed;

/**
 * Moves the accounts of the legacy account preferences into the stored accounts: "count" accounts,
 * each with its "<index>.name" and "<index>.type", each stored under the next free id with status 0.
 * Those keys are queued for removal, which AccountPrefsTask commits once the stored accounts are
 * written.
 */
public final class PrefsTransactionTask implements krh<StoredAccounts> {
  private final AccountPrefs prefs;
  private final StoredAccounts accounts;

  public PrefsTransactionTask(TransactionHelper taskRunner, AccountPrefs prefs, StoredAccounts accounts) {
    this.prefs = prefs;
    this.accounts = accounts;
  }

  @Override
  public final ktv<StoredAccounts> a() {
    lhk builder = accounts.toBuilder();
    int count = prefs.getCount();
    for (int index = 0; index < count; index++) {
      AccountId legacyId = AccountId.create(index);
      String name = prefs.getStringValue(legacyId, "name");
      String type = prefs.getStringValue(legacyId, "type");
      prefs.keysToRemove.add(AccountPrefs.buildAccountKey(legacyId, "name"));
      prefs.keysToRemove.add(AccountPrefs.buildAccountKey(legacyId, "type"));
      if (name == null || type == null) {
        continue;
      }
      lhk infoBuilder = AccountInfo.DEFAULT_INSTANCE.m();
      AccountInfo info = (AccountInfo) infoBuilder.b;
      info.name = name;
      info.accountType = type;
      lhk accountBuilder = StoredAccount.DEFAULT_INSTANCE.m();
      StoredAccount account = (StoredAccount) accountBuilder.b;
      StoredAccounts stored = (StoredAccounts) builder.b;
      account.id = stored.nextAccountId;
      account.info = (AccountInfo) infoBuilder.k();
      account.status = 0;
      account.bitField |= 1 | 2 | 4;
      builder.N(account.id, (StoredAccount) accountBuilder.k());
      stored = (StoredAccounts) builder.b;
      stored.nextAccountId = account.id + 1;
      stored.bitField |= 1;
    }
    prefs.keysToRemove.add("count");
    return kug.p((StoredAccounts) builder.k());
  }
}
