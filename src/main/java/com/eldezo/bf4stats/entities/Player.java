/*
 * Immutable player identity built from persona, user, avatar hash and platform fields. Equality
 * and hashing use only personaId and platform, while ordering uses personaName alone, so two
 * players that compare as 0 may still be unequal, and equal players may differ in name. asPersona
 * builds a Persona from the same id and platform.
 */
package com.eldezo.bf4stats.entities;

import com.eldezo.bf4stats.Persona;

public class Player implements Comparable<Player> {
    public final String personaName;
    public final String userName;
    public final String personaId;
    public final String userId;
    public final String gravatarMd5;
    public final Platform platform;

    public Player(String personaName, String userName, String personaId, String userId, String gravatarMd5, Platform platform) {
        this.personaName = personaName;
        this.userName = userName;
        this.personaId = personaId;
        this.userId = userId;
        this.gravatarMd5 = gravatarMd5;
        this.platform = platform;
    }

    @Override
    public String toString() {
        return "Player{" +
                "personaName='" + personaName + '\'' +
                ", userName='" + userName + '\'' +
                ", id='" + personaId + '\'' +
                ", userId='" + userId + '\'' +
                ", gravatarMd5='" + gravatarMd5 + '\'' +
                ", platform=" + platform +
                '}';
    }

    /**
     * Example: persona "Foo" on PS4 gives "Foo (PS4)".
     */
    public String prettyName() {
        return String.format("%s (%s)", personaName, platform.prettyName);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof Player))
            return false;

        Player player = (Player)o;

        // personaId must be non-null or this throws; platform compares by reference, as enum
        // constants do.
        return personaId.equals(player.personaId) && platform == player.platform;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields equals uses with the usual 31 multiplier, keeping hashCode
        // consistent with equals.
        int result = personaId.hashCode();
        result = 31 * result + platform.hashCode();
        return result;
    }

    @Override
    public int compareTo(Player o) {
        // Orders case-sensitively by personaName only, so "Zed" sorts before "abe".
        return personaName.compareTo(o.personaName);
    }

    public Persona asPersona() {
        return new Persona(personaId, platform);
    }
}
