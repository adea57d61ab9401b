// Stand-in for Google Mobile Ads (an ad service, not served here): loads report no fill, nothing is shown or fetched.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
