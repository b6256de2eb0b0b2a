package com.google.apps.tiktok.cache;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Iterator;
import java.util.Map;

import unnamed.InstanceStateEntry;
import unnamed.InstanceStateStore;
import unnamed.InstanceStateStoreFactory;
import unnamed.InstanceStateWrapper;
import unnamed.InstanceStateHolder;
import unnamed.azx;
import unnamed.es;

/**
 * Lifecycle observer. Only onCreate() does any work; the other callbacks are deliberately empty.
 */
public class InstanceStateStoreFactory$1 implements DefaultLifecycleObserver {
   final InstanceStateStoreFactory factory;
   final es lifecycleOwner;

   public InstanceStateStoreFactory$1(InstanceStateStoreFactory factory, es lifecycleOwner) {
      this.factory = factory;
      this.lifecycleOwner = lifecycleOwner;
   }

   @Override
   public final void onCreate(LifecycleOwner owner) {
      // The factory's stateStores map is read and cleared under the factory lock.
      synchronized(this.factory.lock) {
         Iterator iterator = this.factory.stateStores.entrySet().iterator();
         while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            InstanceStateStoreFactory factory = this.factory;
            String key = (String)entry.getKey();
            InstanceStateHolder value = (InstanceStateHolder)entry.getValue();
            azx registry = factory.savedStateOwner.K();
            Bundle bundle = registry.a(key);
            Parcelable parcelable;
            InstanceStateStore store;
            // Reuse the store restored for this key, or start with an empty one.
            if (bundle != null && (parcelable = bundle.getParcelable("com.google.apps.tiktok.cache.InstanceStateStore")) instanceof InstanceStateStore) {
               store = (InstanceStateStore)parcelable;
            } else {
               store = new InstanceStateStore<>(new InstanceStateEntry[0]);
            }
            registry.b(key, new InstanceStateWrapper(store));
         }

         // Once every entry has been registered, the map is cleared.
         this.factory.stateStores.clear();
      }

      // After handling the event, the observer removes itself from the owner's lifecycle.
      this.lifecycleOwner.getLifecycle().removeObserver(this);
   }

   @Override
   public final void onDestroy(LifecycleOwner owner) {
   }

   @Override
   public final void onPause(LifecycleOwner owner) {
   }

   @Override
   public final void onResume(LifecycleOwner owner) {
   }

   @Override
   public final void onStart(LifecycleOwner owner) {
   }

   @Override
   public final void onStop(LifecycleOwner owner) {
   }
}
