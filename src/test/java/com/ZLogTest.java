package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.util.zip.ZipInputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * ZLog archives at its class's first use, and the app's start is that use. The plain application
 * and a sandbox of this class's own (instrumentedPackages makes its key) keep ZLog unloaded until
 * the test has written an older log.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, instrumentedPackages = "com.ZLog")
public final class ZLogTest {

  @Test
  public void archivesOldLogsOnStart() throws Exception {
    File logFolder = new File(Environment.getExternalStorageDirectory() + "/GCamGo/log");
    logFolder.mkdirs();
    File oldLog = new File(logFolder, "old.txt");
    try (FileWriter writer = new FileWriter(oldLog)) {
      writer.write("earlier run");
    }

    ZLog.run();

    assertFalse(oldLog.exists());
    File[] zips = new File(Environment.getExternalStorageDirectory() + "/GCamGo/logZip").listFiles();
    assertEquals(1, zips.length);
    try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zips[0]))) {
      assertEquals("old.txt", zip.getNextEntry().getName());
      assertEquals("earlier run", new String(zip.readAllBytes()));
    }
    assertTrue(logFolder.isDirectory());
  }
}
