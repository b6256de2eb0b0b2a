// Stand-in for the lens engine SDK's kinds of output texture; the app names none of them.
package com.looksery.sdk.domain;

public enum LSCoreManagerOutputType {}
