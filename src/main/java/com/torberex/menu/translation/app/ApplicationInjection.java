/*
 * Contract the application component meets to fill the application object's dependencies.
 */
package com.torberex.menu.translation.app;

public interface ApplicationInjection {
  void injectApplication(MenuTranslationApplication application);
}
