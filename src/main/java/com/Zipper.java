package com;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Writes files into one zip archive, each under its own name. Failures are printed and skipped, so
 * that archiving old logs never stops the start.
 */
public class Zipper {

    private ZipOutputStream zip;

    public Zipper(String zipPath) {
        try {
            zip = new ZipOutputStream(new FileOutputStream(zipPath));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void addZipFile(File file) {
        if (zip == null) {
            return;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            zip.putNextEntry(new ZipEntry(file.getName()));
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) > 0) {
                zip.write(buffer, 0, count);
            }
            zip.closeEntry();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void closeZip() {
        if (zip == null) {
            return;
        }
        try {
            zip.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
