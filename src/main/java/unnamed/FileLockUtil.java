package unnamed;

import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

public class FileLockUtil
{
  public static final FileLock acquireLock(FileChannel fileChannel)
  {
    try
    {
      FileLock lock = null;
      // spin until the lock is obtained or the thread is interrupted
      while (lock == null)
      {
        // isInterrupted leaves the flag set, so the caller still sees the interrupt. This is the
        // only way out besides getting the lock.
        if (Thread.currentThread().isInterrupted()) {
          throw new InterruptedException("Interrupted while trying to acquire a FileLock");
        }
        try
        {
          // tryLock returns null when another process holds the lock. An overlap within this JVM
          // throws instead; both cases retry.
          lock = fileChannel.tryLock();
        }
        catch (OverlappingFileLockException ignored)
        {
        }
      }
      return lock;
    }
    catch (Throwable thrown)
    {
      // InterruptedException and I/O errors are rethrown as they are, without being declared.
      throw sneakyThrow(thrown);
    }
  }

  // rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
