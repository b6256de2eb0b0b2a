// Stand-in for the lens engine SDK's kinds of Bitmoji a lens asks for; the app matches them by name
// against its own.
package com.looksery.sdk;

public enum BitmojiType {
  YOURS_BITMOJI,
  FRIENDS_BITMOJI,
  FRIENDMOJI,
  SHARED_BITMOJI
}
