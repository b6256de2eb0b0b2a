package com.google.android.gms.feedback;

import android.app.ApplicationErrorReport;
import android.graphics.Bitmap;
import android.os.Bundle;

/**
 * Stand-in for Play services' feedback options: what the app fills in before it asks for the
 * feedback screen. The feedback service is not rebuilt: nothing is sent. Fields that the app only
 * ever sets to null are typed plainly.
 */
public final class FeedbackOptions {
    public String a;
    public Bundle b;
    public String c;
    public ApplicationErrorReport d;
    public String e;
    public String f;
    public String g;
    public String h;
    public boolean i;
    public String j;
    public String k;
    public boolean l;
    public Bitmap m;
    public ThemeSettings n;
    public boolean o;
    public long p;

    public FeedbackOptions(String a, Bundle b, String c, ApplicationErrorReport d, String e, String f, String g,
            String h, boolean i, String j, String k, boolean l, Bitmap m, ThemeSettings n, boolean o, long p) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
    }
}
