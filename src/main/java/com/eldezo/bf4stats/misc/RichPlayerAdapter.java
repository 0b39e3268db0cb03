/*
 * Fills a list with one player bar per stored PlayerOverview: the constructor injects its managers
 * and loads the overviews from the database, getView reuses rows through a tagged view holder, and
 * reload replaces the list from the database and redraws.
 */
package com.eldezo.bf4stats.misc;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.eldezo.bf4stats.App;
import com.eldezo.bf4stats.R;
import com.eldezo.bf4stats.managers.DatabaseManager;
import com.eldezo.bf4stats.managers.ImageManager;
import com.eldezo.bf4stats.managers.KnowledgeBase;
import com.eldezo.bf4stats.viewholders.PlayerBarViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Data adapter that populates a list view with several items, each of which
 * represents a possible battlelog player.
 */
public class RichPlayerAdapter extends BaseAdapter {

   @Inject DatabaseManager databaseManager;
   @Inject KnowledgeBase knowledgeBase;
   @Inject ImageManager imageManager;
   private final LayoutInflater inflater;

   private final List<PlayerOverview> overviews = new ArrayList<PlayerOverview>();

   public RichPlayerAdapter(Activity caller) {
      this.inflater = LayoutInflater.from(caller);
      // Injection must come before the next line, which needs databaseManager.
      App.injectObject(this);
      // The overviews are copied into the adapter's own list, so later database changes appear
      // only after reload.
      this.overviews.addAll(this.databaseManager.getPlayerOverviews());
   }

   @Override
   public int getCount() {
      return this.overviews.size();
   }

   @Override
   public Object getItem(int i) {
      return getOverview(i);
   }

   @Override
   public long getItemId(int i) {
      // The id is simply the position, so it is not stable across reloads.
      return i;
   }

   public PlayerOverview getOverview(int position) {
      return this.overviews.get(position);
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      PlayerBarViewHolder viewHolder;
      View rowView = convertView;
      // A recycled row already carries its view holder in its tag, so lookups happen only when a
      // row is first inflated.
      if (rowView != null) {
         viewHolder = (PlayerBarViewHolder) rowView.getTag();
      } else {
         rowView = this.inflater.inflate(R.layout.player_bar, parent, false);
         viewHolder = new PlayerBarViewHolder(rowView);
         rowView.setTag(viewHolder);
      }

      PlayerOverview player = getOverview(position);
      viewHolder.platformView.setText(player.platform.prettyName);
      viewHolder.playerView.setText(player.personaName);

      // The max is set before the progress, so the new progress is not clamped to an older,
      // smaller max.
      viewHolder.levelBar.setMax(player.progressMax);
      viewHolder.levelBar.setProgress(player.progress);
      viewHolder.pointView.setText(String.format("%d / %d",
              player.progress, player.progressMax));
      // The stored rank name is a key translated through the KnowledgeBase.
      viewHolder.rankView.setText(this.knowledgeBase.getLocalized(player.rankName));
      this.imageManager.loadProfileImage(player.avatarUrl, true, viewHolder.levelImage);
      return rowView;
   }

   public void reload() {
      this.overviews.clear();
      this.overviews.addAll(this.databaseManager.getPlayerOverviews());
      notifyDataSetChanged();
   }
}
