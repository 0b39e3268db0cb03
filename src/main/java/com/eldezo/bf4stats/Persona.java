/*
 * Immutable value pairing a persona id with a platform. Equality and hashing use both fields, so
 * one id on two platforms counts as two personas. Platform is compared by reference, and a null id
 * or platform makes equals or hashCode throw.
 */
package com.eldezo.bf4stats;

import com.eldezo.bf4stats.entities.Platform;

public class Persona {

    public final String id;
    public final Platform platform;

    public Persona(String id, Platform platform) {
        this.id = id;
        this.platform = platform;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof Persona && id.equals(((Persona)o).id) && platform == ((Persona)o).platform);
    }

    @Override
    public int hashCode() {
        return id.hashCode() * 31 + platform.hashCode();
    }

    @Override
    public String toString() {
        return "Persona{" +
                "id='" + id + '\'' +
                ", platform=" + platform +
                '}';
    }
}
