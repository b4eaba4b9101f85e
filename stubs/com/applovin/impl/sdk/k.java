// Stand-in for the AppLovin SDK's internal instance; none is made here.
package com.applovin.impl.sdk;

public class k {
}
