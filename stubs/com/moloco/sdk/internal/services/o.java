// Stand-in for the Moloco ad SDK: its analytics service.
package com.moloco.sdk.internal.services;

public class o {
}
