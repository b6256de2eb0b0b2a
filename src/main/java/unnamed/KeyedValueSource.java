/*
 * Exposes typed, observable configuration values backed by a shared per-key queue store. Every
 * accessor runs the same three steps in order: check that the key is readable, check that the
 * key's stored kind code fits the Java type the accessor returns, then resolve a queue for the key
 * from the store. When the source is a LookupOnlyValueKind, a key with no existing queue yields
 * the shared empty observable; any other source creates the queue on demand. A found or created
 * queue is wrapped in a Value and cast to the accessor's element type before it is returned.
 */
package unnamed;

public final class KeyedValueSource implements FlagProvider {
    /**
     * Per-key queue store read by every accessor; with a lookup-only source it is only searched,
     * otherwise a first request for a key may add a queue to it.
     */
    public final TypedValueMap store;
    /**
     * Chooses the lookup policy for all accessors: an instance of LookupOnlyValueKind means
     * missing keys are not created, any other value means they are.
     */
    public final ValueKind source;

    /**
     * Store and source are kept as given with no null check, so a null store is not rejected here
     * and only fails once an accessor uses it.
     */
    public KeyedValueSource(TypedValueMap store, ValueKind source, byte[] valueStore) {
        this.store = store;
        this.source = source;
    }

    /**
     * Returns the observable for an Integer-valued key; a key whose kind code is not 2 is rejected
     * with IllegalArgumentException before the store is touched, so a failed call never adds a
     * queue.
     */
    @Override
    public final Observable3<Integer> intFlag(ConfigKey2 key) {
        // Declared raw so that both the cast Value and the shared empty observable can be assigned
        // here and returned as the typed result.
        Observable3 result;
        // Runs before any type or store work, so a key this check rejects never reaches the kind
        // comparison or the store.
        TextFormat.checkReadable(key);
        // The key's declared type must match the requested value type.
        if (ObjectsUtil.areEqual(Integer.class, Boolean.TYPE) || ObjectsUtil.areEqual(Integer.class, Boolean.class)) {
            if (key.getTypedValue().kind != 1) {
                throw new IllegalArgumentException(("[" + Integer.class + "] does not fit expected key type: [" + TypeCodeNames.nameOf(key.getTypedValue().kind) + "]").toString());
            }
        } else if (ObjectsUtil.areEqual(Integer.class, Integer.class) || ObjectsUtil.areEqual(Integer.class, Integer.class)) {
            if (key.getTypedValue().kind != 2) {
                throw new IllegalArgumentException(("[" + Integer.class + "] does not fit expected key type: [" + TypeCodeNames.nameOf(key.getTypedValue().kind) + "]").toString());
            }
        } else if (ObjectsUtil.areEqual(Integer.class, Long.TYPE) || ObjectsUtil.areEqual(Integer.class, Long.class)) {
            if (key.getTypedValue().kind != 3) {
                throw new IllegalArgumentException(("[" + Integer.class + "] does not fit expected key type: [" + TypeCodeNames.nameOf(key.getTypedValue().kind) + "]").toString());
            }
        } else if (ObjectsUtil.areEqual(Integer.class, Float.TYPE) || ObjectsUtil.areEqual(Integer.class, Float.class)) {
            if (key.getTypedValue().kind != 4) {
                throw new IllegalArgumentException(("[" + Integer.class + "] does not fit expected key type: [" + TypeCodeNames.nameOf(key.getTypedValue().kind) + "]").toString());
            }
        } else if (ObjectsUtil.areEqual(Integer.class, Double.TYPE) || ObjectsUtil.areEqual(Integer.class, Double.class)) {
            if (key.getTypedValue().kind != 5) {
                throw new IllegalArgumentException(("[" + Integer.class + "] does not fit expected key type: [" + TypeCodeNames.nameOf(key.getTypedValue().kind) + "]").toString());
            }
        } else if (ObjectsUtil.areEqual(Integer.class, String.class) || ObjectsUtil.areEqual(Integer.class, String.class)) {
            if (key.getTypedValue().kind != 6) {
                throw new IllegalArgumentException(("[" + Integer.class + "] does not fit expected key type: [" + TypeCodeNames.nameOf(key.getTypedValue().kind) + "]").toString());
            }
        } else if (ObjectsUtil.areEqual(Integer.class, byte[].class) || ObjectsUtil.areEqual(Integer.class, Byte[].class)) {
            if (key.getTypedValue().kind != 6) {
                throw new IllegalArgumentException(("[" + Integer.class + "] does not fit expected key type: [" + TypeCodeNames.nameOf(key.getTypedValue().kind) + "]").toString());
            }
        } else {
            // Reached only when the requested class matches none of the type pairs above.
            throw new IllegalArgumentException("Unsupported input type: [" + Integer.class + "]");
        }
        // With a lookup-only source the static findQueue only searches and a null result leads to
        // the empty observable; with any other source getOrCreateQueue supplies the queue, so the
        // test does not fail on a missing key.
        if ((this.source instanceof LookupOnlyValueKind ? TypedValueMap.findQueue(this.store, key) : this.store.getOrCreateQueue(key)) != null) {
            // The queue is fetched again through getOrCreateQueue rather than reusing the value
            // tested above; with a lookup-only source this line runs only after findQueue has
            // found a queue.
            BehaviorSubject queue = this.store.getOrCreateQueue(key);
            // Wraps the queue in a Value and casts its items to Integer to match the declared
            // return type.
            result = new Value<>(queue).cast(Integer.class);
        } else {
            // Shared empty observable for a lookup-only source that has no queue for this key;
            // nothing is added to the store in this case.
            result = EmptyObservable.EMPTY;
        }
        return result;
    }

