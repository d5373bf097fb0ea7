/*
 * Wraps one fixed object as a ComponentFactory whose create ignores the container and returns that
 * same object.
 */
package com.google.firebase.components;

final class zzb implements ComponentFactory {
  private final Object value;

  private zzb(Object value) {
    this.value = value;
  }

  public static ComponentFactory zza(Object value) {
    return new zzb(value);
  }

  @Override
  public final Object create(ComponentContainer container) {
    return value;
  }
}
