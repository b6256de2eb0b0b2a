/*
 * Image disk-cache key derived from one account's info: the digest receives the display name when
 * the 8 flag of its bitField is set, otherwise the account name.
 */
package unnamed;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/** Disk cache key built from an account's info. */
public final class CacheKey implements Key {
  private AccountInfo key;
  
  public CacheKey() {}
  
  public CacheKey(AccountInfo key) {
    this.key = key;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    AccountInfo account = key;
    // The key must be set before this runs; the no-argument constructor leaves it null.
    if ((account.bitField & 8) != 0) {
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
    return 1000003 ^ key.hashCode();
  }
}
