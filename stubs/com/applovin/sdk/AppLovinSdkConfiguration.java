// Stand-in for the AppLovin SDK: the configuration an initialised SDK reports.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
}
