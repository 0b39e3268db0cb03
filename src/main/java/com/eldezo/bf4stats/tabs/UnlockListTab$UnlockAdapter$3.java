/*
 * Comparator behind the remaining column header, which the adapter registers under
 * header_remaining.
 */
package com.eldezo.bf4stats.tabs;

import com.eldezo.bf4stats.misc.Misc;
import com.eldezo.bf4stats.misc.unlocks.UnlockItem;

import java.util.Comparator;

class UnlockListTab$UnlockAdapter$3
  implements Comparator<UnlockItem>
{
  UnlockListTab$UnlockAdapter$3(UnlockListTab$UnlockAdapter adapter) {}
  
  // Orders by the amount still missing for the unlock
  @Override
  public int compare(UnlockItem lhs, UnlockItem rhs)
  {
    // With needed 100 and current 40 the key is 60; if current is above needed, the key is
    // negative.
    return Misc.compareInts(lhs.needed - lhs.current, rhs.needed - rhs.current);
  }
}