    /**
     * Returns the observable for a String-valued key; the key must carry kind code 6, otherwise
     * IllegalArgumentException is thrown before the store is consulted.
     */
    @Override
    public final Observable3<String> stringFlag(ConfigKey2 key) {
        Observable3 result;
        // Readability comes first, so a key this check rejects fails here rather than with a type
        // mismatch.
        TextFormat.checkReadable(key);
        // The key's declared type must match the requested value type.
        if (ObjectsUtil.areEqual(String.class, Boolean.TYPE) || ObjectsUtil.areEqual(String.class, Boolean.class)) {
            if (key.getTypedValue().kind != 1) {
                throw new IllegalArgumentException(("[" + String.class + "] does not fit expected key type: [" + TypeCodeNames.nameOf(key.getTypedValue().kind) + "]").toString());
            }
        } else if (ObjectsUtil.areEqual(String.class, Integer.class) || ObjectsUtil.areEqual(String.class, Integer.class)) {
            if (key.getTypedValue().kind != 2) {
                throw new IllegalArgumentException(("[" + String.class + "] does not fit expected key type: [" + TypeCodeNames.nameOf(key.getTypedValue().kind) + "]").toString());
            }
        } else if (ObjectsUtil.areEqual(String.class, Long.TYPE) || ObjectsUtil.areEqual(String.class, Long.class)) {
            if (key.getTypedValue().kind != 3) {
                throw new IllegalArgumentException(("[" + String.class + "] does not fit expected key type: [" + TypeCodeNames.nameOf(key.getTypedValue().kind) + "]").toString());
            }
        } else if (ObjectsUtil.areEqual(String.class, Float.TYPE) || ObjectsUtil.areEqual(String.class, Float.class)) {
            if (key.getTypedValue().kind != 4) {
                throw new IllegalArgumentException(("[" + String.class + "] does not fit expected key type: [" + TypeCodeNames.nameOf(key.getTypedValue().kind) + "]").toString());
            }
        } else if (ObjectsUtil.areEqual(String.class, Double.TYPE) || ObjectsUtil.areEqual(String.class, Double.class)) {
            if (key.getTypedValue().kind != 5) {
                throw new IllegalArgumentException(("[" + String.class + "] does not fit expected key type: [" + TypeCodeNames.nameOf(key.getTypedValue().kind) + "]").toString());
            }
        } else if (ObjectsUtil.areEqual(String.class, String.class) || ObjectsUtil.areEqual(String.class, String.class)) {
            if (key.getTypedValue().kind != 6) {
                throw new IllegalArgumentException(("[" + String.class + "] does not fit expected key type: [" + TypeCodeNames.nameOf(key.getTypedValue().kind) + "]").toString());
            }
        } else if (ObjectsUtil.areEqual(String.class, byte[].class) || ObjectsUtil.areEqual(String.class, Byte[].class)) {
            if (key.getTypedValue().kind != 6) {
                throw new IllegalArgumentException(("[" + String.class + "] does not fit expected key type: [" + TypeCodeNames.nameOf(key.getTypedValue().kind) + "]").toString());
            }
        } else {
            // Reached only when the requested class matches none of the type pairs above.
            throw new IllegalArgumentException("Unsupported input type: [" + String.class + "]");
        }
        // Lookup-only sources search with findQueue and stop at null; other sources create the
        // queue if it is missing, so the test then passes.
        if ((this.source instanceof LookupOnlyValueKind ? TypedValueMap.findQueue(this.store, key) : this.store.getOrCreateQueue(key)) != null) {
            // Fetched again through getOrCreateQueue; for a lookup-only source this happens only
            // after findQueue has confirmed a queue exists.
            BehaviorSubject queue = this.store.getOrCreateQueue(key);
            // Casts the wrapped queue's items to String for the typed result.
            result = new Value<>(queue).cast(String.class);
        } else {
            // Returned when a lookup-only source holds no queue for the key; the store is left
            // unchanged.
            result = EmptyObservable.EMPTY;
        }
        return result;
    }

