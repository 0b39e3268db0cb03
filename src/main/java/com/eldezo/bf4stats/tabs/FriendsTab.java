/*
 * Shows a persona's friends in a list fragment. newInstance stores the persona in the arguments.
 * onViewCreated reads it back and asks ItemLoaderManager for the friends list. onItemsLoaded then
 * sets either a FriendsAdapter or a NoFriendsListAdapter on the UI thread. onDestroyView clears
 * viewActive and unregisters the callback, so a result that arrives after the view is gone sets no
 * adapter.
 */
package com.eldezo.bf4stats.tabs;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.eldezo.bf4stats.Persona;
import com.eldezo.bf4stats.StatsItem;
import com.eldezo.bf4stats.di.InjectedListFragment;
import com.eldezo.bf4stats.entities.friendslist.FriendsList;
import com.eldezo.bf4stats.managers.ImageManager;
import com.eldezo.bf4stats.managers.ItemLoaderManager;
import com.eldezo.bf4stats.misc.PersonaUtil;

import java.util.Map;

import javax.inject.Inject;

/**
 * List tab of a persona's friends. The adapter is filled only when ItemLoaderManager reports the
 * FRIENDS_LIST item through onItemsLoaded.
 */
public class FriendsTab extends InjectedListFragment implements ItemLoaderManager.LoaderCallback {
    @Inject
    ImageManager imageManager;
    @Inject
    ItemLoaderManager itemLoaderManager;

    public static FriendsTab newInstance(Persona persona) {
        FriendsTab tab = new FriendsTab();
        Bundle arguments = new Bundle();
        // The persona travels in the arguments so that it survives the system recreating the
        // fragment.
        PersonaUtil.putPersona(persona, arguments);
        tab.setArguments(arguments);
        return tab;
    }

    /**
     * This is volatile because onItemsLoaded may run off the UI thread while the lifecycle methods
     * write it on the UI thread.
     */
    volatile boolean viewActive = false;

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getListView().setFastScrollEnabled(true);
        // viewActive is set before the request is made, so a callback that arrives right away is
        // not dropped.
        viewActive = true;
        itemLoaderManager.requestItems(this, PersonaUtil.getPersona(getArguments()), StatsItem.FRIENDS_LIST);
    }

    @Override public void onDestroyView() {
        // Cleared first so that any runnable still waiting sees the view as gone.
        viewActive = false;
        itemLoaderManager.removeCallback(this);
        super.onDestroyView();
    }

    @Override public void onItemsLoaded(Persona persona, Map<StatsItem, Object> items) {
        final FragmentActivity activity = getActivity();
        if (viewActive && activity != null) {
            final FriendsList friendsList = (FriendsList) items.get(StatsItem.FRIENDS_LIST);
            activity.runOnUiThread(new Runnable() {
                @Override public void run() {
                    // Checked again on the UI thread, because the view may have been destroyed
                    // between posting and running.
                    if (viewActive) {
                        getActivity();
                        if (!friendsList.notVisible) {
                            setListAdapter(new FriendsTab$FriendsAdapter(FriendsTab.this, friendsList.users));
                        } else {
                            setListAdapter(new FriendsTab$NoFriendsListAdapter(FriendsTab.this));
                        }
                    }

                }
            });
        }
    }
}
