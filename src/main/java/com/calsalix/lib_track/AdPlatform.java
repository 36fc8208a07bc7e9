package com.calsalix.lib_track;

/**
 * The ad network an ad came from (adSource of the show report): GroMore/CSJ, 优量汇, 快手.
 */
public enum AdPlatform {
    CSJ, YLH, KS
}
