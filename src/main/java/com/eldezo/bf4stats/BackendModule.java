package com.eldezo.bf4stats;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Singleton;

import org.apache.http.client.HttpClient;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;

public class BackendModule {

    @Singleton
    public HttpClient providesHttpClient() {
        // Pooled connections, so StatsManager's download threads can share it; the system
        // properties (http.proxyHost, http.proxyPort, ...) apply as they do to java.net. Every
        // address the code fetches with it is plain http, so no TLS socket factory is built.
        return HttpClients.custom().useSystemProperties()
                .setConnectionManager(new PoolingHttpClientConnectionManager(RegistryBuilder.<ConnectionSocketFactory>create()
                        .register("http", PlainConnectionSocketFactory.getSocketFactory()).build()))
                .build();
    }

    @Singleton
    public ObjectMapper providesObjectMapper() {
        // Responses carry fields the entities don't map, e.g. the friends page's "session".
        return new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }
}