    /**
     * Returns the observable for a Float-valued key; kind code 4 is required, and a mismatch
     * throws before any queue is looked up or created.
     */
    @Override
    public final Observable3<Float> floatFlag(ConfigKey2 key) {
        Observable3 result;
        // Checked before the type so that an unreadable key is never compared or stored.
        TextFormat.checkReadable(key);
        // The key's declared type must match the requested value type.
        if (ObjectsUtil.areEqual(Float.class, Boolean.TYPE) || ObjectsUtil.areEqual(Float.class, Boolean.class)) {
            if (key.getTypedValue().kind != 1) {
                throw new IllegalArgumentException(("[" + Float.class + "] does not fit expected key type: [" + TypeCodeNames.nameOf(key.getTypedValue().kind) + "]").toString());
            }
        } else if (ObjectsUtil.areEqual(Float.class, Integer.class) || ObjectsUtil.areEqual(Float.class, Integer.class)) {
            if (key.getTypedValue().kind != 2) {
                throw new IllegalArgumentException(("[" + Float.class + "] does not fit expected key type: [" + TypeCodeNames.nameOf(key.getTypedValue().kind) + "]").toString());
            }
        } else if (ObjectsUtil.areEqual(Float.class, Long.TYPE) || ObjectsUtil.areEqual(Float.class, Long.class)) {
            if (key.getTypedValue().kind != 3) {
                throw new IllegalArgumentException(("[" + Float.class + "] does not fit expected key type: [" + TypeCodeNames.nameOf(key.getTypedValue().kind) + "]").toString());
            }
        } else if (ObjectsUtil.areEqual(Float.class, Float.TYPE) || ObjectsUtil.areEqual(Float.class, Float.class)) {
            if (key.getTypedValue().kind != 4) {
                throw new IllegalArgumentException(("[" + Float.class + "] does not fit expected key type: [" + TypeCodeNames.nameOf(key.getTypedValue().kind) + "]").toString());
            }
        } else if (ObjectsUtil.areEqual(Float.class, Double.TYPE) || ObjectsUtil.areEqual(Float.class, Double.class)) {
            if (key.getTypedValue().kind != 5) {
                throw new IllegalArgumentException(("[" + Float.class + "] does not fit expected key type: [" + TypeCodeNames.nameOf(key.getTypedValue().kind) + "]").toString());
            }
        } else if (ObjectsUtil.areEqual(Float.class, String.class) || ObjectsUtil.areEqual(Float.class, String.class)) {
            if (key.getTypedValue().kind != 6) {
                throw new IllegalArgumentException(("[" + Float.class + "] does not fit expected key type: [" + TypeCodeNames.nameOf(key.getTypedValue().kind) + "]").toString());
            }
        } else if (ObjectsUtil.areEqual(Float.class, byte[].class) || ObjectsUtil.areEqual(Float.class, Byte[].class)) {
            if (key.getTypedValue().kind != 6) {
                throw new IllegalArgumentException(("[" + Float.class + "] does not fit expected key type: [" + TypeCodeNames.nameOf(key.getTypedValue().kind) + "]").toString());
            }
        } else {
            // Reached only when the requested class matches none of the type pairs above.
            throw new IllegalArgumentException("Unsupported input type: [" + Float.class + "]");
        }
        // The source decides between search-only and create-on-demand, and only a null from the
        // search path leads to the empty result.
        if ((this.source instanceof LookupOnlyValueKind ? TypedValueMap.findQueue(this.store, key) : this.store.getOrCreateQueue(key)) != null) {
            // Taken again through getOrCreateQueue rather than reusing the tested value.
            BehaviorSubject queue = this.store.getOrCreateQueue(key);
            // Casts the wrapped queue's items to Float for the typed result.
            result = new Value<>(queue).cast(Float.class);
        } else {
            // Empty result for a lookup-only source missing this key.
            result = EmptyObservable.EMPTY;
        }
        return result;
    }

