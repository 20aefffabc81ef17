// Stand-in for the ad service's ad listener: the ad service is not rebuilt here. The app
// overrides onAdClosed and calls it through super.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {
    }
}
