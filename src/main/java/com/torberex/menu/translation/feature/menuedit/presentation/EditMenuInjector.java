/*
 * Entry point that the edit-menu base fragment casts its component to, and calls once on its first
 * attach.
 */
package com.torberex.menu.translation.feature.menuedit.presentation;

public interface EditMenuInjector {
  void injectEditMenu();
}
