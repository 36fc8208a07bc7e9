package kit.weather.app.base.ad;

import com.bytedance.msdk.api.v2.GMPrivacyConfig;

/**
 * The app's privacy choices handed to the ad SDK at initialisation.
 */
public class PrivacyConfig extends GMPrivacyConfig {
}
