/*
 * Backs a list widget with a flat list of players, showing each player's persona name and a
 * platform icon cut from one shared sprite image. setPlayers replaces the whole list and notifies
 * the widget. getView recycles row views through a ViewHolder kept in each view's tag, so child
 * views are looked up only once per inflated row. Item ids are simply positions.
 */
package com.eldezo.bf4stats.misc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.eldezo.bf4stats.App;
import com.eldezo.bf4stats.R;
import com.eldezo.bf4stats.entities.Player;
import com.eldezo.bf4stats.managers.ImageManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SimplePlayerAdapter extends BaseAdapter {
    /**
     * The adapter's own list: setPlayers copies references into it, so later changes to the
     * caller's collection are not seen here.
     */
    private final List<Player> players = new ArrayList<Player>();
    private final LayoutInflater inflater;
    private final ImageManager imageManager;

    public Object getItem(int position) {
        return getPlayer(position);
    }

    /**
     * Holds a row's child views, bound by ButterKnife from the ids in the simple_player layout.
     */
    public class ViewHolder {
        @InjectView(R.id.name) TextView nameView;
        @InjectView(R.id.platformIcon) ImageView platformIconView;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    public SimplePlayerAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        imageManager = App.getObject(ImageManager.class);
    }

    /**
     * Clears before adding, so the list is replaced rather than appended; an empty collection
     * leaves the widget with no rows.
     */
    public void setPlayers(Collection<Player> players) {
        this.players.clear();
        this.players.addAll(players);
        notifyDataSetChanged();
    }

    public int getCount() {
        return players.size();
    }

    public Player getPlayer(int i) {
        return players.get(i);
    }

    public long getItemId(int i) {
        return i;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means there is no row to recycle, so one is inflated and gets a new holder
        // through setTag; otherwise the holder stored earlier is reused.
        if (view == null) {
            view = inflater.inflate(R.layout.simple_player, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        final Player player = getPlayer(i);

        holder.nameView.setText(player.personaName);

        final int spriteIndex;
        // Picks the frame of the platform sprite to show. Any platform not listed falls back to
        // index 2, the same frame as PC.
        switch (player.platform) {
            case PC: spriteIndex = 2; break;
            case PS3: spriteIndex = 0; break;
            case PS4: spriteIndex = 6; break;
            case XBOX360: spriteIndex = 4; break;
            case XBOX_ONE: spriteIndex = 8; break;
            default: spriteIndex = 2; break;
        }
        imageManager.loadIndexedImage("http://battlelog-cdn.battlefield.com/cdnprefix/None/public/common/icons/platforms.png", true, holder.platformIconView, 10, 60, spriteIndex);


        return view;
    }
}