    /**
     * Returns the observable for a Boolean-valued key; kind code 1 is required, and a mismatch
     * throws IllegalArgumentException before the store is used.
     */
    @Override
    public final Observable3<Boolean> booleanFlag(ConfigKey2 key) {
        Observable3 result;
        // Runs before the kind comparison, so a key it rejects never reaches the store.
        TextFormat.checkReadable(key);
        // The key's declared type must match the requested value type.
        if (ObjectsUtil.areEqual(Boolean.class, Boolean.TYPE) || ObjectsUtil.areEqual(Boolean.class, Boolean.class)) {
            if (key.getTypedValue().kind != 1) {
                throw new IllegalArgumentException(("[" + Boolean.class + "] does not fit expected key type: [" + TypeCodeNames.nameOf(key.getTypedValue().kind) + "]").toString());
            }
        } else if (ObjectsUtil.areEqual(Boolean.class, Integer.class) || ObjectsUtil.areEqual(Boolean.class, Integer.class)) {
            if (key.getTypedValue().kind != 2) {
                throw new IllegalArgumentException(("[" + Boolean.class + "] does not fit expected key type: [" + TypeCodeNames.nameOf(key.getTypedValue().kind) + "]").toString());
            }
        } else if (ObjectsUtil.areEqual(Boolean.class, Long.TYPE) || ObjectsUtil.areEqual(Boolean.class, Long.class)) {
            if (key.getTypedValue().kind != 3) {
                throw new IllegalArgumentException(("[" + Boolean.class + "] does not fit expected key type: [" + TypeCodeNames.nameOf(key.getTypedValue().kind) + "]").toString());
            }
        } else if (ObjectsUtil.areEqual(Boolean.class, Float.TYPE) || ObjectsUtil.areEqual(Boolean.class, Float.class)) {
            if (key.getTypedValue().kind != 4) {
                throw new IllegalArgumentException(("[" + Boolean.class + "] does not fit expected key type: [" + TypeCodeNames.nameOf(key.getTypedValue().kind) + "]").toString());
            }
        } else if (ObjectsUtil.areEqual(Boolean.class, Double.TYPE) || ObjectsUtil.areEqual(Boolean.class, Double.class)) {
            if (key.getTypedValue().kind != 5) {
                throw new IllegalArgumentException(("[" + Boolean.class + "] does not fit expected key type: [" + TypeCodeNames.nameOf(key.getTypedValue().kind) + "]").toString());
            }
        } else if (ObjectsUtil.areEqual(Boolean.class, String.class) || ObjectsUtil.areEqual(Boolean.class, String.class)) {
            if (key.getTypedValue().kind != 6) {
                throw new IllegalArgumentException(("[" + Boolean.class + "] does not fit expected key type: [" + TypeCodeNames.nameOf(key.getTypedValue().kind) + "]").toString());
            }
        } else if (ObjectsUtil.areEqual(Boolean.class, byte[].class) || ObjectsUtil.areEqual(Boolean.class, Byte[].class)) {
            if (key.getTypedValue().kind != 6) {
                throw new IllegalArgumentException(("[" + Boolean.class + "] does not fit expected key type: [" + TypeCodeNames.nameOf(key.getTypedValue().kind) + "]").toString());
            }
        } else {
            // Reached only when the requested class matches none of the type pairs above.
            throw new IllegalArgumentException("Unsupported input type: [" + Boolean.class + "]");
        }

        // With a lookup-only source a missing queue gives null and the empty observable; otherwise
        // the queue is created here if it is absent.
        if ((this.source instanceof LookupOnlyValueKind ? TypedValueMap.findQueue(this.store, key) : this.store.getOrCreateQueue(key))
                != null) {
            // Fetched again through getOrCreateQueue; for a lookup-only source this follows a
            // successful findQueue.
            BehaviorSubject queue = this.store.getOrCreateQueue(key);
            // Casts the wrapped queue's items to Boolean for the typed result.
            result = new Value<>(queue).cast(Boolean.class);
        } else {
            // Empty result when a lookup-only source has no queue for the key; nothing is created.
            result = EmptyObservable.EMPTY;
        }
        return result;
    }

