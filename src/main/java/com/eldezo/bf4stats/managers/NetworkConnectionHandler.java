package com.eldezo.bf4stats.managers;

import com.eldezo.bf4stats.misc.Misc;
import com.webimageloader.ConnectionHandler;

import java.net.HttpURLConnection;

/**
 * Drops the image loader's connections when the image download policy does not allow downloading.
 * 
 */
class NetworkConnectionHandler implements ConnectionHandler {

    final ImageManager manager;

    /**
     * Constructor.
     * 
     * @param manager
     *            the ImageManager
     */
    NetworkConnectionHandler(ImageManager manager) {
        this.manager = manager;
    }

    @Override
    public void handleConnection(HttpURLConnection connection) {
        // The policy is read on every connection, so a settings change applies without rebuilding
        // the image loader.
        if (!Misc.shouldDownload(manager.settings.getImageDownloadPolicy())) {
            connection.disconnect();
            // The loader calls this before it connects, when disconnect() alone does not stop the
            // request; the loader hands the exception to its error path, so nothing is fetched.
            throw new IllegalStateException("Image downloads are off by policy");
        }
    }

}
