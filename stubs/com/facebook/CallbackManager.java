// Stand-in for com.facebook.CallbackManager (Facebook login, not used for real): hands an activity result to the
// callback registered for its request code. Factory.create gives the one implementation, e.e.n0.d.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return new e.e.n0.d();
        }
    }
}
