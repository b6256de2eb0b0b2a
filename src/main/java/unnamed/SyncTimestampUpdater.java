/*
 * Function over SyncState with two modes chosen by the constructor. Mode 0 copies the given state
 * into a builder, then sets lastSyncTimeMillis to the current time and generation to the syncer's
 * syncGeneration, marking both bits. Mode 1 checks a stored state against the current generation.
 */
package unnamed;

/**
 * Stamps a sync state with the current time and sync generation, or checks whether a sync state
 * belongs to the current sync generation.
 */
public final class SyncTimestampUpdater implements kah {

  public final AccountSyncer syncer;

  private int mode;

  public SyncTimestampUpdater(AccountSyncer syncer) {
    mode = 0;
    this.syncer = syncer;
  }

  /**
   * The array only selects mode 1 and is never read.
   */
  public SyncTimestampUpdater(AccountSyncer syncer, byte[] bytes) {
    mode = 1;
    this.syncer = syncer;
  }

  @Override
  public final Object a(Object t) {
    
        AccountSyncer syncer;
        SyncState state;
        switch (mode) {
        case 0 :
        syncer = this.syncer;
            lhq source = (SyncState) t;
            lhk builder =
                (lhk) source.I(5);
            builder.t(source);
            long currentTimeMillis = System.currentTimeMillis();
            if (builder.c) {
              builder.p();
              builder.c = false;
            }
            SyncState instance = (SyncState) builder.b;
            SyncState defaultInstance = SyncState.DEFAULT_INSTANCE;
            int bitField = instance.bitField;
            int bitField2 = bitField | 1;
            instance.bitField = bitField2;
            instance.lastSyncTimeMillis = currentTimeMillis;
            int i = syncer.syncGeneration;
            // The int generation widens to long; bits 1 and 2 are both set, so a bitField starting
            // at 0 ends at 3.
            instance.bitField = bitField2 | 2;
            instance.generation = i;
            return (SyncState) builder.k();
        default : 

    syncer = this.syncer;
            state = (SyncState) t;
            boolean z = false;
            // Bit 2 must be set as well as the values matching: generation 4 against
            // syncGeneration 4 gives true, 3 against 4 gives false, and an unstamped state gives
            // false.
            if ((state.bitField & 2) != 0 && state.generation == syncer.syncGeneration) {
              z = true;
            }
            return z;
        }
  }
}
