package com.ixvonix.lib;


/** A {@link InstanceFactory} for mutable message types. */
public final class MutableInstanceFactory implements InstanceFactory {

  @Override
  public Object newInstance(Object prototype) {
    // prototype must be a GeneratedMessageLite, otherwise a ClassCastException follows.
    return ((GeneratedMessageLite) prototype).newMutableInstance();
  }
}
