package com.eldezo.bf4stats.managers;

import com.eldezo.bf4stats.Persona;
import com.eldezo.bf4stats.StatsItem;
import com.eldezo.bf4stats.events.PlayerChangedEvent;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Hands the stored stats of a persona to the registered callbacks, on the calling thread: at
 * once when registered, on reload, and again whenever StatsManager reports that persona changed.
 */
public class ItemLoaderManager {

    public interface LoaderCallback {
        void onItemsLoaded(Persona persona, Map<StatsItem, Object> items);
    }

    private final DatabaseManager dbm;
    private final Map<LoaderCallback, Request> requests = new ConcurrentHashMap<>();

    public ItemLoaderManager(DatabaseManager dbm, Bus bus) {
        this.dbm = dbm;
        bus.register(this);
    }

    public void requestItems(LoaderCallback callback, Persona persona, StatsItem... items) {
        requests.put(callback, new Request(persona, items));
        reload(callback);
    }

    public void removeCallback(LoaderCallback callback) {
        requests.remove(callback);
    }

    public void reload(LoaderCallback callback) {
        Request request = requests.get(callback);
        if (request != null) {
            deliver(callback, request);
        }
    }

    @Subscribe
    public void onPlayerChanged(PlayerChangedEvent event) {
        Persona persona = event.player.asPersona();
        for (Map.Entry<LoaderCallback, Request> entry : requests.entrySet()) {
            if (entry.getValue().persona.equals(persona)) {
                deliver(entry.getKey(), entry.getValue());
            }
        }
    }

    // Nothing is delivered until every requested item is stored, as callers read each entry.
    private void deliver(LoaderCallback callback, Request request) {
        Map<StatsItem, Object> items = new EnumMap<>(StatsItem.class);
        for (StatsItem item : request.items) {
            Object stats = dbm.loadStats(request.persona, item.name(), item.dataClass);
            if (stats == null) {
                return;
            }
            items.put(item, stats);
        }
        callback.onItemsLoaded(request.persona, items);
    }

    private static class Request {
        final Persona persona;
        final StatsItem[] items;

        Request(Persona persona, StatsItem[] items) {
            this.persona = persona;
            this.items = items;
        }
    }
}
