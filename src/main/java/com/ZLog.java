/*
 * Sets up file logging once, when the class is first initialized. The static block archives
 * earlier .txt logs, starts logcat writing to a new file, and points System.out and System.err at
 * new files in the same folder. run() has no body, so calling it only serves to force that
 * initialization.
 */
package com;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.PrintStream;

public class ZLog {

    static{
        StartLogging();
    }

    private static void StartLogging() {


        File folder = new File(Environment.getExternalStorageDirectory() + "/GCamGo/");
        File logFolder = new File(folder+"/log");

        // When the log folder is missing there are no old logs to archive, so the folder is only
        // created and zipping is skipped.
        if(!logFolder.exists()){
            logFolder.mkdirs();
        }else{

            File[] listOfFiles = logFolder.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File file, String s) {
                    return s.endsWith(".txt");
                }
            });
            File logZipFolder = new File(folder+"/logZip");

            if(!logZipFolder.exists()){
                logZipFolder.mkdirs();
            }

            // listFiles returns null if the folder cannot be read; an empty array still constructs
            // and closes a Zipper.
            if (listOfFiles != null) {

                Zipper zipper = new Zipper(logZipFolder.getAbsolutePath() + "/OldLogsZippedAt"+ System.currentTimeMillis()+ ".zip");

                    for (File file : listOfFiles) {
                        zipper.addZipFile(file);
                        // Each file is deleted right after it is added, so a later start does not
                        // archive it again.
                        file.delete();
                    }
                    zipper.closeZip();
            }

        }

        // Each name makes its own currentTimeMillis call, so the three suffixes can differ by a
        // millisecond or more.
        File outputLog = new File(logFolder, "logcatSTDOUT" + System.currentTimeMillis()+".txt");
        File errorLog = new File(logFolder, "logcatSTDERR"+System.currentTimeMillis()+".txt");
        File logCatLog = new File(logFolder, "logcat"+System.currentTimeMillis()+".txt");

        try {
            //clear the previous logcat and then write the new one to the file
            Runtime.getRuntime().exec("logcat -c");
            Runtime.getRuntime().exec("logcat -f " + logCatLog);
            FileOutputStream outputStream = new FileOutputStream(outputLog);
            FileOutputStream errorStream = new FileOutputStream(errorLog);
            PrintStream myOutputLog = new PrintStream(outputStream);
            PrintStream myErrorLog = new PrintStream(errorStream);
            System.setOut(myOutputLog);
            System.setErr(myErrorLog);


        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void run() {

    }
}
