/*
 * Immutable pair of a user's id and display name.
 */
package com.ixvotec.Login;

public class UserInfo {
    public final String id;
    public final String name;

    public UserInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
