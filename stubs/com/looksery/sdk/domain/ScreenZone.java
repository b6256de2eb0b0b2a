// Stand-in for the lens engine SDK's zones of the screen; the app names none of them.
package com.looksery.sdk.domain;

public enum ScreenZone {}
