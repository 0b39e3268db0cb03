/*
 * Feeds one accessory grid from a filtered list of unlocks. The constructor keeps only unlocks
 * whose unlock type matches the grid kind, and getView shows each one's image through the
 * fragment's injected knowledge base and image manager, then either dims it by completion
 * (battlepack grid) or shows its progress toward the required value (weapon grid). The list is
 * fixed at construction, so new data needs a new adapter.
 */
package com.eldezo.bf4stats.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.eldezo.bf4stats.R;
import com.eldezo.bf4stats.entities.misc.Unlock;
import com.eldezo.bf4stats.entities.misc.UnlockProgression;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class WeaponDetailsFragment$BattlepackAccessoryAdapter extends BaseAdapter {
    private final List<Unlock> unlocks;
    private final LayoutInflater inflater;
    /**
     * Chooses both the filter and the cell layout; since it never changes, every recycled view
     * came from the same layout.
     */
    private final boolean battlepack;
    final WeaponDetailsFragment fragment;

    public WeaponDetailsFragment$BattlepackAccessoryAdapter(WeaponDetailsFragment fragment, List<Unlock> unlocks, boolean battlepack) {
        this.fragment = fragment;
        this.unlocks = filterUnlocks(unlocks, battlepack);
        this.battlepack = battlepack;
        this.inflater = LayoutInflater.from(fragment.getActivity());
    }

    // Battlepack grids show license unlocks, the others show unlocks earned with the weapon
    private List<Unlock> filterUnlocks(List<Unlock> unlocks, boolean battlepack) {
        // Unlocks of any other type are dropped, so an empty or all-other list gives a grid with
        // no cells.
        List<Unlock> filteredUnlocks = new ArrayList<Unlock>();
        Iterator<Unlock> iterator = unlocks.iterator();
        while (iterator.hasNext()) {
            Unlock unlock = iterator.next();
            UnlockProgression up = unlock.unlockedBy;
            if ((battlepack) && (up.unlockType.equals("license"))) {
                filteredUnlocks.add(unlock);
            }
            else if ((!battlepack) && (up.unlockType.equals("weapon"))) {
                filteredUnlocks.add(unlock);
            }
        }
        return filteredUnlocks;
    }

    @Override
    public Object getItem(int position)
    {
        return getUnlock(position);
    }

    public int getCount()
    {
        return this.unlocks.size();
    }

    public Unlock getUnlock(int position)
    {
        return this.unlocks.get(position);
    }

    /**
     * Position doubles as the id; the list never changes after construction.
     */
    public long getItemId(int position)
    {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        WeaponDetailsFragment$AccessoryViewHolder holder;
        // A recycled cell already carries its holder as the tag, so only new cells are inflated
        // and bound.
        if (convertView != null) {
            holder = (WeaponDetailsFragment$AccessoryViewHolder) convertView.getTag();
        }
        else {
            if (this.battlepack) {
                convertView = this.inflater.inflate(R.layout.layout_grid_accessory_wide, parent, false);
            }
            else {
                convertView = this.inflater.inflate(R.layout.layout_grid_accessory_narrow, parent, false);
            }
            holder = new WeaponDetailsFragment$AccessoryViewHolder(convertView);
            convertView.setTag(holder);
        }
        Unlock unlock = getUnlock(position);

        String imagePath = this.fragment.knowledgeBase.getImagePath(unlock.guid, "mediumns", false);
        this.fragment.imageManager.loadProfileImage(imagePath, false, holder.imageView);

        if (this.battlepack) {
            UnlockProgression up = unlock.unlockedBy;
            // Alpha runs from 0 to 255: completed unlocks are drawn opaque, the rest at 96,
            // roughly 38 percent.
            if (up.completed) {
                holder.imageView.setAlpha(255);
            }
            else {
                holder.imageView.setAlpha(96);
            }
        }
        else {
            UnlockProgression up = unlock.unlockedBy;
            // This branch relies on the narrow layout providing the optional progress bar and
            // value text, which are null when the layout lacks them.
            holder.progressBar.setProgress(up.bucketRelativeCompletion);
            // The shown count is capped at the target: actual 150 of needed 100 prints "100 /
            // 100", while 40 of 100 prints "40 / 100".
            holder.valueText.setText(String.format("%d / %d", Math.min(up.actualValue, up.valueNeeded), up.valueNeeded));
        }
        return convertView;
    }
}
