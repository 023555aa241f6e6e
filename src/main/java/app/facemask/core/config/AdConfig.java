/*
 * A single compile-time constant, so the value may be inlined into every class that reads it, and
 * changing it needs those classes rebuilt.
 */
package app.facemask.core.config;

/**
 * Stand-in for the ad service's configuration: the editor's banner unit id, a placeholder, as no
 * ad can load here.
 */
public class AdConfig {

    public static final String AD_UNIT_ID = "banner-ad-unit-placeholder";
}
