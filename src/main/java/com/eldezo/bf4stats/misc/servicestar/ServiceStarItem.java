package com.eldezo.bf4stats.misc.servicestar;

/**
 * One service-star row, as ServiceStarUtil builds it. rating is the progress to the next star,
 * 0 to 100; id is the guid of a weapon or vehicle, null otherwise.
 */
public class ServiceStarItem {

  public enum Type {
    WEAPON, VEHICLE, GAME_MODE, CLASS
  }

  public final String name;
  public final float rating;
  public final int count;
  public final Type type;
  public final String id;

  public ServiceStarItem(String name, float rating, int count, Type type, String id) {
    this.name = name;
    this.rating = rating;
    this.count = count;
    this.type = type;
    this.id = id;
  }
}
