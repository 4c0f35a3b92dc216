/*
 * Holds one plural-string resource ID, mtrl_badge_content_description, as a compile-time constant.
 */
package com.lorvivan.mapmodule;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 2131689472;
}
