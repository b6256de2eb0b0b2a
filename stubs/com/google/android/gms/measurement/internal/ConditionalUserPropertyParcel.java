/*
 * Holds a conditional user property in final fields; unlike the Play services class, a Parcelable
 * that writes itself, this stub has no writeToParcel.
 */
package com.google.android.gms.measurement.internal;

import android.os.Parcelable;

import unnamed.ParcelableCreator;

/**
 * Stand-in for Play services' measurement conditional user property: a plain holder of the values that
 * the app's parcel reader hands it; the service behind it is not rebuilt.
 */
public final class ConditionalUserPropertyParcel {
    public static final Parcelable.Creator<ConditionalUserPropertyParcel> CREATOR =
            new ParcelableCreator((short[][]) null);

    public final String packageName;
    public final String name;
    public final UserAttributeParcel value;
    public final long creationTimestamp;
    public final boolean active;
    public final String triggerEventName;
    public final EventParcel timedOutEvent;
    public final long triggerTimeout;
    public final EventParcel triggeredEvent;
    public final long timeToLive;
    public final EventParcel expiredEvent;

    public ConditionalUserPropertyParcel(String packageName, String name, UserAttributeParcel value,
            long creationTimestamp, boolean active, String triggerEventName, EventParcel timedOutEvent,
            long triggerTimeout, EventParcel triggeredEvent, long timeToLive, EventParcel expiredEvent) {
        this.packageName = packageName;
        this.name = name;
        this.value = value;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggeredEvent = triggeredEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }
}
