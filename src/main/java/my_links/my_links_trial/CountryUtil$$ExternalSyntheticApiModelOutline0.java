/*
 * Static helpers that pass their arguments straight to the framework, either building a
 * notification channel or registering a receiver.
 */
package my_links.my_links_trial;

import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

public final class CountryUtil$$ExternalSyntheticApiModelOutline0 {
    public static NotificationChannel m(String str, CharSequence charSequence, int i) {
        return new NotificationChannel(str, charSequence, i);
    }

    /**
     * Uses the registerReceiver overload with flags (API 26+); returns the matching sticky
     * broadcast, or null.
     */
    public static Intent m(MainActivity mainActivity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int i) {
        return mainActivity.registerReceiver(broadcastReceiver, intentFilter, i);
    }

    public static void m() {}
}