    /**
     * Returns the observable for a Double-valued key; kind code 5 is required, so a Float key
     * (kind 4) is rejected, not widened.
     */
    @Override
    public final Observable3<Double> doubleFlag(ConfigKey2 key) {
        Observable3 result;
        // Runs before the kind comparison, so a key it rejects never reaches the store.
        TextFormat.checkReadable(key);
        // The key's declared type must match the requested value type.
        if (ObjectsUtil.areEqual(Double.class, Boolean.TYPE) || ObjectsUtil.areEqual(Double.class, Boolean.class)) {
            if (key.getTypedValue().kind != 1) {
                throw new IllegalArgumentException(("[" + Double.class + "] does not fit expected key type: [" + TypeCodeNames.nameOf(key.getTypedValue().kind) + "]").toString());
            }
        } else if (ObjectsUtil.areEqual(Double.class, Integer.class) || ObjectsUtil.areEqual(Double.class, Integer.class)) {
            if (key.getTypedValue().kind != 2) {
                throw new IllegalArgumentException(("[" + Double.class + "] does not fit expected key type: [" + TypeCodeNames.nameOf(key.getTypedValue().kind) + "]").toString());
            }
        } else if (ObjectsUtil.areEqual(Double.class, Long.TYPE) || ObjectsUtil.areEqual(Double.class, Long.class)) {
            if (key.getTypedValue().kind != 3) {
                throw new IllegalArgumentException(("[" + Double.class + "] does not fit expected key type: [" + TypeCodeNames.nameOf(key.getTypedValue().kind) + "]").toString());
            }
        } else if (ObjectsUtil.areEqual(Double.class, Float.TYPE) || ObjectsUtil.areEqual(Double.class, Float.class)) {
            if (key.getTypedValue().kind != 4) {
                throw new IllegalArgumentException(("[" + Double.class + "] does not fit expected key type: [" + TypeCodeNames.nameOf(key.getTypedValue().kind) + "]").toString());
            }
        } else if (ObjectsUtil.areEqual(Double.class, Double.TYPE) || ObjectsUtil.areEqual(Double.class, Double.class)) {
            if (key.getTypedValue().kind != 5) {
                throw new IllegalArgumentException(("[" + Double.class + "] does not fit expected key type: [" + TypeCodeNames.nameOf(key.getTypedValue().kind) + "]").toString());
            }
        } else if (ObjectsUtil.areEqual(Double.class, String.class) || ObjectsUtil.areEqual(Double.class, String.class)) {
            if (key.getTypedValue().kind != 6) {
                throw new IllegalArgumentException(("[" + Double.class + "] does not fit expected key type: [" + TypeCodeNames.nameOf(key.getTypedValue().kind) + "]").toString());
            }
        } else if (ObjectsUtil.areEqual(Double.class, byte[].class) || ObjectsUtil.areEqual(Double.class, Byte[].class)) {
            if (key.getTypedValue().kind != 6) {
                throw new IllegalArgumentException(("[" + Double.class + "] does not fit expected key type: [" + TypeCodeNames.nameOf(key.getTypedValue().kind) + "]").toString());
            }
        } else {
            // Reached only when the requested class matches none of the type pairs above.
            throw new IllegalArgumentException("Unsupported input type: [" + Double.class + "]");
        }
        // The same search-or-create choice as the other accessors: only a lookup-only source can
        // reach the empty result.
        if ((this.source instanceof LookupOnlyValueKind ? TypedValueMap.findQueue(this.store, key) : this.store.getOrCreateQueue(key)) != null) {
            BehaviorSubject queue = this.store.getOrCreateQueue(key);
            // Casts the wrapped queue's items to Double for the typed result.
            result = new Value<>(queue).cast(Double.class);
        } else {
            result = EmptyObservable.EMPTY;
        }
        return result;
    }

