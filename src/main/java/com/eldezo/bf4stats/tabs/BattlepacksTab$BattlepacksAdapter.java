/*
 * Turns a loaded BattlepackRoot into list rows and fills each row. extractItems merges unopened
 * and opened packs, resolves their names through the tab's knowledge base, and sorts them.
 * bindView then sets the name, open time, unlock requirement and image through the holder made by
 * the factory given to the superclass. The tab supplies the context, root view and managers.
 */
package com.eldezo.bf4stats.tabs;

import android.view.View;

import com.eldezo.bf4stats.R;
import com.eldezo.bf4stats.entities.battlepacks.Battlepack;
import com.eldezo.bf4stats.entities.battlepacks.BattlepackRoot;
import com.eldezo.bf4stats.misc.StatsAdapter;
import com.eldezo.bf4stats.misc.StatsAdapter.ViewHolderFactory;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

class BattlepacksTab$BattlepacksAdapter extends StatsAdapter<BattlepacksTab$BattlepackItem, BattlepacksTab$BattlepackViewHolder, BattlepackRoot> {

        final BattlepacksTab tab;
        private final DateFormat dateFormat = DateFormat.getDateTimeInstance();

        protected BattlepacksTab$BattlepacksAdapter(BattlepacksTab tab) {
            // getActivity and getView are read here, so the adapter can only be built once the
            // tab's view exists; the tab does this in onActivityCreated.
            super(R.layout.list_item_battlepacks, tab.getActivity(), tab.getView(), new StatsAdapter.ViewHolderFactory<BattlepacksTab$BattlepackViewHolder>() {
                @Override
                public BattlepacksTab$BattlepackViewHolder createViewHolder(View convertView) {
                    return new BattlepacksTab$BattlepackViewHolder(convertView);
                }
            });
            this.tab = tab;
        }

        @Override
        protected Collection<BattlepacksTab$BattlepackItem> extractItems(BattlepackRoot root) {
            List<BattlepacksTab$BattlepackItem> items = new ArrayList<>();

            for (Battlepack b : root.data.unopenedpacks) {
                // Names are localized once here, so bindView only reads the stored string.
                items.add(new BattlepacksTab$BattlepackItem(b, tab.knowledgeBase.getLocalized(b.nameSID)));
            }

            for (Battlepack b : root.data.openedpacks) {
                items.add(new BattlepacksTab$BattlepackItem(b, tab.knowledgeBase.getLocalized(b.nameSID)));
            }

            // Unopened packs first, then opened packs from newest to oldest
            Collections.sort(items, new Comparator<BattlepacksTab$BattlepackItem>() {
                @Override
                public int compare(BattlepacksTab$BattlepackItem lhs, BattlepacksTab$BattlepackItem rhs) {
                    // An openedAt of 0 marks an unopened pack. Zeros sort ahead of any non-zero
                    // time, and non-zero times sort descending, so 1200, 0, 1500 becomes 0, 1500,
                    // 1200. Collections.sort is stable, so unopened packs keep their insertion
                    // order.
                    long lo = lhs.battlepack.openedAt;
                    long ro = rhs.battlepack.openedAt;

                    if(lo == 0 && ro == 0) {
                        return 0;
                    }

                    if (lo == 0) {
                        return -1;
                    }

                    if (ro == 0) {
                        return 1;
                    }

                    if(lo > ro) {
                        return -1;
                    }

                    if (lo < ro) {
                        return 1;
                    }

                    return 0;
                }
            });
            return items;
        }

        @Override
        protected void bindView(BattlepacksTab$BattlepackItem item, BattlepacksTab$BattlepackViewHolder holder, View inflatedView, int position) {
            holder.nameView.setText(item.name);

            Battlepack battlepack = item.battlepack;

            // openedAt is treated as seconds and scaled by 1000 for Date. Opened packs show the
            // open image. Unopened packs show the plain pack image with blank date and requirement
            // texts.
            if (battlepack.openedAt > 0) {
                holder.dateTakenView.setText(dateFormat.format(new Date(battlepack.openedAt * 1000)));

                tab.imageManager.loadProfileImage(battlepack.openImageConfig.versions.get("mediumns").path, true, holder.imageView);

                // Only the rank and weapon unlock types produce a requirement text. A null
                // unlockedBy, a null type or any other type sets an empty text, so no earlier
                // value is left on the view.
                if (battlepack.unlockedBy != null) {
                    if (battlepack.unlockedBy.unlockType != null) {
                        if (battlepack.unlockedBy.unlockType.equals("rank")) {
                            holder.requirementView.setText(String.format(tab.getString(R.string.unlocked_rank), battlepack.unlockedBy.valueNeeded));
                        } else if (battlepack.unlockedBy.unlockType.equals("weapon")) {
                            holder.requirementView.setText(String.format(tab.getString(R.string.unlocked_kills), battlepack.unlockedBy.valueNeeded));
                        } else {
                            holder.requirementView.setText("");
                        }
                    } else {
                        holder.requirementView.setText("");
                    }
                } else {
                    holder.requirementView.setText("");
                }
            } else {
                holder.dateTakenView.setText("");
                holder.requirementView.setText("");

                tab.imageManager.loadProfileImage(battlepack.imageConfig.versions.get("mediumns").path, true, holder.imageView);
            }
        }
    }
