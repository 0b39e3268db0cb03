package com.eldezo.bf4stats;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * Registers the bindings provided by BackendModule.
 */
public final class BackendModule$$ModuleAdapter extends ModuleAdapter<BackendModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public BackendModule$$ModuleAdapter() {
    super(BackendModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override
  public BackendModule newModule() {
    return new BackendModule();
  }

  @Override
  public void getBindings(BindingsGroup map, BackendModule module) {
    map.contributeProvidesBinding("org.apache.http.client.HttpClient", new BackendModule$$ModuleAdapter$ProvidesHttpClientProvidesAdapter(module));
    map.contributeProvidesBinding("com.fasterxml.jackson.databind.ObjectMapper", new BackendModule$$ModuleAdapter$ProvidesObjectMapperProvidesAdapter(module));
  }
}
