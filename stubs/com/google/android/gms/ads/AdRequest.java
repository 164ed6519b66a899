// Stand-in for the ad service's request, which is not served here: it only carries the request
// agent that the app names.
package com.google.android.gms.ads;

public class AdRequest {

    final String requestAgent;

    AdRequest(String requestAgent) {
        this.requestAgent = requestAgent;
    }

    public static class Builder {

        private String requestAgent;

        public Builder setRequestAgent(String requestAgent) {
            this.requestAgent = requestAgent;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(requestAgent);
        }
    }
}
