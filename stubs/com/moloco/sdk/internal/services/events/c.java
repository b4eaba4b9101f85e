// Stand-in for the Moloco ad SDK: its custom-event service.
package com.moloco.sdk.internal.services.events;

public class c {
}
