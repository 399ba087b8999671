// Stand-in for the ads SDK's InitializationStatus (not served by the registries here).
package com.google.android.gms.ads.initialization;

/**
 * Declares no methods, unlike the SDK's, which has getAdapterStatusMap.
 */
public interface InitializationStatus {
}
