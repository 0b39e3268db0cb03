/*
 * Orders unlock items by name without regard to case, so "ak" and "AK" compare equal; the adapter
 * argument is not kept.
 */
package com.eldezo.bf4stats.tabs;

import com.eldezo.bf4stats.misc.unlocks.UnlockItem;

import java.util.Comparator;

class UnlockListTab$UnlockAdapter$1
  implements Comparator<UnlockItem>
{
  UnlockListTab$UnlockAdapter$1(UnlockListTab$UnlockAdapter adapter) {}
  
  @Override
  public int compare(UnlockItem lhs, UnlockItem rhs)
  {
    return lhs.name.compareToIgnoreCase(rhs.name);
  }
}
