// Stand-in for the lens engine SDK's logger; the app only names its levels, and names none of them.
package com.looksery.sdk;

public final class Logger {

  private Logger() {}

  public enum LogLevel {}
}
