package com.google.android.gms.measurement.internal;

import java.util.HashSet;
import java.util.Set;

import unnamed.RemoteServiceProxy;

/**
 * Stand-in for Play services' app-measurement service (analytics), which is not rebuilt: the app's
 * measurement tasks reach its runtime through {@code a}; nothing is measured or sent.
 */
public class AppMeasurementDynamiteService {
    public final Runtime a = new Runtime();

    /** The service's runtime: its connection to the remote service, its listeners and its tools. */
    public static final class Runtime {
        private final RemoteServiceProxy remoteService = new RemoteServiceProxy();
        private final Set<Object> listeners = new HashSet<>();

        public RemoteServiceProxy remoteService() {
            return remoteService;
        }

        /** The listener bindings that the app registered; the app takes them off again. */
        public Set<Object> listenerRegistry() {
            return listeners;
        }

        public RemoteServiceProxy.Utilities tools() {
            return remoteService.utilities();
        }

        /** No value: the service that would hold it isn't there. */
        public Object currentValue() {
            return null;
        }
    }
}
