// Stand-in: BidMachine SDK; what its privacy sheet shows.
package io.bidmachine.rendering.model;

public class PrivacySheetParams {
}
