// Stand-in for the Gravity Engine SDK (not on Maven Central): the access token and context.
package cn.gravity.android;

import android.content.Context;

public class GEConfig {
    public final Context context;
    public final String accessToken;

    private GEConfig(Context context, String accessToken) {
        this.context = context;
        this.accessToken = accessToken;
    }

    public static GEConfig getInstance(Context context, String accessToken) {
        return new GEConfig(context, accessToken);
    }
}
