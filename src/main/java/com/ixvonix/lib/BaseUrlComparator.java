/*
 * Raw Comparator over BaseUrl objects that defers entirely to BaseUrlExclusionList.a.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.exoplayer.dash.BaseUrlExclusionList;
import io.bidmachine.media3.exoplayer.dash.manifest.BaseUrl;

import java.util.Comparator;

// Orders base URLs with the exclusion list's comparison.
public final class BaseUrlComparator implements Comparator {

  @Override
  public final int compare(Object baseUrl1, Object baseUrl2) {
    // An argument that is not a BaseUrl throws ClassCastException.
    return BaseUrlExclusionList.a((BaseUrl) baseUrl1, (BaseUrl) baseUrl2);
  }
}
