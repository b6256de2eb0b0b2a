/*
 * Maps an incoming value to a result or an observable built from a Host, with eight behaviours
 * picked by the kind field. The kinds read keys from the host's primary or secondary store, pair
 * an asset with the throttle controller, or push text or keyboard updates into the session's touch
 * subject. The others apply performance settings or emit a unit through a relay.
 */
package unnamed;

public final class EffectMapper<T, R> implements Function4 {
    public final Host host;
    /**
     * Set by the constructor overload, from 0 for the single-argument form up to 7 for byte[][].
     * The marker arrays only select the kind.
     */
    private int kind;

    public EffectMapper(Host host) {
        this.host = host;
    }

    public EffectMapper(Host host, byte[] marker) {
        this.host = host;
        this.kind = 1;
    }

    public EffectMapper(Host host, char[] marker) {
        this.host = host;
        this.kind = 2;
    }

    public EffectMapper(Host host, short[] marker) {
        this.host = host;
        this.kind = 3;
    }

    public EffectMapper(Host host, int[] marker) {
        this.host = host;
        this.kind = 4;
    }

    public EffectMapper(Host host, boolean[] marker) {
        this.host = host;
        this.kind = 5;
    }

    public EffectMapper(Host host, float[] marker) {
        this.host = host;
        this.kind = 6;
    }

    public EffectMapper(Host host, byte[][] marker) {
        this.host = host;
        this.kind = 7;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.kind) {
            case 0: {
                MappedSource mappedSource;
                // True reads Filters with the BYTE_ARRAY mapper, and false reads MatcherKeys with
                // INT_CUBE. A null input throws when it is unboxed.
                if ((Boolean) object) {
                    ValueSource value = this.host.store().primary().read(Filters.INSTANCE);
                    mappedSource = new MappedSource(value, TypedMapper2.BYTE_ARRAY);
                } else {
                    ValueSource value = this.host.store().primary().read(MatcherKeys.INSTANCE);
                    mappedSource = new MappedSource(value, TypedMapper2.INT_CUBE);
                }
                return mappedSource;
            }
            case 1: {
                AssetResult assetResult = (AssetResult) object;
                ThrottleController controller = this.host.throttleController();
                RemoteAssetDescriptor descriptor = assetResult.remoteAssetDescriptor;
                return new TypedPair(controller, descriptor);
            }
            case 2: {
                HashUtils event = (HashUtils) object;
                LensSessionState2 lensSessionState2 = (LensSessionState2) this.host.sessionState();
                StreamWriter touchHandler = new StreamWriter<>(lensSessionState2.touchSubject, (float[]) null);
                TextEditEvent touchMapper;
                // Text input copies the text and the selection and composing bounds, and keyboard
                // state copies only the open flag. Any other event type throws
                // InvalidStateException.
                if (event instanceof UpdateTextInput) {
                    UpdateTextInput textInput = (UpdateTextInput) event;
                    touchMapper = new UpdateText(textInput.text, textInput.selectionStart, textInput.selectionEnd, textInput.composingStart, textInput.composingEnd);
                } else {
                    if (!(event instanceof UpdateKeyboardState)) {
                        throw new InvalidStateException();
                    }
                    touchMapper = new KeyboardUpdate(((UpdateKeyboardState) event).keyboardOpen);
                }
                // The update is sent as a side effect, and the mapper itself returns an empty
                // observable.
                touchHandler.transform(touchMapper);
                return EmptyObservable.INSTANCE;
            }
            case 3: {
                EventMessage message = (EventMessage) object;
                // ResumeEvent is checked first, so it wins for an object that is both types, and
                // any other message yields EmptyObservable.
                if (message instanceof ResumeEvent) {
                    return new MappedSource(this.host.store().primary().read(Filters.INSTANCE), EventMapper.RESUME_MAPPER);
                }
                if (message instanceof EmptyTag) {
                    return new MappedSource(this.host.store().primary().read(MatcherKeys.INSTANCE), EventMapper.EMPTY_MAPPER);
                }
                return EmptyObservable.INSTANCE;
            }
            case 4: {
                Boolean flag = (Boolean) object;
                // The result does not depend on the flag, because every input reads the secondary
                // store with a null key.
                ValueSource value = this.host.store().secondary().read(null);
                return new MappedSource(value, EventMapper.FLAG_MAPPER);
            }
            case 5: {
                OptionalValue2 optionalValue = (OptionalValue2) object;
                // An absent value gives an empty result. A present false emits the current check
                // interval. A present true binds every PerformanceCategory into the settings and
                // still returns empty.
                if (optionalValue.isPresent()) {
                    if (!(Boolean) optionalValue.get()) {
                        return Observable3.just(this.host.performanceSettings().checkInterval());
                    }
                    SetBindings.bindSet(this.host.performanceSettings(), EventMessage.setOf(PerformanceCategory.values()));
                }
                return EmptyObservable.INSTANCE;
            }
            case 6: {
                EventMessage message = (EventMessage) object;
                // Follows the same shape as kind 3 with different reads. ResumeEvent maps
                // MatcherKeys to the idle state, and EmptyTag maps the secondary store to the
                // ready state.
                if (message instanceof ResumeEvent) {
                    return new MappedSource(this.host.store().primary().read(MatcherKeys.INSTANCE), TypedMapper3.unitToIdleState);
                }
                if (message instanceof EmptyTag) {
                    return new MappedSource(this.host.store().secondary().read(null), TypedMapper3.unitToReadyState);
                }
                return EmptyObservable.INSTANCE;
            }
            default: {
                Long tick = (Long) object;
                // The result does not depend on the tick value. Each tick emits a unit into the
                // current relay and returns what emit returns.
                return ((SignalSink) ((RelayHolder) this.host.relayHolder()).relay.get()).emit(UnitValue2.INSTANCE);
            }
        }
    }
}
