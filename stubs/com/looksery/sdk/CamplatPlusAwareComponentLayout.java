// Stand-in for the lens engine SDK's layout of its native components, which the app hands to its
// native loader: the native components are not rebuilt, so it lays out nothing.
package com.looksery.sdk;

public class CamplatPlusAwareComponentLayout {}
