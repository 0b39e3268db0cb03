/*
 * Carries a user's id, username and gravatar MD5 string as plain fields.
 */
package com.eldezo.bf4stats.entities.misc;

public class User {
    public String gravatarMd5;
    public String userId;
    public String username;
}
