// Stand-in for a BidMachine SDK player internal type that DispatchRunnable3's kinds 26 and 27 hand on; none is made here.
package com.ixvonix.lib;

public class o84 {
}
