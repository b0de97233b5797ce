/*
 * Declares camera-level config option keys for the use case config factory, the combination rule,
 * the session processor and the ZSL-disabled flag. The rule helper also creates a compatibility id
 * option.
 */
package androidx.camera.core.impl;

public abstract interface j_2
  extends z0_2
{
  public static final b_2 USE_CASE_CONFIG_FACTORY = Config.a_2.a(UseCaseConfigFactory.class, "camerax.core.camera.useCaseConfigFactory");
  /**
   * Interface fields are initialized in textual order, so this helper runs after
   * USE_CASE_CONFIG_FACTORY and before SESSION_PROCESSOR.
   */
  public static final b_2 COMBINATION_RULE = createCombinationRule();
  
  // Creates the compatibility id option first, then the combination rule option
  public static b_2 createCombinationRule()
  {
    Config.a_2.a(e0_2.class, "camerax.core.camera.compatibilityId");
    return Config.a_2.a(Integer.class, "camerax.core.camera.useCaseCombinationRequiredRule");
  }
  
  public static final b_2 SESSION_PROCESSOR = Config.a_2.a(a1_2.class, "camerax.core.camera.SessionProcessor");
  public static final b_2 ZSL_DISABLED = Config.a_2.a(Boolean.class, "camerax.core.camera.isZslDisabled");
}