    /**
     * Returns the observable for a Long-valued key; kind code 3 is required, so an Integer key
     * (kind 2) is rejected rather than widened.
     */
    @Override
    public final Observable3<Long> longFlag(ConfigKey2 key) {
        Observable3 result;
        // Runs before the kind comparison, so a key it rejects never reaches the store.
        TextFormat.checkReadable(key);
        // The key's declared type must match the requested value type.
        if (ObjectsUtil.areEqual(Long.class, Boolean.TYPE) || ObjectsUtil.areEqual(Long.class, Boolean.class)) {
            if (key.getTypedValue().kind != 1) {
                throw new IllegalArgumentException(("[" + Long.class + "] does not fit expected key type: [" + TypeCodeNames.nameOf(key.getTypedValue().kind) + "]").toString());
            }
        } else if (ObjectsUtil.areEqual(Long.class, Integer.class) || ObjectsUtil.areEqual(Long.class, Integer.class)) {
            if (key.getTypedValue().kind != 2) {
                throw new IllegalArgumentException(("[" + Long.class + "] does not fit expected key type: [" + TypeCodeNames.nameOf(key.getTypedValue().kind) + "]").toString());
            }
        } else if (ObjectsUtil.areEqual(Long.class, Long.TYPE) || ObjectsUtil.areEqual(Long.class, Long.class)) {
            if (key.getTypedValue().kind != 3) {
                throw new IllegalArgumentException(("[" + Long.class + "] does not fit expected key type: [" + TypeCodeNames.nameOf(key.getTypedValue().kind) + "]").toString());
            }
        } else if (ObjectsUtil.areEqual(Long.class, Float.TYPE) || ObjectsUtil.areEqual(Long.class, Float.class)) {
            if (key.getTypedValue().kind != 4) {
                throw new IllegalArgumentException(("[" + Long.class + "] does not fit expected key type: [" + TypeCodeNames.nameOf(key.getTypedValue().kind) + "]").toString());
            }
        } else if (ObjectsUtil.areEqual(Long.class, Double.TYPE) || ObjectsUtil.areEqual(Long.class, Double.class)) {
            if (key.getTypedValue().kind != 5) {
                throw new IllegalArgumentException(("[" + Long.class + "] does not fit expected key type: [" + TypeCodeNames.nameOf(key.getTypedValue().kind) + "]").toString());
            }
        } else if (ObjectsUtil.areEqual(Long.class, String.class) || ObjectsUtil.areEqual(Long.class, String.class)) {
            if (key.getTypedValue().kind != 6) {
                throw new IllegalArgumentException(("[" + Long.class + "] does not fit expected key type: [" + TypeCodeNames.nameOf(key.getTypedValue().kind) + "]").toString());
            }
        } else if (ObjectsUtil.areEqual(Long.class, byte[].class) || ObjectsUtil.areEqual(Long.class, Byte[].class)) {
            if (key.getTypedValue().kind != 6) {
                throw new IllegalArgumentException(("[" + Long.class + "] does not fit expected key type: [" + TypeCodeNames.nameOf(key.getTypedValue().kind) + "]").toString());
            }
        } else {
            // Reached only when the requested class matches none of the type pairs above.
            throw new IllegalArgumentException("Unsupported input type: [" + Long.class + "]");
        }
        // A lookup-only source yields the empty result when the key has no queue; other sources
        // create one if needed.
        if ((this.source instanceof LookupOnlyValueKind ? TypedValueMap.findQueue(this.store, key) : this.store.getOrCreateQueue(key)) != null) {
            BehaviorSubject queue = this.store.getOrCreateQueue(key);
            // Casts the wrapped queue's items to Long for the typed result.
            result = new Value<>(queue).cast(Long.class);
        } else {
            result = EmptyObservable.EMPTY;
        }
        return result;
    }

