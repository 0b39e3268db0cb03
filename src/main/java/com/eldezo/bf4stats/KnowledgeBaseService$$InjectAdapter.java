package com.eldezo.bf4stats;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import javax.inject.Provider;

import org.apache.http.client.HttpClient;

/**
 * A Dagger-compatible {@code dagger.internal.Binding} that provides
 * constructor-injected KnowledgeBaseService instances.
 */
public final class KnowledgeBaseService$$InjectAdapter extends Binding<KnowledgeBaseService> implements Provider<KnowledgeBaseService> {

  private Binding<HttpClient> httpClientBinding;

  private Binding<ObjectMapper> objectMapperBinding;

  public KnowledgeBaseService$$InjectAdapter() {
    super("com.eldezo.bf4stats.KnowledgeBaseService", "members/com.eldezo.bf4stats.KnowledgeBaseService", false, KnowledgeBaseService.class);
  }

  /** Used internally to link bindings/providers together at run time
 according to their dependency graph. */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The HttpClient and ObjectMapper bindings must be present under these class-name keys, and
    // attach must run before get.
    httpClientBinding = (Binding<HttpClient>) linker.requestBinding("org.apache.http.client.HttpClient", KnowledgeBaseService.class, getClass().getClassLoader());
    objectMapperBinding = (Binding<ObjectMapper>) linker.requestBinding("com.fasterxml.jackson.databind.ObjectMapper", KnowledgeBaseService.class, getClass().getClassLoader());
  }

  /** Returns a new KnowledgeBaseService built from the linked dependencies. */
  @Override
  public KnowledgeBaseService get() {
    // Each call creates a fresh KnowledgeBaseService from the linked bindings.
    return new KnowledgeBaseService(httpClientBinding.get(), objectMapperBinding.get());
  }

}
