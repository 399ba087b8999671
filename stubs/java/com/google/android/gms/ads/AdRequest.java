// Stand-in for the ads SDK's AdRequest (not served by the registries here); ads are not rebuilt.
package com.google.android.gms.ads;

public class AdRequest {

    /**
     * Has no setters, unlike the SDK's Builder; builds an empty request.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
