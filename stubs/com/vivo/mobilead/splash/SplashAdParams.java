// Stand-in for vivo's ad SDK.
package com.vivo.mobilead.splash;

import com.vivo.mobilead.model.BackUrlInfo;

public class SplashAdParams {
    int fetchTimeout;

    public static class Builder {
        private final SplashAdParams params = new SplashAdParams();

        /**
         * Ignores positionId here, unlike vivo's SDK, which requests ads for it.
         */
        public Builder(String positionId) {
        }

        public void setFetchTimeout(int fetchTimeout) {
            params.fetchTimeout = fetchTimeout;
        }

        public void setAppTitle(String title) {
        }

        public void setAppDesc(String desc) {
        }

        public void setBackUrlInfo(BackUrlInfo backUrlInfo) {
        }

        public void setSplashOrientation(int orientation) {
        }

        public SplashAdParams build() {
            return params;
        }
    }
}
