/*
 * Reads one of eight camera carousel boolean flags and returns it as a stream with a default
 * value, wrapped in a Callable so the read can be deferred. Each two-argument constructor first
 * delegates to the primary constructor and then stores a small integer in kind. It never reads its
 * array argument; the argument's type only picks the overload. call() switches on kind, resolves a
 * flag reader from the bridge, reads the flag through the boolean reader, casts the stream to
 * java.lang.Boolean and attaches the flag's own typed value as a default. Nothing is cached, so
 * each call() resolves the reader again and builds a new stream.
 */
package unnamed

import java.util.concurrent.Callable

/**
 * The primary constructor leaves kind at 0, so a callable built with only a bridge reads the reply
 * carousel explorer entry point flag. The bridge is kept as a public JVM field and is the only
 * input call() takes from outside.
 */
class BooleanFlagCallable<V>(@JvmField val bridge: Bridge) : Callable<Any?> {
    // Selects which camera carousel flag call() reads; set by the constructor overload used.
    private var kind: Int = 0

    /**
     * Every arm builds the same pipeline and differs only in the FlagKey it reads. Kind maps to
     * flag as follows: 0 is reply explorer entry point, 1 is create explorer entry point, 2 is
     * scan explorer entry point, 3 is browse cycled, 4 is create cycled, 5 is reply cycled and 6
     * is scan cycled. Any other value, including the 7 set by the Array<ByteArray> overload, reads
     * the browse explorer entry point.
     */
    override fun call(): Any? {
       // kind is private and is written only in the constructors, so one instance always takes the
       // same arm, however often call() runs.
       return when (this.kind) {
          // No overload sets 0, so only the primary constructor reaches this arm.
          0 -> {
             // The reader is resolved again on every call. If resolution throws, the exception
             // leaves call() and reaches whatever runs this Callable.
             var resolver = ViewModelResolver.resolveViewModel(this.bridge)
             val flag = FlagKey.CAMERA_REPLY_CAROUSEL_EXPLORER_ENTRY_POINT_ENABLED
             // The requested type is fixed here and not passed in, so the type dispatch below
             // always ends in its first case.
             val requestedType: Class<*> = java.lang.Boolean::class.java
             // Trace: requestedType is java.lang.Boolean, so requestedType != java.lang.Boolean is
             // false and the whole && is false. Control therefore goes to the final else, which
             // calls booleanFlag. The nested arms for Int, Long, Float, Double, String and byte
             // arrays apply only to other requested types.
             var flagStream = (if (requestedType != Boolean::class.java && requestedType != java.lang.Boolean::class.java) {
                if (requestedType != Integer::class.java && requestedType != Integer::class.java) {
                   if (requestedType != Long::class.java && requestedType != java.lang.Long::class.java) {
                      if (requestedType != Float::class.java && requestedType != java.lang.Float::class.java) {
                         if (requestedType != Double::class.java && requestedType != java.lang.Double::class.java) {
                            if (requestedType != String::class.java && requestedType != String::class.java) {
                               if (requestedType != ByteArray::class.java && requestedType != Array<Byte>::class.java) {
                                  // A class outside the listed boolean, numeric, string and
                                  // byte-array types fails here with the class named in the
                                  // message, before any reader is called.
                                  throw IllegalArgumentException("Unsupported input type: [" + requestedType + ']')
                               } else {
                                  resolver.bytesFlag(flag) as Observable3<out Boolean>
                               }
                            } else {
                               resolver.stringFlag(flag) as Observable3<out Boolean>
                            }
                         } else {
                            resolver.doubleFlag(flag) as Observable3<out Boolean>
                         }
                      } else {
                         resolver.floatFlag(flag) as Observable3<out Boolean>
                      }
                   } else {
                      resolver.longFlag(flag) as Observable3<out Boolean>
                   }
                } else {
                   resolver.intFlag(flag) as Observable3<out Boolean>
                }
             } else {
                // This is the arm taken for this flag. Its result is viewed as Observable3<out
                // Boolean>, so the shared cast step after the if-chain applies to whichever arm
                // produced the stream.
                resolver.booleanFlag(flag) as Observable3<out Boolean>
             }).cast(java.lang.Boolean::class.java) as Observable3<Any?>
             // The fallback is the typed value of the same flag that was read. The as Boolean cast
             // throws ClassCastException if that value is not a Boolean. The result is returned as
             // Any? to match Callable<Any?>.
             flagStream.withDefault(flag.typedValue.value as Boolean) as Any?
          }
          // Selected by the ByteArray overload. It repeats the kind 0 steps for the create
          // carousel explorer entry point flag.
          1 -> {
             var resolver = ViewModelResolver.resolveViewModel(this.bridge)
             // Only this key differs from the kind 0 arm. The reader lookup, the Boolean dispatch
             // and the default all derive from it.
             val flag = FlagKey.CAMERA_CREATE_CAROUSEL_EXPLORER_ENTRY_POINT_ENABLED
             val requestedType: Class<*> = java.lang.Boolean::class.java
             var flagStream = (if (requestedType != Boolean::class.java && requestedType != java.lang.Boolean::class.java) {
                if (requestedType != Integer::class.java && requestedType != Integer::class.java) {
                   if (requestedType != Long::class.java && requestedType != java.lang.Long::class.java) {
                      if (requestedType != Float::class.java && requestedType != java.lang.Float::class.java) {
                         if (requestedType != Double::class.java && requestedType != java.lang.Double::class.java) {
                            if (requestedType != String::class.java && requestedType != String::class.java) {
                               if (requestedType != ByteArray::class.java && requestedType != Array<Byte>::class.java) {
                                  throw IllegalArgumentException("Unsupported input type: [" + requestedType + ']')
                               } else {
                                  resolver.bytesFlag(flag) as Observable3<out Boolean>
                               }
                            } else {
                               resolver.stringFlag(flag) as Observable3<out Boolean>
                            }
                         } else {
                            resolver.doubleFlag(flag) as Observable3<out Boolean>
                         }
                      } else {
                         resolver.floatFlag(flag) as Observable3<out Boolean>
                      }
                   } else {
                      resolver.longFlag(flag) as Observable3<out Boolean>
                   }
                } else {
                   resolver.intFlag(flag) as Observable3<out Boolean>
                }
             } else {
                resolver.booleanFlag(flag) as Observable3<out Boolean>
             }).cast(java.lang.Boolean::class.java) as Observable3<Any?>
             // As in every arm, the default comes from the key declared a few lines above, so the
             // stream and its fallback always refer to one flag.
             flagStream.withDefault(flag.typedValue.value as Boolean) as Any?
          }
          // Selected by the CharArray overload. It reads the scan carousel explorer entry point
          // flag.
          2 -> {
             var resolver = ViewModelResolver.resolveViewModel(this.bridge)
             val flag = FlagKey.CAMERA_SCAN_CAROUSEL_EXPLORER_ENTRY_POINT_ENABLED
             val requestedType: Class<*> = java.lang.Boolean::class.java
             var flagStream = (if (requestedType != Boolean::class.java && requestedType != java.lang.Boolean::class.java) {
                if (requestedType != Integer::class.java && requestedType != Integer::class.java) {
                   if (requestedType != Long::class.java && requestedType != java.lang.Long::class.java) {
                      if (requestedType != Float::class.java && requestedType != java.lang.Float::class.java) {
                         if (requestedType != Double::class.java && requestedType != java.lang.Double::class.java) {
                            if (requestedType != String::class.java && requestedType != String::class.java) {
                               if (requestedType != ByteArray::class.java && requestedType != Array<Byte>::class.java) {
                                  throw IllegalArgumentException("Unsupported input type: [" + requestedType + ']')
                               } else {
                                  resolver.bytesFlag(flag) as Observable3<out Boolean>
                               }
                            } else {
                               resolver.stringFlag(flag) as Observable3<out Boolean>
                            }
                         } else {
                            resolver.doubleFlag(flag) as Observable3<out Boolean>
                         }
                      } else {
                         resolver.floatFlag(flag) as Observable3<out Boolean>
                      }
                   } else {
                      resolver.longFlag(flag) as Observable3<out Boolean>
                   }
                } else {
                   resolver.intFlag(flag) as Observable3<out Boolean>
                }
             } else {
                resolver.booleanFlag(flag) as Observable3<out Boolean>
             }).cast(java.lang.Boolean::class.java) as Observable3<Any?>
             flagStream.withDefault(flag.typedValue.value as Boolean) as Any?
          }
          // Selected by the ShortArray overload. It reads the browse carousel cycled flag, the
          // counterpart of the browse explorer flag that the else arm handles.
          3 -> {
             var resolver = ViewModelResolver.resolveViewModel(this.bridge)
             val flag = FlagKey.CAMERA_BROWSE_CAROUSEL_CYCLED_ENABLED
             val requestedType: Class<*> = java.lang.Boolean::class.java
             var flagStream = (if (requestedType != Boolean::class.java && requestedType != java.lang.Boolean::class.java) {
                if (requestedType != Integer::class.java && requestedType != Integer::class.java) {
                   if (requestedType != Long::class.java && requestedType != java.lang.Long::class.java) {
                      if (requestedType != Float::class.java && requestedType != java.lang.Float::class.java) {
                         if (requestedType != Double::class.java && requestedType != java.lang.Double::class.java) {
                            if (requestedType != String::class.java && requestedType != String::class.java) {
                               if (requestedType != ByteArray::class.java && requestedType != Array<Byte>::class.java) {
                                  throw IllegalArgumentException("Unsupported input type: [" + requestedType + ']')
                               } else {
                                  resolver.bytesFlag(flag) as Observable3<out Boolean>
                               }
                            } else {
                               resolver.stringFlag(flag) as Observable3<out Boolean>
                            }
                         } else {
                            resolver.doubleFlag(flag) as Observable3<out Boolean>
                         }
                      } else {
                         resolver.floatFlag(flag) as Observable3<out Boolean>
                      }
                   } else {
                      resolver.longFlag(flag) as Observable3<out Boolean>
                   }
                } else {
                   resolver.intFlag(flag) as Observable3<out Boolean>
                }
             } else {
                resolver.booleanFlag(flag) as Observable3<out Boolean>
             }).cast(java.lang.Boolean::class.java) as Observable3<Any?>
             flagStream.withDefault(flag.typedValue.value as Boolean) as Any?
          }
          // Selected by the IntArray overload. It reads the create carousel cycled flag.
          4 -> {
             var resolver = ViewModelResolver.resolveViewModel(this.bridge)
             val flag = FlagKey.CAMERA_CREATE_CAROUSEL_CYCLED_ENABLED
             val requestedType: Class<*> = java.lang.Boolean::class.java
             var flagStream = (if (requestedType != Boolean::class.java && requestedType != java.lang.Boolean::class.java) {
                if (requestedType != Integer::class.java && requestedType != Integer::class.java) {
                   if (requestedType != Long::class.java && requestedType != java.lang.Long::class.java) {
                      if (requestedType != Float::class.java && requestedType != java.lang.Float::class.java) {
                         if (requestedType != Double::class.java && requestedType != java.lang.Double::class.java) {
                            if (requestedType != String::class.java && requestedType != String::class.java) {
                               if (requestedType != ByteArray::class.java && requestedType != Array<Byte>::class.java) {
                                  throw IllegalArgumentException("Unsupported input type: [" + requestedType + ']')
                               } else {
                                  resolver.bytesFlag(flag) as Observable3<out Boolean>
                               }
                            } else {
                               resolver.stringFlag(flag) as Observable3<out Boolean>
                            }
                         } else {
                            resolver.doubleFlag(flag) as Observable3<out Boolean>
                         }
                      } else {
                         resolver.floatFlag(flag) as Observable3<out Boolean>
                      }
                   } else {
                      resolver.longFlag(flag) as Observable3<out Boolean>
                   }
                } else {
                   resolver.intFlag(flag) as Observable3<out Boolean>
                }
             } else {
                resolver.booleanFlag(flag) as Observable3<out Boolean>
             }).cast(java.lang.Boolean::class.java) as Observable3<Any?>
             flagStream.withDefault(flag.typedValue.value as Boolean) as Any?
          }
          // Selected by the BooleanArray overload. It reads the reply carousel cycled flag.
          5 -> {
             var resolver = ViewModelResolver.resolveViewModel(this.bridge)
             val flag = FlagKey.CAMERA_REPLY_CAROUSEL_CYCLED_ENABLED
             val requestedType: Class<*> = java.lang.Boolean::class.java
             var flagStream = (if (requestedType != Boolean::class.java && requestedType != java.lang.Boolean::class.java) {
                if (requestedType != Integer::class.java && requestedType != Integer::class.java) {
                   if (requestedType != Long::class.java && requestedType != java.lang.Long::class.java) {
                      if (requestedType != Float::class.java && requestedType != java.lang.Float::class.java) {
                         if (requestedType != Double::class.java && requestedType != java.lang.Double::class.java) {
                            if (requestedType != String::class.java && requestedType != String::class.java) {
                               if (requestedType != ByteArray::class.java && requestedType != Array<Byte>::class.java) {
                                  throw IllegalArgumentException("Unsupported input type: [" + requestedType + ']')
                               } else {
                                  resolver.bytesFlag(flag) as Observable3<out Boolean>
                               }
                            } else {
                               resolver.stringFlag(flag) as Observable3<out Boolean>
                            }
                         } else {
                            resolver.doubleFlag(flag) as Observable3<out Boolean>
                         }
                      } else {
                         resolver.floatFlag(flag) as Observable3<out Boolean>
                      }
                   } else {
                      resolver.longFlag(flag) as Observable3<out Boolean>
                   }
                } else {
                   resolver.intFlag(flag) as Observable3<out Boolean>
                }
             } else {
                resolver.booleanFlag(flag) as Observable3<out Boolean>
             }).cast(java.lang.Boolean::class.java) as Observable3<Any?>
             flagStream.withDefault(flag.typedValue.value as Boolean) as Any?
          }
          // Selected by the FloatArray overload. It reads the scan carousel cycled flag.
          6 -> {
             var resolver = ViewModelResolver.resolveViewModel(this.bridge)
             val flag = FlagKey.CAMERA_SCAN_CAROUSEL_CYCLED_ENABLED
             val requestedType: Class<*> = java.lang.Boolean::class.java
             var flagStream = (if (requestedType != Boolean::class.java && requestedType != java.lang.Boolean::class.java) {
                if (requestedType != Integer::class.java && requestedType != Integer::class.java) {
                   if (requestedType != Long::class.java && requestedType != java.lang.Long::class.java) {
                      if (requestedType != Float::class.java && requestedType != java.lang.Float::class.java) {
                         if (requestedType != Double::class.java && requestedType != java.lang.Double::class.java) {
                            if (requestedType != String::class.java && requestedType != String::class.java) {
                               if (requestedType != ByteArray::class.java && requestedType != Array<Byte>::class.java) {
                                  throw IllegalArgumentException("Unsupported input type: [" + requestedType + ']')
                               } else {
                                  resolver.bytesFlag(flag) as Observable3<out Boolean>
                               }
                            } else {
                               resolver.stringFlag(flag) as Observable3<out Boolean>
                            }
                         } else {
                            resolver.doubleFlag(flag) as Observable3<out Boolean>
                         }
                      } else {
                         resolver.floatFlag(flag) as Observable3<out Boolean>
                      }
                   } else {
                      resolver.longFlag(flag) as Observable3<out Boolean>
                   }
                } else {
                   resolver.intFlag(flag) as Observable3<out Boolean>
                }
             } else {
                resolver.booleanFlag(flag) as Observable3<out Boolean>
             }).cast(java.lang.Boolean::class.java) as Observable3<Any?>
             flagStream.withDefault(flag.typedValue.value as Boolean) as Any?
          }
          else -> {
             // The else arm takes the 7 set by the Array<ByteArray> overload and any other value.
             // It reads the browse carousel explorer entry point flag, the only one of the eight
             // flags without a numbered arm.
             var resolver = ViewModelResolver.resolveViewModel(this.bridge)
             val flag = FlagKey.CAMERA_BROWSE_CAROUSEL_EXPLORER_ENTRY_POINT_ENABLED
             val requestedType: Class<*> = java.lang.Boolean::class.java
             var flagStream = (if (requestedType != Boolean::class.java && requestedType != java.lang.Boolean::class.java) {
                if (requestedType != Integer::class.java && requestedType != Integer::class.java) {
                   if (requestedType != Long::class.java && requestedType != java.lang.Long::class.java) {
                      if (requestedType != Float::class.java && requestedType != java.lang.Float::class.java) {
                         if (requestedType != Double::class.java && requestedType != java.lang.Double::class.java) {
                            if (requestedType != String::class.java && requestedType != String::class.java) {
                               if (requestedType != ByteArray::class.java && requestedType != Array<Byte>::class.java) {
                                  throw IllegalArgumentException("Unsupported input type: [" + requestedType + ']')
                               } else {
                                  resolver.bytesFlag(flag) as Observable3<out Boolean>
                               }
                            } else {
                               resolver.stringFlag(flag) as Observable3<out Boolean>
                            }
                         } else {
                            resolver.doubleFlag(flag) as Observable3<out Boolean>
                         }
                      } else {
                         resolver.floatFlag(flag) as Observable3<out Boolean>
                      }
                   } else {
                      resolver.longFlag(flag) as Observable3<out Boolean>
                   }
                } else {
                   resolver.intFlag(flag) as Observable3<out Boolean>
                }
             } else {
                resolver.booleanFlag(flag) as Observable3<out Boolean>
             }).cast(java.lang.Boolean::class.java) as Observable3<Any?>
             // Here too, the fallback comes from the browse explorer entry point key, so a flag
             // source without a value still yields that flag's typed value.
             flagStream.withDefault(flag.typedValue.value as Boolean) as Any?
          }
       }
    }
 
