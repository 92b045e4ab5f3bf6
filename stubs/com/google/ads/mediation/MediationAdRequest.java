package com.google.ads.mediation;

/**
 * Stand-in for Google's mediation ad request, which can't be had here; the adapters only pass it on.
 */
public interface MediationAdRequest {
}
