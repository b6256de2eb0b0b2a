package unnamed;

import java.security.MessageDigest;

/** Disk cache key built from an account's info. */
public final class CacheKey implements DiskCacheKey {
  private AccountInfo key;
  
  public CacheKey() {}
  
  public CacheKey(AccountInfo key) {
    this.key = key;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    AccountInfo account = key;
    if ((account.bitField0 & 8) != 0) {
      messageDigest.update(account.displayName.getBytes(CHARSET));
      return;
    }
    messageDigest.update(account.name.getBytes(CHARSET));
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CacheKey) {
      CacheKey other = (CacheKey) o;
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    LiteMessage message = key;
    int hash = message.memoizedHashCode;
    if (hash == 0) {
      hash = LiteSchemas.instance.schemaFor(message).hashCode(message);
      message.memoizedHashCode = hash;
    }
    return 1000003 ^ hash;
  }
}
