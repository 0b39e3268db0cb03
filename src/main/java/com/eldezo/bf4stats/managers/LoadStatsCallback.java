package com.eldezo.bf4stats.managers;

import android.util.Log;

import com.eldezo.bf4stats.Persona;

import de.jkeylockmanager.manager.ReturnValueLockCallback;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import lombok.SneakyThrows;

/**
 * The callback for handling loading of stats.
 * 
 */
class LoadStatsCallback implements ReturnValueLockCallback<Object> {

    final DatabaseManager manager;
    final File file;
    /**
     * A raw Class lets one callback serve every stats type. loadStats casts the result back to T.
     */
    final Class type;
    final String statsName;
    final Persona persona;

    /**
     * Constructor.
     * 
     * @param file
     *            the stats file
     * @param type
     *            the type to read json as
     * @param statsName
     *            type of the stats for logging
     * @param persona
     *            player's persona, for logging
     */
    LoadStatsCallback(DatabaseManager manager, File file, Class type, String statsName, Persona persona) {
        this.manager = manager;
        this.file = file;
        this.type = type;
        this.statsName = statsName;
        this.persona = persona;
    }

    @Override
    @SneakyThrows
    public Object doInLock() {

        Object object = null;
        long time = System.currentTimeMillis();
        InputStream input = null;
        try {
            input = new BufferedInputStream(new FileInputStream(file));
            // This runs under the per-path lock, so a concurrent save of the same file cannot
            // interleave with the read. Parse and I/O errors escape undeclared via @SneakyThrows.
            object = manager.objectMapper.readValue(input, type);

            // This is logged only after a successful parse. The elapsed time covers both opening
            // and parsing.
            Log.d("BF4STATS", String.format("DatabaseManager: Loaded %s for %s in %dms.", statsName, persona,
                    System.currentTimeMillis() - time));

        } finally {
            if (input != null) {
                try {
                    // Close errors are swallowed so they cannot mask an exception from reading.
                    input.close();
                } catch (Exception e) {
                }
            }
        }

        return object;
    }

}
