// Stand-in for the Moloco ad SDK: a piece of an ad's tracking data.
package com.moloco.sdk.internal.publisher;

public class l0 {
}
