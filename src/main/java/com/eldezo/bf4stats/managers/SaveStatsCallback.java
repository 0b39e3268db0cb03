/*
 * Writes a stats byte array to a file. DatabaseManager.saveStats runs it under a key lock on the
 * file's absolute path, which is the same key loads use, so a load of that file waits for the
 * write to finish.
 */
package com.eldezo.bf4stats.managers;

import de.jkeylockmanager.manager.LockCallback;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import lombok.SneakyThrows;

/**
 * Callback for saving stats
 * 
 */
class SaveStatsCallback implements LockCallback {

    final DatabaseManager manager;
    final File file;
    final byte[] stats;

    /**
     * Constructor.
     * 
     * @param file 
     *          the stats file
     * @param stats
     *          the stats as a byte array
     */
    SaveStatsCallback(DatabaseManager manager, File file, byte[] stats) {
        this.manager = manager;
        this.file = file;
        this.stats = stats;
    }

    /**
     * SneakyThrows lets an IOException leave doInLock even though LockCallback declares none.
     */
    @Override
    @SneakyThrows
    public void doInLock() {
        OutputStream output = null;
        try {
            // Passing false truncates the file, so a shorter payload fully replaces the old
            // contents.
            output = new BufferedOutputStream(new FileOutputStream(file, false));
            output.write(stats);
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (Exception e) {
                }
            }
        }

    }
}
