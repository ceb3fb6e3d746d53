// Stand-in for Google sign-in's account (a sign-in service, not rebuilt here): the account as the
// JSON that it was stored as.
package com.google.android.gms.auth.api.signin;

import org.json.JSONException;
import org.json.JSONObject;

public class GoogleSignInAccount {
    private final JSONObject json;

    private GoogleSignInAccount(JSONObject json) {
        this.json = json;
    }

    /** Reads an account from its stored JSON; throws JSONException where that does not parse. */
    public static GoogleSignInAccount fromJson(String json) throws JSONException {
        return new GoogleSignInAccount(new JSONObject(json));
    }

    public String getId() {
        return json.optString("id", null);
    }
}
