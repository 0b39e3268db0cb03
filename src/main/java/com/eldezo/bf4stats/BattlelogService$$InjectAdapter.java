package com.eldezo.bf4stats;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import javax.inject.Provider;

import org.apache.http.client.HttpClient;

/**
 * A Dagger-compatible {@code dagger.internal.Binding} that provides
 * constructor-injected BattlelogService instances.
 */
public final class BattlelogService$$InjectAdapter extends Binding<BattlelogService> implements Provider<BattlelogService> {

  private Binding<HttpClient> httpClientBinding;

  private Binding<ObjectMapper> objectMapperBinding;

  public BattlelogService$$InjectAdapter() {
    super("com.eldezo.bf4stats.BattlelogService", "members/com.eldezo.bf4stats.BattlelogService", false, BattlelogService.class);
  }

  /** Used internally to link bindings/providers together at run time
 according to their dependency graph. */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Both dependencies must be in the graph under these exact class-name keys; attach has to run
    // before get.
    httpClientBinding = (Binding<HttpClient>) linker.requestBinding("org.apache.http.client.HttpClient", BattlelogService.class, getClass().getClassLoader());
    objectMapperBinding = (Binding<ObjectMapper>) linker.requestBinding("com.fasterxml.jackson.databind.ObjectMapper", BattlelogService.class, getClass().getClassLoader());
  }

  /** Returns a new BattlelogService built from the linked dependencies. */
  @Override
  public BattlelogService get() {
    // Each call builds a new BattlelogService from the currently linked dependencies.
    return new BattlelogService(httpClientBinding.get(), objectMapperBinding.get());
  }

}
