package com.google.android.gms.ads;

/**
 * Stand-in for Google's ad request, which can't be had here; it carries nothing.
 */
public class AdRequest {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
