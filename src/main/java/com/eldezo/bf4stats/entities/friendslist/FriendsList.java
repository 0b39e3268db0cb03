/*
 * Friends list holding User entries and a notVisible flag.
 */
package com.eldezo.bf4stats.entities.friendslist;

import com.eldezo.bf4stats.entities.misc.User;

import java.util.List;

public class FriendsList {
    public List<User> users;
    public boolean notVisible;
}
