package com.eldezo.bf4stats;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Singleton;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.HttpClients;

public class BackendModule {

    @Singleton
    public HttpClient providesHttpClient() {
        // Pooled connections, so StatsManager's download threads can share it; the system
        // properties (http.proxyHost, http.proxyPort, ...) apply as they do to java.net.
        return HttpClients.createSystem();
    }

    @Singleton
    public ObjectMapper providesObjectMapper() {
        // Responses carry fields the entities don't map, e.g. the friends page's "session".
        return new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }
}
