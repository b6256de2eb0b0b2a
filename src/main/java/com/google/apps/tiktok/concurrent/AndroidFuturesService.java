package com.google.apps.tiktok.concurrent;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import unnamed.ProcessService;

/** The main process's service (binding 12): the service class that the process service manager is keyed with. */
public final class AndroidFuturesService extends Service implements ProcessService {
    @Override
    public IBinder onBind(Intent intent) {
        return new Binder();
    }
}
