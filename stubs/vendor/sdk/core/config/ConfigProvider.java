package vendor.sdk.core.config;

/**
 * Stand-in for the vendor SDK's configuration source, which no package registry serves. It hands
 * out an empty configuration.
 */
public class ConfigProvider {

	public static ConfigProvider getConfig() {
		return new ConfigProvider();
	}
}
