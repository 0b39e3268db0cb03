package com.eldezo.bf4stats;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@code Binding<ObjectMapper>} for BackendModule's {@code providesObjectMapper()} method.
 */
public final class BackendModule$$ModuleAdapter$ProvidesObjectMapperProvidesAdapter extends ProvidesBinding<ObjectMapper>
    implements Provider<ObjectMapper> {
  private final BackendModule module;

  public BackendModule$$ModuleAdapter$ProvidesObjectMapperProvidesAdapter(BackendModule module) {
    super("com.fasterxml.jackson.databind.ObjectMapper", true, "com.eldezo.bf4stats.BackendModule", "providesObjectMapper");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public ObjectMapper get() {
    return module.providesObjectMapper();
  }
}
