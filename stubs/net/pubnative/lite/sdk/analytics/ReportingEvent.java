// Stand-in: HyBid (PubNative) SDK; one analytics event.
package net.pubnative.lite.sdk.analytics;

public class ReportingEvent {
}
