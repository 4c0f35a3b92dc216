/*
 * Holds the ID of the raw resource named beep as a compile-time constant.
 */
package com.lorvivan.mapmodule;

public final class R$raw {
  public static final int beep = 2131755008;
}
