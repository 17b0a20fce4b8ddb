// Stand-in for com.facebook.Profile (Facebook login, not used for real): the signed-in user's profile, set when a
// login succeeds and cleared on logout; null while not signed in.
package com.facebook;

public final class Profile {
    private static Profile currentProfile;

    private final String id;
    private final String name;

    public Profile(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public static synchronized Profile getCurrentProfile() {
        return currentProfile;
    }

    public static synchronized void setCurrentProfile(Profile profile) {
        currentProfile = profile;
    }
}
