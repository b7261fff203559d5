package vendor.sdk.core;

import vendor.sdk.core.config.ConfigProvider;

/**
 * Stand-in for the vendor SDK's start-up entry point, which no package registry serves. It takes
 * the configuration and starts nothing.
 */
public class SdkInitializer {

	public void initialize(ConfigProvider config) {
	}
}
