package com.eldezo.bf4stats;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

import org.apache.http.client.HttpClient;

/**
 * A {@code Binding<HttpClient>} for BackendModule's {@code providesHttpClient()} method.
 */
public final class BackendModule$$ModuleAdapter$ProvidesHttpClientProvidesAdapter extends ProvidesBinding<HttpClient>
    implements Provider<HttpClient> {
  private final BackendModule module;

  public BackendModule$$ModuleAdapter$ProvidesHttpClientProvidesAdapter(BackendModule module) {
    super("org.apache.http.client.HttpClient", true, "com.eldezo.bf4stats.BackendModule", "providesHttpClient");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public HttpClient get() {
    return module.providesHttpClient();
  }
}
