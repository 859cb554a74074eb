// Stand-in for the vivo ad SDK.
package com.vivo.mobilead.splash;

import com.vivo.mobilead.model.BackUrlInfo;

public class SplashAdParams {

    /**
     * Setters discard their arguments, and build returns an empty SplashAdParams.
     */
    public static class Builder {
        public Builder(String positionId) { }
        public void setFetchTimeout(int timeout) { }
        public void setAppTitle(String title) { }
        public void setAppDesc(String desc) { }
        public void setBackUrlInfo(BackUrlInfo info) { }
        public void setSplashOrientation(int orientation) { }

        public SplashAdParams build() {
            return new SplashAdParams();
        }
    }
}
