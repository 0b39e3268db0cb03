/*
 * Stores the HttpClient and ObjectMapper supplied by injection in final fields and declares no
 * other behaviour.
 */
package com.eldezo.bf4stats;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Inject;

import org.apache.http.client.HttpClient;

public class KnowledgeBaseService {

    private final HttpClient httpClient;
    private final ObjectMapper objectMapper;

    @Inject
    public KnowledgeBaseService(HttpClient httpClient, ObjectMapper objectMapper) {
        this.httpClient = httpClient;
        this.objectMapper = objectMapper;
    }
}
