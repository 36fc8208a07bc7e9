// Stand-in for the GroMore ad SDK (not on Maven Central): the app's privacy choices for the SDK
// (the app subclasses it); the stand-in SDK collects nothing.
package com.bytedance.msdk.api.v2;

public abstract class GMPrivacyConfig {
}
