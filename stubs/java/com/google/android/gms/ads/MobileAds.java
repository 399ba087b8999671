// Stand-in for the ads SDK's MobileAds (not served by the registries here): initialisation
// completes at once, with no ad network behind it.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls back at once on the calling thread; the SDK calls back later, with per-adapter
        // statuses.
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
