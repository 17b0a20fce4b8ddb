// Stand-in for com.google.android.gms.common.api.CommonStatusCodes (Play services base, not served): status codes.
package com.google.android.gms.common.api;

public class CommonStatusCodes {
    public static final int SUCCESS = 0;
    /** The user is not signed in. */
    public static final int SIGN_IN_REQUIRED = 4;

    protected CommonStatusCodes() {
    }
}
