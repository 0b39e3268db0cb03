/*
 * Lists a persona's friends, one row per User, showing the name and gravatar. Tapping a row opens
 * SearchActivity for that username, or shows the premium dialog when App.isLicensed is false. Rows
 * are recycled: each inflated view gets one ViewHolder, kept in its tag and reused on later binds.
 */
package com.eldezo.bf4stats.tabs;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.eldezo.bf4stats.App;
import com.eldezo.bf4stats.R;
import com.eldezo.bf4stats.activities.SearchActivity;
import com.eldezo.bf4stats.dialogs.PremiumDialog;
import com.eldezo.bf4stats.entities.misc.User;

import java.util.List;

class FriendsTab$FriendsAdapter extends BaseAdapter {
    FriendsTab$FriendsAdapter(FriendsTab tab, List users) {
        super();
        this.tab = tab;
        this.users = users;
        inflater = LayoutInflater.from(tab.getActivity());
    }

    @Override
    public Object getItem(int i) {
        return getUser(i);
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        FriendsTab$ViewHolder viewholder;
        if (view != null) {
            // A recycled view always carries the holder that was set on it when it was first
            // inflated below.
            viewholder = (FriendsTab$ViewHolder) view.getTag();
        } else {
            // attachToRoot is false because the ListView adds the returned row to itself.
            view = inflater.inflate(R.layout.friend_item, viewgroup, false);
            viewholder = new FriendsTab$ViewHolder(view);
            view.setTag(viewholder);
        }
        final User user = getUser(i);
        viewholder.nameView.setText(user.username);
        // A new listener is set on every bind, so a recycled row opens the user it shows now
        // rather than the one it showed before.
        viewholder.rootView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                if (App.isLicensed()) {
                    Intent intent = new Intent(tab.getActivity(), SearchActivity.class);
                    intent.putExtra("query", user.username);
                    // 4242 is the request code that comes back with SearchActivity's result.
                    tab.startActivityForResult(intent, 4242);
                    return;
                } else {
                    PremiumDialog.show(tab.getString(R.string.msg_friend_search_premium), tab.getActivity());
                    return;
                }
            }
        });
        // Loads the avatar, keyed by the user's MD5 hash, at size 60 into the row's image view.
        tab.imageManager.loadGravatar(user.gravatarMd5, 60, viewholder.imageView);
        return view;
    }

    public User getUser(int i) {
        return users.get(i);
    }

    final FriendsTab tab;
    private final List<User> users;
    private final LayoutInflater inflater;
}