    /**
     * Returns the observable for a byte-array key; the kind check and the queue lookup follow the
     * same order as the other accessors.
     */
    @Override
    public final Observable3<byte[]> bytesFlag(ConfigKey2 key) {
        Observable3 result;
        // Runs before the kind comparison, so a key it rejects never reaches the store.
        TextFormat.checkReadable(key);
        // The key's declared type must match the requested value type.
        if (ObjectsUtil.areEqual(byte[].class, Boolean.TYPE) || ObjectsUtil.areEqual(byte[].class, Boolean.class)) {
            if (key.getTypedValue().kind != 1) {
                throw new IllegalArgumentException(("[" + byte[].class + "] does not fit expected key type: [" + TypeCodeNames.nameOf(key.getTypedValue().kind) + "]").toString());
            }
        } else if (ObjectsUtil.areEqual(byte[].class, Integer.class) || ObjectsUtil.areEqual(byte[].class, Integer.class)) {
            if (key.getTypedValue().kind != 2) {
                throw new IllegalArgumentException(("[" + byte[].class + "] does not fit expected key type: [" + TypeCodeNames.nameOf(key.getTypedValue().kind) + "]").toString());
            }
        } else if (ObjectsUtil.areEqual(byte[].class, Long.TYPE) || ObjectsUtil.areEqual(byte[].class, Long.class)) {
            if (key.getTypedValue().kind != 3) {
                throw new IllegalArgumentException(("[" + byte[].class + "] does not fit expected key type: [" + TypeCodeNames.nameOf(key.getTypedValue().kind) + "]").toString());
            }
        } else if (ObjectsUtil.areEqual(byte[].class, Float.TYPE) || ObjectsUtil.areEqual(byte[].class, Float.class)) {
            if (key.getTypedValue().kind != 4) {
                throw new IllegalArgumentException(("[" + byte[].class + "] does not fit expected key type: [" + TypeCodeNames.nameOf(key.getTypedValue().kind) + "]").toString());
            }
        } else if (ObjectsUtil.areEqual(byte[].class, Double.TYPE) || ObjectsUtil.areEqual(byte[].class, Double.class)) {
            if (key.getTypedValue().kind != 5) {
                throw new IllegalArgumentException(("[" + byte[].class + "] does not fit expected key type: [" + TypeCodeNames.nameOf(key.getTypedValue().kind) + "]").toString());
            }
        } else if (ObjectsUtil.areEqual(byte[].class, String.class) || ObjectsUtil.areEqual(byte[].class, String.class)) {
            if (key.getTypedValue().kind != 6) {
                throw new IllegalArgumentException(("[" + byte[].class + "] does not fit expected key type: [" + TypeCodeNames.nameOf(key.getTypedValue().kind) + "]").toString());
            }
        } else if (ObjectsUtil.areEqual(byte[].class, byte[].class) || ObjectsUtil.areEqual(byte[].class, Byte[].class)) {
            if (key.getTypedValue().kind != 6) {
                throw new IllegalArgumentException(("[" + byte[].class + "] does not fit expected key type: [" + TypeCodeNames.nameOf(key.getTypedValue().kind) + "]").toString());
            }
        } else {
            // Reached only when the requested class matches none of the type pairs above.
            throw new IllegalArgumentException("Unsupported input type: [" + byte[].class + "]");
        }
        // Lookup-only sources stop at a missing queue; other sources create it here.
        if ((this.source instanceof LookupOnlyValueKind ? TypedValueMap.findQueue(this.store, key) : this.store.getOrCreateQueue(key)) != null) {
            BehaviorSubject queue = this.store.getOrCreateQueue(key);
            // Casts the wrapped queue's items to byte[] for the typed result.
            result = new Value<>(queue).cast(byte[].class);
        } else {
            result = EmptyObservable.EMPTY;
        }
        return result;
    }
}
