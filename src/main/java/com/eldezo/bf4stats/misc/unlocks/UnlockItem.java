package com.eldezo.bf4stats.misc.unlocks;

/**
 * One unlock row, as UnlocksUtil builds it. key and slug are both the unlock's guid; total is the
 * value needed.
 */
public class UnlockItem {
  public final String name;
  public final String description;
  public final String key;
  public final String slug;
  public final String category;
  public final String image;
  public final int current;
  public final int needed;
  public final int total;
  public final int percent;
  public final int progress;

  public UnlockItem(String name, String source, String guid, String category, String image, int actualValue,
      int valueNeeded, int completion, int bucketRelativeCompletion) {
    this.name = name;
    this.description = source;
    this.key = guid;
    this.slug = guid;
    this.category = category;
    this.image = image;
    this.current = actualValue;
    this.needed = valueNeeded;
    this.total = valueNeeded;
    this.percent = completion;
    this.progress = bucketRelativeCompletion;
  }
}
