/*
 * Static hooks with empty bodies: both methods return at once without effect.
 */
package com.dravetra.facemaskapp.activity;

/**
 * Stand-in for the ad service's interstitial helper: no interstitial can load or show here.
 */
public class AdHelper {

    public static void reset() {
    }

    public static void showInterstitial() {
    }
}
