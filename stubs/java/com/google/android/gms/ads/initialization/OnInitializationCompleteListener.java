// Stand-in for the ads SDK's OnInitializationCompleteListener (not served by the registries here).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
