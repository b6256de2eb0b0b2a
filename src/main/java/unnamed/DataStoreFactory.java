package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/** Makes the app's data stores; the stores that it makes keep their files in the app's context. */
public final class DataStoreFactory {
  public final Context context;
  /** The file stores made so far, one a file. */
  private final Map<File, ProtoStore<?>> fileStores = new HashMap<>();

  public DataStoreFactory(Context context) {
    this.context = context;
  }

  /** A store that holds its value in memory, starting at the given one. */
  public <T> ProtoStore<T> create(T initialValue) {
    return new MemoryStore<>(initialValue);
  }

  /**
   * A store kept in a file named spec.name in the app's files dir. It starts at spec.defaultValue,
   * runs spec.migrations on the value before the first read, and writes each update back. Each
   * later create for the same file gives that same store, so that all its readers see each update.
   */
  @SuppressWarnings("unchecked")
  public synchronized <T> ProtoStore<T> create(DataStoreSpec spec, Executor executor) {
    return (ProtoStore<T>) fileStores.computeIfAbsent(
        new File(context.getFilesDir(), spec.name), file -> new FileStore<>(file, spec, executor));
  }

  private static final class FileStore<T> implements ProtoStore<T> {
    private final File file;
    private final DataStoreSpec spec;
    private final Executor executor;
    /** Null until the first read. */
    private T value;

    FileStore(File file, DataStoreSpec spec, Executor executor) {
      this.file = file;
      this.spec = spec;
      this.executor = executor;
    }

    @Override
    public ListenableFuture2<T> getData() {
      return CloseableFactory.submit(() -> {
        synchronized (this) {
          return read();
        }
      }, executor);
    }

    /** Updates run one at a time, each on the value that the one before it left. */
    @Override
    public ListenableFuture2<T> updateData(Function2<T, T> function, Executor updateExecutor) {
      return CloseableFactory.submit(() -> {
        synchronized (this) {
          T next = function.apply(read());
          write(next);
          value = next;
          return next;
        }
      }, updateExecutor);
    }

    @SuppressWarnings("unchecked")
    private T read() throws Exception {
      if (value != null) {
        return value;
      }
      T current = (T) spec.defaultValue;
      if (file.exists()) {
        byte[] bytes = Files.readAllBytes(file.toPath());
        current = spec.serializer != null
            ? ((Serializer<T>) spec.serializer).deserialize(bytes)
            : (T) ProtoMessage.parseFrom((ProtoMessage) spec.defaultValue, bytes);
      }
      List<Migration> ran = new ArrayList<>();
      for (Migration migration : spec.migrations) {
        if (migration.shouldRun().get()) {
          current = (T) migration.migrate((ProtoMessage) current).get();
          ran.add(migration);
        }
      }
      if (!ran.isEmpty()) {
        write(current);
      }
      value = current;
      // A migration that ran cleans up once the migrated value is stored.
      for (Migration migration : ran) {
        migration.getDependencies().get();
      }
      return current;
    }

    @SuppressWarnings("unchecked")
    private void write(T data) throws IOException {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      if (spec.serializer != null) {
        ((Serializer<T>) spec.serializer).serialize(data, out);
      } else {
        ((ProtoMessage) data).writeTo(out);
      }
      File temp = new File(file.getPath() + ".tmp");
      Files.write(temp.toPath(), out.toByteArray());
      if (!temp.renameTo(file)) {
        throw new IOException("Can't replace " + file);
      }
    }
  }

  private static final class MemoryStore<T> implements ProtoStore<T> {
    private T value;

    MemoryStore(T value) {
      this.value = value;
    }

    @Override
    public synchronized ListenableFuture2<T> getData() {
      return kug.p(value);
    }

    /** Updates run one at a time, each on the value that the one before it left. */
    @Override
    public ListenableFuture2<T> updateData(Function2<T, T> function, Executor executor) {
      return CloseableFactory.submit(() -> {
        synchronized (this) {
          value = function.apply(value);
          return value;
        }
      }, executor);
    }
  }
}