    /**
     * The BooleanArray argument is never read; choosing this overload sets kind 5, the reply
     * carousel cycled flag. Each overload's second parameter is a nullable array of a different
     * type. A bare null argument is therefore ambiguous, and a caller must give it a type.
     */
    constructor(capacity: Bridge, value: BooleanArray?) : this(capacity) {
       this.kind = 5
    }
 
    /**
     * The ByteArray argument only selects this overload. It sets kind 1, the create carousel
     * explorer entry point flag.
     */
    constructor(capacity: Bridge, sample: ByteArray?) : this(capacity) {
       this.kind = 1
    }
 
    /**
     * The CharArray argument only selects this overload. It sets kind 2, the scan carousel
     * explorer entry point flag.
     */
    constructor(capacity: Bridge, e: CharArray?) : this(capacity) {
       this.kind = 2
    }
 
    /**
     * kind 7 has no numbered arm in call(), so this overload reaches the else arm and reads the
     * browse carousel explorer entry point flag.
     */
    constructor(capacity: Bridge, value: Array<ByteArray>?) : this(capacity) {
       this.kind = 7
    }
 
    /**
     * The ShortArray argument only selects this overload. It sets kind 3, the browse carousel
     * cycled flag.
     */
    constructor(capacity: Bridge, value: ShortArray?) : this(capacity) {
       this.kind = 3
    }
 
    /**
     * The FloatArray argument only selects this overload. It sets kind 6, the scan carousel cycled
     * flag.
     */
    constructor(capacity: Bridge, sample: FloatArray?) : this(capacity) {
       this.kind = 6
    }
 
    /**
     * The IntArray argument only selects this overload. It sets kind 4, the create carousel cycled
     * flag.
     */
    constructor(capacity: Bridge, value: IntArray?) : this(capacity) {
       this.kind = 4
    }
 }
