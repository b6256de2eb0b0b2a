/*
 * Works on a builder copy of the stored accounts. Each given AccountInfo is matched by name and
 * account type; a match keeps its id, otherwise an entry is made under nextAccountId. Each given
 * account's id goes into accountMap; immFinCh, built by kmc.c from the input's ids and that map's
 * keys, is scanned for status-2 entries and then removed from the builder.
 */
package unnamed;

import android.util.Pair;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Matches the given accounts against the stored ones, adding unmatched accounts under fresh ids,
 * and drops stored accounts that are no longer given. Returns the dropped accounts whose status is
 * 2 together with the updated proto.
 */
public final class AccountMapBuilder implements kah {
  public final Collection accounts;

  public AccountMapBuilder(Collection accounts) {
    this.accounts = accounts;
  }

  @Override
  public final Object a(Object message_) {
    Collection accountsCh = accounts;
    StoredAccounts message = (StoredAccounts) message_;
    // All writes go through messageBuilder3, while message stays the input and is read again below
    // for the ids stored before this call.
    lhk messageBuilder3 = (lhk) message.I(5);
    messageBuilder3.t(message);
    Map accountMap = new HashMap<>();

    Iterator accountIterator = ((kez) accountsCh).r_2();
    while (accountIterator.hasNext()) {
      AccountInfo accountDesired = (AccountInfo) accountIterator.next();
      // The scan reads the builder, so a given account can match an entry added earlier in this
      // same call.
      Iterator iterator4 =
          Collections.unmodifiableMap(
                  Collections.unmodifiableMap(((StoredAccounts) messageBuilder3.b).accounts))
              .values()
              .iterator();

      int assignedIdsCh;
      while (true) {
        if (!iterator4.hasNext()) {
          // No stored entry matches: add one under the next free id.
          lhk messageBuilder6 = StoredAccount.DEFAULT_INSTANCE.m();
          if (messageBuilder6.c) {
            messageBuilder6.p();
            messageBuilder6.c = false;
          }
          StoredAccount accountInfoOuter = (StoredAccount) messageBuilder6.b;
          accountInfoOuter.info = accountDesired;
          // Bit 2 is set with info and bit 4 with status, the same pairing of bits and fields as
          // the other writes here.
          int locMod = accountInfoOuter.bitField = 2 | accountInfoOuter.bitField;
          accountInfoOuter.status = 0;
          accountInfoOuter.bitField = locMod | 4;

          // Example: with nextAccountId 5 the new entry gets id 5 and the stored counter becomes
          // 6.
          assignedIdsCh = ((StoredAccounts) messageBuilder3.b).nextAccountId;
          int idIncr = assignedIdsCh + 1;
          if (messageBuilder3.c) {
            messageBuilder3.p();
            messageBuilder3.c = false;
          }
          StoredAccounts messageBtr = (StoredAccounts) messageBuilder3.b;
          messageBtr.bitField |= 1;
          messageBtr.nextAccountId = idIncr;
          if (messageBuilder6.c) {
            messageBuilder6.p();
            messageBuilder6.c = false;
          }
          StoredAccount defInstCtx = (StoredAccount) messageBuilder6.b;
          defInstCtx.bitField = 1 | defInstCtx.bitField;
          defInstCtx.id = assignedIdsCh;
          messageBuilder3.N(assignedIdsCh, (StoredAccount) messageBuilder6.k());
          break;
        }
        StoredAccount accountInfo5 = (StoredAccount) iterator4.next();
        AccountInfo compareCh = accountInfo5.info;
        if (compareCh == null) {
          compareCh = AccountInfo.DEFAULT_INSTANCE;
        }
        // Name and account type must both be equal; an entry with no info compares as the default
        // instance.
        if (!compareCh.name.equals(accountDesired.name)
            || !compareCh.accountType.equals(accountDesired.accountType)) {
          continue;
        }
        lhk messageBuilderEnb = (lhk) accountInfo5.I(5);
        messageBuilderEnb.t(accountInfo5);
        if (messageBuilderEnb.c) {
          messageBuilderEnb.p();
          messageBuilderEnb.c = false;
        }
        StoredAccount messageEnb = (StoredAccount) messageBuilderEnb.b;
        AccountInfo reqEnb = messageEnb.info;
        // With non-default stored info, a builder seeded from that info also takes accountDesired
        // through t, rather than accountDesired replacing it as in the else branch.
        if (reqEnb != null && reqEnb != AccountInfo.DEFAULT_INSTANCE) {
          AccountInfo compareEnb = messageEnb.info;
          lhm msgEnb = (lhm) AccountInfo.DEFAULT_INSTANCE.n(compareEnb);
          msgEnb.t(accountDesired);
          messageEnb.info = (AccountInfo) msgEnb.m();
        } else {
          messageEnb.info = accountDesired;
        }
        messageEnb.bitField = 2 | messageEnb.bitField;
        StoredAccount updatedEnb = (StoredAccount) messageBuilderEnb.k();
        // The entry is written back under its existing id, which is also the id the given account
        // maps to.
        messageBuilder3.N(accountInfo5.id, updatedEnb);
        assignedIdsCh = accountInfo5.id;
        break;
      }

      accountMap.put(AccountId.create(assignedIdsCh), accountDesired);
    }
    kfe immMap = kfe.h(accountMap);

    // Two given accounts with the same name and type resolve to one id, so the map ends up smaller
    // than the given count ((kig) accountsCh).c, which is the case this message names.
    kbg.q(immMap.size() == ((kig) accountsCh).c, "Provider had duplicate accounts.");

    kfv immListCh = kfx.h();
    // Reads message, not the builder, so ids added in this call are not in this list.
    Iterator immIterator = Collections.unmodifiableMap(message.accounts).values().iterator();
    while (immIterator.hasNext()) {
      StoredAccount messageInner = (StoredAccount) immIterator.next();
      immListCh.j(AccountId.create(messageInner.id));
    }

    Collection immFinCh = kfx.p(kmc.c(immListCh.g(), immMap.m_2()));
    kfc messageCh = kfe.f();
    Map storedById =
        Collections.unmodifiableMap(
            Collections.unmodifiableMap(((StoredAccounts) messageBuilder3.b).accounts));
    for (AccountId accountCtx3 : (Collection<AccountId>) immFinCh) {
      Integer key = accountCtx3.id;
      // Entries are read from the builder before the loop below deletes them.
      if (storedById.containsKey(key)) {
        int status = AccountStatus.forNumber(((StoredAccount) storedById.get(key)).status);
        // Only entries whose status is 2 go into the returned map.
        if (status != 0 && status == 2) {
          messageCh.e(accountCtx3, (StoredAccount) storedById.get(key));
        }
      }
    }
    kfe preserveBuilder = messageCh.b();

    for (AccountId removedId : (Collection<AccountId>) immFinCh) {
      int clearedId = removedId.id;
      if (messageBuilder3.c) {
        messageBuilder3.p();
        messageBuilder3.c = false;
      }
      ((StoredAccounts) messageBuilder3.b).mutableAccounts().remove(Integer.valueOf(clearedId));
    }

    return Pair.create(preserveBuilder, (StoredAccounts) messageBuilder3.k());
  }
}
