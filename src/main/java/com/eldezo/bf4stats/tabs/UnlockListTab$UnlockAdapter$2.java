/*
 * Orders unlock items by their progress value through Misc.compareInts; the adapter uses it for
 * the progress column header, ignoring the constructor argument.
 */
package com.eldezo.bf4stats.tabs;

import com.eldezo.bf4stats.misc.Misc;
import com.eldezo.bf4stats.misc.unlocks.UnlockItem;

import java.util.Comparator;

class UnlockListTab$UnlockAdapter$2
  implements Comparator<UnlockItem>
{
  UnlockListTab$UnlockAdapter$2(UnlockListTab$UnlockAdapter adapter) {}
  
  @Override
  public int compare(UnlockItem lhs, UnlockItem rhs)
  {
    return Misc.compareInts(lhs.progress, rhs.progress);
  }
}
